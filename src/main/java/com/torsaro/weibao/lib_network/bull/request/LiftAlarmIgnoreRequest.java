/*
 * Request body with a fault number and an ignore time, both set once by the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class LiftAlarmIgnoreRequest {
    String errorNo;
    int ignoreTime;

    public LiftAlarmIgnoreRequest(String errorNo, int ignoreTime) {
        this.errorNo = errorNo;
        this.ignoreTime = ignoreTime;
    }
}
