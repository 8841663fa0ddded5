/*
 * Shows one coordinate from the intent on a read-only map, centred on it at zoom 18 with a marker,
 * and uses the coordinate exactly as passed, with no conversion. start builds an intent carrying
 * that extra and launches the screen. The MapView lifecycle calls are forwarded from the matching
 * Activity callbacks.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;

public class LiftCoordinateViewActivity extends BaseActivity {


    public static final String EXTRA_LIFT_LATLNG = "extra_lift_latlng";

    private MapView mv_map_area;

    private AMap aMap;
    private LatLng liftLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lift_coordinate_view);
        Toolbar toolBar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolBar);
        // initData must run before initView, because initView places the camera and the marker at
        // liftLatLng.
        initData();
        initView(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
    }

    private void initData() {
        Intent intent = getIntent();
        liftLatLng = intent.getParcelableExtra(EXTRA_LIFT_LATLNG);
    }

    private void initView(Bundle savedInstanceState) {
        // Toolbar
        Toolbar toolBar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolBar);
        this.setActionBarHomeBackStyle();

        // 地图
        mv_map_area = findViewById(R.id.mv_map_area);
        // The MapView must receive onCreate with the saved state before getMap is used.
        mv_map_area.onCreate(savedInstanceState);
        aMap = mv_map_area.getMap();

        // Zoom 18 is the same level the select screen uses when it opens on a lift.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(liftLatLng, 18);
        aMap.moveCamera(cameraUpdate);
        MarkerOptions markerOptions = new MarkerOptions().position(liftLatLng);
        aMap.addMarker(markerOptions);

    }

    /**
     * The point is put into EXTRA_LIFT_LATLNG and shown as given, with no coordinate conversion on
     * this screen.
     */
    public static void start(Context context, LatLng origin) {
        Intent intent = new Intent(context, LiftCoordinateViewActivity.class);
        intent.putExtra(LiftCoordinateViewActivity.EXTRA_LIFT_LATLNG, origin);
        context.startActivity(intent);
    }
}
