/*
 * Stand-in for Huawei's HMS push SDK, which no registry here serves: the message service base
 * class, a plain Service. HMS never delivers here, so the callbacks do nothing and are there to be
 * overridden.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
