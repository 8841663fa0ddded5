/*
 * Holds one extension request row as a flat set of fields: identifying codes, the lift and its
 * location, the planned and actual times, a reason with images, a status, and the applicant and
 * auditor details. Every field is a plain getter and setter pair, with no checks or derived
 * values. Times and the status are each stored twice, once as a raw string and once as a second
 * string. The class never fills one of the pair from the other, so whoever builds the object has
 * to set both.
 */
package com.torsaro.weibao.module_task.bean;

import com.torsaro.weibao.lib_network.user.response.CertificateImageDTO;

import java.util.List;

/**
 * A maintenance extension request row, copied field by field from MaintDelayDTO.
 */
public class MaintDelayAB {
    /**
     * id is a boxed Integer, so it can be null, and unboxing it into an int would then throw a
     * NullPointerException.
     */
    private Integer id;
    private String orderNo;
    private String registerCode;
    private String equipmentCode;
    private String idCode;
    private String useUnitName;
    private String locationName;
    private String liftName;
    /**
     * planTime and planTimeStr are independent strings, and setting one leaves the other
     * unchanged.
     */
    private String planTime;
    private String planTimeStr;
    /**
     * factPlanTime is stored separately from planTime, and nothing here compares the two or
     * requires factPlanTime to be set.
     */
    private String factPlanTime;
    private String factPlanTimeStr;
    private String reason;
    /**
     * imageList stays null until it is set, so callers should check for null before iterating over
     * it.
     */
    private List<CertificateImageDTO> imageList;
    private String status;
    /**
     * statusName is not derived from status, so a row can hold a status code with no name, or the
     * other way round.
     */
    private String statusName;
    private String applyTime;
    private String applyTimeStr;
    /**
     * applyUser is a boxed Integer and may be null, unlike applyUserName and applyUserPhone, which
     * are strings that may also be left unset.
     */
    private Integer applyUser;
    private String applyUserName;
    private String applyUserPhone;
    /**
     * The audit fields follow the same raw-and-Str pattern as the apply fields and stay null for a
     * request that has not been audited.
     */
    private String auditTime;
    private String auditTimeStr;
    /**
     * auditUser is a boxed Integer like applyUser, and null means no auditor has been recorded.
     */
    private Integer auditUser;
    private String auditUserName;
    private String auditUserPhone;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getPlanTimeStr() {
        return planTimeStr;
    }

    public void setPlanTimeStr(String planTimeStr) {
        this.planTimeStr = planTimeStr;
    }

    public String getFactPlanTime() {
        return factPlanTime;
    }

    public void setFactPlanTime(String factPlanTime) {
        this.factPlanTime = factPlanTime;
    }

    public String getFactPlanTimeStr() {
        return factPlanTimeStr;
    }

    public void setFactPlanTimeStr(String factPlanTimeStr) {
        this.factPlanTimeStr = factPlanTimeStr;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public void setApplyTimeStr(String applyTimeStr) {
        this.applyTimeStr = applyTimeStr;
    }

    public Integer getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(Integer applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public void setApplyUserPhone(String applyUserPhone) {
        this.applyUserPhone = applyUserPhone;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditTimeStr() {
        return auditTimeStr;
    }

    public void setAuditTimeStr(String auditTimeStr) {
        this.auditTimeStr = auditTimeStr;
    }

    public Integer getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(Integer auditUser) {
        this.auditUser = auditUser;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getAuditUserPhone() {
        return auditUserPhone;
    }

    public void setAuditUserPhone(String auditUserPhone) {
        this.auditUserPhone = auditUserPhone;
    }
}
