/*
 * Holds ten values describing one maintenance order: eight Strings and two int counters. The only
 * constructor takes every value at once, and setters can replace any of them later. The class does
 * no parsing or checking, so the time fields stay as the Strings they were given.
 */
package com.torsaro.weibao.module_task.bean;

public class MaintenanceOrderAB {
    private String plotName;
    private String liftName;
    private String registerCode;
    private String equipmentCode;
    private String timeLabel;
    private String happenTime;
    /**
     * Primitive int, so it can never be null. A value passed to the constructor or setter is
     * stored exactly as given.
     */
    private int overdue;
    /**
     * Also a primitive int. It is stored as given, with no lower bound enforced.
     */
    private int errorCount;
    private String maintenanceTypeName;
    private String useUnitName;

    /**
     * This is the only constructor, so every instance needs all ten values. They are assigned in
     * parameter order. Eight of the parameters are Strings, so swapping two adjacent String
     * arguments still compiles.
     */
    public MaintenanceOrderAB(String plotName, String liftName, String registerCode, String equipmentCode, String timeLabel, String happenTime, int overdue, int errorCount, String maintenanceTypeName, String useUnitName) {
        this.plotName = plotName;
        this.liftName = liftName;
        this.registerCode = registerCode;
        this.equipmentCode = equipmentCode;
        this.timeLabel = timeLabel;
        this.happenTime = happenTime;
        this.overdue = overdue;
        this.errorCount = errorCount;
        this.maintenanceTypeName = maintenanceTypeName;
        this.useUnitName = useUnitName;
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

    public String getTimeLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getMaintenanceTypeName() {
        return maintenanceTypeName;
    }

    public void setMaintenanceTypeName(String maintenanceTypeName) {
        this.maintenanceTypeName = maintenanceTypeName;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }
}
