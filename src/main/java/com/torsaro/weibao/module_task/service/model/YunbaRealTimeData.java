/*
 * Pairs a message type string with one LiftRealTimeData payload, both reached only through
 * getters.
 */
package com.torsaro.weibao.module_task.service.model;

public class YunbaRealTimeData {
    String msgType;
    LiftRealTimeData data;

    public LiftRealTimeData getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }
}
