/*
 * Holds display data for one lift: plot name, lift name, register code, equipment code and
 * using-unit name, all as strings. Each field has a plain getter and setter with no validation, so
 * a field that is never set reads back as null, and no format is enforced on the codes.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class SelfRepairLiftInfoDTO {
    private String plotName;
    private String liftName;
    private String registerCode;
    private String equipmentCode;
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

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }
}
