/*
 * Builds the body of one rescue progress report. The constructor fills everything except the
 * position, which is added afterwards through setLat and setLon.
 */
package com.torsaro.weibao.lib_network.bull.request;

import com.torsaro.weibao.lib_network.core.constants.LiftRescueState;

/**
 * Reports a rescue progress step; the state is sent as its server code, and lat/lon are BD-09.
 */
public class ProcessRequest {
    private String alarmNo;
    private String orderId;
    private String status;
    private String expectTime;
    private String abortReason;
    private String abortKey;
    private String abortProject;
    private int arriveType;
    private String lat;
    private String lon;

    public ProcessRequest(String alarmNo, String orderId, LiftRescueState state, String expectTime, String abortReason, String abortKey, String abortProject, int arriveType) {
        this.alarmNo = alarmNo;
        this.orderId = orderId;
        // The enum is turned into its server code here, so a null state throws
        // NullPointerException at construction.
        this.status = state.getState();
        this.expectTime = expectTime;
        this.abortReason = abortReason;
        this.abortKey = abortKey;
        this.abortProject = abortProject;
        this.arriveType = arriveType;
    }

    /**
     * lat and lon stay null unless these setters are called after construction.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
