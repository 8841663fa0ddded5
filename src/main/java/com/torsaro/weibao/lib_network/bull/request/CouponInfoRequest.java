/*
 * Request body carrying only a coupon code, fixed by the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class CouponInfoRequest {
    String couponCode;

    public CouponInfoRequest(String couponCode) {
        this.couponCode = couponCode;
    }
}
