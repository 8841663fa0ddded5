/*
 * Holds one pushed chat message as four values fixed by the constructor, with no setters, so the
 * object is immutable once built. It is Serializable with only String fields, so it can be put
 * into an Intent or Bundle extra.
 */
package com.torsaro.weibao.lib_base.utils.yunba;

/**
 * A chat message that arrived by push: who sent it, its text, its id and the conversation it is in.
 */
public class MessagePushEntity implements java.io.Serializable {
    private final String sender;
    private final String content;
    private final String msgId;
    private final String peer;

    public MessagePushEntity(String sender, String content, String msgId, String peer) {
        this.sender = sender;
        this.content = content;
        this.msgId = msgId;
        this.peer = peer;
    }

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }
}
