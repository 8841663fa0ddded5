/*
 * Holds the permission, role and flag data returned by UserService.queryPermission, with a plain
 * getter and setter for each field and no other logic. Nothing initialises the two lists, so they
 * stay null when they are never set.
 */
package com.torsaro.weibao.lib_network.user.inner;

import java.util.List;

public class QueryPermissionDTO {
    /**
     * 视频化状态
     */
    private String videoState;

    private List<PermissionEntity> permissions;

    /**
     * Stored and returned as a raw int; this class gives none of its values a meaning.
     */
    private int ytFlag;

    private int mixFlag;

    /**
     * 维保水印参数
     */
    private String watermarkId;

    /**
     * Each Role converts its own date strings to DateTime on every read; see Role.
     */
    private List<Role> roles;

    /**
     * Because the field is primitive, it reads false when never set, just as the int fields here
     * read 0, so a missing value cannot be told apart from false or 0.
     */
    private boolean departmentAdmin;

    private int msgScoreTaskStatus;

    /**
     * Typed as int, so an unset value reads 0 rather than null.
     */
    private int unitDetailId;

    public String getVideoState() {
        return videoState;
    }

    public void setVideoState(String videoState) {
        this.videoState = videoState;
    }

    public List<PermissionEntity> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionEntity> permissions) {
        this.permissions = permissions;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public int getMixFlag() {
        return mixFlag;
    }

    public void setMixFlag(int mixFlag) {
        this.mixFlag = mixFlag;
    }

    public String getWatermarkId() {
        return watermarkId;
    }

    public void setWatermarkId(String watermarkId) {
        this.watermarkId = watermarkId;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public boolean isDepartmentAdmin() {
        return departmentAdmin;
    }

    public void setDepartmentAdmin(boolean departmentAdmin) {
        this.departmentAdmin = departmentAdmin;
    }

    public int getMsgScoreTaskStatus() {
        return msgScoreTaskStatus;
    }

    public void setMsgScoreTaskStatus(int msgScoreTaskStatus) {
        this.msgScoreTaskStatus = msgScoreTaskStatus;
    }

    public int getUnitDetailId() {
        return unitDetailId;
    }

    public void setUnitDetailId(int unitDetailId) {
        this.unitDetailId = unitDetailId;
    }
}
