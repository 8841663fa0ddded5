/*
 * Holds one rescue record: its error number, time of occurrence, register code, a status and a
 * sub-error type each paired with a display name, and the list of people involved. All members are
 * plain getters and setters with no checks, so every field, including the list, is null until set.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class RescueRecordDTO {
    private String errorNo;
    private String happenTime;
    private String registerCode;
    /**
     * The list reference is stored and returned as is, so changes made through the getter's result
     * show up in this record. It stays null, not empty, when never set.
     */
    private List<RescueRecordPersonDTO> rescuePersonList;
    private String status;
    private String statusName;
    private String subErrorType;
    private String subErrorTypeName;

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public List<RescueRecordPersonDTO> getRescuePersonList() {
        return rescuePersonList;
    }

    public void setRescuePersonList(List<RescueRecordPersonDTO> rescuePersonList) {
        this.rescuePersonList = rescuePersonList;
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
