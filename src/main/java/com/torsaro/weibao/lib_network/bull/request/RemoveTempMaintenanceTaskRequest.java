/*
 * Carries only the order number to delete, fixed at construction with no setter.
 */
package com.torsaro.weibao.lib_network.bull.request;

/**
 * Deletes a temporary maintenance order.
 */
public class RemoveTempMaintenanceTaskRequest {
    String orderNo;

    public RemoveTempMaintenanceTaskRequest(String orderNo) {
        this.orderNo = orderNo;
    }
}
