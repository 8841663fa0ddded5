/*
 * Pairs an order number with a rescue-person value. rescuePerson is a primitive int, so it reads 0
 * when never set rather than null.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class DeliverRescuePersonResult {
    private String orderNo;
    private int rescuePerson;

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getRescuePerson() {
        return this.rescuePerson;
    }

    public void setRescuePerson(int rescuePerson) {
        this.rescuePerson = rescuePerson;
    }
}
