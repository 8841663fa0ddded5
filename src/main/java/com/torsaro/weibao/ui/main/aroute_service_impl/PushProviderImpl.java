/*
 * A routed service that maps the push interface onto the app's helpers. Login goes to the IM push
 * library, incoming push and chat messages become notifications through NotificationHelper, and
 * clearing removes every notification this app posted. init does nothing, so the other calls need
 * no setup first.
 */
package com.torsaro.weibao.ui.main.aroute_service_impl;

import com.torsaro.weibao.framework.v2.service.notification.NotificationHelper;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivanor.lib_im.PushLifeCallback;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.push.IPushProvider;
import com.torsaro.weibao.lib_base.utils.yunba.MessagePushEntity;

/**
 * The push features behind IPushProvider: IM login, the app's notifications and the payload a
 * phone maker's push hands to the splash screen when its notification is clicked.
 */
@Route(path = "/main/service_push_logic_center")
public class PushProviderImpl implements IPushProvider {
    private static final String TAG = "PushProviderImpl";

    @Override
    public void init(Context context) {
    }

    @Override
    public void clearNotify() {
        // cancelAll removes only this app's notifications, and the null check covers a missing
        // service.
        NotificationManager manager = (NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    @Override
    public void pushLogin(String account, String password) {
        PushLifeCallback.pushLogin(account, password);
    }

    @Override
    public void handlePushMessage(String callback) {
        Log.d(TAG, "push message " + callback);
        // The raw callback string is logged in full and passed unchanged to the notification
        // helper.
        NotificationHelper.showNoticeFromYunba(callback);
    }

    /**
     * The click payload the phone makers' receivers put on the splash intent; null when the
     * splash was not opened from a push notification.
     */
    @Override
    public String initOfflinePushData(Intent intent) {
        return intent == null ? null : intent.getStringExtra("bundle_push_click_msg");
    }

    @Override
    public void handleChatMessage(MessagePushEntity messagePushEntity) {
        // messagePushEntity must not be null, because its sender and content are read before the
        // notification is built.
        Log.d(TAG, "chat message from " + messagePushEntity.getSender() + ": " + messagePushEntity.getContent());
        NotificationHelper.showNoticeOfChatMessage(messagePushEntity);
    }
}
