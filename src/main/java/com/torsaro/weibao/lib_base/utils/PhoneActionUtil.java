/*
 * Builds a tel: intent and chooses ACTION_CALL or ACTION_DIAL by the runtime CALL_PHONE
 * permission, so startActivity is not refused for lack of that permission.
 */
package com.torsaro.weibao.lib_base.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

/**
 * Phone actions: calls a number at once where the app may, otherwise opens the dialer with it.
 */
public class PhoneActionUtil {
    public static void callOrDial(Context context, String phone) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because context may be an application or service context, which can start an
        // activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
