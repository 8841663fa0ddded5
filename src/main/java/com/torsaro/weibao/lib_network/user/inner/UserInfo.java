/*
 * Serializable because LoginUsingPOSTResponse holds it and could not be serialized otherwise; it
 * has only getters.
 */
package com.torsaro.weibao.lib_network.user.inner;

import java.io.Serializable;

/**
 * The logged-in user as the login answer gives it.
 */
public class UserInfo implements Serializable {
    private int guid;
    private String userName;

    public int getGuid() {
        return guid;
    }

    public String getUserName() {
        return userName;
    }
}
