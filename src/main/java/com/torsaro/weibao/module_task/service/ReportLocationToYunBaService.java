/*
 * Foreground service that uploads the latest position for a rescue alarm every five seconds. A
 * REPORT_START intent supplies the CommonAlarm and starts the timer. The local broadcast receiver
 * keeps lastPosition, lastLocationType and locationeErrorCode up to date from REPORT_LOCATION and
 * locateFail, and the timer reads those fields. A tick is skipped when there is no position, no
 * alarm or a locate error, and a point stops being resent once it has gone out three times in a
 * row. The service stops itself on REPORT_END, or on REPORT_END_FROM_YUNBA for the same alarm
 * number; ARRIVED_AUTO forces one extra upload.
 */
package com.torsaro.weibao.module_task.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.amap.CoordinateTransformUtil;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.pigeon.request.ReportTrackRequest;
import com.torsaro.weibao.lib_network.user.inner.UserInfo;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_task.modules.rescue.RescueService;
import com.torsaro.weibao.module_task.utils.NotificationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ReportLocationToYunBaService extends Service implements CallbackTCP {
    private static final String TAG = "ReportLo2Yun";
    /**
     * Non-zero means the last locate attempt failed. It is set from locateFail and cleared to 0 by
     * the next REPORT_LOCATION, and uploads pause while it is non-zero.
     */
    private int locationeErrorCode;
    private final String alias = "_wb";
    /**
     * Alarm being reported; null until a REPORT_START with a commonAlarm extra arrives, and
     * replaced by each later one.
     */
    private CommonAlarm commonAlarm;
    /**
     * Handle of the five-second timer; null or disposed means no timer is running.
     */
    private Disposable reportDisposable;
    /**
     * Latest position received, kept in the coordinates the broadcast carries and converted only
     * at upload time.
     */
    private LatLng lastPosition;
    /**
     * Stays -1 until the first REPORT_LOCATION arrives, and is set to -1 again when that broadcast
     * lacks a locationType.
     */
    private int lastLocationType = -1;
    /**
     * Last position handed to the upload call, used with samePositionCount to suppress repeats; it
     * is set whether or not the request then succeeds.
     */
    private LatLng reportedLastPosition;

    // 连续上传相同点位计数
    private int samePositionCount;


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Postcard rescuePostcard = ARouter.getInstance().build("/main/home");
        LogisticsCenter.completion(rescuePostcard);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationUtils.getRescueServiceNotification(this, rescuePostcard,
                    "report",
                    "困人救援上报",
                    "困人救援上报服务");
            startForeground(100004, notification);
        }
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("REPORT_LOCATION");
        iFilter.addAction("REPORT_END");
        iFilter.addAction("REPORT_END_FROM_YUNBA");
        iFilter.addAction("locateFail");
        iFilter.addAction("ARRIVED_AUTO");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(broadcastReceiver, iFilter);
        Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务 onCreate", "【援】", "ReportLo2Yun"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        if(intent!=null){
            // Only REPORT_START with a non-null alarm starts reporting; other start intents,
            // including a null one after a restart, change nothing.
            if("REPORT_START".equals(intent.getAction())){
                CommonAlarm alarm = (CommonAlarm) intent.getSerializableExtra("commonAlarm");
                if(alarm!=null) {
                    commonAlarm = alarm;
                    startReport();
                }
            }
        }



        return super.onStartCommand(intent, flags, startId);
    }

    private void startReport() {
        Log.d(TAG, "startReport() called.....");
        // A second REPORT_START while the timer runs only swaps commonAlarm, so the timer never
        // fires twice per period.
        if(reportDisposable==null||reportDisposable.isDisposed()){
            // interval(0, 5 s) ticks at once and then every five seconds on RxJava's computation
            // scheduler, while the receiver writes the shared fields on the main thread.
            reportDisposable = Observable.interval(0,5, TimeUnit.SECONDS)
                    .subscribe((Long aLong)->{
                        if(locationeErrorCode==0) {

                            //没有定位数据，不上传
                            if (lastPosition == null || commonAlarm == null) {
                                return;
                            }

                            //已有上次上报的点位
                            if (reportedLastPosition != null) {
                                //判断和上次上报的点位是否相同
                                if (reportedLastPosition.latitude == lastPosition.latitude && reportedLastPosition.longitude == lastPosition.longitude) {
                                    //连续上传重复点位计数
                                    samePositionCount++;
                                    // Example: point P is uploaded on tick 1 while
                                    // reportedLastPosition is null, then on ticks 2 and 3 as the
                                    // count reaches 1 and 2. On tick 4 the count reaches 3, and P
                                    // is skipped from then on until a different point resets the
                                    // count. The comparison uses exact double equality.
                                    if (samePositionCount >= 3) {
                                        Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务 连续几次和上次上报的点位相同，取消上报 count = %d", "【援】", "ReportLo2Yun", samePositionCount));
                                        return;
                                    }
                                } else {
                                    // 点位不同,计数清零
                                    samePositionCount = 0;
                                }
                            }

                            reportPointToYunba();

                        } else {
                            // While a locate error is set nothing is uploaded; the last position
                            // is kept for when REPORT_LOCATION clears the error.
                            Log.i(TAG, String.format("startReport: 定位失败 errorCode = %d", locationeErrorCode));
                            // 定位失败
                        }

                    });
        }

    }

    //上报所在位置
    private void reportPointToYunba() {
        // Without cached user info nothing is sent and reportedLastPosition is left as it was.
        UserInfo userInfo = LocalCache.getUserInfo();
        if (userInfo != null) {
            int guid = userInfo.getGuid();
            // The stored GCJ-02 point is converted to BD-09 before upload; the converter takes
            // longitude first, and pt[0] and pt[1] go into the content in that order.
            double[] pt = CoordinateTransformUtil.gcj02tobd09(lastPosition.longitude, lastPosition.latitude);
            ReportTrackRequest.Content content = new ReportTrackRequest.Content(
                    null,
                    commonAlarm.getAlarmNo(),
                    String.valueOf(pt[0]),
                    String.valueOf(pt[1]),
                    commonAlarm.getRegisterCode(),
                    guid,
                    lastLocationType
            );
            ReportTrackRequest reportTrackRequest = new ReportTrackRequest("W2001", content);
            // The JSON string only feeds the log line below; the service call sends the request
            // object itself.
            String json = JsonUtil.toJson(reportTrackRequest);
            // The call runs on the io scheduler and its result is handled on the main thread;
            // success and failure are only logged, with no retry.
            ServerManagerV2.INS.getPigeonService()
                    .reportTrack(reportTrackRequest)
                    .concatMap(new FlatMapFunction<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o ->
            {
                Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务成功", "【援】", "ReportLo2Yun"));
            }, (Throwable throwable) -> {

                Logger.e(throwable, String.format(Locale.CHINA, "%s【%s】点位上报服务失败", "【援】", "ReportLo2Yun"));
            });
            // Set right after subscribing, before any response arrives, so a failed upload still
            // counts as reported for duplicate suppression.
            reportedLastPosition= lastPosition;
            Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务 json = %s", "【援】", "ReportLo2Yun", json));
        } else {
            Log.e(TAG, "user info is null!!!!!");
        }

    }
/**
 * Server replies are ignored; the callback is a no-op.
 */
@Override
public void response(String responseStr) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the timer stops further ticks; without this the interval would keep uploading
        // after the service has ended.
        if(reportDisposable!=null) {
            reportDisposable.dispose();
            reportDisposable = null;
        }
        // Balances the registration made in onCreate.
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(broadcastReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务 onDestroy", "【援】", "ReportLo2Yun"));
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REPORT_LOCATION".equals(intent.getAction())) {
                // A broadcast without a position is ignored and leaves the error code as it was.
                LatLng locationNow = intent.getParcelableExtra("locationNow");
                int locationType = intent.getIntExtra("locationType", -1);
                Log.d(TAG, ">>>onReceive() called with: REPORT_LOCATION = " + locationNow + "]");
                if (locationNow == null) {
                    return;
                }
                lastPosition = locationNow;
                lastLocationType = locationType;
                // A fresh fix means locating works again, so uploads resume on the next tick.
                locationeErrorCode = 0;
            }

            if ("REPORT_END".equals(intent.getAction())) {
                ReportLocationToYunBaService.this.stopSelf();
                Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务 onReceive END_BY_SELF", "【援】", "ReportLo2Yun"));
            }

            if ("REPORT_END_FROM_YUNBA".equals(intent.getAction())) {
                // Stops only when the notice's task id equals the current alarm number; with no
                // alarm or no alarm number the service keeps running.
                String noticeTaskId = RescueService.getNoticeTaskId(intent.getStringExtra("bundle_data_key1"));
                if(commonAlarm != null && commonAlarm.getAlarmNo() != null && commonAlarm.getAlarmNo().equals(noticeTaskId)) {
                    ReportLocationToYunBaService.this.stopSelf();
                    Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务 onReceive END_BY_YUNBA", "【援】", "ReportLo2Yun"));
                }
            }

            // A missing locationErrorCode extra reads as 0, which the timer treats as no error.
            if ("locateFail".equals(intent.getAction())) {
                //定位失败
                locationeErrorCode = intent.getIntExtra("locationErrorCode", 0);

            }

            if("ARRIVED_AUTO".equals(intent.getAction())) {
                Logger.d(String.format(Locale.CHINA, "%s【%s】点位上报服务 接收到自动到达消息，马上上报一次", "【援】", "ReportLo2Yun"));
                // Uploads at once, outside the five-second schedule, under the same preconditions
                // as a tick but without the duplicate check; reportedLastPosition is still
                // updated.
                if(locationeErrorCode == 0 && lastPosition != null && commonAlarm != null) {
                    reportPointToYunba();
                }
            }
        }
    };
}
