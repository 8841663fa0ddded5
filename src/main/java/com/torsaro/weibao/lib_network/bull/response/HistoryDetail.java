/*
 * Holds one past rescue or repair event for a lift: the units and person involved, the times from
 * notice to leaving the lift, the trouble and repair outcome, and the lift's identity and type.
 * The fields are package-private and have getters only.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class HistoryDetail {
    String address;
    String arriveTime;
    /**
     * Counts and ids are primitive ints, so a value the source leaves out reads as 0 and cannot be
     * told apart from a real 0.
     */
    int casualties;
    String errorReason;
    String errorReasonName;
    String errorType;
    String errorTypeName;
    int expectArrive;
    String goTime;
    int handleStep;
    String handleStepName;
    int hurtNum;
    String leaveLiftTime;
    String liftCode;
    String liftName;
    String liftType;
    String liftTypeName;
    String locationName;
    int lossNum;
    int maintUnitId;
    String maintUnitName;
    String mobilePhone;
    String noticeTime;
    String receiveTime;
    String recordeTime;
    String regiName;
    String registerCode;
    String repairResult;
    String repairResultName;
    String repairTime;
    int rescueNum;
    int rescueUnitId;
    String rescueUnitName;
    String troubleType;
    String troubleTypeName;
    int userId;
    String userName;

    /**
     * Several getters return Integer by autoboxing the int field, so they never return null.
     * Compare two results with equals or after unboxing, because == on boxed values outside -128
     * to 127 compares object identity.
     */
    public Integer getMaintUnitId() {
        return this.maintUnitId;
    }

    public String getMaintUnitName() {
        return this.maintUnitName;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    /**
     * noticeTime, receiveTime, goTime, arriveTime, leaveLiftTime and repairTime are raw strings
     * that nothing here parses. A duration such as receive-to-arrive needs both ends parsed first.
     */
    public String getNoticeTime() {
        return this.noticeTime;
    }

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public String getGoTime() {
        return this.goTime;
    }

    public String getArriveTime() {
        return this.arriveTime;
    }

    public Integer getExpectArrive() {
        return this.expectArrive;
    }

    public String getLeaveLiftTime() {
        return this.leaveLiftTime;
    }

    public Integer getRescueUnitId() {
        return this.rescueUnitId;
    }

    public String getRescueUnitName() {
        return this.rescueUnitName;
    }

    public Integer getCasualties() {
        return this.casualties;
    }

    public Integer getRescueNum() {
        return this.rescueNum;
    }

    public String getRepairTime() {
        return this.repairTime;
    }

    /**
     * Each code field (troubleType, errorReason, repairResult, errorType, liftType) has a matching
     * Name field. The code and its name are stored separately, and nothing here keeps them in
     * step.
     */
    public String getTroubleType() {
        return this.troubleType;
    }

    public String getTroubleTypeName() {
        return this.troubleTypeName;
    }

    public String getErrorReason() {
        return this.errorReason;
    }

    public String getErrorReasonName() {
        return this.errorReasonName;
    }

    public String getRepairResult() {
        return this.repairResult;
    }

    public String getRepairResultName() {
        return this.repairResultName;
    }

    /**
     * getHandleStep returns a plain int, unlike the boxed getters above it.
     */
    public int getHandleStep() {
        return this.handleStep;
    }

    public String getHandleStepName() {
        return this.handleStepName;
    }

    public String getAddress() {
        return this.address;
    }

    public String getRecordeTime() {
        return this.recordeTime;
    }

    public String getErrorType() {
        return this.errorType;
    }

    public String getErrorTypeName() {
        return this.errorTypeName;
    }

    public String getRegisterCode() {
        return this.registerCode;
    }

    public String getLiftType() {
        return this.liftType;
    }

    public String getLiftTypeName() {
        return this.liftTypeName;
    }
}
