/*
 * Carries the detail of one lift as a flat set of fields: its info, last and next service dates,
 * the latest maintenance and annual inspection records, a warning index and a list of health
 * indices. Every getter and setter stores or returns the reference as given, with no checks,
 * copies or derived values. Fields whose JSON shape can vary are kept as raw Gson JsonElement
 * trees, so callers must inspect them before reading. Dates and times are kept as unparsed
 * strings.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.google.gson.JsonElement;

import java.util.List;

public class AuthPlotLiftDetailDTO {
    /**
     * annualOrderId, projectId and the other JsonElement fields keep the raw JSON node. Test its
     * kind with isJsonNull, isJsonPrimitive or isJsonObject before calling getAsString or
     * getAsInt, which throw when the node is not a suitable primitive.
     */
    private JsonElement annualOrderId;
    private EarlyWarningIndexDTO earlyWarningIndices;
    private JsonElement exceptTrapAlarmCondition;
    /**
     * The getter returns this same list, so adding to it or removing from it changes this object.
     * It is null when it was never set.
     */
    private List<HealthIndexDTO> healthIndicesList;
    /**
     * The last and next event times are strings, and nothing here parses them. Parse them before
     * comparing, because string order matches time order only for fixed-width formats such as
     * yyyy-MM-dd HH:mm:ss.
     */
    private String lastInspectTime;
    private String lastMaintTime;
    private String lastRepairTime;
    private String lastRescueTime;
    private String lastUrgentRepairTime;
    private String lastYearInspectTime;
    private LiftInfoDTO liftInfo;
    private LiftYearInspectInfoDTO liftYearInspectInfoOfLast;
    private LastMaintInfoDTO maintOfLast;
    private String nextMaintTime;
    private String nextYearInspectTime;
    private JsonElement projectId;
    /**
     * repairOfLast stays a raw JsonElement, while maintOfLast and liftYearInspectInfoOfLast are
     * typed objects. Reading a field of the last repair therefore means walking the tree, for
     * example with getAsJsonObject().get(name).
     */
    private JsonElement repairOfLast;
    /**
     * When score, warningLevel or warningScore holds a primitive, JsonPrimitive.getAsDouble reads
     * it whether it is a JSON number or a numeric string. For example, 87.5 and "87.5" both give
     * 87.5.
     */
    private JsonElement score;
    private JsonElement trapAlarmCondition;
    private JsonElement videoState;
    private JsonElement warningLevel;
    private JsonElement warningScore;
    private JsonElement ytVideoAuth;

    public JsonElement getAnnualOrderId() {
        return this.annualOrderId;
    }

    /**
     * Setters store the argument as is, including null, and replace any earlier value.
     */
    public void setAnnualOrderId(JsonElement annualOrderId) {
        this.annualOrderId = annualOrderId;
    }

    public EarlyWarningIndexDTO getEarlyWarningIndices() {
        return this.earlyWarningIndices;
    }

    public void setEarlyWarningIndices(EarlyWarningIndexDTO earlyWarningIndices) {
        this.earlyWarningIndices = earlyWarningIndices;
    }

    public JsonElement getExceptTrapAlarmCondition() {
        return this.exceptTrapAlarmCondition;
    }

    public void setExceptTrapAlarmCondition(JsonElement exceptTrapAlarmCondition) {
        this.exceptTrapAlarmCondition = exceptTrapAlarmCondition;
    }

    public List<HealthIndexDTO> getHealthIndicesList() {
        return this.healthIndicesList;
    }

    public void setHealthIndicesList(List<HealthIndexDTO> healthIndicesList) {
        this.healthIndicesList = healthIndicesList;
    }

    public String getLastInspectTime() {
        return this.lastInspectTime;
    }

    public void setLastInspectTime(String lastInspectTime) {
        this.lastInspectTime = lastInspectTime;
    }

    public String getLastMaintTime() {
        return this.lastMaintTime;
    }

    public void setLastMaintTime(String lastMaintTime) {
        this.lastMaintTime = lastMaintTime;
    }

    public String getLastRepairTime() {
        return this.lastRepairTime;
    }

    public void setLastRepairTime(String lastRepairTime) {
        this.lastRepairTime = lastRepairTime;
    }

    public String getLastRescueTime() {
        return this.lastRescueTime;
    }

    public void setLastRescueTime(String lastRescueTime) {
        this.lastRescueTime = lastRescueTime;
    }

    public String getLastUrgentRepairTime() {
        return this.lastUrgentRepairTime;
    }

    public void setLastUrgentRepairTime(String lastUrgentRepairTime) {
        this.lastUrgentRepairTime = lastUrgentRepairTime;
    }

    public String getLastYearInspectTime() {
        return this.lastYearInspectTime;
    }

    public void setLastYearInspectTime(String lastYearInspectTime) {
        this.lastYearInspectTime = lastYearInspectTime;
    }

    public LiftInfoDTO getLiftInfo() {
        return this.liftInfo;
    }

    public void setLiftInfo(LiftInfoDTO liftInfo) {
        this.liftInfo = liftInfo;
    }

    public LiftYearInspectInfoDTO getLiftYearInspectInfoOfLast() {
        return this.liftYearInspectInfoOfLast;
    }

    public void setLiftYearInspectInfoOfLast(LiftYearInspectInfoDTO liftYearInspectInfoOfLast) {
        this.liftYearInspectInfoOfLast = liftYearInspectInfoOfLast;
    }

    public LastMaintInfoDTO getMaintOfLast() {
        return this.maintOfLast;
    }

    public void setMaintOfLast(LastMaintInfoDTO maintOfLast) {
        this.maintOfLast = maintOfLast;
    }

    public String getNextMaintTime() {
        return this.nextMaintTime;
    }

    public void setNextMaintTime(String nextMaintTime) {
        this.nextMaintTime = nextMaintTime;
    }

    public String getNextYearInspectTime() {
        return this.nextYearInspectTime;
    }

    public void setNextYearInspectTime(String nextYearInspectTime) {
        this.nextYearInspectTime = nextYearInspectTime;
    }

    public JsonElement getProjectId() {
        return this.projectId;
    }

    public void setProjectId(JsonElement projectId) {
        this.projectId = projectId;
    }

    public JsonElement getRepairOfLast() {
        return this.repairOfLast;
    }

    public void setRepairOfLast(JsonElement repairOfLast) {
        this.repairOfLast = repairOfLast;
    }

    public JsonElement getScore() {
        return this.score;
    }

    public void setScore(JsonElement score) {
        this.score = score;
    }

    public JsonElement getTrapAlarmCondition() {
        return this.trapAlarmCondition;
    }

    public void setTrapAlarmCondition(JsonElement trapAlarmCondition) {
        this.trapAlarmCondition = trapAlarmCondition;
    }

    public JsonElement getVideoState() {
        return this.videoState;
    }

    public void setVideoState(JsonElement videoState) {
        this.videoState = videoState;
    }

    public JsonElement getWarningLevel() {
        return this.warningLevel;
    }

    public void setWarningLevel(JsonElement warningLevel) {
        this.warningLevel = warningLevel;
    }

    public JsonElement getWarningScore() {
        return this.warningScore;
    }

    public void setWarningScore(JsonElement warningScore) {
        this.warningScore = warningScore;
    }

    public JsonElement getYtVideoAuth() {
        return this.ytVideoAuth;
    }

    public void setYtVideoAuth(JsonElement ytVideoAuth) {
        this.ytVideoAuth = ytVideoAuth;
    }
}
