/*
 * Holds one lift's inspection record: its identifiers, name and location with coordinates, the
 * area names, the units involved, the start and last inspection dates, and a sign-in distance. It
 * implements Serializable, so instances can be written with Java object serialization. Every field
 * is a String or an Integer, and both types are serializable themselves. Each field has a plain
 * getter and setter with no checks.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.io.Serializable;

public class InspectionLiftInfoDTO implements Serializable {
    /**
     * beginTime and lastInspectionDate are unparsed strings. Parse them before comparing them or
     * computing intervals.
     */
    private String beginTime;
    private String equipmentNo;
    private String idCode;
    private String lastInspectionDate;
    /**
     * lat and lon are strings. Parse them before any distance math, for example
     * Double.parseDouble("31.2") gives 31.2, and expect a NumberFormatException on blank or
     * non-numeric text.
     */
    private String lat;
    private String liftName;
    private String locationName;
    private String lon;
    private String maintenanceUnitName;
    private String registerCode;
    /**
     * signInDistance is a boxed Integer that is null when unset. Unboxing it for a comparison then
     * throws a NullPointerException, so check for null first.
     */
    private Integer signInDistance;
    private String streetName;
    private String townName;
    private String useUnitName;

    public String getRegisterCode() {
        return this.registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getEquipmentNo() {
        return this.equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public String getIdCode() {
        return this.idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLiftName() {
        return this.liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getLon() {
        return this.lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getTownName() {
        return this.townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getMaintenanceUnitName() {
        return this.maintenanceUnitName;
    }

    public void setMaintenanceUnitName(String maintenanceUnitName) {
        this.maintenanceUnitName = maintenanceUnitName;
    }

    public String getUseUnitName() {
        return this.useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public String getLastInspectionDate() {
        return this.lastInspectionDate;
    }

    public void setLastInspectionDate(String lastInspectionDate) {
        this.lastInspectionDate = lastInspectionDate;
    }

    public Integer getSignInDistance() {
        return this.signInDistance;
    }

    public void setSignInDistance(Integer signInDistance) {
        this.signInDistance = signInDistance;
    }
}
