/*
 * A plain data holder for one rescue record: where it is (longitude and latitude as text), who
 * asked for help, the lift and fault involved, the current handling step, a series of timestamps,
 * and the people assigned to the rescue. The class has no logic beyond getters and setters. Each
 * value is just whatever was last assigned, so unset strings read null, unset ints read 0, and the
 * person list stays null until setRescuePersonList is called. The nested RescuePersonInfo holds
 * one rescuer's numeric id, name and phone number, and its id starts at -1.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.util.List;

public class RescueProgress {
    /**
     * Longitude and latitude are kept as strings, not numbers, so callers must parse them before
     * any arithmetic; empty or non-numeric text is stored without any check.
     */
    private String lon;
    private String lat;
    private String reportTime;
    private String errorTypeName;
    private String errorSourceName;
    private String askForHelpPhone;
    private String askForHelpPerson;
    private String phoneTypeNames;
    /**
     * These six timestamps are plain strings, and nothing here checks their format or that they
     * come in order, so a later step may be set while an earlier one is still null.
     */
    private String noticeTime;//通知时间:string
    private String receiveTime;//接单时间:string
    private String goTime;//出发时间:string
    private String arriveTime;//到达时间:string
    private String rescueTime;//救援时间:string
    private String endTime;//完成时间:string
    private String rescueTypeName;
    private String handleStepName;
    private String alarmFrom;
    private String alarmNoShow;
    /**
     * The numeric step code and handleStepName are set separately, and nothing keeps the two in
     * agreement.
     */
    private int handleStep;
    private String liftNo;
    private String liftType;
    private String liftTypeName;
    /**
     * receiveFlag and refuseFlag have no access modifier, so any class in this package can read or
     * write them directly, without going through the getters and setters.
     */
    String receiveFlag;
    /**
     * The numeric type and rescueTypeName are independent fields, so a caller that changes one
     * must also update the other.
     */
    private int rescueType;//救援类型



    String refuseFlag;//是否拒绝报修
    /**
     * Null until a list is assigned, so callers iterating it must handle null as well as an empty
     * list.
     */
    private List<RescuePersonInfo> rescuePersonList;

    public String getRefuseFlag() {
        return refuseFlag;
    }

    public void setRefuseFlag(String refuseFlag) {
        this.refuseFlag = refuseFlag;
    }


    public int getHandleStep() {
        return handleStep;
    }

    public void setHandleStep(int handleStep) {
        this.handleStep = handleStep;
    }

    public String getHandleStepName() {
        return handleStepName;
    }

    public void setHandleStepName(String handleStepName) {
        this.handleStepName = handleStepName;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getGoTime() {
        return goTime;
    }

    public void setGoTime(String goTime) {
        this.goTime = goTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getRescueTime() {
        return rescueTime;
    }

    public void setRescueTime(String rescueTime) {
        this.rescueTime = rescueTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getLiftNo() {
        return liftNo;
    }

    public String getLiftType() {
        return liftType;
    }

    public String getLiftTypeName() {
        return liftTypeName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this object
     * too.
     */
    public List<RescuePersonInfo> getRescuePersonList() {
        return rescuePersonList;
    }

    /**
     * Keeps the given reference without copying it and accepts null.
     */
    public void setRescuePersonList(List<RescuePersonInfo> rescuePersonList) {
        this.rescuePersonList = rescuePersonList;
    }

    public String getReceiveFlag() {
        return receiveFlag;
    }

    public void setReceiveFlag(String receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public int getRescueType() {
        return rescueType;
    }

    public void setRescueType(int rescueType) {
        this.rescueType = rescueType;
    }

    public String getRescueTypeName() {
        return rescueTypeName;
    }

    public void setRescueTypeName(String rescueTypeName) {
        this.rescueTypeName = rescueTypeName;
    }

    public String getAlarmFrom() {
        return alarmFrom;
    }

    public void setAlarmFrom(String alarmFrom) {
        this.alarmFrom = alarmFrom;
    }

    /**
     * @param liftNo 电梯编号
     */
    public void setLiftNo(String liftNo) {
        this.liftNo = liftNo;
    }

    /**
     * @param liftType 电梯种类
     */
    public void setLiftType(String liftType) {
        this.liftType = liftType;
    }

    /**
     * @param liftTypeName 电梯种类名称
     */
    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }


    public String getErrorTypeName() {
        return errorTypeName;
    }

    public void setErrorTypeName(String errorTypeName) {
        this.errorTypeName = errorTypeName;
    }

    public String getErrorSourceName() {
        return errorSourceName;
    }

    public void setErrorSourceName(String errorSourceName) {
        this.errorSourceName = errorSourceName;
    }

    public String getAskForHelpPhone() {
        return askForHelpPhone;
    }

    public void setAskForHelpPhone(String askForHelpPhone) {
        this.askForHelpPhone = askForHelpPhone;
    }

    public String getAskForHelpPerson() {
        return askForHelpPerson;
    }

    public void setAskForHelpPerson(String askForHelpPerson) {
        this.askForHelpPerson = askForHelpPerson;
    }

    public String getPhoneTypeNames() {
        return phoneTypeNames;
    }

    public void setPhoneTypeNames(String phoneTypeNames) {
        this.phoneTypeNames = phoneTypeNames;
    }

    public String getAlarmNoShow() {
        return alarmNoShow;
    }

    public void setAlarmNoShow(String alarmNoShow) {
        this.alarmNoShow = alarmNoShow;
    }

    /**
     * Static nested class, so instances can be created without an enclosing RescueProgress.
     */
    public static class RescuePersonInfo {
        /**
         * Starts at -1, so a person whose id was never set can be told apart from one whose id is
         * 0.
         */
        private int rescuePerson = -1;
        private String rescuePersonName;
        private String phoneNo;

        public int getRescuePerson() {
            return rescuePerson;
        }

        public void setRescuePerson(int rescuePerson) {
            this.rescuePerson = rescuePerson;
        }

        public String getRescuePersonName() {
            return rescuePersonName;
        }

        public void setRescuePersonName(String rescuePersonName) {
            this.rescuePersonName = rescuePersonName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }
    }
}
