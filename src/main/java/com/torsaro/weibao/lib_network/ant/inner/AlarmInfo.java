/*
 * Holds one lift alarm record as plain string fields with getters and setters. One display helper
 * substitutes a placeholder when the data-source name is empty, so callers can show it without a
 * null check.
 */
package com.torsaro.weibao.lib_network.ant.inner;

import android.text.TextUtils;

public class AlarmInfo {
    //电梯编码	registerCode
    //电梯名称	liftName
    //故障编号	errorNo
    //故障子类型	errorType
    //故障子类型名称	errorTypeName
    //故障时间	recordeTime
    //所属物业单位 unitName
    //数据来源 liftTypeName
    private String registerCode;
    private String liftName;
    private String errorNo;
    private String errorType;
    private String errorTypeName;
    private String recordeTime;
    private String unitName;
    /**
     * liftType is not in the field table above; it is stored next to liftTypeName and has its own
     * getter and setter.
     */
    private String liftType;
    private String liftTypeName;

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorTypeName(String errorTypeName) {
        this.errorTypeName = errorTypeName;
    }

    public void setRecordeTime(String recordeTime) {
        this.recordeTime = recordeTime;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public void setLiftType(String liftType) {
        this.liftType = liftType;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorTypeName() {
        return errorTypeName;
    }

    public String getRecordeTime() {
        return recordeTime;
    }

    public String getLiftName() {
        return liftName;
    }

    public String getLiftType() {
        return liftType;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Returns the raw value, which may be null or empty; use getLiftTypeNameStr for display.
     */
    public String getLiftTypeName() {
        return liftTypeName;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either gives "----". Any other value,
     * even " ", is returned unchanged.
     */
    public String getLiftTypeNameStr() {
        if (TextUtils.isEmpty(liftTypeName)) {
            return "----";
        } else {
            return liftTypeName;
        }
    }
}
