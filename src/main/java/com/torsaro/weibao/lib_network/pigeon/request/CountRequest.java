/*
 * Pairs an integer id with a state string, both fixed once by the constructor.
 */
package com.torsaro.weibao.lib_network.pigeon.request;

public class CountRequest {
    int id;
    String state;

    public CountRequest(int id, String state) {
        this.id = id;
        this.state = state;
    }
}
