/*
 * Holds an order number and a propertySignUrl, given in the constructor and replaceable through
 * setters. Nothing here checks them, so either may be null.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class UploadWySignPicRequest {

    private String orderNo;

    private String propertySignUrl;

    public UploadWySignPicRequest(String orderNo, String propertySignUrl) {
        this.orderNo = orderNo;
        this.propertySignUrl = propertySignUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPropertySignUrl() {
        return propertySignUrl;
    }

    public void setPropertySignUrl(String propertySignUrl) {
        this.propertySignUrl = propertySignUrl;
    }
}
