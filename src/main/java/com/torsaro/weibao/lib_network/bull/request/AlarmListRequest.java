/*
 * Immutable query object built in one constructor call; every filter is stored as given, with no
 * validation or defaults.
 */
package com.torsaro.weibao.lib_network.bull.request;

/**
 * One page of the alarm search list, filtered by plot, keyword, event types, hours and time range.
 */
public class AlarmListRequest {
    int index;
    int size;
    /**
     * Boxed, so it can be left null, unlike index, size and source, which always carry a number.
     */
    Integer plotId;
    String keyword;
    String registerCode;
    String eventType;
    /**
     * Lists travel as single strings, so the caller joins them before building the request.
     */
    String eventTypeHourList;
    String startTime;
    String endTime;
    int source;

    public AlarmListRequest(int index, int size, Integer plotId, String keyword, String registerCode, String eventType, String eventTypeHourList, String startTime, String endTime, int source) {
        this.index = index;
        this.size = size;
        this.plotId = plotId;
        this.keyword = keyword;
        this.registerCode = registerCode;
        this.eventType = eventType;
        this.eventTypeHourList = eventTypeHourList;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
    }
}
