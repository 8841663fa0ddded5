/*
 * Plain mutable holder for the same five lift fields used in the failure-event bean, with a getter
 * and setter for each. It implements no interface, so it cannot be written to a Parcel directly.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * Only the implicit no-argument constructor exists, so all five fields start null and are set only
 * through setters.
 */
public class LLLiftAB {
    private String equipmentCode;
    private String liftName;
    private String plotName;
    private String registerCode;
    private String useUnitName;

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

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }
}
