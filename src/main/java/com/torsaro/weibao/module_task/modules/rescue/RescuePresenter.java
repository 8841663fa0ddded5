/*
 * Drives the rescue screen for one CommonAlarm: it places the info, navigation-button and
 * navigation-map fragments, reports status changes and out-of-site arrivals to the server, and
 * keeps a reverse-geocoded address for the current position. Local broadcasts feed it the planned
 * route, the depart type and the current position. Route and depart type set the expected time
 * sent with both kinds of report. The position is reverse-geocoded and broadcast again with a
 * formatted address. Construction runs init, which registers the receiver, and detach must be
 * called later to unregister it and dispose the pending request.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.route.Path;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.FragmentUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.lib_network.bull.request.ProcessRequest;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.LiftRescueState;
import com.torsaro.weibao.lib_network.user.response.MaintAuthDTO;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.modules.rescue.map.MapFragment;
import com.torsaro.weibao.module_task.modules.rescue.map_navi.NaviMapFragment;
import com.torsaro.weibao.module_task.modules.rescue.navi.NaviButtonFragment;
import com.torsaro.weibao.module_task.modules.rescue.outsite_arrive.OutSiteArriveFragment;
import com.torsaro.weibao.module_task.utils.TaskUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RescuePresenter implements RescueContract.Presenter {
    private final static String TAG = "RescuePresenter";
    /**
     * Alarm shared with the fragments created here; process changes its current status after a
     * successful report, and changeAddress rewrites its coordinates.
     */
    private CommonAlarm commonAlarm;
    /**
     * Always a CommonInfoFragment, which the code casts back to when it calls setPath, onArrived
     * or getCommonAlarm.
     */
    private Fragment commonInfoFragment;
    /**
     * Navigation button fragment shown only while the rescue is being handled or on the way; it is
     * null after arrival, so goNavi may pass null to FragmentUtil.
     */
    private Fragment bottomFragment;
    public MapFragment currentMap;
    public NaviMapFragment currentNaviMap;
    private RescueActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Last route received through the from_map broadcast; while it is null, getExceptDuration
     * yields 0 and the expected time sent is "0".
     */
    private Path path;
    /**
     * Holds the single in-flight server request shared by process and outSiteArrive; process
     * refuses to start while it is not yet disposed.
     */
    private Disposable requestDisposable;
    private Disposable orderDetailDisposable;
    /**
     * Depart type passed to the navigation fragments and to getExceptDuration; it falls back to 2
     * when nothing is cached for the order.
     */
    private int departType;

    /**
     * Latest position from the check-location broadcast; process passes it through gcj02tobd09
     * before sending it, and useGuide and showOutSiteDialog read it directly.
     */
    private LatLng lastPosition;
    private GeocodeSearch geocoderSearch;
    private String addressStr;
    private OutSiteArriveFragment outSiteArriveDialog;


    /**
     * Address parts written by the reverse-geocode callback for the latest position.
     */
    private String mAddressDetail;
    private String mNeighborhood;
    private String mTownship;
    private String mAddress;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The route is stored in every state, so it always affects the expected time, but it
            // is only handed to the info card while waiting, handling or on the way.
            if("from_map".equals(intent.getAction())){
                path = intent.getParcelableExtra("path");
                LiftRescueState state = LiftRescueState.convertFrom(commonAlarm.getCurrentStatus());
                if(path != null && (state == LiftRescueState.WaitingHandle
                        || state == LiftRescueState.Handling || state == LiftRescueState.OnTheWay)){
                    ((CommonInfoFragment)commonInfoFragment).setPath(path);
                }
            }
            if("Depart".equals(intent.getAction())){
                // When the extra is absent, the default 2 resets departType to the same value init
                // uses when nothing is cached.
                departType = intent.getIntExtra("Depart_data", 2);
            }
            if("NAVI_WAY".equals(intent.getAction())){
                int naviWay = intent.getIntExtra("NAVI_WAY",1);
            }
            // Records the reported position and address, then starts an asynchronous reverse
            // geocode within a 2000 radius; the result arrives in onRegeocodeSearched, which
            // replaces addressStr.
            if ("ACTION_WEIBAO_CHECK_LOCATION".equals(intent.getAction())) {
                lastPosition = intent.getParcelableExtra("locationNow");
                addressStr = intent.getStringExtra("locationAddress");
                LatLonPoint latLonPoint = new LatLonPoint(lastPosition.latitude, lastPosition.longitude);
                Log.d(TAG, String.format("onCameraChanged: query point = %s", latLonPoint));
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 2000,
                        GeocodeSearch.AMAP);
                // geocoderSearch stays null when its constructor threw AMapException in init, and
                // then no query is sent.
                if(geocoderSearch != null) {
                    geocoderSearch.getFromLocationAsyn(regeocodeQuery);
                }

            }

        }
    };

    RescuePresenter(RescueActivity activity, FragmentManager fragmentManager, CommonAlarm commonAlarm) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.commonAlarm = commonAlarm;
        init();
    }

    /**
     * Order matters: the info fragment is placed first, departType is resolved before the button
     * fragment is built, and the receiver is registered before geocoderSearch exists, which is why
     * the receiver checks it for null.
     */
    private void init() {
        commonInfoFragment = CommonInfoFragment.newInstance(commonAlarm);
        FragmentUtil.startFragment(fragmentManager, commonInfoFragment, R.id.info_container);
        // The map fragment is only created here, not attached; the activity is left to place
        // currentMap.
        if (currentMap == null) {
            currentMap = MapFragment.newInstance(commonAlarm);
        }
        DepartEntry departEntry = getDepartType(commonAlarm.getOrderId());
        departType = departEntry == null ? 2 : departEntry.getDepartType();
        LiftRescueState state = LiftRescueState.convertFrom(commonAlarm.getCurrentStatus());
        // States other than Handling, OnTheWay and Arrived add no button fragment and start no
        // report service.
        switch (state) {
            case Handling:
            case OnTheWay:
                bottomFragment = NaviButtonFragment.newInstance(commonAlarm, departType, false);
                FragmentUtil.startFragment(fragmentManager, bottomFragment, R.id.button_container);
                startReport();
                break;
            case Arrived:
                startReport();
                break;
        }
        registerLocationReciver();

        try {
            geocoderSearch = new GeocodeSearch(activity);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                    Log.i(TAG, "onGeocodeSearched: code = " + code);
                    if (regeocodeResult != null) {
                        RegeocodeAddress addressInterface = regeocodeResult.getRegeocodeAddress();
                        if (addressInterface != null) {
                            String provinceName = addressInterface.getProvince();
                            String cityName = addressInterface.getCity();
                            String districtName = addressInterface.getDistrict();
                            String townName = addressInterface.getTownship();
                            List<Crossroad> crossRoadList = addressInterface.getCrossroads();
                            StreetNumber streetNumber = addressInterface.getStreetNumber();

                            List<String> addressLabelList = new ArrayList<>();
                            List<String> detailLabelList = new ArrayList<>();
                            if (!TextUtils.isEmpty(provinceName)) {
                                addressLabelList.add(provinceName);
                            }
                            if (!TextUtils.isEmpty(cityName)) {
                                addressLabelList.add(cityName);
                            }
                            if (!TextUtils.isEmpty(districtName)) {
                                addressLabelList.add(districtName);
                            }
                            // Detail parts are the non-empty crossroad names followed by street
                            // plus number; crossroads "A" and "B" with street "S" and number "5"
                            // give "A-B-S5".
                            if (crossRoadList != null) {
                                for (int i = 0; i < crossRoadList.size(); i++) {
                                    String name = crossRoadList.get(i).getName();
                                    if (!TextUtils.isEmpty(name)) {
                                        detailLabelList.add(name);
                                    }
                                }
                            }
                            if (streetNumber != null) {
                                detailLabelList.add(String.format("%s%s", streetNumber.getStreet(), streetNumber.getNumber()));
                            }
                            TextUtils.join("", addressLabelList);
                            String detailAddressStr = TextUtils.join("-", detailLabelList);
                            Log.d(TAG, String.format("onRegeocodeSearched: addressDetailStr = %s", detailAddressStr));
                            mAddressDetail = detailAddressStr;
                            mNeighborhood = addressInterface.getNeighborhood();
                            mTownship = townName;
                            Log.d(TAG, String.format("onRegeocodeSearched: getNeighborhood = %s", addressInterface.getNeighborhood()));

                            // Street and number are appended only when the formatted address does
                            // not already contain them, so "City District" with street "S" and
                            // number "12" becomes "City DistrictS12" plus the number suffix.
                            String formatAddress = addressInterface.getFormatAddress();
                            if (streetNumber != null) {
                                if (streetNumber.getStreet() != null && !formatAddress.contains(streetNumber.getStreet())) {
                                    formatAddress = formatAddress + streetNumber.getStreet();
                                }
                                if (streetNumber.getNumber() != null && !formatAddress.contains(streetNumber.getNumber())) {
                                    String unit = "";
                                    // The suffix is appended only when the number lacks it, so a
                                    // number that already ends with it is not doubled.
                                    if (!streetNumber.getNumber().contains("号")) {
                                        unit = "号";
                                    }
                                    formatAddress = formatAddress + streetNumber.getNumber() + unit;
                                }
                            }
                            addressStr = formatAddress;

                            // lastPosition here is the value current when the result arrives; a
                            // newer broadcast may already have replaced the position that was
                            // queried.
                            Intent i = new Intent();
                            i.putExtra("locationNow", lastPosition);
                            i.putExtra("locationAddress",addressStr);
                            i.setAction("ACTION_WEIBAO_OUT_CHECK_LOCATION");
                            LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(i);
                        } else {
                            Log.e(TAG, "onRegeocodeSearched: RegeocodeAddress is null");
                        }

                    } else {
                        Log.e(TAG, "onRegeocodeSearched: regeocodeResult is null");
                    }
                }
            });
        } catch (AMapException e) {
            Log.e(TAG, "地理编码失败", e);
        }
    }


    /**
     * Writes the new coordinates as strings into the shared alarm, rebuilds the map from it, and
     * also updates the info fragment's own alarm, which getCommonAlarm may return as a separate
     * object.
     */
    public void changeAddress(double aLat, double aLon){
        commonAlarm.setLat(String.valueOf(aLat));
        commonAlarm.setLon(String.valueOf(aLon));
        if(currentMap != null){
            currentMap.initData(commonAlarm);
        }
        if(commonInfoFragment != null && ((CommonInfoFragment)commonInfoFragment).getCommonAlarm() != null){
            ((CommonInfoFragment)commonInfoFragment).getCommonAlarm().setLat(String.valueOf(aLat));
            ((CommonInfoFragment)commonInfoFragment).getCommonAlarm().setLon(String.valueOf(aLon));
        }
    }


    /**
     * Covers the four actions handled in broadcastReceiver; detach must unregister the same
     * receiver on the same app-wide manager.
     */
    private void registerLocationReciver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("from_map");
        intentFilter.addAction("Depart");
        intentFilter.addAction("NAVI_WAY");
        intentFilter.addAction("ACTION_WEIBAO_CHECK_LOCATION");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Returns null for an empty order id or when the cache holds a negative type. init then treats
     * null as depart type 2.
     */
    public static DepartEntry getDepartType(String orderId) {
        if (TextUtils.isEmpty(orderId))
            return null;
        int type = LocalCache.getDepartType(orderId);
        if (type < 0)
            return null;
        return new DepartEntry(orderId, type);
    }

    /**
     * Starts reporting and shows the navigation buttons with the current departType, then shows
     * the map's search card.
     */
    public void onAccepted() {
        startReport();
        bottomFragment = NaviButtonFragment.newInstance(commonAlarm,
                departType, false);
        FragmentUtil.startFragment(fragmentManager, bottomFragment, R.id.button_container);
        if (currentMap != null) {
            currentMap.showSearchCard(true);
        }
    }

    @Override
    public void navi(boolean navi) {
        // Only the navigating branch also resizes the video/map area on the activity.
        if (navi) {
            activity.changeVideoMapArea(true);
            goNavi(true);
        } else {
            goNavi(false);
        }
    }

    /**
     * Starts the report service and places the info and button fragments again before it adds or
     * removes the navigation map.
     */
    private void goNavi(boolean navi) {
        startReport();
        FragmentUtil.startFragment(fragmentManager, commonInfoFragment, R.id.info_container);
        FragmentUtil.startFragment(fragmentManager, bottomFragment, R.id.button_container);
        if (navi) {
            useGuide();
        } else {
            useNoGuide();
        }
    }

    /**
     * Builds the navigation map from the alarm, the last known position and departType. Any
     * exception from construction, for example when no position has been received, is only logged,
     * and currentNaviMap then keeps its previous value.
     */
    private void useGuide() {
        try {
            currentNaviMap = NaviMapFragment.newInstance(commonAlarm,
                    new NaviLatLng(lastPosition.latitude, lastPosition.longitude), departType);
            FragmentUtil.startFragment(fragmentManager, currentNaviMap, R.id.navi_map_container);
        } catch (Exception e) {
            Log.e(TAG, "useGuide: ", e);
        }
    }

    private void useNoGuide(){
        removeNaviFragment();
    }

    @Override
    public void arrived(boolean isAutoArrive) {
        // An automatic arrival first closes the out-of-site dialog if it is showing, so that the
        // dialog cannot submit a second arrival.
        if(isAutoArrive){
            if(outSiteArriveDialog != null && outSiteArriveDialog.getDialog() != null){
                if(outSiteArriveDialog.getDialog().isShowing()){
                    outSiteArriveDialog.dismiss();
                }
            }
        }
        Logger.d(String.format("%s【%s】救援页面 准备修改救援状态为到达 orderId = %s, status = %s, 自动到达？auto = %b.", "【援】", TAG, commonAlarm.getOrderId(), commonAlarm.getCurrentStatus(),
                isAutoArrive));
        activity.process(LiftRescueState.Arrived, null, null, null, t -> {
            // The arrived order id is saved only after the server accepted the status change.
            LocalCache.saveRescueArrivedOrderId(commonAlarm.getOrderId());
            removeNaviFragment();
            if (bottomFragment != null) {
                FragmentUtil.deleteFragment(fragmentManager, bottomFragment);
                bottomFragment = null;
            }
            ((CommonInfoFragment) commonInfoFragment).onArrived();
            if (isAutoArrive)
                CustomToast.showToast("已到达电梯附近，请进行救援");

            if (currentMap != null && currentMap instanceof MapFragment) {
                currentMap.showSearchCard(false);
            }
        }, isAutoArrive ? 1 : 2);
    }

    private void removeNaviFragment() {
        if (currentNaviMap != null) {
            FragmentUtil.deleteFragment(fragmentManager, currentNaviMap);
            currentNaviMap = null;
        }
    }

    public static final int SEARCH_RESULT_SUCCESS = 1000;

    @Override
    public void showOutSiteDialog() {
        int locationCheck = commonAlarm.getIsLocationCheck();
        // The lift location is converted with bdTogcj02 so that it matches the coordinate system
        // of lastPosition; process converts the other way with gcj02tobd09 before sending.
        LatLng liftLatLng = MapHelper.bdTogcj02(commonAlarm.getLat(), commonAlarm.getLon());
        ArrayList<LatLng> latLngs = new ArrayList<>(1);
        latLngs.add(liftLatLng);
        outSiteArriveDialog = OutSiteArriveFragment.newInstance(0, commonAlarm.getOrderId(),
                latLngs, lastPosition, addressStr, locationCheck == 1, commonAlarm.getCheckDistance());
        outSiteArriveDialog.show(activity.getSupportFragmentManager(), "OutSiteArriveFragment");
        outSiteArriveDialog.setOnOutSiteArriveListener(new OutSiteArriveFragment.OnOutSiteArriveListener() {
            @Override
            public void onArrivedInSite(boolean isAutoArrive) {
                arrived(isAutoArrive);
            }

            @Override
            public void onArrivedOutSite(OutSiteArriveRequest request) {
                outSiteArrive(request);
            }

            @Override
            public void onClickPositionErrorHint() {
                // The collect-detail page opens only when a register code exists, but the activity
                // finishes in either case.
                if (!TextUtils.isEmpty(commonAlarm.getRegisterCode()))
                    ARouter.getInstance().build("/collect/detail")
                            .withInt("key_start_mode", 3)
                            .withString("key_register_code", commonAlarm.getRegisterCode()).navigation(activity);
                activity.finish();
            }

            @Override
            public void onOutSiteDialogDismiss() {
            }
        });
    }

    @Override
    public void outSiteArrive(OutSiteArriveRequest request) {
        final String url = UserPermissionUtil.getUrl("WB_TASK_RESCUE_REMOTEARRIVAL");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限上报异地到达进度");
            Toast.makeText(activity, "您没有权限上报异地到达进度", Toast.LENGTH_SHORT).show();
            return;
        }

        long expectTime = getExceptDuration(path, departType);
        // Divides by 60 and rounds any remainder up: 750 gives 12 remainder 30, so 13; 720 gives
        // exactly 12.
        expectTime = expectTime / 60 + (expectTime % 60 == 0 ? 0 : 1);
        request.setExpectTime(String.valueOf(expectTime));
        // Type 1 is sent when either fine or coarse location permission is granted, and type 3
        // only when both are missing.
        request.setType(1);
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            request.setType(3);
        }
        requestDisposable = ServerManagerV2.INS.getBullService().rescueOutSiteArrive(url, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    UnableHelper.Ins.show(activity);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                })
                .subscribe(msg -> {
                    int code = msg.getCode();
                    String message = msg.getMessage();
                    switch (code) {
                        case 200:
                            Logger.d(String.format("%s【%s】救援页面 异地到达成功 orderId = %s, status = %s.", "【援】", TAG, commonAlarm.getOrderId(), commonAlarm.getCurrentStatus()));
                            onOutSiteArriveSuccess();
                            break;
                        case 9098:
                            TaskUtil.showIfGoOnDialog(activity, commonAlarm.getOrderId(), message, goOn -> {
                                Logger.d(String.format("%s【%s】救援页面 继续救援成功 orderId = %s, status = %s.", "【援】", TAG, commonAlarm.getOrderId(), commonAlarm.getCurrentStatus()));
                                // A null answer leaves the page as it is. true asks the user to
                                // tap arrive again, and false closes the page and refreshes the
                                // rescue list.
                                if (goOn == null) {
                                    return;
                                }
                                if (goOn) {
                                    Toast.makeText(activity, "继续救援成功，请重新点击到达", Toast.LENGTH_SHORT).show();
                                } else {
                                    activity.finish();
                                    updateRescueListPage();
                                }
                            }, throwable -> {
                                Logger.e(throwable, String.format("%s【%s】救援页面 继续救援失败 orderId = %s, status = %s.", "【援】", TAG, commonAlarm.getOrderId(), commonAlarm.getCurrentStatus()));
                                Log.e(TAG, "确认单子失败", throwable);
                                Toast.makeText(activity, "确认单子失败", Toast.LENGTH_SHORT).show();
                            });
                            break;
                        default:
                            Toast.makeText(activity, String.format(Locale.CHINA, "%s(%d)", message, code), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }, t -> {
                    Logger.e(t, String.format("%s【%s】救援页面 异地到达失败 orderId = %s, status = %s.", "【援】", TAG, commonAlarm.getOrderId(), commonAlarm.getCurrentStatus()));
                    if (t != null && t instanceof MyException) {
                        CustomToast.showToast(((MyException) t).getMyMessage());
                    } else {
                        CustomToast.showToast("异地到达失败!");
                    }
                });
    }

    /**
     * Refreshes the list, removes the button fragment, hides the search card and marks the info
     * card as arrived. It does not change commonAlarm's status or remove the navigation map.
     */
    private void onOutSiteArriveSuccess() {
        updateRescueListPage();
        if (bottomFragment != null) {
            FragmentUtil.deleteFragment(fragmentManager, bottomFragment);
            bottomFragment = null;
        }
        if(currentMap != null){
            currentMap.showSearchCard(false);
        }
        ((CommonInfoFragment) commonInfoFragment).onArrived();
    }

    /**
     * Any receiver registered for update_main with LocalBroadcastManager, such as the rescue list,
     * is asked to reload.
     */
    public void updateRescueListPage() {
        Intent intent = new Intent();
        intent.setAction("update_main");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * Called on accept, on navigation and from init for active or arrived orders, so the service
     * may be started several times for the same order id.
     */
    public void startReport() {
        RescueService.startResuceService(commonAlarm.getOrderId());
    }

    /**
     * Must run once when the screen is torn down; the receiver was registered on the
     * application-context manager, so it is unregistered there too.
     */
    void detach() {
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(broadcastReceiver);
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        if (orderDetailDisposable != null) {
            orderDetailDisposable.dispose();
        }
    }


    /**
     * Returns the route duration, or 0 without a route, scaled to three quarters when departType
     * is 2 using integer arithmetic. A duration of 1000 gives 750, and 1001 gives 750 as well,
     * because 3003 / 4 is truncated.
     */
    public static long getExceptDuration(Path path, int departType) {
        long expect = path == null ? 0 : path.getDuration();
        if (departType == 2) {
            expect = (expect * 3 / 4);
        }
        return expect;
    }

    /**
     * Reports a state change. It checks the permission URL, then that no request is in flight,
     * then that the state really changes. It then verifies the user's qualification with maintAuth
     * before sending the process request, so a failed check reaches the error handler and nothing
     * is reported.
     */
    public void process(final LiftRescueState state, String abortReason, String abortKey, String abortProject,
                        Consumer<Object> consumer, int arriveType) {
        final String url = UserPermissionUtil.getUrl("WB_TASK_RESCUE_EXECUTORPROCESS");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限上报执行进度");
            Toast.makeText(activity, "您没有权限上报执行进度", Toast.LENGTH_SHORT).show();
            return;
        }
        // A finished Rx subscription counts as disposed, so this only blocks while an earlier
        // process or outSiteArrive request is still running.
        if (requestDisposable != null
                && !requestDisposable.isDisposed()) {
            CustomToast.showToast("正在请求该工单");
            return;
        }
        long expectTime = getExceptDuration(path, departType);
        expectTime = expectTime / 60 + (expectTime % 60 == 0 ? 0 : 1);
        String preStatus = commonAlarm.getCurrentStatus();
        LiftRescueState preState = LiftRescueState.convertFrom(preStatus);
        // Asking for the current state again returns quietly, and the consumer is not called.
        if (preState == state) {
            //状态已改变，直接返回
            Log.i(TAG, String.format("process: 状态相同，不处理 status = (%s)", preStatus));
            return;
        }
        final ProcessRequest request = new ProcessRequest(commonAlarm.getAlarmNo(),
                commonAlarm.getOrderId(), state, String.valueOf(expectTime), abortReason, abortKey,
                abortProject, arriveType);
        // Coordinates are only attached when a position has been received; otherwise the request
        // is sent without lat and lon.
        if (lastPosition != null) {
            LatLng latLng = MapHelper.gcj02tobd09(lastPosition);
            request.setLat(String.valueOf(latLng.latitude));
            request.setLon(String.valueOf(latLng.longitude));
        }

        requestDisposable = ServerManagerV2.INS.getUserService().maintAuth()
                .flatMap(userResponse -> {
                    int code = userResponse.getCode();
                    String msg = userResponse.getMessage();
                    MaintAuthDTO data;

                    // Throwing inside flatMap ends the chain in the error callback. A bad response
                    // code uses its message there, and a missing or disabled qualification uses
                    // the certificate-update message.
                    if (code != 200) {
                        throw new Exception(msg);
                    }
                    data = userResponse.getData();
                    if (data == null) {
                        throw new Exception("请先更新资质证书");
                    }
                    if (data.getMaintEnable() != 1) {
                        throw new Exception("请先更新资质证书");
                    }
                    return ServerManagerV2.INS.getBullService().process(url, request);
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    UnableHelper.Ins.show(activity);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                })
                .subscribe(response -> {
                    int code = response.getCode();
                    String msg = response.getMessage();
                    // Only code 200 and an accepted go-on answer for 9098 run onProcessSuccess.
                    // Code 50008 closes the page after the dialog is confirmed, login-state codes
                    // go to ErrorHandlerUtil, and every other code is shown as "message(code)".
                    if (code == 200) {
                        Logger.d(String.format(Locale.CHINA, "%s【%s】救援页面 请求修改救援状态成功 orderId = %s, state = %s, arriveType = %d.", "【援】", TAG, commonAlarm.getOrderId(), state.toReadableString(), arriveType));
                        onProcessSuccess(state, consumer, response);
                    } else if (code == 9098) {
                        TaskUtil.showIfGoOnDialog(activity, commonAlarm.getOrderId(), msg, goOn -> {
                            Logger.d(String.format("%s【%s】救援页面 继续救援成功 orderId = %s, status = %s.", "【援】", TAG, commonAlarm.getOrderId(), commonAlarm.getCurrentStatus()));
                            if (goOn == null) {
                                return;
                            }
                            // Unlike the out-of-site flow, agreeing to go on here completes the
                            // status change right away through onProcessSuccess.
                            if (!goOn) {
                                activity.finish();
                                updateRescueListPage();
                            } else {
                                onProcessSuccess(state, consumer, response);
                            }
                        }, throwable -> {
                            Logger.e(throwable, String.format("%s【%s】救援页面 继续救援失败 orderId = %s, status = %s.", "【援】", TAG, commonAlarm.getOrderId(), commonAlarm.getCurrentStatus()));
                            Log.e(TAG, "确认单子失败", throwable);
                            Toast.makeText(activity, "确认单子失败", Toast.LENGTH_SHORT).show();
                        });
                    } else if (code == 50008) {
                        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.wxbDialog)
                                .setTitle("请注意").setMessage(msg).setPositiveButton("确定", (d, w) -> {
                                    d.dismiss();
                                    activity.finish();
                                    updateRescueListPage();
                                }).create();
                        AlertDialogUtil.show(activity, dialog);
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(response));
                    } else {
                        Toast.makeText(activity, String.format(Locale.CHINA, "%s(%d)", msg, code), Toast.LENGTH_SHORT).show();
                    }
                }, t -> {
                    Logger.e(t, String.format(Locale.CHINA, "%s【%s】救援页面 请求修改救援状态失败 orderId = %s, state = %s, arriveType = %d.", "【援】", TAG, commonAlarm.getOrderId(), state.toReadableString(), arriveType));
                    if (t instanceof MyException) {
                        CustomToast.showToast(((MyException) t).getMyMessage());
                    } else {
                        CustomToast.showToast(String.format("进度上报失败(%s)", t.getMessage()));
                    }
                });
    }

    /**
     * The list is refreshed and the alarm status updated before the caller's consumer runs, so the
     * consumer already sees the new status. An exception thrown by the consumer inside the
     * subscribe callback is passed by RxJava to the error handler, which then shows a
     * report-failure toast although the server accepted the change.
     */
    private void onProcessSuccess(LiftRescueState state, Consumer<Object> consumer, CodeMsg<Object> response) throws Throwable {
        updateRescueListPage();
        commonAlarm.setCurrentStatus(state.getState());
        consumer.accept(response);
    }
}
