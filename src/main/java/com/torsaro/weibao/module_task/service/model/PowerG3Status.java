/*
 * Holds one raw power status record: AC status, sixteen DC channel states numbered 0 to 15,
 * current, protection status, three reserved values, battery, adapter and plain voltage, an
 * identifier string and a timestamp. Each field has a plain getter and setter with no scaling or
 * mapping, unlike the screen and camera status classes, which turn codes into text. The numeric
 * fields are primitives, so a value that was never set reads as 0 and cannot be told apart from a
 * real zero.
 */
package com.torsaro.weibao.module_task.service.model;

public class PowerG3Status {
    private int acStatus;
    /**
     * DC channel states 0 to 15 are separate fields rather than an array, declared and accessed
     * out of numeric order. A new channel needs its own field, getter and setter.
     */
    private int dcChannelState0;
    private int dcChannelState1;
    private int dcChannelState2;
    private int dcChannelState3;
    private int dcChannelState4;
    private int dcChannelState5;
    private int dcChannelState6;
    private int dcChannelState7;
    /**
     * current is stored as given; no unit or scale is applied here.
     */
    private int current;
    private int protectStatus;
    private int dcChannelState8;
    private int dcChannelState9;
    /**
     * powerId is the only reference-typed field, and so the only one that stays null until set.
     */
    private String powerId;
    /**
     * res1 to res3 hold whatever integers they are set to; this class attaches no meaning to them.
     */
    private int res1;
    private int batteryVoltage;
    private int res3;
    private int res2;
    private int dcChannelState11;
    private int dcChannelState10;
    /**
     * adapterVoltage, batteryVoltage and voltage are three separate raw readings; none is derived
     * from another here.
     */
    private int adapterVoltage;
    private int dcChannelState13;
    private int dcChannelState12;
    private int voltage;
    private int dcChannelState15;
    private int dcChannelState14;
    /**
     * time is a long, wider than the int readings, and this class does not fix its unit.
     */
    private long time;
    /**
     * Accessors follow no field order. Each getter returns its field unchanged, and each setter
     * overwrites it without checks, so negative or out-of-range codes are kept as given.
     */
    public int getAdapterVoltage() {
        return adapterVoltage;
    }

    public void setAdapterVoltage(int adapterVoltage) {
        this.adapterVoltage = adapterVoltage;
    }

    public int getDcChannelState5() {
        return dcChannelState5;
    }

    public void setDcChannelState5(int dcChannelState5) {
        this.dcChannelState5 = dcChannelState5;
    }

    public int getDcChannelState6() {
        return dcChannelState6;
    }

    public void setDcChannelState6(int dcChannelState6) {
        this.dcChannelState6 = dcChannelState6;
    }

    public int getDcChannelState7() {
        return dcChannelState7;
    }

    public void setDcChannelState7(int dcChannelState7) {
        this.dcChannelState7 = dcChannelState7;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getDcChannelState8() {
        return dcChannelState8;
    }

    public void setDcChannelState8(int dcChannelState8) {
        this.dcChannelState8 = dcChannelState8;
    }

    public int getDcChannelState9() {
        return dcChannelState9;
    }

    public void setDcChannelState9(int dcChannelState9) {
        this.dcChannelState9 = dcChannelState9;
    }

    public int getProtectStatus() {
        return protectStatus;
    }

    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
    }

    public int getDcChannelState0() {
        return dcChannelState0;
    }

    public void setDcChannelState0(int dcChannelState0) {
        this.dcChannelState0 = dcChannelState0;
    }

    public int getDcChannelState1() {
        return dcChannelState1;
    }

    public void setDcChannelState1(int dcChannelState1) {
        this.dcChannelState1 = dcChannelState1;
    }

    public int getDcChannelState2() {
        return dcChannelState2;
    }

    public void setDcChannelState2(int dcChannelState2) {
        this.dcChannelState2 = dcChannelState2;
    }

    public int getDcChannelState3() {
        return dcChannelState3;
    }

    public void setDcChannelState3(int dcChannelState3) {
        this.dcChannelState3 = dcChannelState3;
    }

    public int getDcChannelState4() {
        return dcChannelState4;
    }

    public void setDcChannelState4(int dcChannelState4) {
        this.dcChannelState4 = dcChannelState4;
    }

    public String getPowerId() {
        return powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public int getRes1() {
        return res1;
    }

    public void setRes1(int res1) {
        this.res1 = res1;
    }

    public int getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(int batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public int getRes3() {
        return res3;
    }

    public void setRes3(int res3) {
        this.res3 = res3;
    }

    public int getRes2() {
        return res2;
    }

    public void setRes2(int res2) {
        this.res2 = res2;
    }

    public int getDcChannelState11() {
        return dcChannelState11;
    }

    public void setDcChannelState11(int dcChannelState11) {
        this.dcChannelState11 = dcChannelState11;
    }

    public int getDcChannelState10() {
        return dcChannelState10;
    }

    public void setDcChannelState10(int dcChannelState10) {
        this.dcChannelState10 = dcChannelState10;
    }

    public int getDcChannelState13() {
        return dcChannelState13;
    }

    public void setDcChannelState13(int dcChannelState13) {
        this.dcChannelState13 = dcChannelState13;
    }

    public int getDcChannelState12() {
        return dcChannelState12;
    }

    public void setDcChannelState12(int dcChannelState12) {
        this.dcChannelState12 = dcChannelState12;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getDcChannelState15() {
        return dcChannelState15;
    }

    public void setDcChannelState15(int dcChannelState15) {
        this.dcChannelState15 = dcChannelState15;
    }

    public int getDcChannelState14() {
        return dcChannelState14;
    }

    public void setDcChannelState14(int dcChannelState14) {
        this.dcChannelState14 = dcChannelState14;
    }

    /**
     * acStatus is a raw int code. This class maps it to no text, unlike the door and direction
     * codes of the status classes.
     */
    public int getAcStatus() {
        return acStatus;
    }

    public void setAcStatus(int acStatus) {
        this.acStatus = acStatus;
    }

    /**
     * Returns the timestamp exactly as set, or 0 if it was never set.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
