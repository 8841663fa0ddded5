/*
 * Holds five text fields about one lift in a failure event and lets them travel through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must always change together. Getters and setters give plain
 * access with no checks, and any field may be null.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 故障事件 本版梯
 *
 */
public class FailureEventLiftInfoBean implements Parcelable {
    private String registerCode;
    private String equipmentCode;
    private String plotName;
    private String liftName;
    private String useUnitName;

    /**
     * Leaves every field null until setters fill them in.
     */
    public FailureEventLiftInfoBean() {
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them. If a field is added or moved in
     * only one of the two methods, every later value shifts into the wrong field.
     */
    protected FailureEventLiftInfoBean(Parcel in) {
        registerCode = in.readString();
        equipmentCode = in.readString();
        plotName = in.readString();
        liftName = in.readString();
        useUnitName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(registerCode);
        dest.writeString(equipmentCode);
        dest.writeString(plotName);
        dest.writeString(liftName);
        dest.writeString(useUnitName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Used by the Parcelable framework to rebuild instances. createFromParcel hands off to the
     * protected constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<FailureEventLiftInfoBean> CREATOR = new Creator<FailureEventLiftInfoBean>() {
        @Override
        public FailureEventLiftInfoBean createFromParcel(Parcel in) {
            return new FailureEventLiftInfoBean(in);
        }

        @Override
        public FailureEventLiftInfoBean[] newArray(int size) {
            return new FailureEventLiftInfoBean[size];
        }
    };

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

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

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }
}
