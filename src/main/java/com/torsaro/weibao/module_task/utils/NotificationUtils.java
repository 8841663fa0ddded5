/*
 * Builds a silent service notification whose tap can open a page given as a routing Postcard. On
 * Android 8.0 and later it first creates a minimum-importance channel whose id is the package name
 * followed by the given id. The rescue variant fixes the title and text and delegates to
 * getServiceNotification.
 */
package com.torsaro.weibao.module_task.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.alibaba.android.arouter.facade.Postcard;
import com.torsaro.weibao.module_task.R;

public class NotificationUtils {


    public static Notification getRescueServiceNotification(Context context, Postcard postcardTarget,
                                                            String channelId, String channelName, String channelDes) {

        // Title "救援服务" (rescue service) and text "服务运行中" (service running) are fixed here.
        return NotificationUtils.getServiceNotification(context, postcardTarget,
                "救援服务", "服务运行中", channelId, channelName, channelDes);
    }


    /**
     * 需要考虑点击跳转的页面
     *
     * @param postcardTarget 点击通知时打开的页面
     */
    public static Notification getServiceNotification(Context context, Postcard postcardTarget,
                                                      String contentTitle, String contentText,
                                                      String channelId, String channelName, String channelDes) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package name is prepended, e.g. "com.example.app" + "loc" gives
            // "com.example.app.loc" only if the given id begins with a dot; otherwise the two are
            // joined directly.
            channelId = context.getPackageName() + channelId;
            //8.0


            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(channelDes);
            if (notificationManager != null) {
                // Creating a channel with an existing id does not duplicate it; the system keeps
                // one channel and can update its name and description.
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new Notification.Builder(context.getApplicationContext(), channelId);
        } else {
            // Before 8.0 the builder takes no channel id.
            notificationBuilder = new Notification.Builder(context.getApplicationContext());
        }


        //准备启动 Activity
        if (postcardTarget != null) {
            // The tap opens the class returned by the Postcard's getDestination. Request code 1 is
            // shared by every call, so matching intents resolve to the same PendingIntent.
            Intent intent = new Intent(context, postcardTarget.getDestination());
            PendingIntent pendingActionIntent = PendingIntent.getActivity(context, 1, intent, 0);
            notificationBuilder.setContentIntent(pendingActionIntent);
        }

        // A zero-length vibration, no sound and cleared defaults together keep the notification
        // silent.
        notificationBuilder.setVibrate(new long[]{0});
        notificationBuilder.setSound(null);
        notificationBuilder.setDefaults(0);


        // The launcher drawable is used as both the large icon, decoded to a bitmap, and the small
        // icon.
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setContentTitle(contentTitle)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText(contentText);

        return notificationBuilder.build();
    }
}
