/*
 * Parcelable record of one lift's outcome from the confirm screen, written as an int followed by a
 * byte. UURLiftSelectActivity uses index to find the lift within its plot and clears that lift's
 * tick when delete is true.
 */
package com.torsaro.weibao.module_global.register.useunit.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result for one lift passed back through a Parcel. index identifies the lift, and delete marks whether it is removed.
 */
public class UURLSConfirmLiftResultAB implements Parcelable {
    private int index;
    private boolean delete;

    public UURLSConfirmLiftResultAB(int index, boolean delete) {
        this.index = index;
        this.delete = delete;
    }

    /**
     * Reads in the same order as writeToParcel writes: index, delete.
     */
    protected UURLSConfirmLiftResultAB(Parcel in) {
        index = in.readInt();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        delete = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeByte((byte) (delete ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable, so that instances can be rebuilt from a Parcel or Intent extra.
     */
    public static final Creator<UURLSConfirmLiftResultAB> CREATOR = new Creator<UURLSConfirmLiftResultAB>() {
        @Override
        public UURLSConfirmLiftResultAB createFromParcel(Parcel in) {
            return new UURLSConfirmLiftResultAB(in);
        }

        @Override
        public UURLSConfirmLiftResultAB[] newArray(int size) {
            return new UURLSConfirmLiftResultAB[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
