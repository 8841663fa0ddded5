/*
 * Holds only a draft's start time, as a plain string that is null until it is set.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * A locally saved lift collect draft; drafts are told apart by their start time.
 */
public class CollectLiftDetailCacheBean {
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
