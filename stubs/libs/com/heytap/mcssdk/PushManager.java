/*
 * Stand-in for OPPO's push SDK 2.x (com.heytap.mcssdk), which no registry here serves:
 * registration only runs on an OPPO phone, so it just keeps the app key and the callback; no
 * registration id ever comes back.
 */
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushAdapter;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String appKey;
    private PushAdapter callback;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter callback) {
        this.appKey = appKey;
        this.callback = callback;
    }
}
