/*
 * Carries read-only reset-run statistics for one lift: identifiers and names, a record time and
 * statistics date, a reset count, an average speed and a list of per-run details. There are no
 * setters, so unset fields stay null, or 0 for the count and the speed.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.inner.ResetRunDetail;

import java.util.List;

public class ResetRunResponse {
    private List<ResetRunDetail> detailList;
    private String errorNo;
    private String liftName;
    /**
     * plotId is an Integer rather than an int, so it is null rather than 0 when absent.
     */
    private Integer plotId;
    private String plotName;
    private String recordeTime;
    private String registerCode;
    private double resetAvgSpeed;
    private int resetNum;
    private String statisticsDate;

    public List<ResetRunDetail> getDetailList() {
        return detailList;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getLiftName() {
        return liftName;
    }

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

    public double getResetAvgSpeed() {
        return resetAvgSpeed;
    }

    public int getResetNum() {
        return resetNum;
    }

    public String getStatisticsDate() {
        return statisticsDate;
    }
}
