/*
 * Holds thirteen text fields describing one lift record and lets them travel through an Android
 * Parcel. Code builds it empty and fills it through setters, or rebuilds it from a Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order, so both lists must stay in step. Every value, including the time and status
 * fields, is kept as an unparsed String that may be null.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 维保任务详情电梯档案-基本信息（本板梯，电梯改造单根据电梯数量增加对应条目）
 *
 */
public class LiftInfoBean implements Parcelable {
    private String registerCode;
    private String equipmentCode;
    private String plotName;
    private String liftName;
    private String unitName;
    private String liftTypeName;
    private String statusName;
    private String idCode;
    private String regStatus;
    private String madeTime;
    private String makeCompanyName;
    private String useStatusName;
    private String exFactoryCode;

    /**
     * Starts with all thirteen fields null.
     */
    public LiftInfoBean() {
    }

    /**
     * Reads thirteen strings in the order writeToParcel writes them. A read added or dropped in
     * one place and not the other shifts every later field, so exFactoryCode would end up holding
     * another field's value.
     */
    protected LiftInfoBean(Parcel in) {
        registerCode = in.readString();
        equipmentCode = in.readString();
        plotName = in.readString();
        liftName = in.readString();
        unitName = in.readString();
        liftTypeName = in.readString();
        statusName = in.readString();
        idCode = in.readString();
        regStatus = in.readString();
        madeTime = in.readString();
        makeCompanyName = in.readString();
        useStatusName = in.readString();
        exFactoryCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout that the protected constructor relies on.
        // It runs registerCode first and exFactoryCode last.
        dest.writeString(registerCode);
        dest.writeString(equipmentCode);
        dest.writeString(plotName);
        dest.writeString(liftName);
        dest.writeString(unitName);
        dest.writeString(liftTypeName);
        dest.writeString(statusName);
        dest.writeString(idCode);
        dest.writeString(regStatus);
        dest.writeString(madeTime);
        dest.writeString(makeCompanyName);
        dest.writeString(useStatusName);
        dest.writeString(exFactoryCode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty array of the requested length.
     */
    public static final Creator<LiftInfoBean> CREATOR = new Creator<LiftInfoBean>() {
        @Override
        public LiftInfoBean createFromParcel(Parcel in) {
            return new LiftInfoBean(in);
        }

        @Override
        public LiftInfoBean[] newArray(int size) {
            return new LiftInfoBean[size];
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getLiftTypeName() {
        return liftTypeName;
    }

    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public String getMadeTime() {
        return madeTime;
    }

    public void setMadeTime(String madeTime) {
        this.madeTime = madeTime;
    }

    public String getMakeCompanyName() {
        return makeCompanyName;
    }

    public void setMakeCompanyName(String makeCompanyName) {
        this.makeCompanyName = makeCompanyName;
    }

    public String getUseStatusName() {
        return useStatusName;
    }

    public void setUseStatusName(String useStatusName) {
        this.useStatusName = useStatusName;
    }

    public String getExFactoryCode() {
        return exFactoryCode;
    }

    public void setExFactoryCode(String exFactoryCode) {
        this.exFactoryCode = exFactoryCode;
    }
}
