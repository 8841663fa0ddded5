/*
 * Holds six text fields for one approval record row. It is filled only through setters, because
 * only the implicit no-argument constructor exists, so each field stays null until set.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * 检验审核记录item
 *
 */
public class MtApproveRecordAB{

    private String plotName;
    private String liftName;
    private String registerCode;
    private String equipmentCode;
    private String submitTime;
    private String maintenanceTypeName;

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

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getMaintenanceTypeName() {
        return maintenanceTypeName;
    }

    public void setMaintenanceTypeName(String maintenanceTypeName) {
        this.maintenanceTypeName = maintenanceTypeName;
    }
}
