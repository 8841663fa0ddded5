/*
 * Reply to an SMS forward holding an error number and an order number, each with a plain getter
 * and setter and null until set.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class SmsForwardResponse {
    private String errorNo;

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    private String orderNo;
}
