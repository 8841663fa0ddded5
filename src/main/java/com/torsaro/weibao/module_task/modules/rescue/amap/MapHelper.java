/*
 * Wraps an AMap location client and a map controller for a rescue map. startLocation creates one
 * continuous location client that keeps a resident notification for background use, and it
 * forwards each fix or error code to the registered OnLocationListener. isErrorPoint filters fixes
 * by comparing each one with the previous reference fix. It keeps running counters, and the
 * location callback also increments one of them. Drawing helpers add polylines, markers and camera
 * moves to the map set by initAMap, and static helpers parse coordinates and convert them between
 * Baidu and AMap systems. destroy stops the client and clears all state so that locating can start
 * again.
 */
package com.torsaro.weibao.module_task.modules.rescue.amap;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.amap.CoordinateTransformUtil;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地图助手类
 * <p>
 * - 提供定位
 *
 */
public class MapHelper {
  private final static String TAG = "MapHelper";
  private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
  private NotificationManager notificationManager;
  private AMap mAMap;
  private OnLocationListener listener;
  private AMapLocationListener locationListener;
  private Context context;
  /**
   * Also used by isErrorPoint as the assumed time between fixes: 1500 ms is 1.5 s when a speed
   * change is turned into acceleration.
   */
  private static final int intervalTime = 1500;         // 定位与上一次的间隔时间毫秒数
  /**
   * The previous fix that passed the speed, acceleration and distance checks; null means the next
   * fix only seeds the filter.
   */
  private AMapLocation lastNaviLocation = null;
  /**
   * Despite its name, this counts location callbacks since the filter last accepted a point or
   * re-seeded. The listener increments it and isErrorPoint resets it.
   */
  private long totalNaviIntervalTime = 0;
  /**
   * Metres moved since the last accepted point. It is an int, so each addition of a float distance
   * truncates the running sum.
   */
  private int totalNaviDistance = 0;


  /**
   * Non-null from client creation until destroy. startLocation uses it as its guard and isLocating
   * reports it.
   */
  private AMapLocationClient locationClient = null;
  private boolean isCreateChannel = false;

  public MapHelper(Context context) {
    this.context = context;
  }

  /**
   * Clears listeners, filter state and the client so a later startLocation builds a fresh client.
   * The map reference is dropped too, so initAMap must be called again before drawing.
   */
  public void destroy() {
    Log.d(TAG, "destroy() called");
    listener = null;
    locationListener = null;
    lastNaviLocation = null;
    totalNaviIntervalTime = 0;
    totalNaviDistance = 0;

    if (locationClient != null) {
      // Background mode is switched off first, removing the resident notification, before the
      // client is stopped and released.
      locationClient.disableBackgroundLocation(true);
      locationClient.stopLocation();
      locationClient.onDestroy();
      locationClient = null;
    }

    mAMap = null;
  }

  public void setOnLocationListener(OnLocationListener l) {
    Log.e(TAG, "setOnLocationListener() called with: l = [" + l + "]");
    listener = l;
  }

  public void initAMap(AMap mAMap) {
    this.mAMap = mAMap;
  }

  public void startLocation() {
    startLocation(getDefaultOption());
  }

  /**
   * 开始定位的方法
   * <p>
   * 接收地图AMapLocationClientOption对象参数
   */
  private void startLocation(AMapLocationClientOption option) {
    Log.d(TAG, "startLocation() called with: option = [" + option + "] locationClient:" + locationClient + " location:"+ listener);
    // 定位中，不需要启动定位
    if (locationClient != null) {
      return;
    }
    //注册监听
    try {
      locationClient = new AMapLocationClient(MyApp.getInstance());
      // A new session starts with no reference fix, so its first fix only seeds isErrorPoint.
      lastNaviLocation = null;
      // 开启后台定位.调用enableBackgroundLocation开启后台定位后会有一个常驻通知栏，如果想要去除通知栏可调用disableBackgroundLocation(true).
      locationClient.enableBackgroundLocation(
              100003,
              NotificationUtils.getRescueServiceNotification(context, null, "map", "困人救援地图", "困人救援地图服务"));
      // 设置为true表示开启传感器定位
      option.setSensorEnable(true);
      // 设置定位参数
      locationClient.setLocationOption(option);
      // The lambda is built once and kept until destroy. It reads the listener field on each
      // callback, so a listener set later through setOnLocationListener receives fixes without a
      // restart.
      if (locationListener == null) {
        locationListener = location -> {
          if (location != null) {
            // Every non-null callback is counted, failed ones included, and the count feeds the
            // frequency rule in isErrorPoint.
            totalNaviIntervalTime++;
            int errorCode = location.getErrorCode();
            // Error code 0 is treated as a good fix; any other code is passed to onLocateFail.
            if (errorCode == 0) {
              listener.onLocation(location);
            } else {
              listener.onLocateFail(location.getErrorCode());
              startLocation();
            }
          } else {
            startLocation();
          }
        };
      }

      locationClient.setLocationListener(locationListener);
      locationClient.startLocation();
    } catch (Exception e) {
      // Creation or configuration failures are only logged, and no listener callback is made.
      Log.e(TAG, "定位失败", e);
    }
  }


  /**
   * Returns a new option object on every call. The protocol setting below is static, however, so
   * it applies to all clients.
   */
  private AMapLocationClientOption getDefaultOption() {
    AMapLocationClientOption option = new AMapLocationClientOption();
    // 设置可选项
    //可选，设置定位模式
    // - 高精度：包括手机定位能力和网络定位能力
    // - 电量优先：不会使用GPS和其他传感器，只会使用网络定位（Wi-Fi和基站定位）
    // - 设备传感器：只使用设备定位，这种模式不需要连接网络，设备定位包括了GPS、基站、Wi-Fi。
    option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    // 可选，设置是否优先返回GPS定位结果
    option.setGpsFirst(true);
    //可选，设置网络请求超时时间
    option.setHttpTimeOut(20000);
    // 可选，设置定位间隔
    option.setInterval(intervalTime);
    // 可选，设置是否需要地址信息
    option.setNeedAddress(true);
    // 可选，设置是否单次定位
    option.setOnceLocation(false);
    option.setOnceLocationLatest(false);

    // 可选，设置网络请求的协议。可选HTTP或者HTTPS
    AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
    // 可选，设置是否使用传感器
    option.setSensorEnable(false);
    // 可选，设置是否开启wifi扫描
    option.setWifiScan(true);
    // 可选，设置是否开启缓存
    option.setLocationCacheEnable(true);
    return option;
  }

  public boolean isLocating() {
    return locationClient != null;
  }

  public interface OnLocationListener {
    // 定位
    void onLocation(AMapLocation location);

    // 定位失败
    void onLocateFail(int code);
  }

  /**
   * 添加路线
   *
   * @param latLngs 全局路线点集
   */
  public void addPolylines(final List<LatLng> latLngs) {
    // The default route colour is the grayText resource.
    addPolylinesByColor(latLngs, R.color.grayText);
  }

  /**
   * 按指定颜色添加路线
   *
   * @param latLngs 全局路线点集
   * @param colorId 颜色资源id
   */
  public void addPolylinesByColor(final List<LatLng> latLngs, int colorId) {
    // A null or empty list draws nothing.
    if (latLngs == null || latLngs.size() == 0) {
      return;
    }
    List<LatLng> temp = new ArrayList<LatLng>();
    long currT = System.currentTimeMillis();
    for (int i = 0; i < latLngs.size(); i++) {
      if (i == 0) {
        temp.add(latLngs.get(i));
      } else {
        AMapUtils.calculateLineDistance(latLngs.get(i - 1), latLngs.get(i));
        temp.add(latLngs.get(i));
      }
    }
    Log.e(TAG, "addPolylines: time " + (System.currentTimeMillis() - currT) + ", temp size:" + temp.size() + ", latLngs size: " + latLngs.size());

    PolylineOptions line = new PolylineOptions();
    // The width is 8 dp converted to pixels, and geodesic drawing follows the earth's curve
    // between points.
    line.width(Utils.dip2px(8));
    line.addAll(latLngs);
    line.geodesic(true);
    line.visible(true);
    // colorId is a colour resource id resolved against the application resources, not an ARGB
    // value.
    line.color(MyApp.getInstance().getResources().getColor(colorId));
    mAMap.addPolyline(line);
  }

  /**
   * 清除所有地图数据
   */
  public void clearAllData() {
    // Removes everything drawn on the map, including polylines and markers added by this helper.
    mAMap.clear();
  }

  /**
   * 移动地图中心到指定位置，缩放级别至少为14
   *
   * @param lat 纬度
   * @param lon 经度
   */
  public void changeCamera(double lat, double lon) {
    LatLng mapCenterLatLng = new LatLng(lat, lon);
    CameraPosition cameraPosition = mAMap.getCameraPosition();
    // Zoom never drops below 14, but a closer current zoom is kept: a current zoom of 16 stays 16,
    // while 10 becomes 14. Tilt and bearing are reset to 0.
    float zoom = 14;
    if (cameraPosition.zoom > zoom) {
      zoom = cameraPosition.zoom;
    }
    CameraUpdate updataPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(mapCenterLatLng, zoom, 0, 0));
    if (mAMap != null) mAMap.moveCamera(updataPosition);
  }

  /**
   * 有放大级别的定位
   */
  public void changeCamera(List<LatLng> lLatLngs) {
    // A single point goes through the zoom-preserving overload instead of fitting bounds around
    // one point.
    if (lLatLngs.size() == 1) {
      changeCamera(lLatLngs.get(0).latitude, lLatLngs.get(0).longitude);
      return;
    }
    LatLngBounds bounds = getLatLngBounds(lLatLngs);
    // Fits all points with 20 dp of padding, which may zoom the camera in or out.
    CameraUpdate updatePosition = CameraUpdateFactory.newLatLngBounds(bounds, Utils.dip2px(20));
    if (mAMap != null) mAMap.moveCamera(updatePosition);
  }

  /**
   * 获取地图图标范围
   */
  private LatLngBounds getLatLngBounds(List<LatLng> latLngs) {
    LatLngBounds.Builder builder = LatLngBounds.builder();
    for (int i = 0; i < latLngs.size(); i++) {
      builder.include(new LatLng(
              latLngs.get(i).latitude,
              latLngs.get(i).longitude));
    }
    return builder.build();
  }

  public Marker addStartMarker(LatLng startPoint) {
    // Each marker method returns null when no map is set, so callers must handle a null Marker.
    if (mAMap == null) {
      return null;
    }
    return mAMap.addMarker(new MarkerOptions().position(startPoint).icon(getStartBitmapDescriptor()).anchor(0.5f, 0.5f));
  }

  public Marker addEndMarker(LatLng endPoint) {
    if (mAMap == null) {
      return null;
    }
    return mAMap.addMarker(
            new MarkerOptions()
                    .position(endPoint)
                    .anchor(0.5f, 0.5f)
                    .icon(getEndBitmapDescriptor()));
  }

  public Marker addCurrentMarker(LatLng currPoint) {
    if (mAMap == null) {
      return null;
    }
    // An anchor of (0.5, 1) puts the bottom centre of the icon on the point, while the start and
    // end markers are centred on theirs.
    return mAMap.addMarker(
            new MarkerOptions().position(currPoint).icon(getLocStartIcon())
                    .anchor(0.5f, 1f));
  }

  /**
   * A new descriptor is created from the drawable resource on each call.
   */
  private BitmapDescriptor getStartBitmapDescriptor() {
    return BitmapDescriptorFactory.fromResource(R.drawable.map_start_location);
  }

  private BitmapDescriptor getLocStartIcon() {
    return BitmapDescriptorFactory.fromResource(R.drawable.map_happen_location);
  }

  private BitmapDescriptor getEndBitmapDescriptor() {
    return BitmapDescriptorFactory.fromResource(R.drawable.map_location);
  }

  /**
   * The limits used by isErrorPoint. 120 km/h is about 33.3 m/s, and 2.7777777 m/s² equals gaining
   * 10 km/h per second.
   */
  private final static double SPEED_MAX_LIMIT = 120;           // 速度的最大允许值 单位km/h
  private final static float ACCELERATION_MAX_LIMIT = 2.7777777F;     // 加速度的最大允许值 单位m/s^2
  private final static double DISTANCE_MAX_LIMIT = 94.5;        // 两次定位之间的直线距离最大允许值 单位m
  private final static int TOTAL_DISTANCE_MAX_LIMIT = 8;          // 累积的直线距离的最大允许值 单位m
  /**
   * Compared with the callback count in totalNaviIntervalTime, not with a duration.
   */
  private final static long TOTAL_INTERVAL_TIMES_LIMIT = 3;     // 在{@code intervalTime}固定间隔时间之内 连续的本次定位的最大允许数 单位个

  /**
   * Returns true to reject a fix. A rejection by speed, acceleration or distance clears
   * lastNaviLocation, so the next fix only re-seeds the filter. A fix that passes all three
   * becomes the new reference, but it is accepted only once more than three callbacks have passed
   * or more than 8 m have accumulated.
   */
  public boolean isErrorPoint(AMapLocation location) {
    // 对定位点进行二次过滤
    if (location == null) {
      Logger.d(String.format(Locale.CHINA, "%s【%s】地图助手 点位判断 不通过 location = null", "【援】", TAG));
      return true;
    }

    // This is the first fix after a start or a rejection. The counters are zeroed and the fix
    // becomes the reference, but the fix itself is rejected.
    if (lastNaviLocation == null) {
      totalNaviIntervalTime = 0;
      totalNaviDistance = 0;
      lastNaviLocation = location;
      Logger.d(String.format(Locale.CHINA, "%s【%s】地图助手 点位判断 不通过 lastNaviLocation = null", "【援】", TAG));
      return true;
    }

    float speed = location.getSpeed();
    // Speed arrives in m/s. For example, 34 m/s × 3.6 = 122.4 km/h, which is above 120, so the fix
    // is rejected.
    double speedKMH = speed * 3.6;

    if (speedKMH > SPEED_MAX_LIMIT) {
      lastNaviLocation = null;
      Logger.d(String.format(Locale.CHINA, "%s【%s】地图助手 点位判断 不通过 速度过大 speed = %fm/s %fkm/h", "【援】", TAG, speed, speedKMH));
      return true;
    }

    // 计算两点之间直线距离
    float distance = AMapUtils.calculateLineDistance(
            new LatLng(location.getLatitude(), location.getLongitude()),
            new LatLng(lastNaviLocation.getLatitude(), lastNaviLocation.getLongitude())
    );
    // The distance is added before the acceleration and distance checks. If either check rejects
    // the fix, the total is zeroed at the next seed.
    totalNaviDistance += distance;
    // 加速度 = （现在的速度 - 之前的速度）/间隔时间
    float acceleration = Math.abs((location.getSpeed() - lastNaviLocation.getSpeed()) / (intervalTime / 1000f));

    // 加速度过大 判定为不通过
    if (acceleration > ACCELERATION_MAX_LIMIT) {
      lastNaviLocation = null;
      Logger.d(String.format(Locale.CHINA, "%s【%s】地图助手 点位判断 不通过 加速度过大 acceleration = %fm/s²", "【援】", TAG, acceleration));
      return true;
    }

    // 两次定位之间距离过大 判定为不通过
    if (distance > DISTANCE_MAX_LIMIT) {
      lastNaviLocation = null;
      Logger.d(String.format(Locale.CHINA, "%s【%s】地图助手 点位判断 不通过 距离过大 distance = %fm (time = %dms)", "【援】", TAG, distance, intervalTime));
      return true;
    }
    // From here on the fix is the reference, even if the frequency rule below rejects it.
    lastNaviLocation = location;

    // 频繁无意义定位不生效
    if (totalNaviIntervalTime <= TOTAL_INTERVAL_TIMES_LIMIT && totalNaviDistance <= TOTAL_DISTANCE_MAX_LIMIT) {
      Logger.d(String.format(Locale.CHINA, "%s【%s】地图助手 点位判断 不通过 过于频繁(短距离%dm或者短时间%d次定位) times = %d, distance = %d", "【援】", TAG, TOTAL_DISTANCE_MAX_LIMIT, TOTAL_INTERVAL_TIMES_LIMIT, totalNaviIntervalTime, totalNaviDistance));
      return true;
    }

    // An accepted point restarts both counters.
    totalNaviIntervalTime = 0;
    totalNaviDistance = 0;
    Logger.d(String.format(Locale.CHINA, "%s【%s】地图助手 点位判断 通过 speed = %fm/s acceleration = %fm/s² distance = %fm (time = %dms)", "【援】", TAG, speed, acceleration, distance, intervalTime));
    return false;
  }

  /**
   * 网络地图：bd09 高德地图：gcj02
   * 将网络地图（百度）经纬度转高德地图点位
   *
   * @param sourceLatLng 百度坐标点
   * @return 高德坐标点
   */
  public static LatLng bdTogcj02(LatLng sourceLatLng) {
    // Uses AMap's CoordinateConverter with the application context and treats the input as Baidu
    // coordinates.
    CoordinateConverter converter = new CoordinateConverter(MyApp.getInstance());
    converter.from(CoordinateConverter.CoordType.BAIDU);
    converter.coord(sourceLatLng);
    return converter.convert();
  }

  public static LatLng bdTogcj02(String latStr, String lonStr) {
    // An empty or unparsable string becomes 0 for that axis before the conversion.
    return bdTogcj02(getLatLng(latStr, lonStr));
  }

  /**
   * Parses each axis on its own. An empty or invalid value leaves that axis at 0 and is only
   * logged, so ("30.5", "abc") gives LatLng(30.5, 0).
   */
  public static LatLng getLatLng(String latStr, String lonStr) {
    double lon = 0D;
    double lat = 0D;
    if (!TextUtils.isEmpty(lonStr)) {
      try {
        lon = Double.parseDouble(lonStr);
      } catch (NumberFormatException e) {
        Log.e(TAG, String.format("经度转化失败 lon = %s", lonStr), e);
      }
    }

    if (!TextUtils.isEmpty(latStr)) {
      try {
        lat = Double.parseDouble(latStr);
      } catch (NumberFormatException e) {
        Log.e(TAG, String.format("纬度转换失败 lat = %s", latStr), e);
      }
    }

    return new LatLng(lat, lon);
  }

  /**
   * 高德地图点位转换为百度地图点位
   *
   * @param sourceLatLng 高德坐标点
   * @return 百度坐标点
   */
  public static LatLng gcj02tobd09(LatLng sourceLatLng) {
    // The utility takes longitude first and returns [lon, lat], so the indices are swapped back
    // when the LatLng is built.
    double[] latLng = CoordinateTransformUtil.gcj02tobd09(sourceLatLng.longitude, sourceLatLng.latitude);
    return new LatLng(latLng[1], latLng[0]);
  }
}
