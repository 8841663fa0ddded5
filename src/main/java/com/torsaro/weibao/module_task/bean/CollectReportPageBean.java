/*
 * Holds five plain strings for one report row, each with a getter and setter. No field is checked,
 * formatted or given a default, so any of them may be null until set.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * One row of the collect report list: title, lift, equipment code, start time and state.
 */
public class CollectReportPageBean {
    private String title;
    private String liftName;
    private String equipmentCode;
    private String startTime;
    /**
     * stateName is display text stored exactly as given, and no state code is kept next to it.
     */
    private String stateName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
