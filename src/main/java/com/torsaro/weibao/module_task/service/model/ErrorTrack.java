/*
 * Pairs an error number with a position stored as one comma-separated string.
 */
package com.torsaro.weibao.module_task.service.model;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

public class ErrorTrack {
    String errorNo;
    String geo;

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    /**
     * Returns null for a null or empty geo. Otherwise "30.5,120.1" gives latitude 30.5 and
     * longitude 120.1, and a string without a comma throws.
     */
    public LatLng getLatLon() {
        if(TextUtils.isEmpty(geo)){
            return null;
        }
        String[] xy = geo.split(",");
        double x = Double.parseDouble(xy[0]);
        double y = Double.parseDouble(xy[1]);
        return new LatLng(x, y);
    }
}
