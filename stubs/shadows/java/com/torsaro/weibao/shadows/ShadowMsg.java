/*
 * Stand-in for Tencent IM's message holder com.tencent.imsdk.conversation.Msg (com.tencent.imsdk:
 * imsdk) under Robolectric: every TIMMessage keeps its content in a Msg, whose methods read and
 * write a message of the native library libImSDK, which cannot be loaded on the JVM. This shadow
 * keeps that content in Java (sender, id, time, conversation and the elements in order), so the
 * real TIMMessage on top of it works: added elements are counted and read back, and a message the
 * IM stand-in (ShadowTIMManager) delivers answers its sender, id and conversation.
 */
package com.torsaro.weibao.shadows;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.conversation.Msg;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(Msg.class)
public class ShadowMsg {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender = "";
    private String msgId = "";
    private long time;
    private TIMConversation conversation;

    /** Fills a message received from another account, as the SDK's receiving side would. */
    public void receive(String msgId, String sender, long timeSeconds, TIMConversation conversation) {
        this.msgId = msgId == null ? "" : msgId;
        this.sender = sender == null ? "" : sender;
        this.time = timeSeconds;
        this.conversation = conversation;
    }

    @Implementation
    protected String getSender() {
        return sender;
    }

    @Implementation
    protected boolean setSender(String sender) {
        this.sender = sender;
        return true;
    }

    @Implementation
    protected String msgid() {
        return msgId;
    }

    @Implementation
    protected long time() {
        return time;
    }

    @Implementation
    protected boolean setTimestamp(long time) {
        this.time = time;
        return true;
    }

    @Implementation
    protected int elemSize() {
        return elements.size();
    }

    @Implementation
    protected int addElem(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    @Implementation
    protected TIMElem getElement(int index) {
        return index < elements.size() ? elements.get(index) : null;
    }

    @Implementation
    protected TIMConversation getConversation() {
        return conversation;
    }
}
