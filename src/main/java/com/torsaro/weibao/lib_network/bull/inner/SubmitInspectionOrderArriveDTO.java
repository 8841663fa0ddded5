/*
 * Mutable holder for where a worker was on an off-site arrival: two coordinate pairs, an address,
 * a remark, a type and an image URL, each with a matching getter and setter.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

/**
 * Off-site arrival info sent with an inspection order; Serializable because
 * SubmitInspectionOrderRequest is.
 */
public class SubmitInspectionOrderArriveDTO implements Serializable {
    /**
     * plat and plon form one coordinate pair and lat and lon another; all four are strings, so no
     * numeric rounding happens here.
     */
    private String plat;
    private String plon;
    private String lat;
    private String lon;
    private String address;
    private String remark;
    /**
     * Primitive int, so it is 0 when never set.
     */
    private int type;
    /**
     * A single URL string, so only one image can be carried.
     */
    private String imgUrl;

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPlon() {
        return plon;
    }

    public void setPlon(String plon) {
        this.plon = plon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
