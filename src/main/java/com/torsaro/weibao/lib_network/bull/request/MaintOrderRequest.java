/*
 * Request body carrying only an order number, set by the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class MaintOrderRequest {
    String orderNo;

    public MaintOrderRequest(String orderNo) {
        this.orderNo = orderNo;
    }
}
