/*
 * Filled field by field through setters, in any order, and the last call to a setter wins. Nothing
 * here validates a value or checks that required fields were set, and no getter exists.
 */
package com.torsaro.weibao.lib_network.user.request;

import java.util.List;

/**
 * Request body for registering a property (use unit) account; only the fields that were set are
 * sent.
 */
public class RegisterPropertyRequest {
    /**
     * Primitive int, so unlike the other fields it is never absent: if its setter is not called it
     * holds 0.
     */
    private int liftOwnershipType;
    private String unitName;
    private String creditCode;
    private String idCode;
    private String realName;
    private String password;
    /**
     * Keeps the caller's list, not a copy, so changing that list after this setter changes what is
     * sent.
     */
    private List<String> registerCodeList;
    /**
     * Same phone and code pair as in RegisterPropertyUnitValidateCheckRequest, but nothing ties
     * the two objects together.
     */
    private String validateCode;
    private String mobilePhone;
    /**
     * This field and the three after it are plain strings from the caller; this class does not
     * upload or encode anything itself.
     */
    private String businessLicense;
    private String liftOwnershipCertificate;
    private String idFront;
    private String idBack;

    public void setLiftOwnershipType(int liftOwnershipType) {
        this.liftOwnershipType = liftOwnershipType;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisterCodeList(List<String> registerCodeList) {
        this.registerCodeList = registerCodeList;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setLiftOwnershipCertificate(String liftOwnershipCertificate) {
        this.liftOwnershipCertificate = liftOwnershipCertificate;
    }

    public void setIdFront(String idFront) {
        this.idFront = idFront;
    }

    public void setIdBack(String idBack) {
        this.idBack = idBack;
    }
}
