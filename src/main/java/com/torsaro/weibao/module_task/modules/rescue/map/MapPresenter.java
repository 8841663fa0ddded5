/*
 * Draws the alarm location as an end marker and listens on the local broadcast bus for location
 * updates, travel-mode changes and location failures. It drives route searches through the
 * MapRouteHelper singleton and rebroadcasts each successful Path as "from_map". The constructor
 * registers the receiver, sets this object as the route listener and starts location checking.
 * initData must then run before broadcasts arrive, because the receiver reads enPoint and
 * commonAlarm. Alarm coordinates are parsed from strings, a parse failure leaves 0, and 0 counts
 * as "no location". Nonzero values are converted with MapHelper.bdTogcj02 before drawing or
 * routing. detach unregisters the receiver.
 */
package com.torsaro.weibao.module_task.modules.rescue.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.Path;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.DepartEntry;
import com.torsaro.weibao.module_task.modules.rescue.RescuePresenter;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapRouteHelper;
import com.torsaro.weibao.module_task.modules.rescue.depart.DepartTopFragment;
import com.torsaro.weibao.module_task.service.LocationService;

import java.util.Arrays;

/**
 * 地图页面的 Presenter，负责显示报警位置、根据定位结果和出发方式进行路线规划，
 * 并将路线计算结果以 "from_map" 广播发出。
 */
public class MapPresenter implements MapRouteHelper.OnRouteCalculateListener {

    private final MapFragment mView;
    private AMap mAMap;
    private MapHelper mMapHelper;//公共方法的地图帮助类
    private LatLng location;// 客户端的定位，定位结果从本类的 broadcastReceiver 得到
    private int type;//出发方式：1开车，2骑车，3步行
    private CommonAlarm commonAlarm;
    LatLonPoint stPoint;//定位的开始点。
    LatLonPoint enPoint;//救援终点（报警位置）

    private int count = 0;//暂未发现引用地方。
    boolean locationSuccessFirstTime = true;//第一次定位成功时，起点和终点确定后调整镜头使两点都在屏幕内。

    public MapPresenter(MapFragment mapFragment, AMap mAMap, MapHelper mMapHelper) {//构造函数，绑定地图和地图Fragment关系
        this.mView = mapFragment;
        this.mAMap = mAMap;
        this.mMapHelper = mMapHelper;
        //注册路线计算结果回调
        MapRouteHelper.getInstance().setOnRouteCalculateListener(this);

        // The receiver is registered before location checking starts, so it is already in place
        // for the first location result.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_WEIBAO_CHECK_LOCATION");
        intentFilter.addAction("Depart");
        intentFilter.addAction("locateFail");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(broadcastReceiver, intentFilter);

        LocationService.startCheckandReport();//启动定位检查与上报
    }

    /**
     * 本 initData 初始化参数
     * @param commonAlarm 报警信息
     */
    public void initData(CommonAlarm commonAlarm) {
        this.commonAlarm = commonAlarm;
        // Each axis comes already converted from getLatitude/getLongitude; a missing or zero value
        // on one axis leaves that axis 0.
        enPoint = new LatLonPoint(getLatitude(commonAlarm), getLongitude(commonAlarm));//终点设置为报警位置
        DepartEntry departEntry = RescuePresenter.getDepartType(commonAlarm.getOrderId());//本地记录的出发方式
        // Travel mode is restored from the entry stored for this order id; with no entry it is 2,
        // the same bike value DepartTopFragment uses.
        type = (departEntry == null ? 2 : departEntry.getDepartType());//没有记录时默认骑车
        double latitude = 0f;
        try {
            latitude = Double.parseDouble(commonAlarm.getLat());//报警位置纬度
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        double longitude = 0f;
        try {
            longitude = Double.parseDouble(commonAlarm.getLon());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // If either axis is 0, for example lat "31.2" with an unparseable lon, it returns before
        // clear, so the map keeps whatever it showed and no end marker is added.
        if (latitude == 0 || longitude == 0) {//没有报警位置时不显示标记
            return;
        } else {//显示报警位置标记
            mAMap.clear();
            // Same conversion as enPoint, so the drawn end marker and the route end point
            // coincide.
            LatLng latLng = MapHelper.bdTogcj02(new LatLng(latitude, longitude));
            MarkerOptions end = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end));
            mAMap.addMarker(end);
            mMapHelper.changeCamera(latLng.latitude, latLng.longitude);
        }
    }

    //接收定位成功、出发方式切换与定位失败的广播
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_WEIBAO_CHECK_LOCATION".equals(intent.getAction())) {
                // Expects a LatLng parcelable under "locationNow"; a null extra skips the update.
                location = intent.getParcelableExtra("locationNow");
                if (location != null) {
                    // The current position is shown alone, at zoom 14 with no tilt or bearing,
                    // only when both axes of enPoint are 0; otherwise it routes from the new
                    // position.
                    if (enPoint.getLongitude() == 0 && enPoint.getLatitude() == 0) {// 没有终点坐标时只显示当前位置
                        mAMap.clear();
                        LatLng latLng = new LatLng(location.latitude, location.longitude);
                        MarkerOptions start = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start));
                        mAMap.addMarker(start);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14, 0, 0));
                        mAMap.moveCamera(cameraUpdate);

                    //路径规划
                    } else {
                        stPoint = new LatLonPoint(location.latitude, location.longitude);
                        // Every location update re-initialises the plan with the new start and
                        // searches again using the current type; the camera fits both points only
                        // on the first update that reaches this branch.
                        MapRouteHelper.getInstance().initRoutePlan(MyApp.getInstance(), mAMap, stPoint, enPoint);
                        //type 1→开车     2→骑车      3→步行
                        MapRouteHelper.getInstance().searchRouteResult(type, 0);
                        if (locationSuccessFirstTime) {
                            LatLng startPoint = new LatLng(stPoint.getLatitude(), stPoint.getLongitude());
                            LatLng endPoint = new LatLng(enPoint.getLatitude(), enPoint.getLongitude());
                            mMapHelper.changeCamera(Arrays.asList(startPoint, endPoint));
                            locationSuccessFirstTime = false;
                        }
                    }
                }
            }
            if ("Depart".equals(intent.getAction())) {
                // A missing extra gives 2 (bike), which searches type 2.
                type = intent.getIntExtra("Depart_data", DepartTopFragment.DEPART_BIKE);//默认是骑车
                // Values 1 and 2 search types 1 and 2; any other value searches type 3. No
                // initRoutePlan call is made here, so the search uses the start and end last set
                // by a location update.
                if (type == DepartTopFragment.DEPART_DRIVE) {
                    MapRouteHelper.getInstance().searchRouteResult(1, 0);
                } else if (type == DepartTopFragment.DEPART_BIKE) {
                    MapRouteHelper.getInstance().searchRouteResult(2, 0);
                } else {
                    MapRouteHelper.getInstance().searchRouteResult(3, 0);
                }
            }
            if ("locateFail".equals(intent.getAction())) {//本地定位服务失败的处理逻辑。
                double latitude = 0f;
                try {
                    latitude = Double.parseDouble(commonAlarm.getLat());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                double longitude = 0f;
                try {
                    longitude = Double.parseDouble(commonAlarm.getLon());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Redraws only the alarm marker as initData does; both axes must be nonzero, and
                // enPoint is left unchanged.
                if (latitude != 0 && longitude != 0) {
                    mAMap.clear();
                    LatLng latLng = MapHelper.bdTogcj02(new LatLng(latitude, longitude));
                    MarkerOptions end = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end));
                    mAMap.addMarker(end);
                    mMapHelper.changeCamera(latLng.latitude, latLng.longitude);
                }
            }
        }
    };

    @Override
    public void onRouteCalculateSuccess(Path path) {
        Intent intent = new Intent();
        intent.setAction("from_map");
        // The Path is put as a parcelable extra under "path" for receivers of "from_map".
        intent.putExtra("path", path);
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }
    @Override
    public void onRouteCalculateFailed(String msg) {
    }

    /**
     * Called from MapFragment.onDestroyView; after this, location, travel-mode and failure
     * broadcasts no longer reach this presenter.
     */
    void detach() {
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Parses both axes because the conversion needs the full pair, but returns only the converted
     * latitude. A zero latitude returns 0 without converting even if the longitude is valid: lat
     * "0", lon "121.5" gives 0.
     */
    public static double getLatitude(CommonAlarm commonAlarm) {
        double latitude = 0f;
        try {
            latitude = Double.parseDouble(commonAlarm.getLat());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        double longitude = 0f;
        try {
            longitude = Double.parseDouble(commonAlarm.getLon());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (latitude == 0) {
            return 0;
        } else {
            return MapHelper.bdTogcj02(new LatLng(latitude, longitude)).latitude;
        }
    }

    /**
     * Mirror of getLatitude: a zero longitude returns 0, otherwise the pair is converted and its
     * longitude returned.
     */
    public static double getLongitude(CommonAlarm commonAlarm) {
        double latitude = 0f;
        try {
            latitude = Double.parseDouble(commonAlarm.getLat());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        double longitude = 0f;
        try {
            longitude = Double.parseDouble(commonAlarm.getLon());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (longitude == 0) {
            return 0;
        } else {
            return MapHelper.bdTogcj02(new LatLng(latitude, longitude)).longitude;
        }
    }

    /**
     * Returns (0,0) only when both axes are 0. With one axis 0, such as lat "31.2" and lon "x",
     * the pair (31.2, 0) is still converted, unlike getLatitude and getLongitude, which return 0
     * for their own zero axis.
     */
    public static LatLng getLatLng(CommonAlarm commonAlarm) {
        double latitude = 0f;
        try {
            latitude = Double.parseDouble(commonAlarm.getLat());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        double longitude = 0f;
        try {
            longitude = Double.parseDouble(commonAlarm.getLon());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (latitude == 0 && longitude == 0) {
            return new LatLng(0, 0);
        } else {
            return MapHelper.bdTogcj02(new LatLng(latitude, longitude));
        }
    }
}
