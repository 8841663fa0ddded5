/*
 * Read-only record of one repair order: order and error numbers, plot id and name, lift register
 * code and name, handle step code and name, and an emergency marker.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class RepairInfo {
    String orderNo;
    /**
     * plotId and handleStep are boxed Integers, so they stay null when never filled. Unboxing a
     * null one into an int throws NullPointerException.
     */
    Integer plotId;
    String plotName;
    String errorNo;
    String registerCode; //电梯注册代码
    String liftName;
    Integer handleStep; //处理步骤
    String isEmergent;
    String handleStepName;

    public String getErrorNo() {
        return errorNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPlotId() {
        return plotId;
    }

    public String getPlotName() {
        return plotName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getLiftName() {
        return liftName;
    }

    public Integer getHandleStep() {
        return handleStep;
    }

    public String getHandleStepName() {
        return handleStepName;
    }

    public String getIsEmergent() {
        return isEmergent;
    }
}
