/*
 * Built through setters. The two int fields stay 0 when their setters are skipped, while unset
 * passwords stay null. Nothing here ties passwordConfirmed to password or requires passwordOld.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for resetting or changing a password; the passwords are sent already encoded.
 */
public class UpdatePasswordRequest {
    private int applicationType;
    private String password;
    private String passwordConfirmed;
    private String passwordOld;
    private int userId;

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordConfirmed(String passwordConfirmed) {
        this.passwordConfirmed = passwordConfirmed;
    }

    public void setPasswordOld(String passwordOld) {
        this.passwordOld = passwordOld;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
