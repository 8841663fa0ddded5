/*
 * Keeps a process-wide map from order id to the rescue's alarm and uses it when position reporting
 * starts. Starting sends two foreground-service intents: a "start" flag to LocationService, then
 * the report START action, which carries the remembered alarm when there is one. Stopping sends
 * the END_BY_SELF local broadcast first and then stops locating. rememberAlarm must run before
 * startResuceService, or the alarm does not travel with the intent. getNoticeTaskId is a separate
 * helper that reads the task id out of pushed notice JSON.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.lib_network.core.ConstantsNew;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_task.service.LocationService;
import com.torsaro.weibao.module_task.service.ReportLocationToYunBaService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Starts and ends the position reporting of a rescue: LocationService locates and broadcasts each
 * fix, ReportLocationToYunBaService uploads the latest one for the rescue's alarm.
 */
public class RescueService {
    private static final String TAG = "RescueService";
    /** The alarms of the rescues opened in this process, by order id. */
    private static final Map<String, CommonAlarm> ALARMS = new HashMap<>();

    /**
     * Never instantiated; the only state is the static ALARMS map.
     */
    private RescueService() {
    }

    /**
     * Keeps the rescue's alarm for startResuceService; the rescue page calls it once its order is
     * loaded.
     */
    public static void rememberAlarm(CommonAlarm alarm) {
        // An alarm without an order id could never be looked up by startResuceService, so it is
        // dropped. A second alarm for the same order id replaces the first. Nothing in this class
        // ever removes an entry.
        if (alarm != null && !TextUtils.isEmpty(alarm.getOrderId())) {
            ALARMS.put(alarm.getOrderId(), alarm);
        }
    }

    /**
     * Starts locating and the report service. The report service uploads only once it holds the
     * rescue's CommonAlarm ("commonAlarm" extra of REPORT_START): the one rememberAlarm kept for
     * this order id; without one it waits without uploading.
     */
    public static void startResuceService(String orderId) {
        Logger.d(String.format(Locale.CHINA, "%s【%s】开始救援上报 orderId = %s", "【援】", TAG, orderId));
        Context context = MyApp.getInstance();

        // The "start" flag extra is the only data passed to LocationService.
        Intent location = new Intent(context, LocationService.class);
        location.putExtra("flag", "start");
        Utils.startForegroundService(context, location);

        Intent report = new Intent(context, ReportLocationToYunBaService.class);
        report.setAction(ConstantsNew.ReportLocation.START);
        // The lookup uses the exact order id passed in. A null or unknown id finds no alarm, so
        // the intent goes out without the extra.
        CommonAlarm alarm = ALARMS.get(orderId);
        if (alarm != null) {
            report.putExtra("commonAlarm", alarm);
        }
        Utils.startForegroundService(context, report);
    }

    /**
     * Ends the reporting the same way a REPORT_END broadcast does, and stops locating. Safe to call
     * when nothing is running: the broadcast then has no receiver and stopService does nothing.
     */
    public static void stopResuceService() {
        Logger.d(String.format(Locale.CHINA, "%s【%s】结束救援上报", "【援】", TAG));
        Context context = MyApp.getInstance();
        Intent end = new Intent(ConstantsNew.ReportLocation.END_BY_SELF);
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // process see it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(end);
        LocationService.stopLocationService();
    }

    /**
     * The task id (the rescue's alarm number) of a pushed notice given as YunBaNotice JSON; null
     * when the JSON is empty, unreadable or carries no notice.
     */
    public static String getNoticeTaskId(String noticeJson) {
        if (TextUtils.isEmpty(noticeJson)) {
            return null;
        }
        try {
            // Both the parse result and its notice are null-checked, so a JSON without a notice
            // object yields null rather than a NullPointerException.
            YunBaNotice yunBaNotice = JsonUtil.fromJson(noticeJson, YunBaNotice.class);
            Notice notice = yunBaNotice == null ? null : yunBaNotice.getNotice();
            return notice == null ? null : notice.getTaskId();
        } catch (JsonParseException e) {
            // Only JsonParseException is caught. The raw JSON is logged with the error, and the
            // caller gets null.
            Logger.e(e, String.format(Locale.CHINA, "%s【%s】通知解析失败 json = %s", "【援】", TAG, noticeJson));
            return null;
        }
    }
}
