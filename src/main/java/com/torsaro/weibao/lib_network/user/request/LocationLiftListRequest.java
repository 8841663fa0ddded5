/*
 * The constructor takes the int as is; values other than 1 and 2 are not rejected here.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for the location and lift list: whose lifts, the unit's (1) or the person's (2).
 */
public class LocationLiftListRequest {
    private int sourceType;

    public LocationLiftListRequest(int sourceType) {
        this.sourceType = sourceType;
    }
}
