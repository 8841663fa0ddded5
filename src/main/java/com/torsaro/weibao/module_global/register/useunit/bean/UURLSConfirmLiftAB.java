/*
 * Holds one lift's register code, name and id code for a confirmation list. origIndex records the
 * position the lift held in its source list, so a result can be mapped back to that entry.
 */
package com.torsaro.weibao.module_global.register.useunit.bean;

public class UURLSConfirmLiftAB {
    private String registerCode;
    private String liftName;
    private String idCode;
    /** 该电梯在列表中的原始位置 */
    private int origIndex;

    /**
     * No validation is done, so null strings are stored as given.
     */
    public UURLSConfirmLiftAB(String registerCode, String liftName, String idCode, int origIndex) {
        this.registerCode = registerCode;
        this.liftName = liftName;
        this.idCode = idCode;
        this.origIndex = origIndex;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public int getOrigIndex() {
        return origIndex;
    }

    public void setOrigIndex(int origIndex) {
        this.origIndex = origIndex;
    }
}
