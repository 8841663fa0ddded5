/*
 * Lets the user pick a location by panning a map under a fixed centre pin, then returns that point
 * and its reverse-geocoded address to the caller. onCreate runs initData (intent extras, the
 * one-shot location client and the geocoder) and then initView (submit button, MapView, camera
 * listener, location source), and then centres the map either on the supplied coordinate or on a
 * location fix. Every finished camera move stores the centre in currentCenterPoint and sends a
 * reverse-geocode query. The geocode callback fills the address label and the mAddress,
 * mAddressDetail, mNeighborhood and mTownship fields, which the submit button packs into the
 * result Intent.
 */
package com.torsaro.weibao.module_task.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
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
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LocationSource so that the map's own location layer takes its fixes from
 * mlocationClient: the map hands over a listener in activate, and the location callback forwards
 * each successful fix to that listener.
 */
public class LiftCoordinateSelectActivity extends BaseActivity implements LocationSource {

    private static final String TAG = "LiftCoordinateSelectAct";

    /**
     * Intent extra key for the starting coordinate; onCreate treats its value as a Baidu-type
     * coordinate and converts it before showing it.
     */
    public static final String EXTRA_LIFT_LATLNG = "extra_lift_latlng";
    public static final int SEARCH_RESULT_SUCCESS = 1000;

    private Marker currentCenterMarker;

    private MapView mv_map_area;
    private TextView tv_address;
    private ImageView iv_center_marker;

    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    private CompositeDisposable compositeDisposable;
    /**
     * Read from EXTRA_LIFT_LATLNG; null when the caller passed none, which sends onCreate straight
     * to locating the user.
     */
    private LatLng liftLatLng;
    /** Set while the supplied lift coordinate is shown, so the first location fix leaves the camera there. */
    private boolean keepLiftInView;
    /**
     * Read from the intent and put back unchanged into the result (the positions default to 0 when
     * absent), so the result carries the same field identity the caller sent.
     */
    private String mFieldProperty;
    private int mGroupPosition;
    private int mItemPosition;

    /**
     * Written by the latest reverse-geocode callback and read only by the submit button; they stay
     * null until a callback with a non-null address arrives, and a null is then put into the
     * result.
     */
    private String mAddressDetail;
    private String mAddress;
    private String mNeighborhood;
    private String mTownship;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lift_coordinate_select);
        // initData must run first because it creates mlocationClient and geocoderSearch, and
        // initView must follow because it creates aMap; the branch below uses all three.
        initData();
        initView(savedInstanceState);

        // 判断是否拿到过原始坐标
        if (liftLatLng == null) {
            // 尝试定位到用户当前位置
            if(mlocationClient != null){
                mlocationClient.startLocation();
            }
        } else {
            // 判断当前坐标是否在地图范围内
            if (!(liftLatLng.latitude == 0 || liftLatLng.longitude == 0)) {
                // The supplied point is converted from Baidu coordinates into the map's own system
                // before it is checked or shown.
                CoordinateConverter converter = new CoordinateConverter(getActivity());
                converter.from(CoordinateConverter.CoordType.BAIDU);
                converter.coord(liftLatLng);
                LatLng convertedLatLng = converter.convert();

                // When AMap reports no map data at the converted point, the screen falls back to
                // locating the user instead of opening there.
                boolean amapDataAvailable = CoordinateConverter.isAMapDataAvailable(convertedLatLng.latitude,
                        convertedLatLng.longitude);
                if (amapDataAvailable) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(convertedLatLng, 18);
                    // Set before the camera moves so that the next location fix, which activate
                    // also requests, does not pull the camera away from the lift.
                    keepLiftInView = true;
                    aMap.moveCamera(cameraUpdate);
                } else {
                    // 尝试定位到用户当前位置
                    if (mlocationClient != null) {
                        mlocationClient.startLocation();
                    }
                }
            } else {
                // 尝试定位到用户当前位置
                if (mlocationClient != null) {
                    mlocationClient.startLocation();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs each Activity lifecycle call forwarded to it; these overrides do only
        // that.
        mv_map_area.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mv_map_area.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mv_map_area.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mv_map_area.onDestroy();
        // Null when the client could not be constructed in initData.
        if(mlocationClient != null){
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        Intent intent = getIntent();
        liftLatLng = intent.getParcelableExtra(EXTRA_LIFT_LATLNG);
        mFieldProperty = intent.getStringExtra("fieldProperty");
        mGroupPosition = intent.getIntExtra("groupPosition", 0);
        mItemPosition = intent.getIntExtra("itemPosition", 0);
        // If construction throws, the exception is only logged and mlocationClient may stay null,
        // so every later use checks for null first.
        try {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation != null) {
                    int errorCode = aMapLocation.getErrorCode();
                    // Error code 0 means success; any other code is only logged and the fix is
                    // dropped, leaving the camera and the blue dot unchanged.
                    if (errorCode == 0) {
                        double longitude = aMapLocation.getLongitude();//获取经度
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        currentLocation = aMapLocation;
                        if (keepLiftInView) {
                            // Only the blue dot shows this fix; the camera stays on the lift.
                            keepLiftInView = false;
                        } else {
                            // With no lift to keep in view, the camera jumps to the fix at zoom 18
                            // and a reverse-geocode query with a 200 metre radius fills the
                            // address before the user moves the map.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);
                            aMap.moveCamera(cameraUpdate);

                            // 填充第一个地址名称
                            LatLonPoint queryPoint = new LatLonPoint(latitude, longitude);

                            Log.d(TAG, String.format("initData: query point = %s", queryPoint));

                            // 逆地理编码
                            RegeocodeQuery query = new RegeocodeQuery(queryPoint, 200, GeocodeSearch.AMAP);
                            if (geocoderSearch != null) {
                                geocoderSearch.getFromLocationAsyn(query);
                            }
                        }

                        // 定位完成图标定位
                        if (onLocationChangedListener != null) {
                            // 显示系统小蓝点
                            onLocationChangedListener.onLocationChanged(aMapLocation);
                        }

                    } else {
                        //定位失败时，可通过错误码确定失败的原因
                        Log.e(TAG, String.format("onLocationChanged: aMapLocation.errorCode = %d", errorCode));
                    }
                } else {
                    Log.e(TAG, "onLocationChanged: aMapLocation is null");
                }
            });

            // One-shot mode: each startLocation call yields a single fix.
            mLocationOption.setOnceLocation(true);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(2000);
            mlocationClient.setLocationOption(mLocationOption);

        } catch (Exception e) {
            Log.e(TAG, "定位失败", e);
        }


        // 地理编码和逆地理编码
        try {
            // The GeocodeSearch constructor can throw AMapException; on failure geocoderSearch
            // stays null and both query sites skip the lookup.
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    Log.i(TAG, "onGeocodeSearched: code = " + i);
                    if (regeocodeResult != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        if (regeocodeAddress != null) {
                            String province = regeocodeAddress.getProvince();
                            String city = regeocodeAddress.getCity();
                            String district = regeocodeAddress.getDistrict();
                            String township = regeocodeAddress.getTownship();
                            List<Crossroad> crossroads = regeocodeAddress.getCrossroads();
                            StreetNumber streetNumber = regeocodeAddress.getStreetNumber();

                            // addressList takes the non-empty province, city and district in that
                            // order; addressDetailList takes every non-empty crossroad name
                            // followed by street plus number.
                            List<String> addressList = new ArrayList<>();
                            List<String> addressDetailList = new ArrayList<>();

                            if (!TextUtils.isEmpty(province)) {
                                addressList.add(province);
                            }
                            if (!TextUtils.isEmpty(city)) {
                                addressList.add(city);
                            }
                            if (!TextUtils.isEmpty(district)) {
                                addressList.add(district);
                            }

                            // 添加交叉路口，和路牌
                            if (crossroads != null) {
                                for (int idx = 0; idx < crossroads.size(); idx++) {
                                    Crossroad crossroad = crossroads.get(idx);
                                    String crossroadStr = crossroad.getName();
                                    if (!TextUtils.isEmpty(crossroadStr)) {
                                        addressDetailList.add(crossroadStr);
                                    }
                                }
                            }
                            if (streetNumber != null) {
                                addressDetailList.add(String.format("%s%s", streetNumber.getStreet(), streetNumber.getNumber()));
                            }
                            // Worked example: province A, city B, district C, one crossroad X and
                            // street S number 1 give mAddress "A-B-C", address1 "ABC",
                            // mAddressDetail "X-S1" and the label "ABCX-S1"; the label has no
                            // separator between the two parts.
                            String join = TextUtils.join("-", addressList);
                            String address1 = TextUtils.join("", addressList);
                            Log.d(TAG, String.format("onRegeocodeSearched: addressStr = %s", join));

                            String join1 = TextUtils.join("-", addressDetailList);
                            Log.d(TAG, String.format("onRegeocodeSearched: addressDetailStr = %s", join1));
                            tv_address.setText(String.format("%s%s", address1, join1));

                            mAddress = join;
                            mAddressDetail = join1;
                            // Neighborhood and township are kept apart from the joined strings and
                            // returned as separate extras.
                            mNeighborhood = regeocodeAddress.getNeighborhood();
                            mTownship = township;
                            Log.d(TAG, String.format("onRegeocodeSearched: getNeighborhood = %s", regeocodeAddress.getNeighborhood()));
                        } else {
                            Log.e(TAG, "onRegeocodeSearched: RegeocodeAddress is null");
                        }
                    } else {
                        Log.e(TAG, "onRegeocodeSearched: regeocodeResult is null");
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        } catch (AMapException e) {
            Log.e(TAG, "地理编码失败", e);
        }
    }

    private void initView(Bundle savedInstanceState) {
        // Toolbar
        Toolbar toolBar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolBar);
        this.setActionBarHomeBackStyle();

        // 控件
        mv_map_area = findViewById(R.id.mv_map_area);
        tv_address = findViewById(R.id.tv_address);
        iv_center_marker = findViewById(R.id.iv_center_marker);

        // Submitting needs at least one finished camera move, because only onCameraChanged sets
        // currentCenterPoint; before that the user gets a toast and the screen stays open.
        findViewById(R.id.tv_submit_btn).setOnClickListener(view -> {
            // 返回选中的坐标和地址
            if (currentCenterPoint != null) {
                // The centre is in the map's coordinate system and goes through
                // MapHelper.gcj02tobd09 before being returned, the opposite direction to the Baidu
                // conversion applied to the incoming point in onCreate.
                LatLng bdLatlng = MapHelper.gcj02tobd09(currentCenterPoint);

                Intent result = new Intent();
                result.putExtra("coordinate", bdLatlng);// 重置坐标
                result.putExtra("address", mAddress);// 重置位置信息
                result.putExtra("addressDetail", mAddressDetail);// 重置详细位置信息
                result.putExtra("neighborhood", mNeighborhood);
                result.putExtra("township", mTownship);
                if (currentPoiItem != null) {
                    result.putExtra("plotName", currentPoiItem.getTitle());// 重置小区名称
                }
                if(!TextUtils.isEmpty(mFieldProperty)) {
                    result.putExtra("fieldProperty", mFieldProperty);// 回传字段属性
                }
                result.putExtra("groupPosition", mGroupPosition);// 当前组索引值
                result.putExtra("itemPosition", mItemPosition);// 当前项索引值
                // The caller receives RESULT_OK with the extras above, and the screen closes at
                // once.
                setResult(RESULT_OK, result);
                finish();
            } else {
                Log.e(TAG, "还没有获取到坐标，请稍等");
                Toast.makeText(getActivity(), "还没有获取到坐标，请稍等", Toast.LENGTH_SHORT).show();
            }
        });

        // 地图
        mv_map_area.onCreate(savedInstanceState);
        aMap = mv_map_area.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the settled camera position is used, so a pan gesture triggers one geocode
                // query and one pin bounce when it ends, not one per frame.
                LatLng target = cameraPosition.target;
                onCameraChanged(target);
            }
        });

        // 初始化定位配置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); // 设置定位间隔
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置是否显示定位按钮
        aMap.setMyLocationEnabled(true); // 开启默认的定位图层
        // Enabling the location layer with this activity as its source makes the map call
        // activate, which starts mlocationClient.
        aMap.setLocationSource(this);

        uiSettings.setMyLocationButtonEnabled(true);
    }
    private LatLng currentCenterPoint;
    PoiItem currentPoiItem;
    /**
     * Uses a 2000 metre search radius, against 200 for location fixes, so a panned centre accepts
     * results from a wider area.
     */
    private void onCameraChanged(LatLng center) {
        currentCenterPoint = center;

        // 填充第一个地址名称
        LatLonPoint queryPoint = new LatLonPoint(center.latitude, center.longitude);

        Log.d(TAG, String.format("onCameraChanged: query point = %s", queryPoint));

        // 逆地理编码
        RegeocodeQuery query = new RegeocodeQuery(queryPoint, 2000, GeocodeSearch.AMAP);
        if (geocoderSearch != null) {
            geocoderSearch.getFromLocationAsyn(query);
        }

        // 图钉跳跃
        iv_center_marker.animate().translationYBy(-20).setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The listener is cleared first because the view's animator keeps it for
                        // later animations; without this, the end of the downward move would start
                        // another bounce and loop.
                        iv_center_marker.animate().setListener(null);
                        iv_center_marker.animate().translationYBy(20).setDuration(200).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }

    //定位客户端
    public AMapLocationClient mlocationClient;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    private AMapLocation currentLocation;

    /**
     * Set by the map in activate; while it is null, fixes still move the camera but draw no blue
     * dot.
     */
    private OnLocationChangedListener onLocationChangedListener;

    /**
     * Stores the map's listener and requests a fix, so a location request is made even when
     * onCreate opened on the lift coordinate; keepLiftInView stops that fix from moving the
     * camera.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;
        if(mlocationClient != null){
            mlocationClient.startLocation();
        }
    }

    /**
     * Does nothing; the location client is stopped and released only in onDestroy.
     */
    @Override
    public void deactivate() {

    }
}
