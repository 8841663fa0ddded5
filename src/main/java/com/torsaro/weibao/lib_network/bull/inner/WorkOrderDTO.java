/*
 * A Serializable summary of one work order. It holds the order and task ids, the area and lift
 * identity, the event type, a numeric status, and string codes for order type and handling method.
 * It is read and written only through getters and setters, and toString joins the fields into one
 * brace-wrapped line. Code values are kept as the raw types shown, and nothing checks them against
 * the documented ranges, so an unknown status or type code is stored as is.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

public class WorkOrderDTO implements Serializable {

    /**
     * 任务单号/工单编号
     */
    private String orderNo;

    /**
     * 区域ID
     */
    private Integer plotId;

    /**
     * 区域名称
     */
    private String plotName;

    /**
     * 电梯简称，电梯编号/任务类型
     */
    private String keyword;

    /**
     * 任务类型
     */
    private String eventType;

    /**
     * 任务类型描述
     */
    private String eventTypeName;

    /**
     * 任务单状态1，未下载。2，已下载。3，已接单。4，已出发。5，已到达。 6，已拍照。7，已完成。8挂起.9拒绝
     */
    private Integer status;

    /**
     * Kept as raw text, with no format check.
     */
    private String happenTime;


    /**
     * 0维保
     * 1维修
     * 2救援
     */
    private String orderType;

    /**
     * 故障编号(OrderType为2,3的设备异常状态要用到,用于提交异常信息，拒绝设备等待)
     */
    private String errorNo;

    /**
     * 任务id (提交异常维保状态、设备异常状态拒绝单，提交检查陈述等接口用到的参数)
     */
    private String taskId;
    /**
     * lift的name
     */
    private String liftName;
    /**
     * 处理方式，0未处理 1远程复位 2现场复位
     */
    private String dealType;
    /**
     * 注册码
     */

    private String registCode;
    /**
     * 留守时长，维保单以外字额外留守的时长
     */
    private String durationTime;
    /**
     * 是否已经反馈，0未反馈，1反馈
     */
    private int isFeedback;

    /**
     * 电梯类型
     */
    private String liftTypeName;



    /**
     * isFeedback is a primitive int, so an unset value reads 0, the same as "not fed back"; unlike
     * the Integer fields, it can never be null.
     */
    public int getIsFeedback() {
        return isFeedback;
    }

    public void setIsFeedback(int isFeedback) {
        this.isFeedback = isFeedback;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * plotId is an Integer and may be null; assigning the result to an int unboxes it and throws
     * NullPointerException when null.
     */
    public Integer getPlotId() {
        return plotId;
    }

    public void setPlotId(Integer plotId) {
        this.plotId = plotId;
    }

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    /**
     * Status is an Integer, so a missing status comes back as null rather than 0, and unboxing it
     * to int throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    /**
     * The order type codes are strings such as "0", "1" and "2", so compare them with equals, not
     * ==, and not against ints.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * dealType also holds string codes ("0", "1", "2"), which need equals comparison, not ==.
     */
    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getRegistCode() {
        return registCode;
    }

    public void setRegistCode(String registCode) {
        this.registCode = registCode;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public String getLiftTypeName() {
        return liftTypeName;
    }

    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as "null"; it lists every
        // field except isFeedback, and nothing is quoted or escaped.
        return "{" + "orderNo:" + orderNo + "," +
                "plotId:" + plotId + "," +
                "plotName:" + plotName + "," +
                "keyword:" + keyword + "," +
                "eventType:" + eventType + "," +
                "eventTypeName:" + eventTypeName + "," +
                "status:" + status + "," +
                "happenTime:" + happenTime + "," +
                "orderType:" + orderType + "," +
                "errorNo:" + errorNo + "," +
                "taskId:" + taskId + "," +
                "liftName:" + liftName + "," +
                "dealType:" + dealType + "," +
                "registCode:" + registCode + "," +
                "durationTime:" + durationTime + "," +
                "liftTypeName:" + liftTypeName + "}";
    }
}
