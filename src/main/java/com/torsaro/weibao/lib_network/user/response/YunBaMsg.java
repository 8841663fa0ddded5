/*
 * Holds msgType alone; parsing into this class keeps nothing else from the message.
 */
package com.torsaro.weibao.lib_network.user.response;

/**
 * The envelope of a pushed custom message, read first for its type only.
 */
public class YunBaMsg {
    private String msgType;

    public String getMsgType() {
        return msgType;
    }
}
