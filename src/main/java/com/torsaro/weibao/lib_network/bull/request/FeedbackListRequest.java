/*
 * A request shape with paging (index, size), filter, identity and time-range fields. It has no
 * constructor and no accessors, so in plain Java code every int stays 0 and every String null.
 * Only code in this package, or tools that write fields directly, can fill it.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class FeedbackListRequest {
    String appCode;
    String alarmType;
    String keyword;
    int index;
    int size;
    String versionName;
    String token;
    String clientType;
    String authCondition;
    String employeeId;
    String registCode;
    int plotId;
    int unitId;
    int unitMasterId;
    String startTime;
    String endTime;
    int userId;
    int userType;
}
