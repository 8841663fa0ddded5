/*
 * Request body for a refusal by the maint ganger. It carries the fault number, a reason code and
 * its name, a free-text remark, and a unit id. The constructor sets all five, and the setters can
 * change any of them afterwards.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class MaintGangerRefuseRequest {
    private String errorNo;
    /**
     * The reason code and reasonName are separate fields; nothing here checks that they match.
     */
    private String reasonCode;
    private String reasonName;
    private String remark;
    /**
     * A primitive int, so it always has a value even when no unit is meant.
     */
    private int unitId;

    public MaintGangerRefuseRequest(String errorNo, String reasonCode, String reasonName, String remark, int unitId) {
        this.errorNo = errorNo;
        this.reasonCode = reasonCode;
        this.reasonName = reasonName;
        this.remark = remark;
        this.unitId = unitId;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }
}
