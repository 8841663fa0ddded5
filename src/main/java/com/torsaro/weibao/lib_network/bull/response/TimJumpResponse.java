/*
 * Describes a jump for a message: an Integer jumpTo code, a CommonOrder param, a readOnly flag and
 * a msgType string, each with a plain getter and setter.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;

public class TimJumpResponse {
    /**
     * These Integer fields stay null when absent, so unboxing them to compare with an int literal
     * throws a NullPointerException.
     */
    private Integer jumpTo;
    private CommonOrder param;
    private Integer readOnly;	// 1、已读 0、未读


    public Integer getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Integer readOnly) {
        this.readOnly = readOnly;
    }

    public Integer getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(Integer jumpTo) {
        this.jumpTo = jumpTo;
    }

    public CommonOrder getParam() {
        return param;
    }

    public void setParam(CommonOrder param) {
        this.param = param;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    private String msgType;	//消息类型

}
