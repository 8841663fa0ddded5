/*
 * Public-field holder for an order number, a path, a comment and wyScore. wyScore is a boxed
 * Integer and may therefore be null.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class WbSignWyRequest {
    public String orderNo;
    public String path;
    public Integer wyScore;
    public String wyComment;

    public WbSignWyRequest(String orderNo, String path, Integer wyScore, String wyComment) {
        this.orderNo = orderNo;
        this.path = path;
        this.wyScore = wyScore;
        this.wyComment = wyComment;
    }
}
