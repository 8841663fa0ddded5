/*
 * Handles OPPO push callbacks through PushService in the same way: every message kind goes to the
 * base handler, and app and SPT data messages also have their content logged.
 */
package com.mivanor.lib_im.thirdpush;

import android.content.Context;
import android.util.Log;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class OppoPushMessageService extends PushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
    }

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        Log.e("Tencent", "Receive AppMessage:" + appMessage.getContent());
    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // Passes the application context to the base handler instead of the context it was given,
        // as in the App Push service.
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        Log.e("Tencent", "Receive SptDataMessage:" + sptDataMessage.getContent());
    }
}
