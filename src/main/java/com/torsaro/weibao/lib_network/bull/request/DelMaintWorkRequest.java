/*
 * Request body holding an order number and a task id, both set once by the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class DelMaintWorkRequest {
    String orderNo;
    String taskId;
    public DelMaintWorkRequest(String orderNo,String taskId){
        this.orderNo = orderNo;
        this.taskId = taskId;
    }
}
