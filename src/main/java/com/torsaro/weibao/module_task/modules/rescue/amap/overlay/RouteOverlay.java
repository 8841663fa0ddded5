/*
 * Holds a route as a start point, an end point and the ordered step points between them, all
 * converted from LatLonPoint to LatLng. Subclass constructors fill the step points. addToMap then
 * builds one polyline from start, steps and end in the current line colour and adds the markers.
 * It keeps the handles so that removeFromMap can take them off the map again. The colour only
 * matters if it is set before addToMap.
 */
package com.torsaro.weibao.module_task.modules.rescue.amap.overlay;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.torsaro.weibao.module_task.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A planned route drawn on the map: one line through the path's step points, with the start and end
 * markers. Subclasses hand in the step points of their kind of path.
 */
public class RouteOverlay {
    protected final Context context;
    protected final AMap aMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    /** The route's points, start and end included. */
    protected final List<LatLng> points = new ArrayList<>();
    protected boolean nodeIconVisible = true;
    /**
     * A colour int, not a resource id. It is set in the constructor and read only when addToMap
     * draws.
     */
    protected int lineColor;

    /**
     * The markers added by addToMap, kept so that removeFromMap can remove them.
     */
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    public RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.aMap = aMap;
        // A null start or end stays null and is skipped when drawing.
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.lineColor = ContextCompat.getColor(context, R.color.font_blue);
    }

    /** Appends the points of one step; a null list adds nothing. */
    protected void addStepPoints(List<LatLonPoint> stepPoints) {
        // A null point inside a non-null list is still converted, and it is stored as null.
        if (stepPoints == null) {
            return;
        }
        for (LatLonPoint point : stepPoints) {
            points.add(toLatLng(point));
        }
    }

    /** Whether the step nodes are marked; the plain overlay marks none either way. */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * Draws the line and, when showStartIcon, the start marker; the end marker is always drawn.
     */
    public void addToMap(boolean showStartIcon) {
        List<LatLng> line = new ArrayList<>();
        // Start and end are added here and are not stored in points, so each appears once in the
        // line.
        if (startPoint != null) {
            line.add(startPoint);
        }
        line.addAll(points);
        if (endPoint != null) {
            line.add(endPoint);
        }
        // A line needs at least two points. With no steps and one endpoint missing, only one point
        // remains and no polyline is added. With both endpoints and no steps, the line is a
        // straight two-point segment.
        if (line.size() > 1) {
            polyline = aMap.addPolyline(new PolylineOptions().addAll(line).width(18).color(lineColor));
        }
        // The start marker is optional, but the end marker is added whenever the end point exists.
        if (showStartIcon && startPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(startPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start))));
        }
        if (endPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end))));
        }
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            // Clearing the handle makes a second removeFromMap do nothing for the line.
            polyline = null;
        }
        for (Marker marker : markers) {
            if (marker != null) {
                marker.remove();
            }
        }
        // The list is cleared so that repeated calls do not remove markers twice and the next
        // addToMap starts a fresh list.
        markers.clear();
    }

    protected static LatLng toLatLng(LatLonPoint point) {
        // Null in, null out; this is what lets a missing start or end pass through the
        // constructor.
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
