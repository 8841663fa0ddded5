/*
 * Builds an AMap location client that takes a fix every two seconds and, before handing each
 * successful fix to the caller's listener, rewrites it to GCJ-02 if it arrived as WGS-84.
 * getAMapCoordinate sets the options and wraps the listener. toGcj02 rewrites the fix object in
 * place, and the listener then receives that same object. The caller owns the client and must
 * start, stop and destroy it.
 */
package com.torsaro.weibao.lib_base.utils.amap;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

/**
 * AMap location for the on-site checks: a client whose fixes always reach the listener in AMap's
 * GCJ-02 coordinates, so they can be measured against the lifts' positions on the map.
 */
public class AMapUtil {
    private static final String TAG = "AMapUtil";
    /** How often a fix is taken while the client runs. */
    private static final long INTERVAL_MS = 2000;

    private AMapUtil() {
    }

    /**
     * A client set up for repeated high-accuracy fixes, not started yet: the caller starts it, and
     * stops and destroys it when done. A fix that comes in GPS coordinates (WGS-84, as it can
     * outside China's grid) is converted to GCJ-02 first. Throws when AMap refuses to make the
     * client, as it does before the privacy terms are agreed.
     */
    public static AMapLocationClient getAMapCoordinate(Context context, AMapLocationListener listener) throws Exception {
        // The application context is preferred so the client holds no activity, and this same
        // context is captured later for the converter.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AMapLocationClient client = new AMapLocationClient(appContext);

        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(false);
        option.setInterval(INTERVAL_MS);
        client.setLocationOption(option);

        // The wrapper runs on every callback. A null or failed fix skips the conversion but is
        // still passed on, so the listener must check the error code itself.
        client.setLocationListener(location -> {
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                toGcj02(appContext, location);
            }
            listener.onLocationChanged(location);
        });
        return client;
    }

    /**
     * Rewrites a WGS-84 fix in place; a GCJ-02 one, what AMap gives inside China, is left as it
     * is. If the conversion fails the fix is passed on unconverted.
     */
    private static void toGcj02(Context context, AMapLocation location) {
        // Any coordinate type other than WGS-84 returns with no change.
        if (!AMapLocation.COORD_TYPE_WGS84.equals(location.getCoordType())) {
            return;
        }
        try {
            CoordinateConverter converter = new CoordinateConverter(context);
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(new LatLng(location.getLatitude(), location.getLongitude()));
            LatLng gcj02 = converter.convert();
            // A null result leaves all three fields untouched, so the coordinate type still says
            // WGS-84 and agrees with the numbers.
            if (gcj02 != null) {
                location.setLatitude(gcj02.latitude);
                location.setLongitude(gcj02.longitude);
                location.setCoordType(AMapLocation.COORD_TYPE_GCJ02);
            }
        } catch (Exception e) {
            Log.e(TAG, "coordinate conversion failed", e);
        }
    }
}
