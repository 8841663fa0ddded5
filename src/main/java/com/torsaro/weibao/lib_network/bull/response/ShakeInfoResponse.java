/*
 * Read-only shake report for one lift. It combines identity fields (error number, lift and plot
 * names, plot id, register code, record time and statistics date) with three nested sections:
 * HighFrequency, a ShakeFloor breakdown and AccAbnormal. Any nested section that is not supplied
 * comes back as null.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class ShakeInfoResponse {
    private String errorNo;
    private String liftName;
    /**
     * plotId is an Integer, so it is null rather than 0 when absent.
     */
    private Integer plotId;
    private String plotName;
    private String recordeTime;
    private String registerCode;
    private HighFrequency highFrequency;
    private ShakeFloor shakeFloor;
    private AccAbnormal accAbnormal;

    public HighFrequency getHighFrequency() {
        return highFrequency;
    }

    public AccAbnormal getAccAbnormal() {
        return accAbnormal;
    }

    public ShakeFloor getShakeFloor() {
        return shakeFloor;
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

    public String getStatisticsDate() {
        return statisticsDate;
    }

    private String statisticsDate;
}
