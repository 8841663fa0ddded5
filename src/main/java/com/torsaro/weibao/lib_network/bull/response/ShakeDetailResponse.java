/*
 * Read-only detail of one shake event: alarm and register codes, start and end floors, a double
 * extent, and happen and end times as longs. With no setters, any unset numeric field reads as 0.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class ShakeDetailResponse {
    private String alarmCode;
    private String registerCode;
    private int startFloor;
    private int endFloor;
    private double extent;
    private long happenTime;

    public String getAlarmCode() {
        return alarmCode;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public int getStartFloor() {
        return startFloor;
    }

    public int getEndFloor() {
        return endFloor;
    }

    public double getExtent() {
        return extent;
    }

    public long getHappenTime() {
        return happenTime;
    }

    public long getEndTime() {
        return endTime;
    }

    private long endTime;

}
