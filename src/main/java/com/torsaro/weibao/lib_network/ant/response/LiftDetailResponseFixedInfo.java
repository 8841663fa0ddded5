/*
 * Read-only holder: every field has only a getter, so screens read these values as given. The
 * submitter pair (userName, userPhone) and the auditor pair (auditUserName, auditUserPhone) are
 * separate fields, and each audit field can be null while status is set.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * Fixed part of a collected lift's detail: its status and who submitted and audited it, and when.
 */
public class LiftDetailResponseFixedInfo {
    /**
     * Boxed Integer, so a missing status reads as null.
     */
    private Integer status;
    private String statusName;
    /**
     * startTime and submitTime are kept as strings and are not parsed here, so any date arithmetic
     * needs a parse on the caller's side.
     */
    private String startTime;
    private String submitTime;
    private String userName;
    private String userPhone;
    private String auditTime;
    private String auditUserName;
    private String auditUserPhone;
    private String auditReason;

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditUserPhone() {
        return auditUserPhone;
    }

    public String getAuditReason() {
        return auditReason;
    }
}
