/*
 * Carries one empty-run record: start and end timestamps, a floor detail text, a count, and the
 * measured time, energy loss and distance. All fields are private with getters only and no setters
 * or constructor, so values are filled in without going through this class's own methods.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

public class InvalidRunDetail implements Serializable {

    //空运行开始时间
    private long happendTime;
    //空运行结束时间
    private long endTime;
    //空运行楼层详情
    private String floorDetail;

    private int num;

    //空运行时间
    private double time;
    //能耗损失
    private double loss;
    //空运行距离
    private double distance;

    public double getDistance() {
        return distance;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getHappendTime() {
        return happendTime;
    }

    public String getFloorDetail() {
        return floorDetail;
    }

    public double getLoss() {
        return loss;
    }


    public int getNum() {
        return num;
    }

    public double getTime() {
        return time;
    }


}
