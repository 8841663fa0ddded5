/*
 * Carries an order number and a coupon code, set once in the constructor; there are no accessors.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class PayInfoRequest {

    String orderNo;
    String couponCode;

    public PayInfoRequest(String orderNo, String couponCode) {
        this.orderNo = orderNo;
        this.couponCode = couponCode;
    }
}
