/*
 * Wraps a single auth code for a bind request.
 */
package com.torsaro.weibao.lib_network.user.request;

public class BindAliPayRequest {
    private String authCode;

    public BindAliPayRequest(String authCode) {
        this.authCode = authCode;
    }
}
