/*
 * Drives AMap turn-by-turn navigation for one alarm and feeds the view. initData stores the start
 * point, a destination read from the alarm and the route mode. created() obtains the AMapNavi
 * instance and registers for its callbacks. When the engine reports successful init, the presenter
 * calculates a ride, walk or drive route, and a successful calculation starts navigation. Each
 * NaviInfo update is turned into distance, next-road text and a turn icon and title. Changing the
 * mode stops navigation and recalculates. detach() stops navigation and destroys the engine.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.map.MapPresenter;

import java.util.Collections;

import javax.inject.Inject;

class NaviMapPresenter implements NaviMapContract.Presenter, AMapNaviListener, AMapNaviViewListener {
    private static final String TAG = "NaviMapPresenter";

    private final NaviMapContract.View mView;
    /**
     * Stays null if created() was never called or failed, and every engine call below checks it
     * first.
     */
    protected AMapNavi mAMapNavi;

    private NaviLatLng mEndLatlng = null;
    private NaviLatLng mStartLatlng = null;
    private CommonAlarm commonAlarm;
    /**
     * Counts location fixes within 200 m of the alarm; it is never reset in this class.
     */
    private int ln200Count = 0;
    /**
     * Route mode: 2 riding, 3 walking, anything else driving.
     */
    private int naviWay;

    @Inject
    NaviMapPresenter(NaviMapContract.View view) {
        mView = view;
    }

    @Override
    public void created() {
        try {
            // getInstance throws AMapException on failure. That is logged, mAMapNavi stays null
            // and no callbacks arrive.
            mAMapNavi = AMapNavi.getInstance(MyApp.getInstance());
            mAMapNavi.setUseInnerVoice(true);
            mAMapNavi.addAMapNaviListener(this);
        } catch (AMapException e) {
            Log.e(TAG, "导航失败", e);
        }
    }

    @Override
    public void initData(CommonAlarm commonAlarm, NaviLatLng navigate_start, int naviway) {
        this.commonAlarm = commonAlarm;
        // The destination comes from the alarm's coordinates through MapPresenter; only the start
        // point is passed in.
        this.mEndLatlng = new NaviLatLng(MapPresenter.getLatitude(commonAlarm), MapPresenter.getLongitude(commonAlarm));
        this.mStartLatlng = navigate_start;
        this.naviWay = naviway;
    }

    public int getNaviWay() {
        return naviWay;
    }

    public void setNaviWay(int naviWay) {
        // Same mode: nothing happens. Otherwise the running navigation is stopped before
        // recalculating, and onCalculateRouteSuccess restarts it on the new route.
        if (this.naviWay != naviWay) {
            this.naviWay = naviWay;
            if (mAMapNavi != null) {
                mAMapNavi.stopNavi();
            }
            calculateRoute();
        }
    }

    void detach() {
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            // AMapNavi.destroy is static, so the shared engine is released as well as this
            // listener's navigation.
            AMapNavi.destroy();
        }
    }

    @Override
    public void onInitNaviFailure() {
        Logger.e("onInitNaviFailure: ");
    }

    @Override
    public void onInitNaviSuccess() {
        Logger.e("onInitNaviSuccess: ");
        // Routes are calculated only after the engine reports init success, so calculation never
        // runs on an uninitialised engine.
        calculateRoute();
        mView.showAMapNaviView(true);
    }

    private void calculateRoute() {
        if (mAMapNavi != null) {
            // Example: naviWay 2 calls calculateRideRoute, 3 calls calculateWalkRoute, and 1 or 0
            // take the drive branch.
            if (naviWay == 2) {
                // 骑行
                mAMapNavi.calculateRideRoute(mStartLatlng, mEndLatlng);
            } else if (naviWay == 3) {
                // 步行
                mAMapNavi.calculateWalkRoute(mStartLatlng, mEndLatlng);
            } else {
                // 驾车
                int strategy = 0;
                // If strategyConvert throws, the error is logged and strategy stays 0, so a drive
                // route is still requested.
                try {
                    strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
                } catch (Exception e) {
                    Logger.e(e, e.getMessage());
                }
                // The drive call takes lists of start and end points; here each holds one point,
                // and no waypoints are passed.
                mAMapNavi.calculateDriveRoute(Collections.singletonList(mStartLatlng), Collections
                        .singletonList(mEndLatlng), null, strategy);

            }

        }
    }

    @Override
    public void onStartNavi(int i) {
        Logger.e("onStartNavi: ");
    }

    @Override
    public void onTrafficStatusUpdate() {
        Logger.e("onTrafficStatusUpdate: ");
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        Logger.e("onLocationChange: ");
        // calculateLineDistance returns metres between the current fix and the alarm's point.
        float resultULa = AMapUtils.calculateLineDistance(new LatLng(aMapNaviLocation.getCoord().getLatitude(),
                aMapNaviLocation.getCoord().getLongitude()), MapPresenter.getLatLng(commonAlarm));
        // Example: fixes at 250, 180 and 150 m leave the count at 0, then 1, then 2, and the log
        // fires on the third fix and on every later one within range.
        if (resultULa <= 200) {
            ln200Count++;
            if (ln200Count >= 2) {
                Logger.e("okhttp autoArrived: 到达倒计时30s ");
            }

        }

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // The remaining distance of the current step, not of the whole route, is formatted for
        // display.
        int distance = naviInfo.getCurStepRetainDistance();
        mView.setDistance(Utils.getDistance(distance));
        String roadName = naviInfo.getNextRoadName();
        // An empty next-road name leaves the previous subtitle on screen.
        if (!TextUtils.isEmpty(roadName)) {
            mView.setContent("即将进入" + roadName);
        }
        // Icon types 2 to 9 each set a drawable and a prompt. Any other type leaves the last icon
        // and title unchanged.
        switch (naviInfo.getIconType()) {
            case 2:
                mView.setIcon(R.drawable.left);
                mView.setTitle("请左转");
                break;
            case 3:
                mView.setIcon(R.drawable.right);
                mView.setTitle("请右转");
                break;
            case 4:
                mView.setIcon(R.drawable.left_f);
                mView.setTitle("请向左前方行驶");
                break;
            case 5:
                mView.setIcon(R.drawable.right_f);
                mView.setTitle("请向右前方行驶");
                break;
            case 6:
                mView.setIcon(R.drawable.left_b);
                mView.setTitle("请向左后方行驶");
                break;
            case 7:
                mView.setIcon(R.drawable.right_b);
                mView.setTitle("请向右后方行驶");
                break;
            case 8:
                mView.setIcon(R.drawable.back);
                mView.setTitle("请掉头");
                break;
            case 9:
                mView.setIcon(R.drawable.ahead);
                mView.setTitle("请直行");
                break;
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Completes the cycle: init success, then calculateRoute, then this callback, which starts
        // navigation.
        if(mAMapNavi != null) {
            // 算路成功后开始导航
            mAMapNavi.startNavi(1);
        }
    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onGpsSignalWeak(boolean isGpsWeak) {

    }

    @Override
    public void hideCross() {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onPlayRing(int arg0) {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void showCross(AMapNaviCross arg0) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo arg0) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] arg0, byte[] arg1, byte[] arg2) {
    }

    @Override
    public void showModeCross(AMapModelCross arg0) {
    }
}
