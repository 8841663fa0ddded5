/*
 * One metric row of a health index: the metric name plus two string values that line up with
 * firstColumnName and secondColumnName in HealthIndexDTO.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class HealthIndexMetricDTO {
    /**
     * The values are strings, so any numeric display or math needs parsing first.
     */
    private String firstColumnValue;
    private String metricName;
    private String secondColumnValue;

    public String getFirstColumnValue() {
        return this.firstColumnValue;
    }

    public void setFirstColumnValue(String firstColumnValue) {
        this.firstColumnValue = firstColumnValue;
    }

    public String getMetricName() {
        return this.metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public String getSecondColumnValue() {
        return this.secondColumnValue;
    }

    public void setSecondColumnValue(String secondColumnValue) {
        this.secondColumnValue = secondColumnValue;
    }
}
