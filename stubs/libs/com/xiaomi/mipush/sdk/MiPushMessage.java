/*
 * Stand-in for Xiaomi's push SDK (MiPush), which no registry here serves: a pushed message, its
 * content and extras. The SDK fills it from its own intents, which never arrive here.
 */
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {
    private String content;
    private Map<String, String> extra;

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
