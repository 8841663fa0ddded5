/*
 * Shows one point of interest from the intent on an AMap map and lets the user confirm it.
 * onCreate sets up the views and the map, then centres the camera on the point at zoom 18 and
 * places a single marker there. The activity forwards its lifecycle callbacks to the MapView. The
 * submit button returns the same PoiItem with RESULT_OK under KEY_POI, while the back icon and the
 * title only go back.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;

import java.util.Collection;

public class PlotNameMapV2Activity extends BaseActivity {
    /**
     * Extra key used both for the incoming PoiItem and for the one returned as the result.
     */
    public static final String KEY_POI = "poi";

    private MapView mv_map_area;
    private TextView tv_address, tv_address_detail, tv_plot_name;
    private AMap aMap;
    private PoiItem mPoi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plot_name_map_v2);
        initData();
        // initView must run first because it creates aMap and fills the texts, and the camera move
        // and marker both need aMap and mPoi. The intent must carry a PoiItem, since its
        // coordinates are read without a null check.
        initView(savedInstanceState);
        LatLonPoint latLonPoint = mPoi.getLatLonPoint();
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        final CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18);
        aMap.moveCamera(mCameraUpdate);
        drawMarkerAt(latLng);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView stores its own state in the same bundle, which initView later passes back to
        // mv_map_area.onCreate.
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
        mPoi = getIntent().getParcelableExtra(KEY_POI);
    }

    private void initView(Bundle savedInstanceState) {
        setActionBarHomeBackStyle();

        mv_map_area = findViewById(R.id.mv_map_area);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_address_detail = (TextView) findViewById(R.id.tv_address_detail);
        TextView tv_submit_btn = (TextView) findViewById(R.id.tv_submit_btn);
        tv_submit_btn.setOnClickListener(v -> {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(KEY_POI, mPoi);
            // The result carries the unchanged PoiItem received at start.
            setResult(RESULT_OK, resultIntent);
            finish();
        });

        // Passing savedInstanceState lets the map restore what onSaveInstanceState stored, before
        // getMap is used below.
        mv_map_area.onCreate(savedInstanceState);
        aMap = mv_map_area.getMap();
        UiSettings settings = aMap.getUiSettings();
        // Hides the my-location button, so the screen shows only the given point.
        settings.setMyLocationButtonEnabled(false);


        ImageView iv_back = findViewById(R.id.iv_back);
        tv_plot_name = findViewById(R.id.tv_plot_name);

        // Neither path sets a result, so by default Android behaviour the caller receives
        // RESULT_CANCELED.
        iv_back.setOnClickListener(v -> onBackPressed());
        tv_plot_name.setOnClickListener(v -> onBackPressed());

        tv_address.setText(mPoi.getTitle());
        tv_plot_name.setText(mPoi.getTitle());
        tv_address_detail.setText(mPoi.getSnippet());
    }

    /**
     * Removes every marker that getMapScreenMarkers reports before adding the new one, so repeated
     * calls leave a single marker at the latest position.
     */
    private Marker drawMarkerAt(LatLng latLng) {
        Collection<Marker> markers = aMap.getMapScreenMarkers();
        for (Marker marker : markers) {
            marker.remove();
        }

        Marker centerMarker = aMap.addMarker(new MarkerOptions().position(latLng));

        return centerMarker;
    }
}
