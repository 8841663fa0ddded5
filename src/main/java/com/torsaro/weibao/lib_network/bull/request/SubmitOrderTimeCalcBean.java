/*
 * Holds start, end and submission time strings plus two Long values, all set through setters.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class SubmitOrderTimeCalcBean {

    private String appStartTime;

    /**
     * A boxed Long stays null when not set, unlike a primitive that would default to 0. Unboxing a
     * null getter result throws NullPointerException, so check for null first.
     */
    private Long startTend;

    private String appEndTime;

    private Long endTsub;


    private String appSubTime;

    public String getAppStartTime() {
        return appStartTime;
    }

    public void setAppStartTime(String appStartTime) {
        this.appStartTime = appStartTime;
    }

    public Long getStartTend() {
        return startTend;
    }

    public void setStartTend(Long startTend) {
        this.startTend = startTend;
    }

    public String getAppEndTime() {
        return appEndTime;
    }

    public void setAppEndTime(String appEndTime) {
        this.appEndTime = appEndTime;
    }

    public Long getEndTsub() {
        return endTsub;
    }

    public void setEndTsub(Long endTsub) {
        this.endTsub = endTsub;
    }

    public String getAppSubTime() {
        return appSubTime;
    }

    public void setAppSubTime(String appSubTime) {
        this.appSubTime = appSubTime;
    }
}
