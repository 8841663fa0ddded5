/*
 * Mutable holder for one row of calendar day cells.
 */
package com.torsaro.weibao.module_task.bean;

import java.util.List;

/**
 * @Description: 日历一周
 *
 */
public class MaintenanceCalendarWeekBean {
    /**
     * days数据（一周七天）
     */
    private List<MaintenanceCalendarDayBean> days;

    public List<MaintenanceCalendarDayBean> getDays() {
        return days;
    }

    /**
     * Stores the given list reference as is. Nothing here checks its size or whether it is null.
     */
    public void setDays(List<MaintenanceCalendarDayBean> days) {
        this.days = days;
    }
}
