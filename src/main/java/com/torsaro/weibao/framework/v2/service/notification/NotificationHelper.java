/*
 * Builds and posts Android status-bar notifications for incoming push messages and returns a
 * persistent notification for a running service, all through one shared NotificationManager. Each
 * message path first calls initNotify. That call uses setAndChooseChannel to replace the static
 * builder, tied to a sound channel on Android 8.0+ or with sound and vibration from stored
 * preferences on older versions, and then fills in title and text. The caller then attaches its
 * own PendingIntent and posts under the current notifyId before incrementing it. Because the
 * builder is static, initNotify must run before mBuilder is used.
 */
package com.torsaro.weibao.framework.v2.service.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RawRes;
import androidx.core.app.NotificationCompat;

import com.torsaro.weibao.R;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.lib_base.utils.app_manage.App_QueueActivity_TargetActivityMiss;
import com.torsaro.weibao.lib_base.utils.yunba.MessagePushEntity;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_network.core.constants.NoticeConstants;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_global.start.SplashActivity;
import com.torsaro.weibao.ui.main.MainActivity;

public class NotificationHelper {
    /**
     * Fetched once when the class loads, so MyApp's instance must already exist.
     */
    private final static NotificationManager mNotificationManager = (NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Null until setAndChooseChannel first runs, and replaced with a fresh builder on every
     * initNotify call.
     */
    private static NotificationCompat.Builder mBuilder;
    /**
     * Serves both as the notification id and as the PendingIntent request code. It starts at 100
     * and is incremented after each post, so new messages do not replace older ones and
     * FLAG_UPDATE_CURRENT does not overwrite an earlier message's extras.
     */
    private static int notifyId = 100;

    /**
     * Placeholder content intent with an empty Intent and request code 1. The message paths
     * overwrite it before posting.
     */
    public static PendingIntent getDefalutIntent(int flags) {
        return PendingIntent.getActivity(MyApp.getInstance(), 1, new Intent(), flags);
    }

    /**
     * Sets the fields common to all message notifications. Sound and vibration come from the
     * channel or builder chosen in setAndChooseChannel.
     */
    public static void initNotify(String title, String content, @RawRes int soundId) {
        setAndChooseChannel(soundId);
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setTicker("通知")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(R.drawable.push_logo_img)
                .setLights(Color.BLUE, 300, 1000);
    }

    /**
     * On Android 8.0+, a sound of R.raw.warning_1 selects the "ding1" channel and any other sound
     * selects "du1". For example, R.raw.warning lands on "du1".
     */
    public static void setAndChooseChannel(@RawRes int soundId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "com.torsaro.weibao.channelId_du1";
            String name = "消息设置";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            // The channel built just above is discarded in this case and never registered.
            if (soundId == R.raw.warning_1) {
                channelId = "com.torsaro.weibao.channelId_ding1";
                name = "声音设置";
                notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            }
            notificationChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + MyApp.getInstance().getPackageName() + "/" + soundId), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 500, 1000});
            mNotificationManager.createNotificationChannel(notificationChannel);
            //  安卓8.0 开始 使用 NotificationChannel 即android 8.0之后
            mBuilder = new NotificationCompat.Builder(MyApp.getInstance(), channelId);
        } else {
            mBuilder = new NotificationCompat.Builder(MyApp.getInstance());
            // Each preference defaults to true when it has never been stored.
            boolean open_voice = SharedPreferencesUtils.getInstance().getBoolean("Checked_open_voice", true);
            boolean open_vibration = SharedPreferencesUtils.getInstance().getBoolean("Checked_open_vibration", true);
            boolean open_voice_ding = SharedPreferencesUtils.getInstance().getBoolean("notification_push_voice_ding", true);
            if (open_vibration) {
                mBuilder.setVibrate(new long[]{1000, 500, 1000});
            } else {
                // A single zero-length entry turns vibration off for this notification.
                mBuilder.setVibrate(new long[]{0});
            }
            // Sound plays only when voice is enabled and either the sound is R.raw.warning or the
            // "ding" preference is on. For example, with voice on and ding off, warning plays but
            // warning_1 is silent.
            if (open_voice && ((soundId == R.raw.warning) || open_voice_ding)) {
                mBuilder.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + MyApp.getInstance().getPackageName() + "/" + soundId));
            } else {
                mBuilder.setSound(null);
            }
            // Clearing the defaults keeps the system default sound, vibration and lights from
            // being added on top of the explicit settings.
            mBuilder.setDefaults(0);
        }
    }

    public static void dealWithNotice(String msg_type, String title, Notice notice, String overview, @RawRes int soundId) {

        initNotify(title, overview, soundId);
        Intent intent;

        // Routes the tap to MainActivity with the message type and Notice as extras. SINGLE_TOP
        // with CLEAR_TOP reuses an existing MainActivity instead of stacking a new one.
        intent = new Intent(MyApp.getInstance(), MainActivity.class);
        intent.setAction("msg_redirect");
        intent.putExtra("msg_type", msg_type);
        intent.putExtra("msg_obj", notice);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("direction", "noticeFragment");
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApp.getInstance(), notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        // Posts before incrementing, so the id and the request code above share the same value.
        mNotificationManager.notify(notifyId, mBuilder.build());
        notifyId++;
    }

    /**
     * 处理云巴消息
     */
    public static void showNoticeFromYunba(final String notice) {
        try {
            // Any parse or lookup failure in this block, including a null msg_type, ends in the
            // catch below and no notification is shown.
            YunBaNotice yunBasNotice = JsonUtil.fromJson(notice, YunBaNotice.class);
            final String title = yunBasNotice.getTitle();
            final String overview = yunBasNotice.getOverview();
            final String msg_type = yunBasNotice.getMsgType();
            final Notice notice_obj = yunBasNotice.getNotice();

            //app处于前台且为G1001急救消息时，直接跳转到报警页
            if (AppActivityManager.INSTANCE.isAppForeground() && msg_type.equals(NoticeConstants.G1001.getCode())) {
                Bundle fastRescueBundle = new Bundle();
                fastRescueBundle.putSerializable("bundle_data_key1", notice_obj);
                App_QueueActivity_TargetActivityMiss.INS().startActivityOrQueueByAroute(
                        "/main/home",
                        "/global/alert",
                        fastRescueBundle
                );
                return;
            }

            // G1001 (when in the background), J1016, J1004 and J1013 use R.raw.warning, which is
            // the "du1" channel on 8.0+. Every other type uses R.raw.warning_1, the "ding1"
            // channel.
            NoticeConstants msgType = NoticeConstants.get(msg_type);
            switch (msgType) {
                case G1001:
                case J1016:
                case J1004:
                case J1013:
                    dealWithNotice(msg_type, title, notice_obj, overview, R.raw.warning);
                    break;
                default:
                    dealWithNotice(msg_type, title, notice_obj, overview, R.raw.warning_1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 维保救援的入口通知
     */
    public static Notification showCzNotify() {
        // Builds but does not post the notification; it is returned to the caller. The channel
        // uses low importance, so it makes no sound.
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "com.torsaro.weibao.channelId_service";
            NotificationChannel serviceChannel = new NotificationChannel(channelId, "维保救援", NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(serviceChannel);
            builder = new NotificationCompat.Builder(MyApp.getInstance(), channelId);
        } else {
            builder = new NotificationCompat.Builder(MyApp.getInstance());
        }
        Intent startIntent = new Intent(MyApp.getInstance(), SplashActivity.class);
        // Uses request code 0 and no flags, which keeps it distinct from the message intents that
        // start at 100.
        PendingIntent pIntent = PendingIntent.getActivity(MyApp.getInstance(), 0,
                startIntent, 0);
        builder.setTicker("维保救援")
                .setContentTitle("维保救援")
                .setSmallIcon(R.drawable.ic_launcher)
                .setWhen(0)
                .setAutoCancel(false)
                .setContentText("维保救援正在运行中").setContentIntent(pIntent);
        Notification notification = builder.build();
        // The flags are applied to the built Notification rather than the builder, so they take
        // effect on the returned object.
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR; // 设置常驻 Flag
        notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT; // 设置通知不能通过滑动删除
        notification.flags = notification.flags | Notification.FLAG_FOREGROUND_SERVICE;
        return notification;
    }

    public static void clearNotify() {
        // Cancels every notification this app has posted through the manager.
        mNotificationManager.cancelAll();
    }

    /**
     * 显示聊天相关消息，跳转至MainActivity
     */
    public static void showNoticeOfChatMessage(MessagePushEntity message) {
        // Chat messages always use R.raw.warning_1, so they go to the "ding1" channel on 8.0+.
        initNotify(message.getSender(), message.getContent(), R.raw.warning_1);
        Intent intent = new Intent();
        // Three cases. With no activities running, the tap opens SplashActivity with the message.
        // With the app in the background or MainActivity not on top, it opens MainActivity with a
        // delivery action. With MainActivity showing in the foreground, nothing is posted,
        // although initNotify has already rebuilt the builder.
        if (AppActivityManager.INSTANCE.activitySize() == 0) { //app被用户杀掉没在运行
            intent.setClass(MyApp.getInstance(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("bundle_msg_info_splash_delivery", message);
        } else if (!AppActivityManager.INSTANCE.isAppForeground() || !(AppActivityManager.INSTANCE.topActivity() instanceof MainActivity)) {
            intent.setClass(MyApp.getInstance(), MainActivity.class);
            intent.setAction("action_msg_info_main_delivery");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("bundle_msg_info_main_delivery", message);
        } else return;
        // Uses the same shared counter as dealWithNotice, so chat and push notifications never
        // share an id.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApp.getInstance(), notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        mNotificationManager.notify(notifyId, mBuilder.build());
        notifyId++;
    }
}
