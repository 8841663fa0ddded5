/*
 * Filters for a work list: date-range strings, keyword, order type, register code and a maintType.
 * Because maintType is an Integer, it can be passed as null. All values are set in the
 * constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class WorkListRequest {
    String startDate;
    String endDate;
    Integer maintType;
    String keyword;
    String orderType;
    String registerCode;

    public WorkListRequest(String startDate, String endDate, Integer maintType, String keyword, String orderType, String registerCode) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.maintType = maintType;
        this.keyword = keyword;
        this.orderType = orderType;
        this.registerCode = registerCode;
    }
}
