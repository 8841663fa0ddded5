/*
 * Wraps a single alarmNo string, given in the constructor and replaceable through its setter.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class ReceiverAlarmRequest {
    private String alarmNo;

    public ReceiverAlarmRequest(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public String getAlarmNo() {
        return alarmNo;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }
}
