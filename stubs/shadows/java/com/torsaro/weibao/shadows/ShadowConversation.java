/*
 * Stand-in for Tencent IM's conversation holder com.tencent.imsdk.conversation.Conversation
 * (com.tencent.imsdk:imsdk) under Robolectric: every TIMConversation keeps one, made by a call into
 * the native library libImSDK, which cannot be loaded on the JVM. Shadowed, the class is
 * instrumented and its native calls answer nothing, so a TIMConversation can be made; this shadow
 * keeps the conversation's unread count, which goes up with each message the IM stand-in
 * (ShadowTIMManager) delivers in it. Nothing marks a message read here.
 */
package com.torsaro.weibao.shadows;

import com.tencent.imsdk.conversation.Conversation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Conversation.class)
public class ShadowConversation {
    private int unread;

    /** A message came in. */
    public void received() {
        unread++;
    }

    @Implementation
    protected int getUnreadMessageNum() {
        return unread;
    }
}
