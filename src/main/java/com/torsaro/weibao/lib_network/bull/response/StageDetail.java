/*
 * Read-only per-stage shake statistics: a stage label, shake and process counts as ints, and a
 * shake ratio kept as a string rather than computed here from the two counts.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class StageDetail {
    private String stage;
    private int shakeTimes;
    private int processTimes;
    private String shakeRatio;

    public String getStage() {
        return stage;
    }

    public int getShakeTimes() {
        return shakeTimes;
    }

    public int getProcessTimes() {
        return processTimes;
    }

    public String getShakeRatio() {
        return shakeRatio;
    }
}
