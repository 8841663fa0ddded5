/*
 * Read-only result holding counts, distance, loss and identifying text, plus a detail list; every
 * field is private with a getter and no setter, so values can arrive only through reflection, such
 * as a JSON mapper.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.inner.InvalidRunDetail;

import java.util.List;

public class InvalidRunResponse {
    /**
     * 电梯名称
     */
    private String liftName;
    /**
     * 数量
     */
    private int num;
    /**
     * 时间
     */
    private int time;
    /**
     * 统计日期
     */
    private String statisticsDate;
    /**
     * 里程
     */
    private double distance;
    /**
     * 异常编号
     */
    private String errorNo;
    /**
     * 楼盘Id
     */
    private Integer plotId;
    /**
     * 记录时间
     */
    private String recordeTime;
    /**
     * 虚耗
     */
    private double loss;
    /**
     * 注册代码
     */
    private String registerCode;
    /**
     * 楼盘名称
     */
    private String plotName;

    /**
     * Null when nothing fills it; the getter hands out this same list, so changes a caller makes
     * to it show through this object.
     */
    private List<InvalidRunDetail> detailList;

    public List<InvalidRunDetail> getDetailList() {
        return detailList;
    }

    public double getDistance() {
        return distance;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getLiftName() {
        return liftName;
    }

    public double getLoss() {
        return loss;
    }

    public int getNum() {
        return num;
    }

    public int getTime() {
        return time;
    }

    /**
     * Boxed, so unlike the int and double fields, which default to 0, it can be null; unboxing a
     * null here throws NullPointerException.
     */
    public Integer getPlotId() {
        return plotId;
    }

    public String getPlotName() {
        return plotName;
    }

    public String getRecordeTime() {
        return recordeTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getStatisticsDate() {
        return statisticsDate;
    }
}
