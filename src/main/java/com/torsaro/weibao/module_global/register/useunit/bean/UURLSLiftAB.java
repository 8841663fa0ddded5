/*
 * Parcelable bean for one lift in the plot selection list. It holds a register code, a name, an id
 * code and a selected flag. UURLSPlotAdapter's group toggle overwrites the selected flag for every
 * lift in a group. Its CREATOR is what UURLSPlotAB uses to rebuild its lift list from a parcel.
 */
package com.torsaro.weibao.module_global.register.useunit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UURLSLiftAB implements Parcelable {
    public static final Creator<UURLSLiftAB> CREATOR = new Creator<UURLSLiftAB>() {
        @Override
        public UURLSLiftAB createFromParcel(Parcel in) {
            return new UURLSLiftAB(in);
        }

        @Override
        public UURLSLiftAB[] newArray(int size) {
            return new UURLSLiftAB[size];
        }
    };
    private String registerCode;
    private String liftName;
    private String idCode;
    private boolean selected;

    public UURLSLiftAB(String registerCode, String liftName, String idCode, boolean selected) {
        this.registerCode = registerCode;
        this.liftName = liftName;
        this.idCode = idCode;
        this.selected = selected;
    }

    /**
     * The read order must match writeToParcel exactly: three strings, then the selected byte.
     */
    protected UURLSLiftAB(Parcel in) {
        registerCode = in.readString();
        liftName = in.readString();
        idCode = in.readString();
        // Any non-zero byte counts as selected, while writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both handle null, so null codes or names survive the round
        // trip.
        dest.writeString(registerCode);
        dest.writeString(liftName);
        dest.writeString(idCode);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
