/*
 * Wraps a single amount, held as a double, for a draw request.
 */
package com.torsaro.weibao.lib_network.user.request;

public class DrawFromServerRequest {
    private double amount;

    public DrawFromServerRequest(double amount) {
        this.amount = amount;
    }
}
