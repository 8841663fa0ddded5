/*
 * The phone and code are fixed at construction. Neither is trimmed or checked here, so they go out
 * exactly as passed in.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for checking the SMS code when a password is forgotten.
 */
public class PasswordValidateCheckRequest {
    private String mobilePhone;
    private String validateCode;

    public PasswordValidateCheckRequest(String mobilePhone, String validateCode) {
        this.mobilePhone = mobilePhone;
        this.validateCode = validateCode;
    }
}
