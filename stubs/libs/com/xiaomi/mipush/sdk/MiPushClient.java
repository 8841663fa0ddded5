/*
 * Stand-in for Xiaomi's push SDK (MiPush), which no registry here serves: registration only runs
 * on a Xiaomi phone, so it just records the app id it was asked to register with.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String sRegisteredAppId;

    public static void registerPush(Context context, String appId, String appKey) {
        sRegisteredAppId = appId;
    }
}
