/*
 * Pairs an order number with the user ids to invite; the list reference is stored as passed, not
 * copied.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

/**
 * Invites the given users to help with a self-repair order.
 */
public class DispatchSelfRepairOrderRequest {
    String orderNo;
    List<Integer> userIdList;

    public DispatchSelfRepairOrderRequest(String orderNo, List<Integer> userIdList) {
        this.orderNo = orderNo;
        this.userIdList = userIdList;
    }
}
