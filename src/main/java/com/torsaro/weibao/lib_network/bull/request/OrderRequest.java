/*
 * Request body with an order number, a numeric order type and an optional maint type string.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class OrderRequest {
    String orderNo;
    int orderType;
    String maintType;

    public OrderRequest(String orderNo, int orderType, String maintType) {
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.maintType = maintType;
    }

    /**
     * This shorter constructor leaves maintType null.
     */
    public OrderRequest(String orderNo, int orderType) {
        this.orderNo = orderNo;
        this.orderType = orderType;
    }
}
