/*
 * Holds one calendar day's entry: a date, a work-order value and an overdue flag, all kept as
 * strings.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class CalendarInfoDayBean {

    private String stasticDate;
    private String workOrder;
    /**
     * isOverdue is a string rather than a boolean, so test it by comparing its text.
     */
    private String isOverdue;

    public String getStasticDate() {
        return stasticDate;
    }

    public void setStasticDate(String stasticDate) {
        this.stasticDate = stasticDate;
    }

    public String getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }


}
