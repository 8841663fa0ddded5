/*
 * Both values are fixed at construction and have no getters, so the object is built once per
 * request.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for real-name authentication with an ID card number and the real name.
 */
public class IdCardAuthRequest {
    private String idCode;
    private String realName;

    public IdCardAuthRequest(String idCode, String realName) {
        this.idCode = idCode;
        this.realName = realName;
    }
}
