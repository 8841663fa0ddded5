/*
 * Carries the settings for an intercom call: login and called accounts, the signalling server
 * address and ports, WebSocket URLs, a traversal server with its own credentials, a status code
 * and name, and a screen indicator. It is Serializable, so every field here, the passwords and
 * keys included, is part of its serialized form because none is transient. Ports are boxed
 * Integers and may be null.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.io.Serializable;

/**
 * Fields are package-private, so classes in this package can read or write them directly without
 * the accessors.
 */
public class IntercomInfo implements Serializable {
    /**
     * 对讲账号
     */
    String talkAccount;
    /**
     * 对讲密码
     */
    String talkPassword;

    /**
     * 被叫账号
     */
    String calledAccount;

    /**
     * 服务器地址 不含端口号
     */
    String ip;
    /**
     * 服务器端口号
     */
    Integer port;

    /**
     * websocket端口号
     */
    Integer wssPort;

    /**
     * 穿透服务器地址
     */
    String stunIp;
    /**
     * 穿透端口号
     */
    Integer stunPort;
    /**
     * 穿透服务器账号
     */
    String stunUser;
    /**
     * 穿透服务器密码
     */
    String stunKey;

    /**
     * 对讲状态编码
     */
    String statusCode;
    /**
     * 对讲状态名称
     */
    String statusName;

    /**
     * Plain and secure WebSocket addresses, held as full URL strings, separately from the ip and
     * port fields.
     */
    String wsUrl;
    String wssUrl;

    /**
     * Starts at -1 so an instance never given a value reads -1, distinct from 0 or 1.
     */
    int haveScreen = -1;

    public int getHaveScreen() {
        return haveScreen;
    }

    public void setHaveScreen(int haveScreen) {
        this.haveScreen = haveScreen;
    }

    public String getTalkAccount() {
        return talkAccount;
    }

    public String getTalkPassword() {
        return talkPassword;
    }

    public String getCalledAccount() {
        return calledAccount;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Returns a boxed Integer; unboxing a null port into an int throws NullPointerException.
     */
    public Integer getPort() {
        return port;
    }

    /**
     * Also nullable, independent of port and of wssUrl.
     */
    public Integer getWssPort() {
        return wssPort;
    }

    public String getStunIp() {
        return stunIp;
    }

    /**
     * Nullable like the other ports; pair it with stunIp to address the traversal server.
     */
    public Integer getStunPort() {
        return stunPort;
    }

    public String getStunUser() {
        return stunUser;
    }

    public String getStunKey() {
        return stunKey;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setTalkAccount(String talkAccount) {
        this.talkAccount = talkAccount;
    }

    public void setTalkPassword(String talkPassword) {
        this.talkPassword = talkPassword;
    }

    public void setCalledAccount(String calledAccount) {
        this.calledAccount = calledAccount;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setWssPort(Integer wssPort) {
        this.wssPort = wssPort;
    }

    public void setStunIp(String stunIp) {
        this.stunIp = stunIp;
    }

    public void setStunPort(Integer stunPort) {
        this.stunPort = stunPort;
    }

    public void setStunUser(String stunUser) {
        this.stunUser = stunUser;
    }

    public void setStunKey(String stunKey) {
        this.stunKey = stunKey;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getWsUrl() {
        return wsUrl;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    public String getWssUrl() {
        return wssUrl;
    }

    public void setWssUrl(String wssUrl) {
        this.wssUrl = wssUrl;
    }
}
