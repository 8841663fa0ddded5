/*
 * Request body carrying only a lift register code, set once in the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class AddWatchRequest {
    String registerCode;

    public AddWatchRequest(String registerCode) {
        this.registerCode = registerCode;
    }
}
