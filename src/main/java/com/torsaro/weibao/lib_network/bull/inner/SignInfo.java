/*
 * Holds one signature on an order for both directions. The app sets path, signType, userId,
 * userName and phone when sending, while roleCode, dorder and createTime have only getters and are
 * read from responses.
 */
package com.torsaro.weibao.lib_network.bull.inner;

/**
 * One signature on a maintenance order: image path, signer and, in responses, role, order and time.
 */
public class SignInfo {
    private String path;
    /**
     * Has a setter but no getter, so in this class it can only be written.
     */
    private String signType;
    /**
     * Boxed, so an unset user id stays null rather than 0.
     */
    private Integer userId;
    private String userName;
    private String phone;
    /**
     * "submitter" for workers, "property" for the use unit.
     */
    private String roleCode;
    /**
     * 1-based position among the worker signatures; boxed, so it may be null.
     */
    private Integer dorder;
    private String createTime;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public Integer getDorder() {
        return dorder;
    }

    public String getCreateTime() {
        return createTime;
    }
}
