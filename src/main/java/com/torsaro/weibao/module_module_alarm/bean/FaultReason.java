/*
 * Holds one fault reason, made of a text description and an int number, together with a list of
 * nested entries. Each entry pairs an error reason with its display name and a trouble type with
 * its display name. The class has no logic: values go in through the setters and come back
 * unchanged through the getters.
 */
package com.torsaro.weibao.module_module_alarm.bean;

import java.util.List;

public class FaultReason {

    private String faultReasonDesc;
    /**
     * Stays 0 until set, because int fields default to zero.
     */
    private int faultReasonNo;
    /**
     * Null until setFaultTypeList is called. The getter hands back this same list reference, so a
     * caller that changes the list changes this bean.
     */
    private List<FaultTypeListBean> faultTypeList;

    public String getFaultReasonDesc() {
        return faultReasonDesc;
    }

    public void setFaultReasonDesc(String faultReasonDesc) {
        this.faultReasonDesc = faultReasonDesc;
    }

    public int getFaultReasonNo() {
        return faultReasonNo;
    }

    public void setFaultReasonNo(int faultReasonNo) {
        this.faultReasonNo = faultReasonNo;
    }

    public List<FaultTypeListBean> getFaultTypeList() {
        return faultTypeList;
    }

    public void setFaultTypeList(List<FaultTypeListBean> faultTypeList) {
        this.faultTypeList = faultTypeList;
    }

    /**
     * Static, so entries can be created without an enclosing FaultReason instance.
     */
    public static class FaultTypeListBean {

        private String errorReason;
        private String errorReasonName;
        private String troubleType;
        private String troubleTypeName;

        public String getErrorReason() {
            return errorReason;
        }

        public void setErrorReason(String errorReason) {
            this.errorReason = errorReason;
        }

        public String getErrorReasonName() {
            return errorReasonName;
        }

        public void setErrorReasonName(String errorReasonName) {
            this.errorReasonName = errorReasonName;
        }

        public String getTroubleType() {
            return troubleType;
        }

        public void setTroubleType(String troubleType) {
            this.troubleType = troubleType;
        }

        public String getTroubleTypeName() {
            return troubleTypeName;
        }

        public void setTroubleTypeName(String troubleTypeName) {
            this.troubleTypeName = troubleTypeName;
        }
    }

}
