/*
 * Read-only pair of strings with getters only; either one is null when the data did not carry it.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * One administrative district, identified by its code.
 */
public class DistrictDTO {
    private String districtCode;
    private String districtName;

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }
}
