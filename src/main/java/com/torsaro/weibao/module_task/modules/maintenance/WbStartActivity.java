/*
 * Runs the screen where a worker starts a maintenance order: it shows the order's lift details,
 * locates the device, and lets the worker begin work once location, qualification and type choice
 * all pass. The order arrives through MaintPageParameterShareUtil, is refreshed from the server
 * for its location-check settings, and is then mutated in place by whichever start path is taken.
 * Each location reading sets locationState and isReallyArrival and triggers a reverse-geocode
 * whose address is stored and broadcast. The start button runs the location gate, then
 * requestMaintAuth, then a confirm dialog, then startMaintenance; that step either fetches sheet
 * lists or opens the off-site sign-in dialog. Every start path saves off-site info, posts an
 * EventBus state event, sends a local broadcast, calls the start API and closes the screen.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.road.Crossroad;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding4.view.RxView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.entity.SubmitOrderTimeCalcCacheBean;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MaintFileUtil;
import com.torsaro.weibao.lib_base.utils.MaintenanceUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.amap.AMapUtil;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.weex.util.WeexUtil;
import com.torsaro.weibao.lib_network.bull.inner.MaintSheet;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.bull.request.OrderRequest;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.lib_network.bull.request.RemoveFromTodayRequest;
import com.torsaro.weibao.lib_network.bull.request.RemoveTempMaintenanceTaskRequest;
import com.torsaro.weibao.lib_network.bull.request.StartMaintRequest;
import com.torsaro.weibao.lib_network.bull.response.MaintCsdnPositionDTO;
import com.torsaro.weibao.lib_network.bull.response.MaintCsdnWorkItemDTO;
import com.torsaro.weibao.lib_network.bull.response.MaintenanceRemindMessageDTO;
import com.torsaro.weibao.lib_network.bull.response.PeriodicityWorkItemGroupDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.CommonOrderType;
import com.torsaro.weibao.lib_network.core.constants.MaintItemState;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;
import com.torsaro.weibao.lib_network.user.response.MaintAuthDTO;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.MyCaptureActivity;
import com.torsaro.weibao.module_task.activity.SelfRepairStartActivity;
import com.torsaro.weibao.module_task.bean.CSDNItemAB;
import com.torsaro.weibao.module_task.bean.CSDNPositionAB;
import com.torsaro.weibao.module_task.databinding.ActivityWbStartBinding;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.modules.rescue.outsite_arrive.OutSiteArriveFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Most Rx subscriptions go into compositeDisposable so they end with the screen; the start request
 * and the order refresh are not added to it.
 */
public class WbStartActivity extends BaseViewBindingActivity<ActivityWbStartBinding> {
    private static final String TAG = "WbStartActivity";

    /**
     * Request code for MaintenanceItemSelectV3Activity; its result is read in onActivityResult
     * and, for ACTION_SELECTED, leads to onSelectPertinence.
     */
    public static final int REQUEST_CODE_CSDN_ITEM_SELECT_V3 = 2001;

    /**
     * Location states that drive both the start button text and the branch taken in
     * startMaintenance; refreshUIByState is the only writer of locationState.
     */
    private static final int LS_LOCATING = 0;
    private static final int LS_START = 1;
    private static final int LS_OUT = 2;
    private static final int LS_NO_PERMISSION = 3;
    private static final int LS_FAIL = 4;

    /**
     * Request code for the scanner opened by confirmOrder; onActivityResult reads ZXING_RESULT,
     * isCapture and reason from its result.
     */
    private static final int REQUEST_CODE_CONFIRM_ORDER = 0x184;

    /**
     * Starts at -1, which matches no LS_ constant, so the first refreshUIByState call always
     * redraws, and startMaintenance treats -1 like LS_LOCATING through its default case.
     */
    private int locationState = -1;
    /**
     * Created in initData before anything subscribes and disposed in onDestroy.
     */
    CompositeDisposable compositeDisposable;
    /**
     * The order being started; selectMaintType, onSelectPeriodicity, onSelectPertinence and
     * checkRegisterCode write fields on this same object before it is sent and stored.
     */
    MaintenanceOrder maintenanceOrder;
    /**
     * Non-null only while a client exists; stopLocation nulls it so a later startRequest can build
     * a new one.
     */
    AMapLocationClient locationClient;
    /**
     * The order's coordinates after MapHelper.bdTogcj02; compared with every location reading in
     * startRequest.
     */
    private LatLng targetLatLng;
    /**
     * Latest successful reading, or null after a failed one, in which case saveOutSiteArriveInfo
     * falls back to "0","0".
     */
    LatLng currentlatLng;
    PoiItem currentPoiItem;
    /**
     * Formatted address from the latest reverse-geocode; handed to the off-site dialog and to the
     * fallback off-site record.
     */
    private String addressStr;
    private String mAddress;
    private String mNeighborhood;
    private String mTownship;
    private String mAddressDetail;
    private GeocodeSearch geocoderSearch;

    /**
     * Type list read from the local sheet table by loadMaintSheet; empty when that read failed.
     */
    private List<MaintenanceItem.MaintTypeInfo> maintTypeInfoList;

    /**
     * Kept so a later in-range reading can dismiss the dialog while it is showing.
     */
    private OutSiteArriveFragment outSiteArriveDialog;
    /**
     * Set by outSiteArrive when the worker signs in off site; while it is non-null
     * saveOutSiteArriveInfo leaves the stored record alone.
     */
    private OutSiteArriveRequest currentOutSiteArriveRequest;
    /**
     * True when the latest successful reading was within the check distance; it is not reset by a
     * failed reading. It decides the start gate and the order's located value (1 in range, 2
     * otherwise).
     */
    boolean isReallyArrival = false;

    /**
     * Item ids for the popup built in onClickMenuItemMore.
     */
    public static final int MENU_ITEM_ID_NOT_MINE_TASK = 100;
    public static final int MENU_ITEM_ID_REMOVE_FROM_TODAY = 200;
    public static final int MENU_ITEM_ID_RELOCATION = 300;

    public static final int SEARCH_RESULT_SUCCESS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run first: it creates compositeDisposable and loads maintenanceOrder, both
        // of which initView and the calls it makes depend on.
        super.onCreate(savedInstanceState);

        initData();
        initView();
    }

    /**
     * Loads the reminder for the lift's register code and shows it under the lift info. A throw
     * inside the success lambda is passed by RxJava's lambda observer to the error lambda, so a
     * null payload or a non-200 code ends in the failure toast.
     */
    private void requestRemindMessage() {
        /*把维保提醒的请求放到最后执行*/
        Disposable dis = ServerManagerV2.INS.getBullService().getMaintRemindMsg(maintenanceOrder.getRegistCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    int code = r.getCode();
                    String msg = r.getMessage();
                    if (code == 200) {
                        MaintenanceRemindMessageDTO data = r.getData();
                        // A 200 reply with no data is treated as a failure and reaches the error
                        // toast.
                        if (data == null) {
                            throw new Exception("维保提醒为空");
                        }
                        String message = data.getMessage();
                        /*维保提醒不能为空，否则不显示*/
                        if (!TextUtils.isEmpty(message)) {
                            binding.tvMaintenanceRemind.setText(String.format("*注:%s", message));
                        }
                    } else {
                        // Login-state codes go to ErrorHandlerUtil and return here, so that case
                        // does not also produce the generic failure toast.
                        if (Utils.isLoginStateError(code)) {
                            ErrorHandlerUtil.handle(new MyException(r));
                            return;
                        }
                        throw new Exception(msg);
                    }
                }, e -> {
                    Log.e(TAG, "获取维保提醒失败", e);
                    Toast.makeText(getActivity(), String.format("获取维保提醒失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(dis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending callbacks from touching views; stopLocation then releases
        // the location client.
        compositeDisposable.dispose();
        stopLocation();
    }

    /**
     * Prepares shared state: the subscription container, the order and the geocoder whose listener
     * turns readings into addresses.
     */
    private void initData() {
        compositeDisposable = new CompositeDisposable();

        // A missing order leaves this null; initView then shows a missing-parameter snackbar and
        // sets up nothing else.
        maintenanceOrder = (MaintenanceOrder) MaintPageParameterShareUtil.get("key_maint_order");
        if (maintenanceOrder != null) {
            // Refreshes only isLocationCheck and checkDistance; until the reply arrives, the
            // values passed in with the order are used.
            getLatestOrderInfoFromServer(maintenanceOrder.getOrderNo());
        }
        try {
            // If the constructor throws AMapException, geocoderSearch stays null and startRequest
            // skips reverse geocoding, so addressStr stays null.
            geocoderSearch = new GeocodeSearch(getActivity());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                    Log.i(TAG, "onGeocodeSearched: code = " + code);
                    if (regeocodeResult == null) {
                        Log.e(TAG, "onRegeocodeSearched: regeocodeResult is null");
                        return;
                    }
                    RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                    if (address == null) {
                        Log.e(TAG, "onRegeocodeSearched: RegeocodeAddress is null");
                        return;
                    }
                    String prov = address.getProvince();
                    String citycode = address.getCity();
                    String district = address.getDistrict();
                    String township = address.getTownship();

                    List<Crossroad> crossroadList = address.getCrossroads();
                    StreetNumber streetNumber = address.getStreetNumber();

                    String addressStr = "";
                    List<String> addressList = new ArrayList<>();
                    List<String> addressDetailList = new ArrayList<>();

                    if (!TextUtils.isEmpty(prov)) {
                        addressList.add(prov);
                    }
                    if (!TextUtils.isEmpty(citycode)) {
                        addressList.add(citycode);
                    }
                    if (!TextUtils.isEmpty(district)) {
                        addressList.add(district);
                    }
                    // Crossroad names and street plus number are joined with "-": crossroads "A路"
                    // and "B路" with street "C街" and number "5号" give "A路-B路-C街5号".
                    if (crossroadList != null) {
                        for (int i = 0; i < crossroadList.size(); i++) {
                            Crossroad crossroad = crossroadList.get(i);
                            String tmp = crossroad.getName();
                            if (!TextUtils.isEmpty(tmp)) {
                                addressDetailList.add(tmp);
                            }
                        }
                    }
                    if (streetNumber != null) {
                        addressDetailList.add(String.format("%s%s", streetNumber.getStreet(), streetNumber.getNumber()));
                    }
                    addressStr = TextUtils.join("", addressList);
                    String addressDetailStr = TextUtils.join("-", addressDetailList);
                    Log.d(TAG, String.format("onRegeocodeSearched: addressDetailStr = %s", addressDetailStr));
                    mAddressDetail = addressDetailStr;
                    mNeighborhood = address.getNeighborhood();
                    mTownship = township;
                    Log.d(TAG, String.format("onRegeocodeSearched: getNeighborhood = %s", address.getNeighborhood()));

                    // Street and number are appended only when the formatted address lacks them,
                    // and "号" is added to a bare number: "X区" with street "Y路" and number "12"
                    // becomes "X区Y路12号".
                    String formatAddress = address.getFormatAddress();
                    if (streetNumber != null) {
                        if (streetNumber.getStreet() != null && !formatAddress.contains(streetNumber.getStreet())) {
                            formatAddress += streetNumber.getStreet();
                        }
                        if (streetNumber.getNumber() != null && !formatAddress.contains(streetNumber.getNumber())) {
                            if (!streetNumber.getNumber().contains("号")) {
                                formatAddress += streetNumber.getNumber() + "号";
                            } else {
                                formatAddress += streetNumber.getNumber();
                            }
                        }
                    }
                    // Qualified with the outer instance because a local of the same name is
                    // declared above; only the formatted address reaches the field.
                    WbStartActivity.this.addressStr = formatAddress;

                    // In-process receivers registered for this action get the latest coordinates
                    // and address each time a reverse-geocode completes.
                    Intent intent = new Intent();
                    intent.putExtra("locationNow", currentlatLng);
                    intent.putExtra("locationAddress", WbStartActivity.this.addressStr);
                    intent.setAction("ACTION_WEIBAO_OUT_CHECK_LOCATION");
                    LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);

                }
            });
        } catch (AMapException e) {
            Log.e(TAG, "地理编码失败", e);
        }
    }

    /**
     * Reads the order's type list from the local sheet table; an empty or missing list is turned
     * into an error, and the error path still calls init so location and the start button work.
     */
    private void loadMaintSheet() {
        Disposable d = Observable.just(maintenanceOrder)
                .map(order -> {
                    List<MaintenanceItem.MaintTypeInfo> maintTypeList = MaintDaoAccess.getInstance()
                            .loadMaintTypeListFromMaintSheet(order).first;
                    if (maintTypeList == null || maintTypeList.size() == 0) {
                        throw new Exception("无法获取维保项信息");
                    }
                    return maintTypeList;
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::init, e -> {
                    Log.e(TAG, "无法获取维保项信息", e);
                    Snackbar.make(binding.getRoot(), e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    // The sheets are fetched from the server when the worker starts, so a device
                    // that has none yet still locates and can start.
                    init(new ArrayList<>());
                });
        compositeDisposable.add(d);
    }

    /**
     * Wires up the start button and location permission; it runs once, from either outcome of
     * loadMaintSheet.
     */
    private void init(List<MaintenanceItem.MaintTypeInfo> maintTypeList) {
        maintTypeInfoList = maintTypeList;

        // The order's point goes through bdTogcj02 here and the device point goes through
        // gcj02tobd09 before upload, so distance checks and stored records each use one frame.
        LatLng tmp = MapHelper.bdTogcj02(maintenanceOrder.getLat(), maintenanceOrder.getLon());
        targetLatLng = new LatLng(tmp.latitude, tmp.longitude);
        // throttleFirst drops taps within one second of an accepted tap, so a double tap does not
        // start two qualification requests.
        Disposable dis = RxView.clicks(binding.flStart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // When the order requires location checking (1) and the latest reading was not
                    // in range, starting is refused with a dialog; with any other setting the flow
                    // goes on to the qualification check.
                    if (maintenanceOrder.getIsLocationCheck() == 1 && !isReallyArrival) {
                        showOutDistanceDialog();
                    } else {
                        /*必须要判断一下证书*/
                        if (TextUtils.equals("1", maintenanceOrder.getScanType())) {
                            requestMaintAuth(getActivity());
                        } else if (TextUtils.equals("2", maintenanceOrder.getScanType())) {
                            requestMaintAuth(getActivity());
                        } else {
                            requestMaintAuth(getActivity());
                        }

                    }
                }, e -> Log.e(TAG, "RxView.clicks fail", e));
        compositeDisposable.add(dis);

        // The result is true only when both permissions are granted; startRequest is reached only
        // in that case.
        Disposable disposable = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(res -> {
                    if (res) {
                        startRequest();
                    } else {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                                .setTitle("温馨提示")
                                .setMessage(R.string.permission_location_denied)
                                .setPositiveButton("去设置", (dialog1, which) -> {
                                    dialog1.dismiss();
                                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                                })
                                .setNegativeButton("暂不设置", (dialog1, which) -> dialog1.dismiss())
                                .create();
                        AlertDialogUtil.show(getActivity(), dialog);
                        // The no-permission state lets startMaintenance open the off-site dialog,
                        // and outSiteArrive records type 3 for it.
                        refreshUIByState(LS_NO_PERMISSION);
                        stopLocation();
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Opens the scanner in confirm mode; a matching code goes through checkRegisterCode to
     * requestMaintAuth.
     */
    private void confirmOrder() {
        Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
        intent.putExtra("zxingType", "confirmTask");
        startActivityForResult(intent, REQUEST_CODE_CONFIRM_ORDER);
    }

    /**
     * Asks the server whether the worker may maintain. A non-200 code is thrown into the error
     * toast; maintEnable of 1 opens the confirm dialog; a null payload or any other value shows
     * the update-certificate toast.
     */
    private void requestMaintAuth(Context context) {
        Disposable disposable = ServerManagerV2.INS.getUserService().maintAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    int code = r.getCode();
                    String msg = r.getMessage();
                    if (code != 200) {
                        throw new Exception(msg);
                    }
                    MaintAuthDTO maintAuthDTO = r.getData();
                    if (maintAuthDTO != null) {
                        if (maintAuthDTO.getMaintEnable() == 1) {
                            showStartMaintenanceConfirmDialog();
                        } else {
                            Toast.makeText(context, "请先更新资质证书", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "请先更新资质证书", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Log.e(TAG, "获取资质证书信息失败", e);
                    Toast.makeText(context, String.format("获取资质证书信息失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Stops and destroys the client and nulls it, so calling this again does nothing and
     * startRequest can later create a new client.
     */
    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Creates and starts a location client only when none exists and the screen is alive; when a
     * client already exists the call returns without change. Each reading arrives in the callback
     * below.
     */
    public void startRequest() {
        Logger.d("*********start location request");
        if (isDestroyed())
            return;
        if (locationClient == null) {
            try {
                locationClient = AMapUtil.getAMapCoordinate(getApplicationContext(), aMapLocation -> {
                    // A reading counts only with a non-null result and LOCATION_SUCCESS; anything
                    // else takes the failure branch.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        currentlatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        float currentDistance = AMapUtils.calculateLineDistance(targetLatLng, currentlatLng);
                        boolean isArrival;

                        // A non-positive check distance falls back to 1000 m: a distance of 850 m
                        // with checkDistance 0 is in range, while the same distance with
                        // checkDistance 500 is out of range.
                        float checkDistance = maintenanceOrder.getCheckDistance();
                        if (checkDistance <= 0) {
                            checkDistance = 1000.0f;
                            Log.w(TAG, "CheckDistance is <=0, set default to 1000");
                        }
                        isArrival = currentDistance <= checkDistance;
                        Log.d(TAG, "onLocationChanged currentDistance:" + currentDistance + " checkDistance:" + checkDistance + " arrival:" + isArrival + " isDebug:false");
                        // Updated on every successful reading, so moving into or out of range
                        // changes the start gate.
                        isReallyArrival = isArrival;
                        // Once the worker is in range, an open off-site dialog is no longer needed
                        // and is dismissed.
                        if (isReallyArrival && outSiteArriveDialog != null && outSiteArriveDialog.getDialog() != null && outSiteArriveDialog.getDialog().isShowing()) {
                            outSiteArriveDialog.dismiss();
                        }
                        // With checking off (0) every successful reading shows the normal start;
                        // any other value chooses between LS_START and LS_OUT by distance.
                        if (maintenanceOrder.getIsLocationCheck() == 0) {
                            refreshUIByState(LS_START);
                        } else {
                            refreshUIByState(isArrival ? LS_START : LS_OUT);
                        }

                        {
                            LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            Log.d(TAG, String.format("initData: query point = %s", latLonPoint));
                            // Reverse geocodes within a 200 m radius; the answer comes back
                            // asynchronously in the listener set in initData.
                            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                            if (geocoderSearch != null) {
                                geocoderSearch.getFromLocationAsyn(query);
                            }
                        }
                    } else {
                        Log.d(TAG, "onLocationChanged aMapLocation is null");
                        // Clearing the coordinates here makes saveOutSiteArriveInfo record
                        // "0","0"; isReallyArrival keeps its last value.
                        refreshUIByState(LS_FAIL);
                        currentlatLng = null;
                    }
                });

                // An exception while creating or starting the client is only logged, so the state
                // stays as it was, normally LS_LOCATING.
                locationClient.startLocation();
            } catch (Exception e) {
                Log.e(TAG, "定位失败", e);
            }
        }
    }

    /**
     * Does nothing when the state is unchanged, so repeated readings in the same state do not
     * redraw. An unknown value is stored but changes no view.
     */
    private void refreshUIByState(int state) {
        if (locationState == state) {
            return;
        }
        locationState = state;
        switch (locationState) {
            case LS_LOCATING:
                binding.tvStart.setText("定位中");
                binding.tvLocationInfo.setText("定位中");
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_normal);
                break;
            case LS_START:
                binding.tvStart.setText(String.format("正常签到%n开始维保"));
                binding.tvLocationInfo.setText("定位成功，点击开始维保");
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_normal);
                break;
            case LS_OUT:
                binding.tvStart.setText(String.format("异地签到%n开始维保"));
                binding.tvLocationInfo.setText("您当前不在电梯定位范围内，请重新定位；\n或点击“异地签到”反馈定位错误后开始维保。");
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_exception);
                break;
            case LS_NO_PERMISSION:
                binding.tvStart.setText(String.format("异地签到%n开始维保"));
                binding.tvLocationInfo.setText("定位权限未开启，无法定位去开启");
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_exception);
                break;
            case LS_FAIL:
                binding.tvStart.setText(String.format("异地签到%n开始维保"));
                binding.tvLocationInfo.setText("抱歉，获取定位失败，请重新定位");
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_exception);
                break;
            default:
                break;
        }
    }

    /**
     * Last check before work begins; confirming goes to startMaintenance, cancelling only closes
     * the dialog.
     */
    private void showStartMaintenanceConfirmDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("开始维保")
                .setMessage("为避免错误维保电梯，请确认电梯信息后再进行维保作业")
                .setPositiveButton("确认", (dialog1, which) -> {
                    dialog1.dismiss();
                    startMaintenance();
                })
                .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                .create();
        AlertDialogUtil.show(getActivity(), dialog);
    }

    /**
     * Branches on locationState: still locating shows a snackbar; in range fetches sheets, with
     * type 5 orders using the V3 list; out of range, no permission or failed location opens the
     * off-site sign-in dialog.
     */
    private void startMaintenance() {
        switch (locationState) {
            case LS_LOCATING:
            default:
                Snackbar.make(binding.getRoot(), "定位中...", Snackbar.LENGTH_SHORT).show();
                break;
            case LS_START:
                if (maintenanceOrder.getMaintType() == 5) {
                    requestCsdnMaintSheetListV3();
                } else {
                    requestMaintSheetList();
                }
                break;
            case LS_OUT:
            case LS_NO_PERMISSION:
            case LS_FAIL:
                int locationMode = maintenanceOrder.getIsLocationCheck();
                LatLng tmp = MapHelper.bdTogcj02(maintenanceOrder.getLat(), maintenanceOrder.getLon());
                ArrayList<LatLng> interestingLatLngs = new ArrayList<>(1);
                interestingLatLngs.add(tmp);
                // Passes the single target point, the current point (null after a failed reading),
                // the address, whether checking is enforced, and the check distance.
                outSiteArriveDialog = OutSiteArriveFragment.newInstance(1,
                        maintenanceOrder.getOrderNo(),
                        interestingLatLngs,
                        currentlatLng,
                        addressStr,
                        locationMode == 1,
                        maintenanceOrder.getCheckDistance()
                );
                outSiteArriveDialog.show(getSupportFragmentManager(), "OutSiteArriveFragment");
                // Set right after show; the dialog's callbacks lead to outSiteArrive, to the
                // position-error page, or do nothing.
                outSiteArriveDialog.setOnOutSiteArriveListener(new OutSiteArriveFragment.OnOutSiteArriveListener() {
                    @Override
                    public void onArrivedInSite(boolean needRequest) {
                    }

                    @Override
                    public void onArrivedOutSite(OutSiteArriveRequest request) {
                        String imageUrlPath = request.getImgUrl();
                        if (TextUtils.isEmpty(imageUrlPath)) {
                            outSiteArrive(request);
                        } else {
                            Disposable d = Observable.just(imageUrlPath)
                                    .map(temp -> {
                                        request.setImgUrl(MaintFileUtil.copyOutSitePhoto(getActivity(),
                                                maintenanceOrder, temp).getAbsolutePath());
                                        return request;
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ret -> {
                                        outSiteArrive(request);
                                    }, e -> {
                                        Log.e(TAG, "获取保养单错误", e);
                                        Toast.makeText(WbStartActivity.this.getActivity(),
                                                String.format("复制图片异常(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                                    });
                            compositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onClickPositionErrorHint() {
                        if (!TextUtils.isEmpty(maintenanceOrder.getRegistCode())) {
                            ARouter.getInstance().build("/collect/detail")
                                    .withInt("key_start_mode", 3)
                                    .withString("key_register_code", maintenanceOrder.getRegistCode())
                                    .navigation(getActivity());
                        }
                        finish();
                    }

                    @Override
                    public void onOutSiteDialogDismiss() {

                    }

                });
                break;
        }
    }

    /**
     * Records an off-site sign-in and continues to the sheet list. It returns early when the user
     * has no remote-arrival URL. The request is cached locally, and setting
     * currentOutSiteArriveRequest keeps saveOutSiteArriveInfo from replacing it.
     */
    private void outSiteArrive(OutSiteArriveRequest request) {
        String url = UserPermissionUtil.getUrl("WB_TASK_WEIBAO_REMOTEARRIVAL");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限异地到达");
            Toast.makeText(WbStartActivity.this, "您没有权限异地到达", Toast.LENGTH_SHORT).show();
            return;
        }

        currentOutSiteArriveRequest = request;
        currentOutSiteArriveRequest.setExpectTime(null);
        String plat = request.getPlat();
        String plon = request.getPlon();
        double dPlat = 0.0;
        double dPlon = 0.0;
        // Coordinates that are not valid numbers stay 0.0, which the type rule below treats as
        // missing.
        try {
            dPlat = Double.parseDouble(plat);
            dPlon = Double.parseDouble(plon);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Type 3 when location permission was denied; otherwise 2 if either coordinate is 0.0,
        // else 1. For example, plat "0" with plon "120.1" gives type 2.
        request.setType(locationState == LS_NO_PERMISSION ? 3
                : (dPlat == 0.0 || dPlon == 0.0 ? 2 : 1)); // 1=到达，2=无经纬度，3=无定位权限
        LocalCache.saveOutSiteArriveInfo(request);
        if (maintenanceOrder.getMaintType() == 5) {
            requestCsdnMaintSheetListV3();
        } else {
            requestMaintSheetList();
        }
    }

    /**
     * Fetches sheets from the permission URL, rewrites the local sheet table and reloads this
     * order's type list from it. On any error it falls back to whatever the table already holds.
     * The blocking overlay covers the request.
     */
    private void requestMaintSheetList() {
        String url = UserPermissionUtil.getUrl("WB_TASK_WEIBAO_GETMAINITEMLIST");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限获取保养单");
            Toast.makeText(getActivity(), "您没有权限获取保养单", Toast.LENGTH_SHORT).show();
            return;
        }
        Disposable disposable = ServerManagerV2.INS.getBullService().getMaintSheetList(url, "")
                .flatMap(new FlatMapFunction<>())
                .map(r -> {
                    if (r == null) {
                        throw new Exception("获取保养单错误(服务端返回为空)");
                    }
                    List<MaintSheet> maintSheetList = r.getMaintSheetList();
                    // Null and empty lists both become errors, so the table is only rewritten when
                    // the server returns at least one sheet.
                    if (maintSheetList == null) {
                        throw new Exception("获取保养单错误(列表为空)");
                    }
                    if (maintSheetList.size() == 0) {
                        throw new Exception("获取保养单错误(列表为0)");
                    }

                    for (MaintSheet maintSheet : maintSheetList) {
                        maintSheet.addItemSheetId();
                    }

                    /*清零表重新插入*/
                    MaintDaoAccess.getInstance().clearMaintSheet();
                    MaintDaoAccess.getInstance().insertOrUpdateSheetList(maintSheetList);

                    // Only the first part of the pair, the main type list, is used.
                    return MaintDaoAccess.getInstance()
                            .loadMaintTypeListFromMaintSheet(maintenanceOrder).first; /*只需要大类，所以subMaintTypeInfos不需要使用*/
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(maintTypes -> {
                    selectMaintType(maintTypes);
                }, e -> {
                    Log.e(TAG, "获取保养单错误", e);
                    // A null cached list shows the retry toast; any other list, even an empty one,
                    // is offered for selection.
                    List<MaintenanceItem.MaintTypeInfo> maintTypeInfos = MaintDaoAccess.getInstance().loadMaintTypeListFromMaintSheet(maintenanceOrder).first;
                    if (maintTypeInfos != null) {
                        selectMaintType(maintTypeInfos);
                    } else {
                        Toast.makeText(getActivity(), "暂时无法获取保养单列表，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * After the worker picks a type, the order is filled on the IO thread and stored. The state
     * event is posted, off-site info saved, default work data generated and the start broadcast
     * sent, all before the start call and finish on the main thread. A failure in any of these
     * steps shows a toast and the screen stays open.
     */
    private void selectMaintType(List<MaintenanceItem.MaintTypeInfo> maintTypes) {
        MaintTypeSelectUtil.selectMaintType(getActivity(), "选择维保类型", maintTypes, -1, (MaintenanceItem.MaintTypeInfo maintTypeInfo, int which) -> {
            Disposable disposable = Observable.just(maintTypeInfo)
                    .observeOn(Schedulers.io())
                    .map((MaintenanceItem.MaintTypeInfo org) -> {
                        maintenanceOrder.setMaintType(org.maintType);
                        maintenanceOrder.setMaintTypeName(org.maintTypeName);
                        // Model "1" marks a start from a regular sheet; the on-demand paths use
                        // "2" (periodic) and "3" (targeted).
                        maintenanceOrder.setMaintModel("1");
                        setStartTime();
                        maintenanceOrder.setStatus(MaintOrderState.Maint_TYPE_DOING.getmState());
                        // Located is 1 when the latest reading was in range and 2 otherwise.
                        maintenanceOrder.setLocated(isReallyArrival ? 1L : 2L);
                        maintenanceOrder.setMaintSheetId(maintTypeInfo.sheetId);
                        maintenanceOrder.setMaintSheetName(maintTypeInfo.sheetName);
                        MaintRelativeEntityConvertHelp.MaintStateChangeEvent event = new MaintRelativeEntityConvertHelp.MaintStateChangeEvent(getApplicationContext(),
                                maintenanceOrder.getOrderNo(), MaintOrderState.Maint_TYPE_DOING, maintenanceOrder.getMaintTypeName());
                        EventBus.getDefault().post(event);

                        saveOutSiteArriveInfo();
                        MaintRelativeEntityConvertHelp.generateDefaultDoingMaintRelatedInfo(getActivity(), maintenanceOrder);

                        sendStartBroad();
                        return maintenanceOrder;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(order -> {
                        requestStartMaint(order);
                        finish();
                    }, e -> {
                        Toast.makeText(getActivity(), "执行维保单失败", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "doing maintenance fail", e);
                    });
            compositeDisposable.add(disposable);
        });
    }


    // region 契约设备

    /* 获取按需维保列表 */
    private void requestCsdnMaintSheetListV3() {
        // Fetches on-demand work items for the lift, split into a periodic group and targeted
        // positions. When both are empty it shows a toast; otherwise it lets the worker choose
        // between the non-empty ones.
        Disposable disposable = ServerManagerV2.INS.getBullService().getMaintCsdnWorkItemListV3(maintenanceOrder.getRegistCode())
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(source -> {
                    PeriodicityWorkItemGroupDTO periodicityWorkItemGroup = source.getPeriodicityWorkitemGroup();
                    ArrayList<MaintCsdnPositionDTO> maintPertinenceList = source.getPertinenceWorkitemList();
                    // Null group, null item list or zero items all count as empty for the periodic
                    // side.
                    boolean p1Empty = periodicityWorkItemGroup == null || periodicityWorkItemGroup.getItemList() == null || periodicityWorkItemGroup.getItemList().size() == 0;
                    boolean p2Empty = maintPertinenceList == null || maintPertinenceList.size() == 0;
                    if (p1Empty && p2Empty) {
                        Toast.makeText(getActivity(), "暂时无法获取保养单列表，请稍后再试", Toast.LENGTH_SHORT).show();
                    } else {
                        showCsdnMaintTypeSelectDialog(periodicityWorkItemGroup, maintPertinenceList, p1Empty, p2Empty);
                    }
                }, e -> {
                    Log.e(TAG, "获取按需维保列表失败", e);
                    Toast.makeText(getActivity(), "暂时无法获取保养单列表，请稍后再试", Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Only non-empty options are listed. With both present, index 0 is periodic and index 1 is
     * targeted. With one present, the single row always opens that option whatever its index,
     * which is why "which" is ignored there.
     */
    private void showCsdnMaintTypeSelectDialog(PeriodicityWorkItemGroupDTO periodicityWorkItemGroup,
                                               ArrayList<MaintCsdnPositionDTO> maintPertinenceList,
                                               boolean p1Empty, boolean p2Empty) {
        ArrayList<String> list = new ArrayList<>();
        if (!p1Empty) {
            list.add("按需维保-周期性"); /*按需维保-周期性*/
        }
        if (!p2Empty) {
            list.add("按需维保-针对性"); /*按需维保-针对性*/
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.torsaro.weibao.lib_base.R.style.wxbDialog);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
        adapter.addAll(list);

        builder.setTitle("请选择维保类型");
        builder.setNegativeButton(com.torsaro.weibao.lib_base.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setSingleChoiceItems(adapter, -1, (dialog1, which) -> {
            if (p1Empty || p2Empty) {
                /*不需要选择*/
                if (!p1Empty) {
                    onSelectPeriodicity(periodicityWorkItemGroup);
                } else {
                    // The item screen returns its choice through onActivityResult under
                    // REQUEST_CODE_CSDN_ITEM_SELECT_V3.
                    MaintenanceItemSelectV3Activity.startForResult(getActivity(), REQUEST_CODE_CSDN_ITEM_SELECT_V3,
                            getCSDNPositionABList(maintPertinenceList));
                }
            } else {
                /*两者都存在需要选择*/
                if (which == 0) {
                    onSelectPeriodicity(periodicityWorkItemGroup);
                } else if (which == 1) {
                    MaintenanceItemSelectV3Activity.startForResult(getActivity(), REQUEST_CODE_CSDN_ITEM_SELECT_V3,
                            getCSDNPositionABList(maintPertinenceList));
                }
            }
            dialog1.dismiss();
        });
        builder.show();
    }

    /**
     * Turns server positions into item-screen beans in the same order; the caller only passes a
     * list already known to be non-empty.
     */
    private ArrayList<CSDNPositionAB> getCSDNPositionABList(ArrayList<MaintCsdnPositionDTO> maintPertinenceList) {
        ArrayList<CSDNPositionAB> pertinenceABList = new ArrayList<>();
        for (MaintCsdnPositionDTO positionDTO : maintPertinenceList) {
            CSDNPositionAB positionAB = getCsdnPositionAB(positionDTO);
            pertinenceABList.add(positionAB);
        }
        return pertinenceABList;
    }

    /**
     * Each position starts unselected and collapsed; a null work-item list gives a position with
     * no items.
     */
    private CSDNPositionAB getCsdnPositionAB(MaintCsdnPositionDTO positionDTO) {
        String positionCode = positionDTO.getPositionCode();
        String positionName = positionDTO.getPositionName();
        ArrayList<MaintCsdnWorkItemDTO> workitemDTOList = positionDTO.getWorkitemDTOList();

        CSDNPositionAB positionAB = new CSDNPositionAB();
        positionAB.setPositionName(positionName);
        positionAB.setPositionCode(positionCode);
        ArrayList<CSDNItemAB> list = new ArrayList<>();
        if (workitemDTOList != null) {
            for (MaintCsdnWorkItemDTO itemDTO : workitemDTOList) {
                CSDNItemAB item = getCsdnItemAB(itemDTO);
                list.add(item);
            }
        }
        positionAB.setItems(list);
        positionAB.setSelected(false);
        positionAB.setExpand(false);
        return positionAB;
    }

    /**
     * Copies every field of the server item and marks it unselected so the item screen starts with
     * nothing chosen.
     */
    private CSDNItemAB getCsdnItemAB(MaintCsdnWorkItemDTO itemDTO) {
        CSDNItemAB item = new CSDNItemAB();
        item.setId(itemDTO.getId());
        item.setIsNeedPhoto(itemDTO.getIsNeedPhoto());
        item.setItemCode(itemDTO.getItemCode());
        item.setItemName(itemDTO.getItemName());
        item.setMaintType(itemDTO.getMaintType());
        item.setMaintTypeName(itemDTO.getMaintTypeName());
        item.setMark(itemDTO.getMark());
        item.setPhotoNum(itemDTO.getPhotoNum());
        item.setPositionCode(itemDTO.getPositionCode());
        item.setPositionName(itemDTO.getPositionName());
        item.setRemark(itemDTO.getRemark());
        item.setSelected(false);
        return item;
    }


    /**
     * Starts an on-demand periodic order with model "2" and the group's id and name as the sheet.
     * Items are grouped by position before the default work data is generated. This runs directly
     * on the main thread, unlike selectMaintType.
     */
    private void onSelectPeriodicity(PeriodicityWorkItemGroupDTO periodicityWorkItemGroup) {
        maintenanceOrder.setMaintType(5);
        maintenanceOrder.setMaintTypeName("按需维保");
        maintenanceOrder.setMaintModel("2");
        setStartTime();
        maintenanceOrder.setStatus(MaintOrderState.Maint_TYPE_DOING.getmState());
        maintenanceOrder.setLocated(isReallyArrival ? 1L : 2L);
        maintenanceOrder.setMaintSheetId(periodicityWorkItemGroup.getId());
        maintenanceOrder.setMaintSheetName(periodicityWorkItemGroup.getName());

        ArrayList<MaintenancePosition> positions = new ArrayList<>();
        // The group's item list is non-null here because this path is only offered when the
        // periodic side is not empty.
        addCsdnItems(positions, periodicityWorkItemGroup.getItemList());

        MaintRelativeEntityConvertHelp.generateDefaultDoingMaintRelatedInfo(maintenanceOrder, positions);

        MaintRelativeEntityConvertHelp.MaintStateChangeEvent event = new MaintRelativeEntityConvertHelp.MaintStateChangeEvent(getApplicationContext(),
                maintenanceOrder.getOrderNo(), MaintOrderState.Maint_TYPE_DOING, maintenanceOrder.getMaintTypeName());
        EventBus.getDefault().post(event);

        saveOutSiteArriveInfo();
        sendStartBroad();
        requestStartMaint(maintenanceOrder);
        finish();
    }

    /**
     * Starts an on-demand targeted order with model "3" from the positions chosen on the item
     * screen; no sheet id or name is set on the order. Each chosen position and its items become a
     * stored position and items.
     */
    private void onSelectPertinence(ArrayList<CSDNPositionAB> pertinenceItemList) {
        maintenanceOrder.setMaintType(5);
        maintenanceOrder.setMaintTypeName("按需维保");
        maintenanceOrder.setMaintModel("3");
        setStartTime();
        maintenanceOrder.setStatus(MaintOrderState.Maint_TYPE_DOING.getmState());
        maintenanceOrder.setLocated(isReallyArrival ? 1L : 2L);

        List<MaintenancePosition> maintenancePositionList = new ArrayList<>();
        for (CSDNPositionAB positionAB : pertinenceItemList) {
            MaintenancePosition maintenancePosition = new MaintenancePosition();
            String positionCode = positionAB.getPositionCode();
            String positionName = positionAB.getPositionName();
            ArrayList<CSDNItemAB> items = positionAB.getItems();

            maintenancePosition.setOrderNo(maintenanceOrder.getOrderNo());
            maintenancePosition.setPositionCode(positionCode);
            maintenancePosition.setPositionName(positionName);

            ArrayList<MaintenanceItem> maintenanceItemList = new ArrayList<>();
            for (CSDNItemAB item : items) {
                MaintenanceItem maintenanceItem = new MaintenanceItem();
                maintenanceItem.setOrderNo(maintenanceOrder.getOrderNo());
                maintenanceItem.setPositionCode(positionCode);
                maintenanceItem.setPositionName(positionName);
                maintenanceItem.setItemCode(item.getItemCode());
                maintenanceItem.setItemName(item.getItemName());
                maintenanceItem.setMaintType(item.getMaintType());
                maintenanceItem.setMaintTypeName(item.getMaintTypeName());
                maintenanceItem.setRemark(item.getRemark());
                // The reset values are replaced two statements later, so every generated item
                // starts in the OK state with its matching label.
                maintenanceItem.setState(-1);
                maintenanceItem.setStateName(null);
                maintenanceItem.setDescription(null);
                maintenanceItem.setItemValue(null);
                maintenanceItem.setPhotoNum(item.getPhotoNum());

                maintenanceItem.setState(MaintItemState.Maint_ITEM_STATE_OK.getmState());
                maintenanceItem.setStateName(getString(R.string.maint_item_state_ok));
                maintenanceItemList.add(maintenanceItem);
            }
            maintenancePosition.setMaintItem(maintenanceItemList);
            maintenancePositionList.add(maintenancePosition);
        }

        MaintRelativeEntityConvertHelp.generateDefaultDoingMaintRelatedInfo(maintenanceOrder, maintenancePositionList);

        MaintRelativeEntityConvertHelp.MaintStateChangeEvent event = new MaintRelativeEntityConvertHelp.MaintStateChangeEvent(getApplicationContext(),
                maintenanceOrder.getOrderNo(), MaintOrderState.Maint_TYPE_DOING, maintenanceOrder.getMaintTypeName());
        EventBus.getDefault().post(event);

        saveOutSiteArriveInfo();
        sendStartBroad();
        requestStartMaint(maintenanceOrder);
        finish();
    }

    // endregion


    private void requestStartMaint(MaintenanceOrder order) {
        StartMaintRequest request = new StartMaintRequest(order.getOrderNo(), order.getScanType(), order.getScanFaultReason());
        // Not tied to this screen's lifetime: the screen closes right after issuing the request.
        ServerManagerV2.INS.getBullService().startMaint(request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    Log.i(TAG, "开始维保 修改状态为执行中成功");
                    CommonOrderClickHelp.startDoingWbOrder(getActivity(), order, false);
                }, e -> {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    MaintenanceUtil.deleteOrder(getActivity(), order.getOrderNo());
                });
    }

    /**
     * Broadcast with no extras, sent in-process to receivers of this action.
     */
    private void sendStartBroad() {
        Intent intent = new Intent("start_maintenance_start");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

    /**
     * Ensures an arrival record exists when no off-site sign-in was made. It uses the latest
     * reading converted with gcj02tobd09 and the current address, or "0","0" with a placeholder
     * address when there is no reading.
     */
    private void saveOutSiteArriveInfo() {
        if (currentOutSiteArriveRequest == null) {
            if (currentlatLng == null) {
                /* 经纬度为空，使用默认的"0" */
                currentOutSiteArriveRequest = new OutSiteArriveRequest("0", "0", maintenanceOrder.getOrderNo(), null, null);
                currentOutSiteArriveRequest.setAddress("无法获取地址信息");
            } else {
                LatLng bd = MapHelper.gcj02tobd09(currentlatLng);
                currentOutSiteArriveRequest = new OutSiteArriveRequest(String.valueOf(bd.latitude),
                        String.valueOf(bd.longitude), maintenanceOrder.getOrderNo(), null, null);
                currentOutSiteArriveRequest.setAddress(addressStr);
            }

            LocalCache.saveOutSiteArriveInfo(currentOutSiteArriveRequest);
        }
    }

    /**
     * Groups items by position code, keeping first-seen order: codes A, B, A give positions [A
     * with two items, B with one]. Each position takes its name from the first item carrying that
     * code.
     */
    private void addCsdnItems(List<MaintenancePosition> positions, List<MaintCsdnWorkItemDTO> itemList) {
        HashMap<String, MaintenancePosition> map = new HashMap<>();
        for (MaintCsdnWorkItemDTO item : itemList) {
            String positionCode = item.getPositionCode();
            String positionName = item.getPositionName();
            MaintenancePosition maintPosition = map.get(positionCode);
            if (maintPosition == null) {
                /* 创建的时候才new出来对象 */
                maintPosition = getMaintenancePosition(positionCode, positionName);
                map.put(positionCode, maintPosition);
                positions.add(maintPosition);
            }
            MaintenanceItem maintItem = getMaintenanceItem(item, positionCode, positionName);
            /* 因此我们可以在这里直接使用maintPosition */
            maintPosition.getMaintItem().add(maintItem);
        }
    }

    /**
     * The empty item list is required because addCsdnItems appends straight into it.
     */
    private MaintenancePosition getMaintenancePosition(String positionCode, String positionName) {
        MaintenancePosition maintPosition;
        maintPosition = new MaintenancePosition();
        maintPosition.setOrderNo(maintenanceOrder.getOrderNo());
        maintPosition.setPositionCode(positionCode);
        maintPosition.setPositionName(positionName);
        maintPosition.setMaintItem(new ArrayList<>());
        return maintPosition;
    }

    /**
     * Builds an item tied to the current order and position; the reset state is replaced with the
     * OK state and its label, so items start as passed.
     */
    private MaintenanceItem getMaintenanceItem(MaintCsdnWorkItemDTO item, String positionCode, String positionName) {
        MaintenanceItem maintItem = new MaintenanceItem();
        maintItem.setOrderNo(maintenanceOrder.getOrderNo());
        maintItem.setPositionCode(positionCode);
        maintItem.setPositionName(positionName);
        maintItem.setItemCode(item.getItemCode());
        maintItem.setItemName(item.getItemName());
        maintItem.setMaintType(item.getMaintType());
        maintItem.setMaintTypeName(item.getMaintTypeName());
        maintItem.setRemark(item.getRemark());
        maintItem.setState(-1);
        maintItem.setStateName(null);
        maintItem.setDescription(null);
        maintItem.setItemValue(null);
        maintItem.setPhotoNum(item.getPhotoNum());

        maintItem.setState(MaintItemState.Maint_ITEM_STATE_OK.getmState());
        maintItem.setStateName(getString(R.string.maint_item_state_ok));
        return maintItem;
    }

    /**
     * Stores the start time as wall-clock text and pairs it with elapsedRealtime in a per-order
     * cache bean; elapsedRealtime counts from boot and is unaffected by changes to the device
     * clock.
     */
    private void setStartTime() {
        // 1.生成开始时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        String time = dateFormat.format(new Date());
        maintenanceOrder.setStartTime(time);

        // 2.创建计时bean
        SubmitOrderTimeCalcCacheBean bean = new SubmitOrderTimeCalcCacheBean();
        bean.setAppStartTime(time);
        bean.setAppStartElapsedRealtime(SystemClock.elapsedRealtime());

        // 3.缓存计时bean
        LocalCache.saveSubmitOrderTimeCalcBean(maintenanceOrder.getOrderNo(), bean);
    }

    private void onClickLiftInfo() {
        WeexUtil.gotoLiftInfo(this, maintenanceOrder.getRegistCode());
    }

    /**
     * Binds the toolbar and order details, then starts loading sheets, shows the locating state
     * and requests the reminder. With no order it stops after a snackbar, so location and the
     * start button are never set up.
     */
    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        if (maintenanceOrder == null) {
            Snackbar.make(binding.getRoot(), "参数缺失", Snackbar.LENGTH_SHORT).show();
            return;
        }

        String plotName = maintenanceOrder.getPlotName();
        String liftName = maintenanceOrder.getLiftName();
        String registerCode = maintenanceOrder.getEquipmentCode();
        String useUnitName = maintenanceOrder.getUseUnitName();
        String lastMaintenanceDate = maintenanceOrder.getLastMaintTime();
        String nextMaintenanceDate = maintenanceOrder.getPlanTimeStr();
        String nextCheckDate = maintenanceOrder.getNextCheckDate();
        String useUnitContact = maintenanceOrder.getUseUnitContacter();
        String useUnitPhone = maintenanceOrder.getUseUnitPhone();

        String liftDescription = Utils.getLiftDescription(plotName, liftName);
        binding.tvLiftName.setText(liftDescription);

        binding.tvRegisterCode.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(registerCode)));
        binding.tvUseUnitName.setText(String.format("使用单位：%s", StringUtil.emptyOrValue(useUnitName)));

        binding.tvLastMaintenanceDate.setText(String.format("上次维保日期：%s", StringUtil.emptyOrValue(lastMaintenanceDate)));

        binding.tvUseUnitContact.setText(String.format("使用单位联系人：%s", StringUtil.emptyOrValue(useUnitContact)));
        binding.tvUseUnitPhone.setText(String.format("使用单位联系方式：%s", StringUtil.emptyOrValue(useUnitPhone)));

        // The plan time is reprinted as yyyy-MM-dd; an empty value, or one with text beyond that
        // pattern, fails the strict parse and shows "--".
        String maintenanceTime = null;
        if (!TextUtils.isEmpty(nextMaintenanceDate)) {
            try {
                DateTimeFormatter pattern2 = DateTimeFormat.forPattern("yyyy-MM-dd");
                maintenanceTime = DateTime.parse(nextMaintenanceDate, pattern2).toString(pattern2);
            } catch (Exception e) {
                Log.e(TAG, "planTime parse error", e);
            }
        }

        binding.tvNextMaintenanceDate.setText(StringUtil.defaultOrValue(maintenanceTime, "--"));

        binding.tvNextCheckDate.setText(StringUtil.defaultOrValue(nextCheckDate, "--"));

        binding.llLiftInfo.setOnClickListener(v -> onClickLiftInfo());

        // init runs from the sheet-load callback on a later main-thread turn, so the locating
        // state is already on screen when location starts.
        loadMaintSheet();
        refreshUIByState(LS_LOCATING);

        requestRemindMessage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.maint_maintenance_start, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_more) {
            onClickMenuItemMore();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * "Not my task" is offered only for temporary orders without a refuse type; removing from
     * today and relocating are always offered.
     */
    private void onClickMenuItemMore() {
        PopupMenu popupMenu = new PopupMenu(getActivity(), binding.appbar.toolbar, Gravity.END);
        if (maintenanceOrder.isTemp()) {
            if (maintenanceOrder.getRefuseType() == null) {
                popupMenu.getMenu().add(0, MENU_ITEM_ID_NOT_MINE_TASK, 0, "不是我的任务")
                        .setOnMenuItemClickListener(item -> {
                            onClickTaskActionWeibaoNotMine();
                            return true;
                        });
            }
        }
        popupMenu.getMenu().add(0, MENU_ITEM_ID_REMOVE_FROM_TODAY, 1, "从今日维保移除")
                .setOnMenuItemClickListener(item -> {
                    onClickTaskActionWeibaoDeleteFromToday();
                    return true;
                });
        popupMenu.getMenu().add(0, MENU_ITEM_ID_RELOCATION, 2, "重新定位")
                .setOnMenuItemClickListener(item -> {
                    // Relocation waits three seconds and then calls startRequest; the timer is
                    // disposed with the screen.
                    Disposable disposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(l -> {
                                startRequest();
                            });
                    compositeDisposable.add(disposable);
                    return true;
                });
        popupMenu.show();
    }

    private void onClickTaskActionWeibaoNotMine() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("请注意")
                .setMessage("您确定不是您的任务吗？")
                .setPositiveButton("确定", (dialog1, which) -> {
                    dialog1.dismiss();
                    requestDeleteTempOrder();
                })
                .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                .create();
        AlertDialogUtil.show(getActivity(), dialog);
    }

    /**
     * Removes a temporary order on the server and only after that deletes it locally on the IO
     * thread. A local delete error is logged without failing the chain, so the screen still
     * closes.
     */
    private void requestDeleteTempOrder() {
        RemoveTempMaintenanceTaskRequest request = new RemoveTempMaintenanceTaskRequest(maintenanceOrder.getOrderNo());
        Disposable disposable = ServerManagerV2.INS.getBullService().removeTempMaintenanceTask(request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    // 删除数据库中的相关信息
                    try {
                        MaintenanceUtil.deleteOrder(getActivity(), this.maintenanceOrder.getOrderNo());
                    } catch (Exception e) {
                        Log.e(TAG, "移除维保单失败", e);
                    }

                    return r;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    Toast.makeText(getActivity(), "移除维保单成功", Toast.LENGTH_SHORT).show();
                    finish();
                }, e -> {
                    Log.e(TAG, "移除维保单失败", e);
                    Toast.makeText(getActivity(), String.format("移除维保单失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    private void onClickTaskActionWeibaoDeleteFromToday() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("请注意")
                .setMessage("确认从今日移除维保任务吗？")
                .setPositiveButton("确定", (dialog1, which) -> {
                    dialog1.dismiss();
                    requestDeleteMaintenanceFromToday();
                })
                .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                .create();
        AlertDialogUtil.show(getActivity(), dialog);
    }

    /**
     * Same flow as requestDeleteTempOrder but for removal from today's list: local deletion
     * happens only after the server accepts.
     */
    private void requestDeleteMaintenanceFromToday() {
        RemoveFromTodayRequest request = new RemoveFromTodayRequest(maintenanceOrder.getOrderNo());
        Disposable disposable = ServerManagerV2.INS.getBullService().removeFromToday(request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    // 删除数据库中的相关信息
                    try {
                        MaintenanceUtil.deleteOrder(getActivity(), this.maintenanceOrder.getOrderNo());
                    } catch (Exception e) {
                        Log.e(TAG, "移除维保单失败", e);
                    }

                    return r;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    Toast.makeText(getActivity(), "移除维保单成功", Toast.LENGTH_SHORT).show();
                    finish();
                }, e -> {
                    Log.e(TAG, "移除维保单失败", e);
                    Toast.makeText(getActivity(), String.format("移除维保单失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected ActivityWbStartBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityWbStartBinding.inflate(layoutInflater);
    }

    /**
     * Handles results from the item-selection screen and the scanner; cancelled results and null
     * data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CSDN_ITEM_SELECT_V3) {
            if (resultCode == RESULT_OK && data != null) {
                int action = data.getIntExtra(MaintenanceItemSelectV3Activity.RESULT_ACTION, 0);
                switch (action) {
                    // ACTION_SELECTED carries the chosen targeted positions; ACTION_SELF_REPAIR
                    // switches to the self-repair flow for this elevator and closes this screen.
                    // Any other action is ignored.
                    case MaintenanceItemSelectV3Activity.ACTION_SELECTED: {
                        ArrayList<CSDNPositionAB> items = data.getParcelableArrayListExtra(MaintenanceItemSelectV3Activity.RESULT_POSITION_LIST);
                        if (items != null) {
                            onSelectPertinence(items);
                        }
                    }
                    break;
                    case MaintenanceItemSelectV3Activity.ACTION_SELF_REPAIR: {
                        SelfRepairStartActivity.start(WbStartActivity.this, maintenanceOrder.getRegistCode());
                        finish();
                    }
                    break;
                    default: {
                    }
                    break;
                }
            }
        } else if (requestCode == REQUEST_CODE_CONFIRM_ORDER) {
            // A camera scan is compared directly with type "1". Manual input is first decoded by
            // the server into a register code and then compared with type "2" plus the entered
            // reason. isCapture defaults to true when the extra is missing.
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra("ZXING_RESULT");
                boolean isCaptureInput = data.getBooleanExtra("isCapture", true);
                String reason = data.getStringExtra("reason");
                if (!TextUtils.isEmpty(result)) {
                    if (isCaptureInput) {
                        checkRegisterCode("1", result, null);
                    } else {
                        Disposable disposable = Observable.just(result)
                                .flatMap(s -> ServerManagerV2.INS.getAntService().liftCodeManualInput(result))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                                .doFinally(UnableHelper.Ins::hide)
                                .subscribe(r -> {
                                    int code = r.getCode();
                                    String msg1 = r.getMessage();
                                    if (code == 200) {
                                        String data1 = r.getData();
                                        if (!TextUtils.isEmpty(data1)) {
                                            checkRegisterCode("2", data1, reason);
                                        } else {
                                            throw new Exception("结果为空");
                                        }
                                    } else {
                                        // A non-200 reply becomes an exception carrying the code
                                        // and message, which the error toast shows.
                                        String msg = String.format(Locale.CHINA, "(code, msg) = (%d, %s))", code, msg1);
                                        throw new Exception(msg);
                                    }
                                }, e -> {
                                    Log.e(TAG, "服务端解码手动输入失败", e);
                                    Toast.makeText(getActivity(), String.format("服务端解码手动输入失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                                });
                    }
                }
            }
        }

    }

    /**
     * Compares the code with the order's register code, ignoring case. On a match it stores the
     * scan type and reason, which requestStartMaint sends, and goes on to the qualification check;
     * an empty value on either side counts as a mismatch.
     */
    private void checkRegisterCode(String type, String result, String reason) {
        String registerCode = maintenanceOrder.getRegistCode();
        if (TextUtils.isEmpty(registerCode) || TextUtils.isEmpty(result) || !registerCode.equalsIgnoreCase(result)) {
            Toast.makeText(getActivity(), "注册码不匹配，请确认维保单", Toast.LENGTH_SHORT).show();
        } else {
            maintenanceOrder.setScanType(type);
            maintenanceOrder.setScanFaultReason(reason);
            requestMaintAuth(getActivity());
        }
    }

    /**
     * Shown when checking is enforced and the worker is out of range; its button only closes the
     * dialog.
     */
    private void showOutDistanceDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("提示")
                .setMessage("本电梯没有异地签到权限")
                .setPositiveButton("确认", (dialog1, which) -> {
                })
                .create();
        AlertDialogUtil.show(getActivity(), dialog);
    }

    /**
     * Copies only the location-check flag and check distance from the server's copy onto the
     * current order; on failure the local values stay and a toast asks the user to retry.
     */
    private void getLatestOrderInfoFromServer(String orderNo) {
        OrderRequest request = new OrderRequest(orderNo, CommonOrderType.ORDER_TYPE_Maint.getmState());
        ServerManagerV2.INS.getBullService().maintenanceOrder("bull-server/maint/order/app/worker/getWorkOrder", request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> {
                    if (order != null) {
                        maintenanceOrder.setIsLocationCheck(order.getIsLocationCheck());
                        maintenanceOrder.setCheckDistance(order.getCheckDistance());
                    }
                }, e -> {
                    Log.e(TAG, "获取任务失败", e);
                    CustomToast.showToast("无法获取到任务详细内容, 请重试！");
                });
    }

}
