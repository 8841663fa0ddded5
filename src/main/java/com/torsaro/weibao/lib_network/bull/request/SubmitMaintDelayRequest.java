/*
 * Bean for a maintenance delay submission: register code, two plan-time strings, a reason,
 * certificate images and an order number. All are set through setters after the implicit no-arg
 * constructor. Times are plain strings that are not parsed or checked here, so their format is
 * whatever the caller supplies.
 */
package com.torsaro.weibao.lib_network.bull.request;

import com.torsaro.weibao.lib_network.user.response.CertificateImageDTO;

import java.util.List;

public class SubmitMaintDelayRequest {
    private String registerCode;
    /**
     * Kept separate from planTime; nothing here relates the two values.
     */
    private String factPlanTime;
    private String reason;
    private List<CertificateImageDTO> imageList;
    private String orderNo;
    private String planTime;

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getFactPlanTime() {
        return factPlanTime;
    }

    public void setFactPlanTime(String factPlanTime) {
        this.factPlanTime = factPlanTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<CertificateImageDTO> getImageList() {
        return imageList;
    }

    public void setImageList(List<CertificateImageDTO> imageList) {
        this.imageList = imageList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }
}
