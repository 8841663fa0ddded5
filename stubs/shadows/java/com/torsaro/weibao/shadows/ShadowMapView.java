/*
 * Stand-in for AMap's map view com.amap.api.maps.MapView (com.amap.api:navi-3dmap) under Robolectric:
 * the real view draws through a GL engine in native code and its map keeps nothing here. This
 * view is a plain surface: its map is ShadowAMap's, which keeps the camera, overlays and listeners
 * the screen sets and pans as a finger drags the surface; its life-cycle calls have nothing to do.
 */
package com.torsaro.weibao.shadows;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    @RealObject
    private MapView view;
    private AMap map;

    @Implementation
    protected AMap getMap() {
        if (map == null) map = ShadowAMap.create(view);
        return map;
    }

    @Implementation
    protected void onCreate(Bundle state) {
        getMap();
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    /**
     * This stub's body is empty, so the map and its overlays outlive the view. The real view
     * releases its map engine here.
     */
    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle state) {
    }
}
