/*
 * Handles OPPO App Push callbacks by passing each message kind to the base AppPushService and
 * then, for app and SPT data messages, logging their content. Command messages are forwarded
 * without logging.
 */
package com.mivanor.lib_im.thirdpush;

import android.content.Context;
import android.util.Log;

import com.heytap.mcssdk.AppPushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

/**
 * Service for App Push message push.
 */
public class OppoAppPushMessageService extends AppPushService {
    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        // Forwards to the base class unchanged; nothing is logged for commands.
        super.processMessage(context, commandMessage);
    }

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        Log.e("Tencent", "Receive AppMessage:" + appMessage.getContent());

    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // Passes the application context to the base handler instead of the context it was given.
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        Log.e("Tencent", "Receive SptDataMessage:" + sptDataMessage.getContent());
    }
}
