/*
 * Describes a warning index for a lift: a level kept as a raw JsonElement, its name and
 * description text, two column headings and a list of metric rows.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.google.gson.JsonElement;

import java.util.List;

public class EarlyWarningIndexDTO {
    private String firstColumnName;
    /**
     * level keeps the raw JSON node. Check isJsonNull or isJsonPrimitive before calling getAsInt
     * or getAsString, which throw on a node that is not a suitable primitive.
     */
    private JsonElement level;
    private String levelDescription;
    private String levelName;
    private List<EarlyWarningIndexMetricDTO> metricList;
    private String secondColumnName;

    public String getFirstColumnName() {
        return this.firstColumnName;
    }

    public void setFirstColumnName(String firstColumnName) {
        this.firstColumnName = firstColumnName;
    }

    public JsonElement getLevel() {
        return this.level;
    }

    public void setLevel(JsonElement level) {
        this.level = level;
    }

    public String getLevelDescription() {
        return this.levelDescription;
    }

    public void setLevelDescription(String levelDescription) {
        this.levelDescription = levelDescription;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Returns the stored list itself, or null if unset, so edits through it change this object.
     */
    public List<EarlyWarningIndexMetricDTO> getMetricList() {
        return this.metricList;
    }

    public void setMetricList(List<EarlyWarningIndexMetricDTO> metricList) {
        this.metricList = metricList;
    }

    public String getSecondColumnName() {
        return this.secondColumnName;
    }

    public void setSecondColumnName(String secondColumnName) {
        this.secondColumnName = secondColumnName;
    }
}
