/*
 * Handles Xiaomi push callbacks. Pass-through and arrived messages are only logged. A clicked
 * notification that has content and an "ext" extra opens /global/splash through ARouter, passing
 * that extra on. Register results may update mRegId, which is then handed to ThirdPushTokenMgr and
 * sent to the IM SDK on Xiaomi devices.
 */
package com.mivanor.lib_im.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.utils.IMFunc;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {
    /**
     * Last registration ID accepted by this instance; stays null until a register command
     * succeeds.
     */
    private String mRegId;

    /**
     * 接收服务器发送的透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.e("Tencent", "onReceivePassThroughMessage is called. ");
    }

    /**
     * 用户点击了服务器推送的通知消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.e("Tencent", "MessageClicked " + message.toString());

        // All three checks must pass before ext is cast to String. FLAG_ACTIVITY_NEW_TASK is added
        // because navigation() is called here with no activity context.
        if (message.getContent() != null && message.getExtra() != null && message.getExtra().get("ext") != null) {
            // 跳转到Splash页面
            ARouter.getInstance()
                    .build("/global/splash")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("bundle_push_click_msg", (String) message.getExtra().get("ext"))
                    .navigation();
        }
    }

    /**
     * 接收服务器推送的通知消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e("Tencent", "MessageArrived " + message.toString());
    }

    /**
     * 接收注册的结果信息
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument carries the registration ID; a null or empty argument list
        // yields null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Only a register command with result code 0 replaces mRegId; any other result keeps
            // the earlier value.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
        // This runs for every result that reaches this method. A failed or non-register result
        // therefore still sends whatever mRegId holds, which may be null.
        if (IMFunc.isBrandXiaoMi()) {
            Log.e("Tencent", "regId: " + mRegId);
            ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }
}
