/*
 * Stand-in for vivo's push SDK, which no registry here serves: initialisation only runs on a vivo
 * phone, so it just records that it was asked for.
 */
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private boolean initialized;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
        initialized = true;
    }
}
