/*
 * Read-only view of one extension request for a maintenance order: the lift it covers, the planned
 * dates, the reason with images, and who applied and who audited. Every field has only a getter,
 * so app code reads instances but does not change them. Several times come in pairs, a raw value
 * and a matching Str field, both kept as strings.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.user.response.CertificateImageDTO;

import java.util.List;

/**
 * One maintenance extension (delay) record, with its lift, dates, images and apply and audit info.
 */
public class MaintDelayDTO {
    /**
     * The ids are boxed (id, applyUser, auditUser), so each can be null, which a primitive int
     * could not show.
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
     * planTime and factPlanTime each have a Str twin; nothing here keeps a pair in step, so they
     * can disagree.
     */
    private String planTime;
    private String planTimeStr;
    private String factPlanTime;
    private String factPlanTimeStr;
    private String reason;
    /**
     * Reuses the certificate image type from the user package for the attached pictures; no
     * default is set, so the list can be null.
     */
    private List<CertificateImageDTO> imageList;
    /**
     * "0" awaiting audit, "1" passed, "2" refused.
     */
    private String status;
    /**
     * statusName is separate display text; nothing here derives it from status.
     */
    private String statusName;
    private String applyTime;
    private String applyTimeStr;
    private Integer applyUser;
    private String applyUserName;
    private String applyUserPhone;
    /**
     * auditTime and auditTimeStr follow the same raw-and-text pairing as the apply times.
     */
    private String auditTime;
    private String auditTimeStr;
    private Integer auditUser;
    private String auditUserName;
    private String auditUserPhone;

    public Integer getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLiftName() {
        return liftName;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getPlanTimeStr() {
        return planTimeStr;
    }

    public String getFactPlanTime() {
        return factPlanTime;
    }

    public String getFactPlanTimeStr() {
        return factPlanTimeStr;
    }

    public String getReason() {
        return reason;
    }

    public List<CertificateImageDTO> getImageList() {
        return imageList;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public Integer getApplyUser() {
        return applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditTimeStr() {
        return auditTimeStr;
    }

    public Integer getAuditUser() {
        return auditUser;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditUserPhone() {
        return auditUserPhone;
    }
}
