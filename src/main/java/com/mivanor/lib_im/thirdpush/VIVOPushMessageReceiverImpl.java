/*
 * Reacts to vivo push events. A notification click reads the "ext" parameter and, if it is
 * non-empty, opens the /global/splash route through ARouter with that text as
 * bundle_push_click_msg. A new registration ID is only logged.
 */
package com.mivanor.lib_im.thirdpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        // If "ext" is absent, the map returns null; TextUtils.isEmpty treats null as empty, so no
        // navigation happens.
        String clickMsg = (String) message.getParams().get("ext");
        if (!TextUtils.isEmpty(clickMsg)) {
            ARouter.getInstance()
                   .build("/global/splash")
                   .withString("bundle_push_click_msg", clickMsg)
                   .navigation();
        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.e("Tencent", "onReceiveRegId = " + regId);
    }
}
