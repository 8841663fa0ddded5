/*
 * Holds seven text fields for one approval list row, plus a selected flag. That flag is not among
 * the data fields and starts false until setSelected changes it. Values come only through setters,
 * because there is no explicit constructor.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * 检验审核item
 *
 */
public class MtApproveAB{

    private String plotName;
    private String liftName;
    private String registerCode;
    private String equipmentCode;
    private String submitTime;
    private String maintenanceTypeName;
    private String maintenanceStatusName;
    /**
     * Defaults to false, so a newly created row starts unselected.
     */
    private boolean selected;

    /**
     * Returns whatever setSelected last stored. Nothing here changes it on its own.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public String getMaintenanceStatusName() {
        return maintenanceStatusName;
    }

    public void setMaintenanceStatusName(String maintenanceStatusName) {
        this.maintenanceStatusName = maintenanceStatusName;
    }

}
