/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which no registry here serves: the
 * app only hands it its configs at start, so it keeps them and the SDKAppID it was started with.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static TUIKitConfigs sConfigs;
    private static int sSdkAppId;

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = new TUIKitConfigs();
        }
        return sConfigs;
    }

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        sSdkAppId = sdkAppId;
        sConfigs = configs;
    }
}
