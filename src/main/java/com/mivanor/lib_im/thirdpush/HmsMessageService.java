/*
 * Receives Huawei push callbacks: data messages are only logged, and on a Huawei device a new
 * token is stored in ThirdPushTokenMgr and then sent on to the IM SDK.
 */
package com.mivanor.lib_im.thirdpush;

import android.util.Log;

import com.huawei.hms.push.RemoteMessage;
import com.tencent.imsdk.utils.IMFunc;

public class HmsMessageService extends com.huawei.hms.push.HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
      // 处理消息
        Log.e("Tencent", "remoteMessage.getData() " + remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        // 获取token
        if (IMFunc.isBrandHuawei()) {
            Log.e("Tencent", "HwPush onNewToken token = " + token);
            // The token is recorded first and pushed to TIM in a second call; on other brands the
            // token is ignored.
            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }
}
