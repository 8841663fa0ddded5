/*
 * Bean for completing a self-repair order: order number, fault-type list, handling result, an int
 * sendWy, two signature URLs and a list of media entries. FaultTypeDTO and SelfRepairMediaDTO
 * resolve from this same package, since they are not imported. Fields are filled through setters
 * after the implicit constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

public class SubmitSelfRepairOrderRequest {

    private String orderNo;
    private List<FaultTypeDTO> faultTypeDTOList;
    private String handleResult;
    /**
     * Primitive int, so it reads 0 until setSendWy is called and cannot express an unset value.
     */
    private int sendWy;
    private String propertySignUrl;
    private String signUrl;
    private List<SelfRepairMediaDTO> repairDataDTOList;

    public List<FaultTypeDTO> getFaultTypeDTOList() {
        return faultTypeDTOList;
    }

    public void setFaultTypeDTOList(List<FaultTypeDTO> faultTypeDTOList) {
        this.faultTypeDTOList = faultTypeDTOList;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPropertySignUrl() {
        return propertySignUrl;
    }

    public void setPropertySignUrl(String propertySignUrl) {
        this.propertySignUrl = propertySignUrl;
    }

    public List<SelfRepairMediaDTO> getRepairDataDTOList() {
        return repairDataDTOList;
    }

    public void setRepairDataDTOList(List<SelfRepairMediaDTO> repairDataDTOList) {
        this.repairDataDTOList = repairDataDTOList;
    }

    public int getSendWy() {
        return sendWy;
    }

    public void setSendWy(int sendWy) {
        this.sendWy = sendWy;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

}
