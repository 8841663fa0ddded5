/*
 * Stand-in for vivo's push SDK, which no registry here serves: the receiver base class, a plain
 * BroadcastReceiver. The SDK's own intents never arrive here, so onReceive does nothing and the
 * callbacks are there to be overridden.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
