/*
 * Wraps a single mobile phone number for a validate request.
 */
package com.torsaro.weibao.lib_network.user.request;

public class ValidateRequest {

    String mobilePhone;

    public ValidateRequest(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
