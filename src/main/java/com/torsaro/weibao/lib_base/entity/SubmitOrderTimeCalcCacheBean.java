/*
 * Holds the timing of a work order as two parallel sets. Wall-clock times for start, end and
 * submission are kept as strings, and a matching long reading for each stage sits beside them.
 * Every member is a direct accessor for one field with no validation.
 */
package com.torsaro.weibao.lib_base.entity;

public class SubmitOrderTimeCalcCacheBean {
    /**
     * Strings are stored as given, with no parsing or format check, and stay null until set.
     */
    private String appStartTime;
    private String appEndTime;
    private String appSubTime;

    private long appStartElapsedRealtime; //修改电梯中记录的系统开始时间，运行的时间
    /**
     * Each long pairs with the string for the same stage, and reads as 0 until its setter is
     * called.
     */
    private long appEndElapsedRealtime;
    private long appSubElapsedRealtime; //提交工单时的系统开始时间

    public String getAppStartTime() {
        return appStartTime;
    }

    public void setAppStartTime(String appStartTime) {
        this.appStartTime = appStartTime;
    }

    public String getAppEndTime() {
        return appEndTime;
    }

    public void setAppEndTime(String appEndTime) {
        this.appEndTime = appEndTime;
    }

    public String getAppSubTime() {
        return appSubTime;
    }

    public void setAppSubTime(String appSubTime) {
        this.appSubTime = appSubTime;
    }

    public long getAppStartElapsedRealtime() {
        return appStartElapsedRealtime;
    }

    public void setAppStartElapsedRealtime(long appStartElapsedRealtime) {
        this.appStartElapsedRealtime = appStartElapsedRealtime;
    }

    public long getAppEndElapsedRealtime() {
        return appEndElapsedRealtime;
    }

    public void setAppEndElapsedRealtime(long appEndElapsedRealtime) {
        this.appEndElapsedRealtime = appEndElapsedRealtime;
    }

    public long getAppSubElapsedRealtime() {
        return appSubElapsedRealtime;
    }

    public void setAppSubElapsedRealtime(long appSubElapsedRealtime) {
        this.appSubElapsedRealtime = appSubElapsedRealtime;
    }
}
