/*
 * Read-only snapshot of one self-repair order, grouped by stage: creation and problem report,
 * handling with fault types and result media, signatures, audit, and the arrival check settings.
 * Every field has only a getter. Problem and result media share the SelfRepairMediaDTO type, and
 * fault types reuse FaultTypeDTO from the request package, so the same classes describe data both
 * when sent and when read back.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.request.FaultTypeDTO;
import com.torsaro.weibao.lib_network.bull.request.SelfRepairMediaDTO;

import java.util.List;

/**
 * Detail of one self-repair order: lift, problem, handling, signatures and arrival check settings.
 */
public class SelfRepairOrderDetailDTO {
    private String orderNo;
    /**
     * Status code as a string; SelfRepairState.convertFrom maps it to a state.
     */
    private String status;
    /**
     * statusName is display text carried alongside status; nothing here keeps the two consistent.
     */
    private String statusName;
    private String registerCode;
    private String equipmentCode;
    private String plotName;
    private String liftName;
    private String useUnitName;
    private String issueSourceName;
    private String problemDescription;
    /**
     * problemDataList and resultDataList are two separate lists of the same type; one being empty
     * or null says nothing about the other.
     */
    private List<SelfRepairMediaDTO> problemDataList;
    private String createTime;
    private String createUserName;
    private String createUserPhone;
    /**
     * startTime, endTime and submitTime are strings; nothing here parses or compares them, so
     * their order is not checked.
     */
    private String startTime;
    private String endTime;
    private String submitTime;
    private List<FaultTypeDTO> faultTypeDTOList;
    private List<SelfRepairMediaDTO> resultDataList;
    private String handleResult;
    private String finishUserName;
    private String finishUserPhone;
    /**
     * signUrl and propertySignUrl are separate images, and either may be null.
     */
    private String signUrl;
    private String propertySignUrl;
    private String auditUserName;
    private String auditTime;
    /**
     * 1 means the use unit signed a paper form; boxed, so it may be null.
     */
    private Integer sendWy;
    /**
     * Coordinates are strings in the bd coordinate system.
     */
    private String lat;
    /**
     * lon pairs with lat; both are strings, so they must be parsed before any distance is
     * computed.
     */
    private String lon;
    /**
     * 0 means the arrival position is not checked.
     */
    private int isLocationCheck;
    /**
     * Read alongside isLocationCheck, lat and lon; this class does not fix its unit.
     */
    private int checkDistance;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getPlotName() {
        return plotName;
    }

    public String getLiftName() {
        return liftName;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public String getIssueSourceName() {
        return issueSourceName;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public List<SelfRepairMediaDTO> getProblemDataList() {
        return problemDataList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public List<FaultTypeDTO> getFaultTypeDTOList() {
        return faultTypeDTOList;
    }

    public List<SelfRepairMediaDTO> getResultDataList() {
        return resultDataList;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public String getFinishUserName() {
        return finishUserName;
    }

    public String getFinishUserPhone() {
        return finishUserPhone;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getPropertySignUrl() {
        return propertySignUrl;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public Integer getSendWy() {
        return sendWy;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getIsLocationCheck() {
        return isLocationCheck;
    }

    public int getCheckDistance() {
        return checkDistance;
    }
}
