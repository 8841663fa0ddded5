/*
 * Request pairing an order id with a yes/no choice on whether to go on; the constructor sets both
 * values and setters allow later changes.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class IfGoOnRequest {
    private String orderId;
    /**
     * A primitive boolean, so it can never be null and always carries true or false.
     */
    private boolean goOn;

    public IfGoOnRequest(String orderId, boolean goOn) {
        this.orderId = orderId;
        this.goOn = goOn;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isGoOn() {
        return goOn;
    }

    public void setGoOn(boolean goOn) {
        this.goOn = goOn;
    }
}
