/*
 * Describes a query by registerCode and a collection time window, with floor and stage set
 * afterwards through their setters.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class ShakeDetailRequest {
    
    private String registerCode;
    private String floor;
    private long collectStartTime;
    private long collectEndTime;

    private String stage;
    
    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * Leaves collectEndTime at 0, so getCollectEndTime returns 0 for requests built with this
     * constructor.
     */
    public ShakeDetailRequest(String registerCode, long collectStartTime) {
        this.registerCode = registerCode;
        this.collectStartTime = collectStartTime;
    }
    
    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Sets both ends of the window; floor and stage still start null.
     */
    public ShakeDetailRequest(String registerCode, long collectStartTime, long collectEndTime) {
        this.registerCode = registerCode;
        this.collectStartTime = collectStartTime;
        this.collectEndTime = collectEndTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getFloor() {
        return floor;
    }

    public long getCollectStartTime() {
        return collectStartTime;
    }

    public long getCollectEndTime() {
        return collectEndTime;
    }
}
