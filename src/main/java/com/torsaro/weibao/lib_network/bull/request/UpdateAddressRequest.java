/*
 * Carries an address update made of location strings and errorNo, optionally with client and user
 * identity fields. All fields are public.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class UpdateAddressRequest {
    public String address;
    public String appCode;
    public String authCondition;
    public String clientType;
    public Integer employeeId;
    public String errorNo;
    public String lat;
    public String lon;
    public String token;
    public Integer unitMasterId;
    public Integer userId;
    public Integer userType;
    public String versionName;

    public UpdateAddressRequest(String address, String appCode, String authCondition, String clientType, Integer employeeId, String errorNo, String lat, String lon, String token, Integer unitMasterId, Integer userId, Integer userType, String versionName) {
        this.address = address;
        this.appCode = appCode;
        this.authCondition = authCondition;
        this.clientType = clientType;
        this.employeeId = employeeId;
        this.errorNo = errorNo;
        this.lat = lat;
        this.lon = lon;
        this.token = token;
        this.unitMasterId = unitMasterId;
        this.userId = userId;
        this.userType = userType;
        this.versionName = versionName;
    }

    /**
     * Sets only address, errorNo, lat and lon. The other String fields stay null, and the Integer
     * fields also stay null rather than 0 because they are boxed.
     */
    public UpdateAddressRequest(String address, String errorNo, String lat, String lon) {
        this.address = address;
        this.errorNo = errorNo;
        this.lat = lat;
        this.lon = lon;
    }
}
