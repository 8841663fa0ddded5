/*
 * Describes one lift for listing and detail views: plot, identifiers, type, the organisations and
 * contacts linked to it, an online status label and a camera switch value. Two methods turn raw
 * values into booleans: one for the camera and one for the status label. Fields are
 * package-private, so same-package code can read or write them directly.
 */
package com.torsaro.weibao.lib_network.ant.inner;

import java.io.Serializable;

public class LiftDto implements Serializable {
    String plotId;	            //园区id
    String plotName;	            //园区名称
    String liftNo;	        //电梯 id
    String liftName;             //电梯名称
    String liftType;             //电梯类型
    /**
     * The getter and setter use this spelling (getRegistCode/setRegistCode), not registerCode as
     * in AlarmInfo.
     */
    String registCode;              //电梯注册编号
    String statusName;           //电梯状态
    String liftTypeName;         //电梯类型
    String regName;              //使用单位
    String unitName;             //安装单位
    String makeName;             //制造单位
    String maintainName;         //维保单位
    String checkUnitName;        //检验单位
    String chargeOper;           //负责人
    String chargePhone;          //负责人电话
    String maintainOper;         //维保人员
    String maintainPhone;        //维保人电话
    /**
     * Kept as Integer so a missing value stays null instead of reading as 0.
     */
    Integer cameraStatus;        //摄像头开关状态 1开0关

    /**
     * The null check must come first. Otherwise cameraStatus == 1 unboxes null and throws
     * NullPointerException. Only 1 gives true; 0, null or any other number gives false.
     */
    public boolean getCameraOpen(){
        return cameraStatus != null && cameraStatus == 1;
    }

    public String getPlotId() {
        return plotId;
    }

    public void setPlotId(String plotId) {
        this.plotId = plotId;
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

    public String getRegistCode() {
        return registCode;
    }

    public void setRegistCode(String registCode) {
        this.registCode = registCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Calling equals on the literals keeps a null statusName from throwing. Only an exact match of
     * str_on returns true. str_off, null and any other text all return false, so false cannot tell
     * offline apart from an unknown label.
     */
    public boolean getStatusFlag() {
        String str_off = "电梯下线";
        String str_on = "电梯上线";
        if (str_on.equals(this.statusName)) {
            return true;
        } else if (str_off.equals(this.statusName)) {
            return false;
        } else {
            return false;
        }
    }

    public String getLiftTypeName() {
        return liftTypeName;
    }

    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public String getCheckUnitName() {
        return checkUnitName;
    }

    public void setCheckUnitName(String checkUnitName) {
        this.checkUnitName = checkUnitName;
    }

    public String getChargeOper() {
        return chargeOper;
    }

    public void setChargeOper(String chargeOper) {
        this.chargeOper = chargeOper;
    }

    public String getChargePhone() {
        return chargePhone;
    }

    public void setChargePhone(String chargePhone) {
        this.chargePhone = chargePhone;
    }

    public String getMaintainOper() {
        return maintainOper;
    }

    public void setMaintainOper(String maintainOper) {
        this.maintainOper = maintainOper;
    }

    public String getMaintainPhone() {
        return maintainPhone;
    }

    public void setMaintainPhone(String maintainPhone) {
        this.maintainPhone = maintainPhone;
    }

    /**
     * liftNo and liftType have getters but no setters here. Outside this package they can only be
     * read.
     */
    public String getLiftNo() {
        return liftNo;
    }

    public String getLiftType(){
        return liftType;
    }
}
