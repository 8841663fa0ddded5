/*
 * Mutable state for one calendar cell: a date plus two flags that default to false until setters
 * change them.
 */
package com.torsaro.weibao.module_task.bean;

import java.util.Date;

/**
 * @Description: 日历item
 *
 */
public class MaintenanceCalendarDayBean {
    /**
     * 当前日期
     */
    private Date date;

    /**
     * 逾期日期
     */
    private boolean overdueDay;

    /**
     * 是否有数据
     */
    private boolean dataDay;

    /**
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * day's value.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(boolean overdueDay) {
        this.overdueDay = overdueDay;
    }

    public boolean isDataDay() {
        return dataDay;
    }

    public void setDataDay(boolean dataDay) {
        this.dataDay = dataDay;
    }
}
