/*
 * Stand-in for OPPO's push SDK 2.x (com.heytap.mcssdk), which no registry here serves: a pushed
 * message and its content. The SDK fills it from its own intents, which never arrive here.
 */
package com.heytap.mcssdk.mode;

public class SptDataMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
