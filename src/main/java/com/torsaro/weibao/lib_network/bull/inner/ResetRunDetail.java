/*
 * A Serializable, read-only view of a level-one reset event: the historical highest and lowest
 * floor distances, the constant-speed segment's speed, the start and end floors, and the start and
 * end times. No constructor or setter assigns the fields. In plain Java code every value therefore
 * stays at its default (0, 0.0 or null) unless something that writes private fields directly, such
 * as Java deserialization, fills them in.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

/**
 * 1级复位详情
 */
public class ResetRunDetail implements Serializable {
    private double historyUpperLimit;//历史最高层距
    private double historyLowerLimit;//历史最低层距
    private double constantSpeed;    //匀速段速度
    private String startFloor;    //事件发生时所在楼层
    private String endFloor;      //事件结束时所在楼层
    /**
     * Both event times are longs, and the code does not state their unit.
     */
    private long happendStartTime;//事件开始时间
    private long happendEndTime;//事件结束时间

    public double getConstantSpeed() {
        return constantSpeed;
    }

    public String getEndFloor() {
        return endFloor;
    }

    public String getStartFloor() {
        return startFloor;
    }

    public long getHappendEndTime() {
        return happendEndTime;
    }

    public long getHappendStartTime() {
        return happendStartTime;
    }

    public double getHistoryLowerLimit() {
        return historyLowerLimit;
    }

    public double getHistoryUpperLimit() {
        return historyUpperLimit;
    }
}
