/*
 * Carries a user's wallet and account-binding snapshot: amounts, signing state, Alipay and WeChat
 * bindings with nicknames, avatar, points, a rate and a URL. It is Serializable with plain getters
 * and setters, and no value is computed from another.
 */
package com.torsaro.weibao.lib_network.ant.inner;

import java.io.Serializable;

/**
 * Primitive fields default to 0 or false when unset. points is an Integer and stays null instead.
 */
public class BalanceASignDto implements Serializable {
    /*
     * 可提现金额
     */
    private double limitAmount;
    /*
     * 是否已签约
     */
    private boolean signed;
    /*
     * 账户余额
     */
    private double balance;
    /*
     * 是否已绑定支付宝
     */
    private boolean binded;
    /*
     * 绑定支付宝昵称
     */
    private String alipayNickName;
    /*
     * 头像
     */
    private String avatar;
    /*
     * 是否绑定微信
     */
    private boolean bindedWechat;
    /*
     * 绑定微信昵称
     */
    private String wechatNickName;

    /*
     * 积分
     */
    private Integer points;

    /*
     * 汇率
     */
    private double rate;

    /*
     * 企业微信下单地址
     */
    private String wechatAccountUrl;

    public double getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    /**
     * balance and limitAmount are independent values. Nothing here limits one by the other, so any
     * relation between them comes from whoever fills the object.
     */
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * This flag pairs with alipayNickName. isBindedWechat pairs with wechatNickName.
     */
    public boolean isBinded() {
        return binded;
    }

    public void setBinded(boolean binded) {
        this.binded = binded;
    }

    public String getAlipayNickName() {
        return alipayNickName;
    }

    public void setAlipayNickName(String alipayNickName) {
        this.alipayNickName = alipayNickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isBindedWechat() {
        return bindedWechat;
    }

    public void setBindedWechat(boolean bindedWechat) {
        this.bindedWechat = bindedWechat;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws NullPointerException
     * when points was never set.
     */
    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    /**
     * Returned as stored; no conversion is applied in this class.
     */
    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getWechatAccountUrl() {
        return wechatAccountUrl;
    }

    public void setWechatAccountUrl(String wechatAccountUrl) {
        this.wechatAccountUrl = wechatAccountUrl;
    }
}
