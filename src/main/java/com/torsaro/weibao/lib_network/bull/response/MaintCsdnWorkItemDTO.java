/*
 * Describes one maintenance work item and carries it through an Android Parcel: its id, item code
 * and name, maintenance type code and name, position code and name, mark, remark, suggested photo
 * count and photo flag. The Parcel constructor and writeToParcel handle all eleven fields in one
 * fixed order: int id, two strings, int maintType, four strings, int photoNum, then two strings.
 * CREATOR rebuilds objects through that constructor. The only constructor is the protected one
 * that takes a Parcel, so the getters and setters act on an instance that came from a parcel or
 * was built by code with access to that constructor.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintCsdnWorkItemDTO implements Parcelable {
    /**
     * "maintTypeName": "半月保",
     * "positionName": "基站及缓冲器电缆",
     * "itemName": "基站门锁触头的清洁",
     * "id": 363,
     * "itemCode": "P003001",
     * "maintType": 20,
     * "positionCode": "P003",
     * "remark": "",
     * "mark": "功能正常，合格√，不合格X-，未检查—，已修复—，建议修复—。",
     * "photoNum": 0,
     * "isNeedPhoto": 0
     */

    private int id;
    private String itemCode;
    private String itemName;
    /**
     * Numeric type code. maintTypeName holds its display text separately, and nothing here keeps
     * the two in step.
     */
    private int maintType;
    private String maintTypeName;
    private String positionCode;
    private String positionName;
    private String mark;
    private int photoNum; //建议上传的照片个数
    private String remark;
    /**
     * Stored as a String, so tests against the 0/1 codes noted beside it must compare strings, not
     * integers.
     */
    private String isNeedPhoto; //是否需要拍照 0非必拍 1必拍

    /**
     * Each read must match writeToParcel field for field, including whether the slot is an int or
     * a string. One mismatch misaligns everything read after it.
     */
    protected MaintCsdnWorkItemDTO(Parcel in) {
        id = in.readInt();
        itemCode = in.readString();
        itemName = in.readString();
        maintType = in.readInt();
        maintTypeName = in.readString();
        positionCode = in.readString();
        positionName = in.readString();
        mark = in.readString();
        photoNum = in.readInt();
        remark = in.readString();
        isNeedPhoto = in.readString();
    }

    public static final Creator<MaintCsdnWorkItemDTO> CREATOR = new Creator<MaintCsdnWorkItemDTO>() {
        @Override
        public MaintCsdnWorkItemDTO createFromParcel(Parcel in) {
            return new MaintCsdnWorkItemDTO(in);
        }

        @Override
        public MaintCsdnWorkItemDTO[] newArray(int size) {
            return new MaintCsdnWorkItemDTO[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getMaintType() {
        return maintType;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
    }

    public String getMaintTypeName() {
        return maintTypeName;
    }

    public void setMaintTypeName(String maintTypeName) {
        this.maintTypeName = maintTypeName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsNeedPhoto() {
        return isNeedPhoto;
    }

    public void setIsNeedPhoto(String isNeedPhoto) {
        this.isNeedPhoto = isNeedPhoto;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(itemCode);
        dest.writeString(itemName);
        dest.writeInt(maintType);
        dest.writeString(maintTypeName);
        dest.writeString(positionCode);
        dest.writeString(positionName);
        dest.writeString(mark);
        dest.writeInt(photoNum);
        dest.writeString(remark);
        dest.writeString(isNeedPhoto);
    }
}
