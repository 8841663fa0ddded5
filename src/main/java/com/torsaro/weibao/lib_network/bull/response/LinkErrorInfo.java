/*
 * Holds six nullable strings that describe two linked errors, a last one and a next one, each with
 * a number, a type code and a readable type name. Each getter returns its field as stored and each
 * setter overwrites it without checks, so any field never set stays null.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class LinkErrorInfo {
    /**
     * Each last* field has a next* field of the same kind, and nothing in this class ties the two
     * groups together or checks that they agree.
     */
    private String lastErrorNo;
    private String lastErrorType;
    private String nextErrorNo;
    private String nextErrorType;
    private String lastErrorTypeName;
    private String nextErrorTypeName;


    public String getLastErrorNo() {
        return lastErrorNo;
    }

    public void setLastErrorNo(String lastErrorNo) {
        this.lastErrorNo = lastErrorNo;
    }

    public String getLastErrorType() {
        return lastErrorType;
    }

    public void setLastErrorType(String lastErrorType) {
        this.lastErrorType = lastErrorType;
    }

    public String getNextErrorNo() {
        return nextErrorNo;
    }

    public void setNextErrorNo(String nextErrorNo) {
        this.nextErrorNo = nextErrorNo;
    }

    public String getNextErrorType() {
        return nextErrorType;
    }

    public void setNextErrorType(String nextErrorType) {
        this.nextErrorType = nextErrorType;
    }

    public String getLastErrorTypeName() {
        return lastErrorTypeName;
    }

    public void setLastErrorTypeName(String lastErrorTypeName) {
        this.lastErrorTypeName = lastErrorTypeName;
    }

    public String getNextErrorTypeName() {
        return nextErrorTypeName;
    }

    public void setNextErrorTypeName(String nextErrorTypeName) {
        this.nextErrorTypeName = nextErrorTypeName;
    }
}
