/*
 * Same shape as PasswordValidateCheckRequest, a phone and a code fixed at construction; only the
 * class tells the two checks apart.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for checking the SMS code sent when registering a property unit.
 */
public class RegisterPropertyUnitValidateCheckRequest {
    private String mobilePhone;
    private String validateCode;

    public RegisterPropertyUnitValidateCheckRequest(String mobilePhone, String validateCode) {
        this.mobilePhone = mobilePhone;
        this.validateCode = validateCode;
    }
}
