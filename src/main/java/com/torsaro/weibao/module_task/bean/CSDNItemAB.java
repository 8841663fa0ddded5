/*
 * Holds one maintenance item (code, name, type, position, mark, photo count, remark and photo
 * flag) plus a local selected flag. It is Parcelable so it can travel through Intents and Bundles
 * or inside a CSDNPositionAB's item list. The Parcel constructor and writeToParcel must use the
 * same field order, so a new field has to be added at the same place in both.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CSDNItemAB implements Parcelable {

    private int id;
    private String itemCode;
    private String itemName;
    private int maintType;
    private String maintTypeName;
    private String positionCode;
    private String positionName;
    private String mark;
    private int photoNum;
    private String remark;
    private String isNeedPhoto;

    // 自定义字段 用于维保标记
    private boolean selected;


    /**
     * Leaves strings null, ints 0 and selected false until setters fill them.
     */
    public CSDNItemAB() {
    }


    /**
     * Reads back exactly what writeToParcel wrote: an int, two strings, an int, four strings, an
     * int, two strings, then one byte for selected.
     */
    protected CSDNItemAB(Parcel in) {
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
        // The boolean travels as a byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        selected = in.readByte() != 0;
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
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild items, for example from createTypedArrayList
     * in CSDNPositionAB; newArray only allocates an empty array of the given size.
     */
    public static final Creator<CSDNItemAB> CREATOR = new Creator<CSDNItemAB>() {
        @Override
        public CSDNItemAB createFromParcel(Parcel in) {
            return new CSDNItemAB(in);
        }

        @Override
        public CSDNItemAB[] newArray(int size) {
            return new CSDNItemAB[size];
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
