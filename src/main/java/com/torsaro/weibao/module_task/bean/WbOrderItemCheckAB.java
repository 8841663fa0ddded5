/*
 * Records the check result of one item in a lift check: its title, whether its photos and remark
 * are complete, two photo counts and two position indexes. It is a Parcelable so it can be handed
 * between Android components. writeToParcel and the Parcel constructor move the seven fields in
 * one fixed order, and CREATOR links that constructor to the framework.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对梯一项检查结果
 */
public class WbOrderItemCheckAB implements Parcelable {
    //标题
    private String title;

    //记录照片是否完整了
    private boolean photoOk;

    //记录文字描述是否不为空了
    private boolean remarkOk;

    //对梯项所有照片数
    private int totalPhotoNum;

    //对梯项还剩多少张照片没上传
    private int leftPhotoNum;

    //在列表中的位置
    private int positionIndex;

    //这一项在一条对梯的所有对梯项中的位置
    private int itemIndex;

    /**
     * Leaves title null, both flags false, and every count and index at 0 until the setters run.
     */
    public WbOrderItemCheckAB() {
    }

    protected WbOrderItemCheckAB(Parcel in) {
        title = in.readString();
        // Booleans travel as one byte each: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        photoOk = in.readByte() != 0;
        remarkOk = in.readByte() != 0;
        totalPhotoNum = in.readInt();
        leftPhotoNum = in.readInt();
        positionIndex = in.readInt();
        itemIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: title, photoOk, remarkOk, then the four ints; a
        // new field must be added at the same place in both.
        dest.writeString(title);
        dest.writeByte((byte) (photoOk ? 1 : 0));
        dest.writeByte((byte) (remarkOk ? 1 : 0));
        dest.writeInt(totalPhotoNum);
        dest.writeInt(leftPhotoNum);
        dest.writeInt(positionIndex);
        dest.writeInt(itemIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WbOrderItemCheckAB> CREATOR = new Creator<WbOrderItemCheckAB>() {
        @Override
        public WbOrderItemCheckAB createFromParcel(Parcel in) {
            return new WbOrderItemCheckAB(in);
        }

        @Override
        public WbOrderItemCheckAB[] newArray(int size) {
            return new WbOrderItemCheckAB[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPhotoOk() {
        return photoOk;
    }

    public void setPhotoOk(boolean photoOk) {
        this.photoOk = photoOk;
    }

    public boolean isRemarkOk() {
        return remarkOk;
    }

    public void setRemarkOk(boolean remarkOk) {
        this.remarkOk = remarkOk;
    }

    public int getTotalPhotoNum() {
        return totalPhotoNum;
    }

    public void setTotalPhotoNum(int totalPhotoNum) {
        this.totalPhotoNum = totalPhotoNum;
    }

    public int getLeftPhotoNum() {
        return leftPhotoNum;
    }

    /**
     * Nothing ties this to totalPhotoNum, so a value above the total or below 0 is stored as
     * given.
     */
    public void setLeftPhotoNum(int leftPhotoNum) {
        this.leftPhotoNum = leftPhotoNum;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }
}
