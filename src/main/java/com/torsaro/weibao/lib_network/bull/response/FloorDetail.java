/*
 * Names one floor, as a string, and lists its stage details; both fields can only be read through
 * getters.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class FloorDetail {

    private String floor;
    private List<StageDetail> stageDetailList;

    public String getFloor() {
        return floor;
    }

    public List<StageDetail> getStageDetailList() {
        return stageDetailList;
    }
}
