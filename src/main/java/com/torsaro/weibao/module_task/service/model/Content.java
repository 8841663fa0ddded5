/*
 * Carries the payload of a Message: a message type, an error number, longitude and latitude held
 * as strings, a register code, a user id and a location type.
 */
package com.torsaro.weibao.module_task.service.model;

import com.amap.api.maps.model.LatLng;

public class Content {
    Integer messageType;
    String errorNo;
    String lon;
    String lat;
    String registerCode;
    int userId = -1;
    int locationType;

    public Content(Integer messageType, String errorNo, String lon, String lat, String registerCode, int userId, int locationType ) {
        this.messageType = messageType;
        this.errorNo = errorNo;
        this.lon = lon;
        this.lat = lat;
        this.registerCode = registerCode;
        this.userId = userId;
        this.locationType = locationType;
    }

    /**
     * Sets only errorNo, so registerCode stays null, userId keeps its default of -1 and
     * locationType is 0.
     */
    public Content(String errorNo) {
        this.errorNo = errorNo;
        this.messageType = null;
        this.lon = null;
        this.lat = null;
    }

    /**
     * lat and lon must hold decimal numbers. parseDouble throws if either is null or not numeric,
     * which is the case after the errorNo-only constructor.
     */
    public LatLng getLatLon() {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
    }

    public Integer getMessageType() {
        return messageType;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public int getUserId() {
        return userId;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }
}
