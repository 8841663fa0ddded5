/*
 * Holds one notice's payload as Gson reads it from the server, with task, lift, community and
 * alarm fields in one flat class. Several fields accept both camelCase and all-lowercase JSON keys
 * through @SerializedName alternates. Besides plain accessors, it derives a display label from the
 * task type code and copies a subset of fields into an AlarmInfo. The hide flag is extra state
 * kept beside the server data.
 */
package com.torsaro.weibao.lib_network.pigeon.inner;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.torsaro.weibao.lib_network.ant.inner.AlarmInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 消息内容结构体,从服务端下发的数据
 */
public class Notice implements Serializable {
    /**
     * alarmLoc and picurl stay null when the JSON omits them. Their getters return the stored
     * lists themselves, so callers must check for null, and any changes a caller makes show up in
     * this object.
     */
    List<String> alarmLoc;
    List<String> picurl;

    private String processName;
    private String summary;
    String status;
    String statusDesc;
    /**
     * value is the key written on serialisation, and alternate also accepts taskid when reading;
     * if both keys appear in one object, Gson keeps the one read last.
     */
    @SerializedName(alternate = {"taskid"}, value = "taskId")
    String taskId;
    String refusedResult; // 拒绝原因
    @SerializedName(alternate = {"refusedperson"}, value = "refusedPerson")
    String refusedPerson;// 拒绝人
    /**
     * resourceCode and errorNo have no alternates, so only these exact key spellings are read.
     */
    String resourceCode;
    String errorNo;// 故障id
    String createTime;
    String orderNo; // 工单号
    /*
       注册代码，与电梯明细中电梯注册代码一致
     */
    @SerializedName(alternate = {"registercode"}, value = "registerCode")
    String registerCode;
    /*
        电梯名称：例如：2#电梯
     */
    @SerializedName(alternate = {"liftdesc"}, value = "liftDesc")
    String liftDesc;

    // 维保日期：例如：2018-09-30              维保计划日期
    @SerializedName(alternate = {"maintenancedate"}, value = "maintenanceDate")
    String maintenanceDate;
    String taskTypeName;

    private String subErrorType;
    int entityId;
    // 电梯型号
    String liftNum;
    /**
     * Set to -1 so that a missing communityId key leaves -1 rather than 0. Gson keeps field
     * initialisers here because the class has a default constructor.
     */
    int communityId = -1;        // 小区id
    /*
        备注
     */
    String noticeMsg;
    String community; // 小区名称

    @SerializedName(alternate = {"tasknum"}, value = "taskNum")
    String taskNum;

    /**
     * This code drives getShowTaskTypeName, where "1" to "4" map to the annual, half-year,
     * quarterly and half-month labels.
     */
    @SerializedName(alternate = {"tasktype"}, value = "taskType")
    String taskType;    //维保类型编号:2年、1年、半月、季度等
    String liftTypeName;
    String durationTime; // 逾期时长：20天23时58分

    /**
     * Each element holds one person and phone; the list is null when the key is absent.
     */
    List<MaintenanceInfo> maintenanceInfo; // 维保人员信息

    // 待办事宜关闭状态
    boolean hide;

    /**
     * hide is an ordinary field, so Gson also fills it from a hide key if the JSON has one;
     * otherwise it stays false until setHide is called.
     */
    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public List<String> getAlarmLoc() {
        return alarmLoc;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public List<String> getPicurl() {
        return picurl;
    }

    public String getLiftNum() {
        return liftNum;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public List<MaintenanceInfo> getMaintenanceInfo() {
        return maintenanceInfo;
    }

    public String getTaskType() {
        return taskType;
    }

    public int getCommunityId() {
        return communityId;
    }

    /**
     * Returns "" for a null or empty community, unlike the other getters, which return fields as
     * stored.
     */
    public String getCommunity() {
        return TextUtils.isEmpty(community) ? "" : community;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getLiftDesc() {
        return liftDesc;
    }

    public String getMaintenanceDate() {
        return maintenanceDate;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getRefusedPerson() {
        return refusedPerson;
    }

    public String getRefusedResult() {
        return refusedResult;
    }

    /**
     * 维保类型中文：例如：年度维保
     */
    public String getShowTaskTypeName() {
        String taskType = this.getTaskType();
        // A null or empty code gives 未知, while a non-empty unmatched code such as "5" gives 未知类型,
        // so the two cases stay distinguishable.
        if (TextUtils.isEmpty(taskType)) {
            return "未知";
        }
        switch (taskType) {
            case "1":
                return "年度维保";
            case "2":
                return "半年维保";
            case "3":
                return "季度维保";
            case "4":
                return "半月维保";
            default:
                return "未知类型";
        }
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskTypeName() {
        return this.taskTypeName;
    }

    public String getDurationTime() {
        return this.durationTime;
    }

    public String getLiftTypeName() {
        return liftTypeName;
    }

    /**
     * Builds a new AlarmInfo in which taskId becomes errorNo and taskType becomes errorType; this
     * notice's own errorNo field is not used. community is copied raw, so it can be null where
     * getCommunity would give "".
     */
    public AlarmInfo convertAlarmInfo() {
        AlarmInfo ret = new AlarmInfo();
        ret.setErrorNo(taskId);
        ret.setErrorType(taskType);
        ret.setErrorTypeName(taskTypeName);
        ret.setLiftTypeName(liftTypeName);
        ret.setRegisterCode(registerCode);
        ret.setUnitName(community);
        ret.setLiftName(liftDesc);
        ret.setRecordeTime(createTime);
        return ret;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public void setPicurl(List<String> picurl) {
        this.picurl = picurl;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setLiftDesc(String liftDesc) {
        this.liftDesc = liftDesc;
    }

    public void setMaintenanceDate(String maintenanceDate) {
        this.maintenanceDate = maintenanceDate;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setRefusedPerson(String refusedPerson) {
        this.refusedPerson = refusedPerson;
    }

    public void setRefusedResult(String refusedResult) {
        this.refusedResult = refusedResult;
    }

    public void setLiftNum(String liftNum) {
        this.liftNum = liftNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setMaintenanceInfo(List<MaintenanceInfo> maintenanceInfo) {
        this.maintenanceInfo = maintenanceInfo;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }

    public void setAlarmLoc(List<String> alarmLoc) {
        this.alarmLoc = alarmLoc;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * time, timeLabel, processName, summary and subErrorType are private, but Gson reads private
     * fields through reflection, so they fill in the same way as the package-private ones.
     */
    private String time;
    private String timeLabel;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    private int process;

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }
    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
    public String getSubErrorType() {
        return subErrorType;
    }

    public void setSubErrorType(String subErrorType) {
        this.subErrorType = subErrorType;
    }

    /**
     * unitId, process and entityId are primitives, so an absent key leaves 0 rather than null.
     */
    private int unitId;

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
