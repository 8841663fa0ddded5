/*
 * Describes one selectable lift: name, register code, numeric id and a selected flag. It can be
 * passed through Android Parcels, with the Parcel constructor reading fields in exactly the order
 * writeToParcel writes them.
 */
package com.torsaro.weibao.lib_network.ant.inner;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthPlotLiftBean implements Parcelable {

    private String liftName;
    private String registerCode;
    private int liftId;
    /**
     * Selection state travels with the bean, so a parcelled copy keeps whether the lift was
     * ticked.
     */
    private boolean selected;

    public AuthPlotLiftBean() {
    }


    public AuthPlotLiftBean(String liftName, String registerCode, int liftId, boolean selected) {
        this.liftName = liftName;
        this.registerCode = registerCode;
        this.liftId = liftId;
        this.selected = selected;
    }

    /**
     * Read order must match writeToParcel (liftName, registerCode, liftId, selected). Reordering
     * either side shifts every later field.
     */
    protected AuthPlotLiftBean(Parcel in) {
        liftName = in.readString();
        registerCode = in.readString();
        liftId = in.readInt();
        // The boolean is stored as a byte: any non-zero byte reads back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<AuthPlotLiftBean> CREATOR = new Creator<AuthPlotLiftBean>() {
        @Override
        public AuthPlotLiftBean createFromParcel(Parcel in) {
            return new AuthPlotLiftBean(in);
        }

        @Override
        public AuthPlotLiftBean[] newArray(int size) {
            return new AuthPlotLiftBean[size];
        }
    };

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public int getLiftId() {
        return liftId;
    }

    public void setLiftId(int liftId) {
        this.liftId = liftId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(liftName);
        dest.writeString(registerCode);
        dest.writeInt(liftId);
        // Writes 1 for true and 0 for false, which is the encoding the Parcel constructor expects.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
