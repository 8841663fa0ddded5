/*
 * Request body for confirming an order; all five values are set once by the constructor and have
 * no accessors.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class ConfirmOrderRequest {
    String orderNo;
    String path;
    int state;
    String remark;
    String taskId;

    public ConfirmOrderRequest(String orderNo, String path, int state, String remark, String taskId) {
        this.orderNo = orderNo;
        this.path = path;
        this.state = state;
        this.remark = remark;
        this.taskId = taskId;
    }
}
