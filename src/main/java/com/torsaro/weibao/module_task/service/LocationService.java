/*
 * Foreground service that runs MapHelper location updates and passes each fix to the rest of the
 * app as local broadcasts. The static helpers send a "checkLocation" or "end" flag, or stop the
 * service outright. onStartCommand turns the flag into the checkLocation mode and then calls
 * MapHelper.startLocation or stopSelf. MapHelper calls back onLocation, which may broadcast the
 * fix for check-in, then drops the first two fixes and any later error point before sending
 * REPORT_LOCATION. Failures reach onLocateFail and go out as locateFail;
 * ReportLocationToYunBaService's receiver consumes both REPORT_LOCATION and locateFail.
 */
package com.torsaro.weibao.module_task.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.utils.NotificationUtils;

import java.util.Locale;

/**
 * @Des 定位服务
 */
public class LocationService extends Service implements MapHelper.OnLocationListener {
    private static final String TAG = "LocationService";

    private MapHelper mapHelper;

    /**
     * 用于检查打卡时的定位
     */
    private boolean checkLocation = false;

    /**
     * Counts every fix delivered to onLocation since the service was created; onLocation uses it
     * to keep the first two fixes from being reported.
     */
    private int locateTime = 0;

    AMapLocation lastLocation = null;           // 上一次位置
    /**
     * Stays true until the first fix past the two skipped ones, so that fix is reported without
     * the error-point check.
     */
    boolean isFirstTime = true;                 // 是否第一次



    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mapHelper = new MapHelper(this);
        mapHelper.setOnLocationListener(this);

        // 启动前台服务
        Postcard rescuePostcard = ARouter.getInstance().build("/main/home");
        // Resolving the /main/home route fills in the postcard's destination before
        // NotificationUtils uses it for the foreground notification.
        LogisticsCenter.completion(rescuePostcard);
        // On Android O and later the service goes foreground with notification id 100002 as soon
        // as it is created; below O it runs as an ordinary started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationUtils.getRescueServiceNotification(this, rescuePostcard,
                    "location",
                    "困人救援定位",
                    "困人救援定位服务");
            startForeground(100002, notification);
        }
        Logger.d(String.format(Locale.CHINA, "%s【%s】位置服务 onCreate", "【援】", "LocationService"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; then no flag is handled and
        // location is not restarted.
        if(intent != null) {
            String flag = intent.getStringExtra("flag");
            if(!TextUtils.isEmpty(flag)) {
                if(flag.equals("start")) {
                    Logger.d(String.format(Locale.CHINA, "%s【%s】位置服务 onStartCommand start", "【援】", "LocationService"));
                    Object commonAlarm = intent.getSerializableExtra("data");
                    // A start request with a data extra turns check mode off; without one,
                    // checkLocation keeps the value an earlier command left.
                    if(commonAlarm != null)
                        checkLocation = false;
                    mapHelper.startLocation();
                } else if(flag.equals("end")) {
                    Logger.d(String.format(Locale.CHINA, "%s【%s】位置服务 onStartCommand end", "【援】", "LocationService"));
                    checkLocation = false;
                    stopSelf();
                } else if(flag.equals("checkLocation")) {
                    Logger.d(String.format(Locale.CHINA, "%s【%s】位置服务 onStartCommand checkLocation", "【援】", "LocationService"));
                    // Check mode stays on for every later fix until an end command, or a start
                    // command carrying data, arrives.
                    checkLocation = true;
                    mapHelper.startLocation();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }



    @Override
    public void onDestroy() {
        Logger.d(String.format(Locale.CHINA, "%s【%s】位置服务 onDestroy", "【援】", "LocationService"));
        mapHelper.destroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    /**
     * 打卡时将当前位置广播出去
     */
    private void checkLocation(AMapLocation aMapLocation) {
        // Packs the fix as a LatLng plus its address into a local ACTION_WEIBAO_CHECK_LOCATION
        // broadcast, seen only by receivers registered with the same LocalBroadcastManager.
        Log.d(TAG, "checkLocation() called with: aMapLocation = [" + aMapLocation + "]");
        double latitude = aMapLocation.getLatitude();
        double longitude = aMapLocation.getLongitude();
        LatLng locationNow = new LatLng(latitude, longitude);
        Intent checkOnTaskIntent = new Intent();
        checkOnTaskIntent.putExtra("locationNow", locationNow);
        checkOnTaskIntent.putExtra("locationAddress", aMapLocation.getAddress());
        checkOnTaskIntent.setAction("ACTION_WEIBAO_CHECK_LOCATION");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(checkOnTaskIntent);
    }

    public static void startCheckandReport() {
        Intent startService = new Intent(MyApp.getInstance(), LocationService.class);
        startService.putExtra("flag", "checkLocation");
        Utils.startForegroundService(MyApp.getInstance(), startService);
    }

    public static void endUploadLocation() {
        Intent stopLocation = new Intent(MyApp.getInstance(), LocationService.class);
        stopLocation.putExtra("flag", "end");
        // The end flag goes through a start command instead of stopService, so onStartCommand
        // clears check mode before stopSelf.
        Utils.startForegroundService(MyApp.getInstance(), stopLocation);
    }

    public static void stopLocationService() {
        Intent stopLocation = new Intent(MyApp.getInstance(), LocationService.class);
        // Stops the service directly without passing through onStartCommand, so checkLocation is
        // not cleared first; onDestroy still runs.
        MyApp.getInstance().stopService(stopLocation);
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        locateTime++;
        if(checkLocation) {
            // Check-in broadcasts go out for every fix while check mode is on, including the two
            // fixes that are never reported.
            checkLocation(aMapLocation);
        }
        // Example: fixes 1 and 2 return here with locateTime 1 and 2; fix 3 is the first to reach
        // the reporting code below.
        if (locateTime < 3) {           // 去掉前两个位点
            Logger.d(String.format(Locale.CHINA, "%s【%s】位置服务 第%d个点位，不上传", "【援】", "LocationService", locateTime));
            return;
        }
        if (lastLocation==null&& aMapLocation!=null){
            isFirstTime = true;
            lastLocation = aMapLocation;
        }
        // With the counts above, fix 3 takes this branch and is reported unchecked; from fix 4 on,
        // MapHelper.isErrorPoint decides whether a fix is dropped.
        if (isFirstTime) {
            isFirstTime = false;
        }
        else {
            // 判断位置是否有偏差，有偏差的位置不传
            if (mapHelper.isErrorPoint(aMapLocation)) {
                Log.d(TAG, "onLocation() called >>>>>>>isErrorPoint");
                return;
            }
        }
        Intent intentLocation = new Intent();
        intentLocation.setAction("REPORT_LOCATION");
        // Only latitude, longitude and location type travel in REPORT_LOCATION;
        // ReportLocationToYunBaService stores them as its latest position.
        intentLocation.putExtra("locationNow", new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        intentLocation.putExtra("locationType", aMapLocation.getLocationType());
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intentLocation);
    }


    /**
     * 定位失败
     */
    @Override
    public void onLocateFail(int errorCode) {
        // The raw error code is forwarded; ReportLocationToYunBaService keeps it and pauses
        // uploads while it is non-zero, until the next REPORT_LOCATION arrives.
        Intent intentLocationFailed = new Intent();
        intentLocationFailed.setAction("locateFail");
        intentLocationFailed.putExtra("locationErrorCode", errorCode);
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intentLocationFailed);
    }

}
