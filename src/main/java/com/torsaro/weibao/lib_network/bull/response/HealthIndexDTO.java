/*
 * Describes one health index of a lift: a score kept as a raw JsonElement with its name and
 * description, two column headings, and metric rows whose two values sit under those headings.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.google.gson.JsonElement;

import java.util.List;

public class HealthIndexDTO {

    private String firstColumnName;
    private List<HealthIndexMetricDTO> metricList;
    /**
     * score keeps the raw JSON node. When it is a primitive, getAsDouble reads both a JSON number
     * and a numeric string, so 92 and "92" both give 92.0.
     */
    private JsonElement score;
    private String scoreDescription;
    private String scoreName;
    private String secondColumnName;

    public String getFirstColumnName() {
        return this.firstColumnName;
    }

    public void setFirstColumnName(String firstColumnName) {
        this.firstColumnName = firstColumnName;
    }

    /**
     * Returns the stored list itself, or null if unset.
     */
    public List<HealthIndexMetricDTO> getMetricList() {
        return this.metricList;
    }

    public void setMetricList(List<HealthIndexMetricDTO> metricList) {
        this.metricList = metricList;
    }

    public JsonElement getScore() {
        return this.score;
    }

    public void setScore(JsonElement score) {
        this.score = score;
    }

    public String getScoreDescription() {
        return this.scoreDescription;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }

    public String getScoreName() {
        return this.scoreName;
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
    }

    public String getSecondColumnName() {
        return this.secondColumnName;
    }

    public void setSecondColumnName(String secondColumnName) {
        this.secondColumnName = secondColumnName;
    }
}
