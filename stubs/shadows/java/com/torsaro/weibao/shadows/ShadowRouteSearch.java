/*
 * Stand-in for AMap's route search com.amap.api.services.route.RouteSearch (com.amap.api:search)
 * under Robolectric: the real one asks AMap's servers, which can't be reached here. This one
 * computes the route between the two points it is given: the straight line, its length, and the
 * time at an average speed by travel mode (driving 30 km/h, riding 15 km/h, walking 5 km/h), as
 * one path of one step, in the real result types, handed to the listener on the main looper with
 * AMap's success code 1000. As AMap does, it refuses a walk over 100 km or a ride over 500 km
 * (3003, out of range) and a query without both points (1901, invalid parameter).
 */
package com.torsaro.weibao.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Implements(RouteSearch.class)
public class ShadowRouteSearch {
    private static final double DRIVE = 30 / 3.6, RIDE = 15 / 3.6, WALK = 5 / 3.6;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RouteSearch.OnRouteSearchListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
        // Only the two ends of the query are read. The driving strategy, waypoints and areas to
        // avoid are ignored here, whereas AMap plans the route around them.
        RouteSearch.FromAndTo ends = query.getFromAndTo();
        int code = check(ends, Double.MAX_VALUE);
        DriveRouteResult result = null;
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            result = new DriveRouteResult();
            result.setDriveQuery(query);
            DrivePath path = path(new DrivePath(), ends, DRIVE);
            DriveStep step = new DriveStep();
            step.setPolyline(path.getPolyline());
            step.setDistance(path.getDistance());
            step.setDuration(path.getDuration());
            path.setSteps(Collections.singletonList(step));
            result.setPaths(Collections.singletonList(path));
            ends(result, ends);
        }
        DriveRouteResult answer = result;
        main.post(() -> listener.onDriveRouteSearched(answer, code));
    }

    @Implementation
    protected void calculateRideRouteAsyn(RouteSearch.RideRouteQuery query) {
        RouteSearch.FromAndTo ends = query.getFromAndTo();
        int code = check(ends, 500_000);
        RideRouteResult result = null;
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            result = new RideRouteResult();
            result.setRideQuery(query);
            RidePath path = path(new RidePath(), ends, RIDE);
            RideStep step = new RideStep();
            step.setPolyline(path.getPolyline());
            step.setDistance(path.getDistance());
            step.setDuration(path.getDuration());
            path.setSteps(Collections.singletonList(step));
            result.setPaths(Collections.singletonList(path));
            ends(result, ends);
        }
        RideRouteResult answer = result;
        main.post(() -> listener.onRideRouteSearched(answer, code));
    }

    @Implementation
    protected void calculateWalkRouteAsyn(RouteSearch.WalkRouteQuery query) {
        RouteSearch.FromAndTo ends = query.getFromAndTo();
        int code = check(ends, 100_000);
        WalkRouteResult result = null;
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            result = new WalkRouteResult();
            result.setWalkQuery(query);
            WalkPath path = path(new WalkPath(), ends, WALK);
            WalkStep step = new WalkStep();
            step.setPolyline(path.getPolyline());
            step.setDistance(path.getDistance());
            step.setDuration(path.getDuration());
            path.setSteps(Collections.singletonList(step));
            result.setPaths(Collections.singletonList(path));
            ends(result, ends);
        }
        WalkRouteResult answer = result;
        main.post(() -> listener.onWalkRouteSearched(answer, code));
    }

    private static int check(RouteSearch.FromAndTo ends, double longest) {
        if (ends == null || ends.getFrom() == null || ends.getTo() == null) {
            return AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        }
        return metres(ends) > longest ? AMapException.CODE_AMAP_OVER_DIRECTION_RANGE : AMapException.CODE_AMAP_SUCCESS;
    }

    private static float metres(RouteSearch.FromAndTo ends) {
        return AMapUtils.calculateLineDistance(latLng(ends.getFrom()), latLng(ends.getTo()));
    }

    private static LatLng latLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static <P extends Path> P path(P path, RouteSearch.FromAndTo ends, double metresPerSecond) {
        List<LatLonPoint> line = Arrays.asList(ends.getFrom().copy(), ends.getTo().copy());
        path.setPolyline(line);
        path.setDistance(metres(ends));
        path.setDuration(Math.round(metres(ends) / metresPerSecond));
        return path;
    }

    private static void ends(com.amap.api.services.route.RouteResult result, RouteSearch.FromAndTo ends) {
        result.setStartPos(ends.getFrom().copy());
        result.setTargetPos(ends.getTo().copy());
    }
}
