/*
 * Plans walking, riding or driving routes between two points with AMap's route search and draws
 * the first returned path on the map. All callers share one instance. initRoutePlan stores the
 * map, context and endpoints and creates the RouteSearch, and searchRouteResult then sends an
 * asynchronous query. The result arrives in the matching On...Searched callback, which clears the
 * map, draws the path with the overlay for that travel mode and reports either the path or an
 * error text to the listener. Because all state lives in the one instance, each initRoutePlan
 * replaces the previous map, endpoints and start-icon setting.
 */
package com.torsaro.weibao.module_task.modules.rescue.amap;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.torsaro.weibao.module_task.modules.rescue.amap.overlay.DrivingRouteOverlay;
import com.torsaro.weibao.module_task.modules.rescue.amap.overlay.RideRouteOverlay;
import com.torsaro.weibao.module_task.modules.rescue.amap.overlay.WalkRouteOverlay;

/**
 * 【地图 路径规划助手】
 * - 提供路径规划
 * <p>
 * Note:
 * 此类通过静态方法 getInstance 获取单例
 *
 */
public class MapRouteHelper implements RouteSearch.OnRouteSearchListener {
  private static final String TAG = "MapRouteHelper";
  // 地图控制器
  private AMap mAmap;
  private RouteSearch mRouteSearch;
  // 开始经纬度
  private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);
  // 结束经纬度
  private LatLonPoint mEndPoint = new LatLonPoint(39.995576, 116.481288);
  /**
   * The search callbacks call this without a null check, so a listener must be set before any
   * search is made.
   */
  private OnRouteCalculateListener listener;
  private Context context;

  private static MapRouteHelper instance;

  /**
   * 是否展示开始位置 图标
   */
  private boolean showStartIcon = true;

  private MapRouteHelper() {
  }

  /**
   * Creates the shared instance lazily on the first call; later calls return the same object with
   * its current state.
   */
  public static MapRouteHelper getInstance() {
    if (instance == null) {
      instance = new MapRouteHelper();
    }
    return instance;
  }

  public interface OnRouteCalculateListener {
    void onRouteCalculateSuccess(Path path);

    void onRouteCalculateFailed(String errorStr);
  }

  public void setOnRouteCalculateListener(OnRouteCalculateListener l) {
    this.listener = l;
  }

  /**
   * Centres on the start point at zoom 14 with no tilt or bearing. The map must already have been
   * set by initRoutePlan.
   */
  public void initCamera() {
    LatLng mapCenter = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mapCenter, 14, 0, 0));
    mAmap.moveCamera(cameraUpdate);
  }

  /**
   * 初始化路线规划
   *
   * @param context 上下文
   * @param mAMap   地图控制器
   * @param start   起点
   * @param end     终点
   */
  public void initRoutePlan(Context context, AMap mAMap, LatLonPoint start, LatLonPoint end) {
    // Replaces all state left by any earlier plan.
    this.mStartPoint = start;
    this.mEndPoint = end;
    this.context = context;
    this.mAmap = mAMap;
    // If the RouteSearch constructor throws, mRouteSearch keeps its earlier value, which is null
    // on the first plan, and the failure is only logged.
    try {
      mRouteSearch = new RouteSearch(context);
      mRouteSearch.setRouteSearchListener(this);
    } catch (AMapException e) {
      Log.e("MapRouteHelper", "路径搜索失败", e);
    }
    // Every plan starts with the start icon shown, so setStartIcon(false) must be called after
    // initRoutePlan to hide it.
    showStartIcon = true;
  }

  /**
   * Returns this so the call can be chained with a search.
   */
  public MapRouteHelper setStartIcon(boolean showStartIcon) {
    this.showStartIcon = showStartIcon;
    return this;
  }

  /**
   * 获取路线搜索结果
   *
   * @param routeType 线路计算方案：1 驾车，2 骑行，3 步行
   * @param mode      {@link RouteSearch} 查询模式
   */
  public void searchRouteResult(int routeType, int mode) {
    // No query is sent until initRoutePlan has created a RouteSearch.
    if (mRouteSearch == null) {
      return;
    }
    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
    // A routeType other than 1, 2 or 3 sends no query, so no callback follows.
    if (routeType == 3) {// 步行路线规划
      RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
      mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
    } else if (routeType == 2) {// 自行车路线规划
      RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, mode);
      mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
    } else if (routeType == 1) {// 驾车路线规划
      // No waypoints, avoided areas or avoided road are passed.
      RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
      mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }
  }

  /**
   * Recentres on the start point and keeps the current zoom.
   */
  private void changeCamera() {
    LatLng cameraPosition = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
    CameraUpdate updataPosition = CameraUpdateFactory.changeLatLng(cameraPosition);
    mAmap.moveCamera(updataPosition);
  }

  private void changeCamera(AMapLocation loc) {
    LatLngBounds bounds = getLatLngBounds(loc.getLatitude(), loc.getLongitude());
    mAmap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
  }

  /**
   * The bounds span the point and a second point 0.04° of longitude east of it, which sets the
   * visible width around the location.
   */
  private LatLngBounds getLatLngBounds(double lat, double lon) {
    LatLngBounds.Builder builder = LatLngBounds.builder();
    builder.include(new LatLng(lat, lon));
    builder.include(new LatLng(lat, lon + 0.04));
    return builder.build();
  }

  /**
   * A result fails when it is null or, for drive, ride and walk results, when its path list is
   * null or empty. Any other result type only needs to be non-null.
   */
  private boolean isRouteFailed(RouteResult result) {
    if (result == null) {
      return true;
    }

    if (result instanceof DriveRouteResult) {
      DriveRouteResult driveRouteResult = (DriveRouteResult) result;
      if (driveRouteResult.getPaths() == null || driveRouteResult.getPaths().size() == 0) {
        return true;
      }
    }

    if (result instanceof RideRouteResult) {
      RideRouteResult rideRouteResult = (RideRouteResult) result;
      if (rideRouteResult.getPaths() == null || rideRouteResult.getPaths().size() == 0) {
        return true;
      }
    }

    if (result instanceof WalkRouteResult) {
      WalkRouteResult walkRouteResult = (WalkRouteResult) result;
      if (walkRouteResult.getPaths() == null || walkRouteResult.getPaths().size() == 0) {
        return true;
      }
    }

    return false;
  }

  /**
   * searchRouteResult never requests bus routes, so nothing is handled here.
   */
  @Override
  public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
  }

  /**
   * 路径规划 驾车方式搜索结果回调
   *
   * @param driveRouteResult 驾车路线结果
   * @param errorCode        错误码
   */
  @Override
  public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
    // The whole map is cleared before drawing, whether or not the search succeeded, which removes
    // all earlier overlays and markers.
    mAmap.clear();
    // Success requires code 1000 and at least one path; only the first path is drawn and reported.
    if (errorCode == 1000 && !isRouteFailed(driveRouteResult)) {
      DrivePath drivePath = driveRouteResult.getPaths().get(0);
      DrivingRouteOverlay overlay = new DrivingRouteOverlay(context, mAmap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
      overlay.setNodeIconVisibility(false);// 显示 true / 隐藏 false 路径 节点
      overlay.setIsColorfulline(false);// 显示 true / 隐藏 false 彩色路径
      overlay.removeFromMap();// 从地图上移除
      overlay.addToMap(showStartIcon);// 添加路径到地图上面
      listener.onRouteCalculateSuccess(drivePath);
    } else {
      Log.e(TAG, "onDriveRouteSearched: " + errorCode);
      // The error code is turned into a text by MyAMapException before it is reported.
      listener.onRouteCalculateFailed(MyAMapException.getErrorMessage(errorCode));
    }
  }

  /**
   * 步行路线规划结果回调
   *
   * @param walkRouteResult 步行路线结果
   * @param errorCode       错误码
   */
  @Override
  public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
    mAmap.clear();
    // Follows the same flow as the drive callback, using the walking overlay and no colour option.
    if (errorCode == 1000 && !isRouteFailed(walkRouteResult)) {
      WalkPath walkPath = walkRouteResult.getPaths().get(0);
      WalkRouteOverlay overlay = new WalkRouteOverlay(context, mAmap, walkPath, walkRouteResult.getStartPos(), walkRouteResult.getTargetPos());
      overlay.setNodeIconVisibility(false);//设置节点marker是否显示
      overlay.removeFromMap();
      overlay.addToMap(showStartIcon);
      listener.onRouteCalculateSuccess(walkPath);
    } else {
      Log.e(TAG, "onWalkRouteSearched: " + errorCode);
      listener.onRouteCalculateFailed(MyAMapException.getErrorMessage(errorCode));
    }
  }

  /**
   * 骑行路线规划结果回调
   *
   * @param rideRouteResult 骑行路线结果
   * @param errorCode       错误码
   */
  @Override
  public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
    mAmap.clear();
    // Follows the same flow as the walk callback, using the riding overlay.
    if (errorCode == 1000 && !isRouteFailed(rideRouteResult)) {
      RidePath ridePath = rideRouteResult.getPaths().get(0);
      RideRouteOverlay overlay = new RideRouteOverlay(context, mAmap, ridePath, rideRouteResult.getStartPos(), rideRouteResult.getTargetPos());
      overlay.setNodeIconVisibility(false);
      overlay.removeFromMap();
      overlay.addToMap(showStartIcon);
      listener.onRouteCalculateSuccess(ridePath);
    } else {
      Log.e(TAG, "onRideRouteSearched: " + errorCode);
      listener.onRouteCalculateFailed(MyAMapException.getErrorMessage(errorCode));
    }
  }
}
