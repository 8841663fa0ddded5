/*
 * Read mostly through getters. Only initialLogin and realNameAuthentication have setters, so those
 * two flags can be changed locally without a new login. Serializable, so the whole answer, with
 * its UserInfo, can be put in an Intent or Bundle.
 */
package com.torsaro.weibao.lib_network.user.response;

import com.torsaro.weibao.lib_network.user.inner.UserInfo;

import java.io.Serializable;

/**
 * The login answer: the session token, the user, the IM account and whether the password must be
 * set first. A disabled account still carries the service number to call.
 */
public class LoginUsingPOSTResponse implements Serializable {
    private String token;
    /**
     * Primitive, like unitId, so a missing value reads as 0 and cannot be told apart from a real
     * id 0.
     */
    private int userId;
    /**
     * Account and signature are used as a pair; either may be null when the answer leaves it out.
     */
    private String timAccount;
    private String timSig;
    private String msgId;
    private boolean initialLogin;
    private String serviceTel;
    private UserInfo userInfo;
    /**
     * A top-level userName sits beside userInfo's own userName; nothing here keeps the two equal.
     */
    private String userName;
    private int unitId;
    private String unitName;
    private boolean realNameAuthentication;
    private String userCode;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getTimAccount() {
        return timAccount;
    }

    public String getTimSig() {
        return timSig;
    }

    public String getMsgId() {
        return msgId;
    }

    public boolean isInitialLogin() {
        return initialLogin;
    }

    public void setInitialLogin(boolean initialLogin) {
        this.initialLogin = initialLogin;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getUserName() {
        return userName;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(boolean realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public String getUserCode() {
        return userCode;
    }
}
