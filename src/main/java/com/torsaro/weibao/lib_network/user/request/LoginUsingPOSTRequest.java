/*
 * Holds four values fixed at construction, with no getters. Nothing here checks that loginType is
 * 1 or 2 or that clientType is in any range.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Login by account and password (loginType 1, password encoded) or by SMS code (loginType 2).
 */
public class LoginUsingPOSTRequest {
    private String account;
    private String password;
    private int clientType;
    private int loginType;

    public LoginUsingPOSTRequest(String account, String password, int clientType, int loginType) {
        this.account = account;
        this.password = password;
        this.clientType = clientType;
        this.loginType = loginType;
    }
}
