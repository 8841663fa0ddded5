/*
 * Flattens a driving path into one point list by appending each step's polyline in order. The
 * caller can also choose the line colour.
 */
package com.torsaro.weibao.module_task.modules.rescue.amap.overlay;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.torsaro.weibao.module_task.R;

import java.util.List;

/**
 * A driving route on the map.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    /**
     * @param throughPointList the via points; the step points already pass through them, so unused
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList) {
        // The base constructor sets the start, the end and the default blue colour before any step
        // points are added.
        super(context, aMap, start, end);
        // A null path or step list leaves the points empty, so addToMap draws a straight line from
        // start to end.
        if (path != null && path.getSteps() != null) {
            for (DriveStep step : path.getSteps()) {
                addStepPoints(step.getPolyline());
            }
        }
    }

    /** A colourful line (the traffic colours) is drawn green here, a plain one blue. */
    public void setIsColorfulline(boolean colorful) {
        // Overwrites the colour set by the base constructor. It must be called before addToMap,
        // because the polyline takes the colour only when it is drawn.
        lineColor = ContextCompat.getColor(context, colorful ? R.color.font_green : R.color.font_blue);
    }
}
