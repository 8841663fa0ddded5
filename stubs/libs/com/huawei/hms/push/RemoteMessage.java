/*
 * Stand-in for Huawei's HMS push SDK, which no registry here serves: a pushed message and its data
 * payload. HMS fills it from its own intents, which never arrive here.
 */
package com.huawei.hms.push;

public class RemoteMessage {
    private String data;

    public String getData() {
        return data;
    }
}
