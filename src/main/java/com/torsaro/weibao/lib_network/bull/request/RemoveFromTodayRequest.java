/*
 * Wraps a single order number as the request body, set once in the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

/**
 * Removes a maintenance order from today's task list.
 */
public class RemoveFromTodayRequest {
    String orderNo;

    public RemoveFromTodayRequest(String orderNo) {
        this.orderNo = orderNo;
    }
}
