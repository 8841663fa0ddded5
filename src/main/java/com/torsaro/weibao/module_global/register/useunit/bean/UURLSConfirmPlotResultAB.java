/*
 * Parcelable result for one plot, holding an index, a delete flag and a list of
 * UURLSConfirmLiftResultAB entries. The constructor that takes a Parcel and writeToParcel must
 * stay in step so that the result can be written to a Parcel and rebuilt from it.
 */
package com.torsaro.weibao.module_global.register.useunit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UURLSConfirmPlotResultAB implements Parcelable {
    public static final Creator<UURLSConfirmPlotResultAB> CREATOR = new Creator<UURLSConfirmPlotResultAB>() {
        @Override
        public UURLSConfirmPlotResultAB createFromParcel(Parcel in) {
            return new UURLSConfirmPlotResultAB(in);
        }

        @Override
        public UURLSConfirmPlotResultAB[] newArray(int size) {
            return new UURLSConfirmPlotResultAB[size];
        }
    };
    private int index;
    private boolean delete;
    private List<UURLSConfirmLiftResultAB> lifts;

    public UURLSConfirmPlotResultAB(int index, boolean delete, List<UURLSConfirmLiftResultAB> lifts) {
        this.index = index;
        this.delete = delete;
        this.lifts = lifts;
    }

    /**
     * Fields are read in the same order that writeToParcel writes them: an int, a byte, then a
     * typed list. Changing one side alone would corrupt everything read after the change.
     */
    protected UURLSConfirmPlotResultAB(Parcel in) {
        index = in.readInt();
        // The flag travels as a byte, with 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        delete = in.readByte() != 0;
        // writeTypedList accepts null and createTypedArrayList then returns null, so a null lifts
        // list comes back as null.
        lifts = in.createTypedArrayList(UURLSConfirmLiftResultAB.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeTypedList(lifts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public List<UURLSConfirmLiftResultAB> getLifts() {
        return lifts;
    }

    public void setLifts(List<UURLSConfirmLiftResultAB> lifts) {
        this.lifts = lifts;
    }
}
