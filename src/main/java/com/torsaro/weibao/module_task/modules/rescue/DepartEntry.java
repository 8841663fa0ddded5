/*
 * Immutable pair of a rescue order id and its depart type. Both are fixed at construction and
 * exposed only through getters.
 */
package com.torsaro.weibao.module_task.modules.rescue;

/**
 * The depart type (1 drive, 2 ride, 3 walk) cached locally for one rescue order.
 */
public class DepartEntry {
    private final String orderId;
    private final int departType;

    public DepartEntry(String orderId, int departType) {
        this.orderId = orderId;
        this.departType = departType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getDepartType() {
        return departType;
    }
}
