/*
 * Holds one status tab's name and its order count. The count starts at 0 and is stored as given,
 * with no range check.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * A status tab of today's maintenance list with its order count.
 */
public class TodayMaintenanceStateBean {
    private String statusName;
    private int num;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
