/*
 * Returns an identifier for the device. It tries the telephony device ID first, then the secure
 * ANDROID_ID with an "Android_ID:" prefix, then an ID stored in LocalCache. If none of these is
 * available, it creates "DUID:" plus a random number and saves it for later calls.
 */
package com.torsaro.weibao.lib_base.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;

public class DeviceManager {

    public static String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) MyApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        // Reading the telephony ID can throw, for example when the phone-state permission is
        // missing. The error is printed and the next source is tried.
        try {
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        try {
            String androidId = Settings.Secure.getString(MyApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                return "Android_ID:" + androidId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (deviceId == null) {
            deviceId = LocalCache.getIMEIDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "DUID:" + Math.random();
                LocalCache.saveIMEIDeviceId(deviceId);
            }
        }

        return deviceId;
    }
}
