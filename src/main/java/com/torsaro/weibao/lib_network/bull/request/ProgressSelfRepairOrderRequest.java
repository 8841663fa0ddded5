/*
 * Immutable state change for one self-repair order; outSiteArriveRequest may be passed as null.
 */
package com.torsaro.weibao.lib_network.bull.request;

/**
 * Moves a self-repair order to a new state, with the on-site arrival details when there are any.
 */
public class ProgressSelfRepairOrderRequest {
    String orderNo;
    /**
     * A plain int, so any value passes through unchecked.
     */
    int state;
    OutSiteArriveRequest outSiteArriveRequest;

    public ProgressSelfRepairOrderRequest(String orderNo, int state, OutSiteArriveRequest outSiteArriveRequest) {
        this.orderNo = orderNo;
        this.state = state;
        this.outSiteArriveRequest = outSiteArriveRequest;
    }
}
