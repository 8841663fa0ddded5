/*
 * Fixed at construction, with no getters. Unlike UpdatePasswordRequest it has no confirmation
 * field, so this body carries a single password.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for setting a new password with the SMS code that was checked.
 */
public class SetPasswordRequest {
    private String mobilePhone;
    private String validateCode;
    private String password;

    public SetPasswordRequest(String mobilePhone, String validateCode, String password) {
        this.mobilePhone = mobilePhone;
        this.validateCode = validateCode;
        this.password = password;
    }
}
