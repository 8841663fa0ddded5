/*
 * Extends the lift location bean with event details: an order number, a task id, an event type
 * code and name, and start and end times. Four toBean factories build an instance from a push
 * notice, a work order DTO, a message record or a plain lift bean. Each one copies the source's
 * plot, lift and register-code values into the inherited fields, then whatever event fields that
 * source offers. Fields a source lacks stay null, and none of the factories sets endTime.
 */
package com.torsaro.weibao.lib_base.entity;

import com.torsaro.weibao.lib_network.bull.inner.WorkOrderDTO;
import com.torsaro.weibao.lib_network.bull.response.MsgInfo;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;

public class LiftEventBeanInfo extends LiftVideoAudioBean {
    private String errorNo;//工单编号
    private String taskId;//任务id
    private String eventType;//事件类型码
    private String eventTypeName;//事件类型名称
    private String happenTime;//事件发生时间
    private String endTime;//事件结束时间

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

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Maps a notice's community and lift values to the inherited fields and its task values to the
     * event fields; errorNo is left null.
     */
    public static LiftEventBeanInfo toBean(Notice notice) {
        LiftEventBeanInfo bean = new LiftEventBeanInfo();
        bean.setPlotId(notice.getCommunityId());
        bean.setPlotName(notice.getCommunity());
        bean.setLiftName(notice.getLiftDesc());
        bean.setRegisterCode(notice.getRegisterCode());
        bean.setTaskId(notice.getTaskId());
        bean.setEventType(notice.getTaskType());
        bean.setEventTypeName(notice.getTaskTypeName());
        bean.setHappenTime(notice.getCreateTime());
        return bean;
    }

    /**
     * The work order's number fills both taskId and errorNo, so taskId is set for work orders too;
     * registerCode comes from getRegistCode.
     */
    public static LiftEventBeanInfo toBean(WorkOrderDTO dto) {
        LiftEventBeanInfo bean = new LiftEventBeanInfo();
        bean.setPlotId(dto.getPlotId());
        bean.setPlotName(dto.getPlotName());
        bean.setLiftName(dto.getLiftName());
        bean.setRegisterCode(dto.getRegistCode());
        bean.setTaskId(dto.getErrorNo());
        bean.setEventType(dto.getEventType());
        bean.setEventTypeName(dto.getEventTypeName());
        bean.setHappenTime(dto.getHappenTime());
        bean.setErrorNo(dto.getErrorNo());

        return bean;
    }

    /**
     * Mirrors the notice mapping field for field, reading the message record's differently cased
     * getters; errorNo stays null.
     */
    public static LiftEventBeanInfo toBean(MsgInfo msgInfo) {
        LiftEventBeanInfo bean = new LiftEventBeanInfo();
        bean.setPlotId(msgInfo.getCommunityId());
        bean.setPlotName(msgInfo.getCommunity());
        bean.setLiftName(msgInfo.getLiftdesc());
        bean.setRegisterCode(msgInfo.getRegistercode());
        bean.setTaskId(msgInfo.getTaskid());
        bean.setEventType(msgInfo.getTasktype());
        bean.setEventTypeName(msgInfo.getTaskTypeName());
        bean.setHappenTime(msgInfo.getCreateTime());
        return bean;
    }

    /**
     * Copies only the four lift fields, so every event field, taskId included, stays null; a
     * source plotId of -1 is carried over as -1.
     */
    public static LiftEventBeanInfo toBean(LiftVideoAudioBean liftVideoAudioBean) {
        LiftEventBeanInfo bean = new LiftEventBeanInfo();
        bean.setPlotId(liftVideoAudioBean.getPlotId());
        bean.setPlotName(liftVideoAudioBean.getPlotName());
        bean.setLiftName(liftVideoAudioBean.getLiftName());
        bean.setRegisterCode(liftVideoAudioBean.getRegisterCode());

        return bean;
    }

    /**
     * Lists the lift fields, then taskId, happenTime, eventType and eventTypeName inside braces;
     * errorNo and endTime are not included.
     */
    @Override
    public String toString() {
        String result = "{";
        result += ("plotId:" + this.plotId + ",");
        result += ("plotName:" + this.plotName + ",");
        result += ("liftName:" + this.liftName + ",");
        result += ("registerCode:" + this.registerCode + ",");
        result += ("taskId:" + this.taskId + ",");
        result += ("happenTime:" + this.happenTime + ",");
        result += ("eventType:" + this.eventType + ",");
        result += ("eventTypeName:" + this.eventTypeName + "}");
        return result;
    }
}
