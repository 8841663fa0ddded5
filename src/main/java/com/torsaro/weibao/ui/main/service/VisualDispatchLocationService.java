/*
 * Runs as a foreground service that starts continuous AMap location at a three-second interval and
 * records each successful fix. Once LOCATION_LIMIT fixes have arrived after a start command, it
 * uploads the gathered points as one track request and then stops itself. onCreate builds the
 * client, listener and options, onStartCommand applies the options and starts location, and
 * onDestroy tears everything down. The latLngs and trackParams lists grow in step, so the upload
 * can pair each point with its time and type by index.
 */
package com.torsaro.weibao.ui.main.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.lib_network.bull.request.SaveTracksRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.utils.NotificationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 可视化派遣定位上报 service
 *
 */
public class VisualDispatchLocationService extends Service {
    private static final String TAG = "vdlservice";
    /**
     * Raw fixes, one per successful callback, kept parallel to trackParams: index i of both lists
     * describes the same fix.
     */
    private List<LatLng> latLngs;
    //声明AMapLocationClient类对象，定位发起端
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象，定位参数
    public AMapLocationClientOption mLocationOption;

    private List<SaveTracksRequest.TrackParam> trackParams;
    private Disposable disposable;

    /**
     * Counts successful fixes since the last onStartCommand; reaching LOCATION_LIMIT triggers the
     * upload.
     */
    private int mLocationLimit;
    /**
     * With a limit of 1, the first successful fix after a start is uploaded. Later fixes push the
     * count to 2 and beyond, which never equals the limit again.
     */
    private static final int LOCATION_LIMIT = 1;

    public VisualDispatchLocationService() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // 设置为前台service
        Notification startNotification = NotificationUtils.getServiceNotification(this, null,
                "可视化派遣", "可视化派遣服务", "VisualDispatch", "可视化派遣",
                "可视化派遣服务");
        // From Android O on, the service is promoted to the foreground with this notification,
        // which stopForeground(true) in onDestroy removes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(100006, startNotification);
        }

        latLngs = new ArrayList<>();
        trackParams = new ArrayList<>();
        //初始化定位
        try {
            mlocationClient = new AMapLocationClient(this);
            // 开启后台定位
            Notification locationNotification = NotificationUtils.getServiceNotification(this,
                    null,
                    "可视化派遣定位", "可视化派遣定位服务", "VisualDispatchMap", "可视化派遣定位",
                    "可视化派遣定位服务");
            // Keeps the location client running in the background under its own notification;
            // onDestroy undoes this with disableBackgroundLocation.
            mlocationClient.enableBackgroundLocation(1, locationNotification);

            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(aMapLocation -> {
                // Callbacks keep arriving. Only non-null locations with error code 0 are recorded;
                // the rest are logged.
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        int locationType = aMapLocation.getLocationType();
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        float accuracy = aMapLocation.getAccuracy();
                        // Formats the fix's millisecond time as year-month-day hour:minute:second
                        // in the device's default time zone.
                        String reportTime  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.CHINA).format(new Date(aMapLocation.getTime()));
                        Log.i(TAG, String.format("onLocationChanged: 定位成功(locationType, lat, long, accuracy, time) = (%d, %f, %f, %f, %s)",
                                locationType, latitude, longitude, accuracy, reportTime));
                        latLngs.add(new LatLng(latitude, longitude));
                        // Coordinates are stored as strings. At upload only this entry's time and
                        // type are used, while the coordinates sent come from latLngs.
                        trackParams.add(new SaveTracksRequest.TrackParam(String.valueOf(latitude), String.valueOf(longitude), reportTime, locationType));
                        mLocationLimit++;
                        if (mLocationLimit == LOCATION_LIMIT) {
                            // Uploads every point gathered so far, not just this fix, on an IO
                            // thread, with results delivered on the main thread.
                            disposable = Observable.just(latLngs)
                                    .flatMap(ls -> {
                                        List<SaveTracksRequest.TrackParam> paramList = new ArrayList<>();
                                        for (int i = 0; i < ls.size(); i++) {
                                            // Each point goes through MapHelper.gcj02tobd09, and
                                            // its report time and location type are taken from
                                            // trackParams at the same index.
                                            LatLng latLng = MapHelper.gcj02tobd09(ls.get(i));
                                            paramList.add(new SaveTracksRequest.TrackParam(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), trackParams.get(i).getReportTime(), trackParams.get(i).getLocationType()));
                                        }

                                        SaveTracksRequest request = new SaveTracksRequest(paramList);
                                        return ServerManagerV2.INS.getBullService().saveTracks(request);
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(this::stopSelf)
                                    .subscribe(msg -> {
                                        Log.i(TAG, "accept: 可视化派遣定位上报成功");
                                    }, throwable -> {
                                        Log.e(TAG, "accept: 可视化派遣定位上报失败", throwable);
                                    });
                        }
                    } else {
                        //定位失败，记录错误码
                        Log.e(TAG, String.format("onLocationChanged: 定位失败 error code = %d", aMapLocation.getErrorCode()));
                    }
                } else {
                    Log.e(TAG, "onLocationChanged: 定位失败 aMapLocation is null");
                }
            });
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setGpsFirst(true);
            mLocationOption.setHttpTimeOut(20000);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(3000);
            mLocationOption.setNeedAddress(true);
            // Continuous mode: fixes keep arriving at the set interval until the service stops.
            mLocationOption.setOnceLocation(false);
            mLocationOption.setOnceLocationLatest(false);
            // A static call, so it sets the protocol for the location library as a whole rather
            // than on mLocationOption.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            mLocationOption.setSensorEnable(false);
            mLocationOption.setWifiScan(true);
            mLocationOption.setLocationCacheEnable(true);
        } catch (Exception e) {
            // If setup throws, the service stops at once; mlocationClient stays null if its
            // constructor threw, which onStartCommand and onDestroy check for.
            Log.e(TAG, "定位失败", e);
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command restarts the count, so the next successful fix triggers one more
        // upload. The lists are not cleared, so that upload covers every fix since onCreate.
        mLocationLimit = 0;
        if (mlocationClient != null) {
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Teardown order: drop foreground state, cancel any running upload, then turn off
        // background location, stop updates and release the client.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (mlocationClient != null) {
            mlocationClient.disableBackgroundLocation(true);
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so the service works only when started, not bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
