/*
 * Builds a riding route by appending every step's polyline points in order; a null path or step
 * list leaves only the straight start-to-end line.
 */
package com.torsaro.weibao.module_task.modules.rescue.amap.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * A riding route on the map.
 */
public class RideRouteOverlay extends RouteOverlay {

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        // Start and end are handed to the base class, and the colour stays the default blue.
        super(context, aMap, start, end);
        if (path != null && path.getSteps() != null) {
            for (RideStep step : path.getSteps()) {
                addStepPoints(step.getPolyline());
            }
        }
    }
}
