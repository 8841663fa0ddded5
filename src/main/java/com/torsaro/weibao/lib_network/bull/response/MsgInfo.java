/*
 * Serializable message about a lift task. It holds the community name and id, the lift
 * description, type and register code, creation time, task type code and name, task id, duration,
 * status, a sub error type with its name, a list of error numbers, and one int flag. The getters
 * and setters pass values through unchanged, except the flag, which is read only through the
 * boolean isYt. Two fields start at non-default values: communityId at -1 and ytFlag at 1.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.io.Serializable;
import java.util.List;

//                "community":"这里是小区名称",
//                "liftdesc":"电梯停运",
//                "liftTypeName":"曳引乘客电梯",
//                "registercode":"D00268964",
//                "createTime":"2018-11-02 16:56",
//                "tasktype":"0",
//                "taskTypeName":"故障救援",
//                "taskid":"",
//                "durationTime":"",
//                "status":"",
public class MsgInfo implements Serializable {
    String community;
    String liftdesc;
    String liftTypeName;
    String registercode;
    String createTime;
    String tasktype;
    String taskTypeName;
    String taskid;
    String durationTime;
    String status;
    /**
     * Starts at -1 rather than Java's default of 0, and stays -1 until setCommunityId is called.
     */
    int communityId = -1;
    String subErrorType;
    String subErrorTypeName;
    /**
     * Not initialized, so getErrorNoList returns null until a list is set. The setter stores the
     * caller's list reference itself, so later changes to that list show through here.
     */
    List<String> errorNoList;
    /**
     * Defaults to 1, so isYt is true on a fresh object. Only the exact value 1 counts as true:
     * setYtFlag(2) or setYtFlag(0) both make isYt false.
     */
    private int ytFlag = 1;

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getLiftdesc() {
        return liftdesc;
    }

    public void setLiftdesc(String liftdesc) {
        this.liftdesc = liftdesc;
    }

    public String getLiftTypeName() {
        return liftTypeName;
    }

    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }

    public String getRegistercode() {
        return registercode;
    }

    public void setRegistercode(String registercode) {
        this.registercode = registercode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isYt() {
        return ytFlag == 1;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public List<String> getErrorNoList() {
        return errorNoList;
    }

    public void setErrorNoList(List<String> errorNoList) {
        this.errorNoList = errorNoList;
    }

    public String getSubErrorType() {
        return subErrorType;
    }

    public void setSubErrorType(String subErrorType) {
        this.subErrorType = subErrorType;
    }

    public String getSubErrorTypeName() {
        return subErrorTypeName;
    }

    public void setSubErrorTypeName(String subErrorTypeName) {
        this.subErrorTypeName = subErrorTypeName;
    }
}
