/*
 * Stand-in for Meizu's push SDK, which no registry here serves: registration only runs on a Meizu
 * phone, so it just records the app id it was asked to register with.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    private static String sRegisteredAppId;

    public static void register(Context context, String appId, String appKey) {
        sRegisteredAppId = appId;
    }
}
