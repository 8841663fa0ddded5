/*
 * Request body for submitting fault feedback, filled through setters.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class FeedbackRequest {
    String errorNo;

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    String troubleReason;

    public String getTroubleReason() {
        return troubleReason;
    }

    public void setTroubleReason(String troubleReason) {
        this.troubleReason = troubleReason;
    }

    /**
     * A primitive int, so if it is never set it is sent as 0 rather than left empty.
     */
    int needRepair;

    public int getNeedRepair() {
        return needRepair;
    }

    public void setNeedRepair(int needRepair) {
        this.needRepair = needRepair;
    }

    /**
     * Pictures are held in a single string, not a list, so any joining or splitting is up to the
     * caller.
     */
    String pics;

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A primitive int like needRepair, so it defaults to 0 when not set.
     */
    int isAbnormal;

    public int getIsAbnormal() {
        return isAbnormal;
    }

    public void setIsAbnormal(int isAbnormal) {
        this.isAbnormal = isAbnormal;
    }
}
