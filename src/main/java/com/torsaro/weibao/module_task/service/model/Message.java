/*
 * Wraps a Content payload with a message type string; only the content has a getter.
 */
package com.torsaro.weibao.module_task.service.model;

public class Message {
    String msgType;
    Content content;
    public Message(String type, Content content) {
        this.msgType = type;
        this.content = content;
    }

    public Content getContent() {
        return content;
    }
}
