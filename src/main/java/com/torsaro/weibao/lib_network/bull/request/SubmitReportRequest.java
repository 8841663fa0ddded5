/*
 * Collects the fields of a report tied to an alarm and an order, and decides through isCommitAble
 * whether it is complete enough to submit. Fields are package-private and set only through
 * setters; there are no getters, so isCommitAble is the one place here that reads them.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

public class SubmitReportRequest {
    String alarmNo;
    Integer optType;
    Integer alarmType;
    String orderId;
    Integer orderType;
    Integer reportType;
    String rescueNum;
    String casualties;
    String hurtNum;
    String lossNum;
    String faultTypeNo;
    String faultTypeDesc;
    String faultReasonNo;
    String faultReasonDesc;
    String repairResult;
    String repairReason;

    /**
     * Only null is tested, so empty strings pass, and all fifteen base fields must be non-null.
     * When repairResult is "2", repairReason, repairReasonDesc and expectRepairTime are required
     * too. Example: with every base field set and repairResult "1", the method returns true even
     * when repairReason is null; with repairResult "2" and expectRepairTime null, it returns
     * false. paths is never checked.
     */
    public boolean isCommitAble() {
        if (optType == null
                || alarmNo == null
                || orderId == null
                || orderType == null
                || alarmType == null
                || reportType == null
                || rescueNum == null
                || casualties == null
                || hurtNum == null
                || lossNum == null
                || faultTypeNo == null
                || faultTypeDesc == null
                || faultReasonNo == null
                || faultReasonDesc == null
                || repairResult == null
        ) {
            return false;
        }
        else if("2".equals(repairResult)) {
            if(repairReason == null
                    || repairReasonDesc == null
                    || expectRepairTime == null){
                return false;
            }
        }
        return true;
    }

    /**
     * Declared after isCommitAble but still instance fields, read by its "2" branch.
     */
    String repairReasonDesc;
    String expectRepairTime;

    List<String> paths;

    public void setExpectRepairTime(String expectRepairTime) {
        this.expectRepairTime = expectRepairTime;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setRescueNum(String rescueNum) {
        this.rescueNum = rescueNum;
    }

    public void setCasualties(String casualties) {
        this.casualties = casualties;
    }

    public void setHurtNum(String hurtNum) {
        this.hurtNum = hurtNum;
    }

    public void setLossNum(String lossNum) {
        this.lossNum = lossNum;
    }

    public void setFaultTypeNo(String faultTypeNo) {
        this.faultTypeNo = faultTypeNo;
    }

    public void setFaultTypeDesc(String faultTypeDesc) {
        this.faultTypeDesc = faultTypeDesc;
    }

    public void setFaultReasonNo(String faultReasonNo) {
        this.faultReasonNo = faultReasonNo;
    }

    public void setFaultReasonDesc(String faultReasonDesc) {
        this.faultReasonDesc = faultReasonDesc;
    }

    public void setRepairResult(String repairResult) {
        this.repairResult = repairResult;
    }

    public void setRepairReason(String repairReason) {
        this.repairReason = repairReason;
    }

    public void setRepairReasonDesc(String repairReasonDesc) {
        this.repairReasonDesc = repairReasonDesc;
    }


}
