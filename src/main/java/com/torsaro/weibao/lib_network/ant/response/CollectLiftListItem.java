/*
 * Read-only row model: every field is private with only a getter, and all are objects (Integer or
 * String), so a value absent from the data stays null, and unboxing getCollectLiftId or getStatus
 * into an int would throw on null.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * One row of the collected-lift page list: the report's id, the lift it is about, its times and its
 * audit state.
 */
public class CollectLiftListItem {
    private Integer collectLiftId;
    private String plotName;
    private String liftName;
    private String registerCode;
    private String deviceId;
    private String startTime;
    private String submitTime;
    /**
     * 0 待提交, 1 审核中, 2 已通过, 3 已拒绝
     */
    private Integer status;
    /**
     * statusName is stored apart from status and not derived from it, so the two agree only as far
     * as the data that filled them.
     */
    private String statusName;
    /**
     * Nothing in this class ties auditReason to status or clears it for other states.
     */
    private String auditReason;

    public Integer getCollectLiftId() {
        return collectLiftId;
    }

    public String getPlotName() {
        return plotName;
    }

    public String getLiftName() {
        return liftName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getAuditReason() {
        return auditReason;
    }
}
