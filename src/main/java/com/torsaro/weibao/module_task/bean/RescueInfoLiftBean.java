/*
 * Carries the plot name, lift name and register code of one lift, and lets Android pass it between
 * components as a Parcelable. The three fields are set through either constructor or the setters.
 * writeToParcel writes them to a parcel, and CREATOR rebuilds the object through the Parcel
 * constructor, so the field order in those two methods must stay the same.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueInfoLiftBean implements Parcelable {


    public RescueInfoLiftBean() {
    }

    public RescueInfoLiftBean(String plotName, String liftName, String registerCode) {
        this.plotName = plotName;
        this.liftName = liftName;
        this.registerCode = registerCode;
    }

    private String plotName;
    private String liftName;
    private String registerCode;

    /**
     * Reads the strings in the exact order writeToParcel wrote them; swapping two reads would
     * silently put, for example, the lift name into plotName.
     */
    protected RescueInfoLiftBean(Parcel in) {
        plotName = in.readString();
        liftName = in.readString();
        registerCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plotName);
        dest.writeString(liftName);
        dest.writeString(registerCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    public static final Creator<RescueInfoLiftBean> CREATOR = new Creator<RescueInfoLiftBean>() {
        @Override
        public RescueInfoLiftBean createFromParcel(Parcel in) {
            return new RescueInfoLiftBean(in);
        }

        @Override
        public RescueInfoLiftBean[] newArray(int size) {
            return new RescueInfoLiftBean[size];
        }
    };

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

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
}
