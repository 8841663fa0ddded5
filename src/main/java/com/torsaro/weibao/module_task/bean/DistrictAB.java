/*
 * Holds a district's code and its display name as two plain strings, with no check on either
 * value.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * A district row: its code and name.
 */
public class DistrictAB {
    private String districtCode;
    private String districtName;

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
