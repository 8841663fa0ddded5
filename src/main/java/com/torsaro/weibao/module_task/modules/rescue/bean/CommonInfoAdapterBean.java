/*
 * Plain mutable holder for a base time, text values (mode, distance, evaluated time, three phone
 * numbers, a note, a person and a sex) and six boolean flags, each exposed through a getter and
 * setter with no checks or conversion. The flags are named after the mode, distance,
 * evaluated-time and phone values, but nothing here ties a flag to its value, so a caller must set
 * both itself.
 */
package com.torsaro.weibao.module_task.modules.rescue.bean;

public class CommonInfoAdapterBean {

    /**
     * Raw long with no unit enforced here; it stays 0 until set.
     */
    private long infoBaseTime;
    private String infoMode;
    private String infoDistance;
    private String infoEvaluateTime;
    /**
     * All three phone strings are null until set, and the getters return them unchanged.
     */
    private String phoneProperty, phoneHelpCenter, phoneAskForHelp;
    /**
     * Boolean fields default to false, so a new bean reports every flag as disabled until a setter
     * is called.
     */
    private boolean infoTimeModeEnable, infoDistanceEnable, infoEvaluateTimeEnable,
            phonePropertyEnable, phoneHelpCenterEnable, phoneAskForHelpEnable;
    /**
     * Free text with no length or null check; null until set.
     */
    private String note;
    /**
     * Two strings declared together, both null until set.
     */
    private String personAskForHelp, sexAskForHelp;

    public long getInfoBaseTime() {
        return infoBaseTime;
    }

    public void setInfoBaseTime(long infoBaseTime) {
        this.infoBaseTime = infoBaseTime;
    }

    public String getInfoMode() {
        return infoMode;
    }

    public void setInfoMode(String infoMode) {
        this.infoMode = infoMode;
    }

    public String getInfoDistance() {
        return infoDistance;
    }

    public void setInfoDistance(String infoDistance) {
        this.infoDistance = infoDistance;
    }

    public String getInfoEvaluateTime() {
        return infoEvaluateTime;
    }

    public void setInfoEvaluateTime(String infoEvaluateTime) {
        this.infoEvaluateTime = infoEvaluateTime;
    }

    public String getPhoneProperty() {
        return phoneProperty;
    }

    public void setPhoneProperty(String phoneProperty) {
        this.phoneProperty = phoneProperty;
    }

    public String getPhoneHelpCenter() {
        return phoneHelpCenter;
    }

    public void setPhoneHelpCenter(String phoneHelpCenter) {
        this.phoneHelpCenter = phoneHelpCenter;
    }

    public String getPhoneAskForHelp() {
        return phoneAskForHelp;
    }

    public void setPhoneAskForHelp(String phoneAskForHelp) {
        this.phoneAskForHelp = phoneAskForHelp;
    }

    /**
     * Uses the is prefix of Java boolean accessors; the setter below stores the value without
     * reading any other field.
     */
    public boolean isInfoTimeModeEnable() {
        return infoTimeModeEnable;
    }

    public void setInfoTimeModeEnable(boolean infoTimeModeEnable) {
        this.infoTimeModeEnable = infoTimeModeEnable;
    }

    public boolean isInfoDistanceEnable() {
        return infoDistanceEnable;
    }

    public void setInfoDistanceEnable(boolean infoDistanceEnable) {
        this.infoDistanceEnable = infoDistanceEnable;
    }

    public boolean isInfoEvaluateTimeEnable() {
        return infoEvaluateTimeEnable;
    }

    public void setInfoEvaluateTimeEnable(boolean infoEvaluateTimeEnable) {
        this.infoEvaluateTimeEnable = infoEvaluateTimeEnable;
    }

    public boolean isPhonePropertyEnable() {
        return phonePropertyEnable;
    }

    public void setPhonePropertyEnable(boolean phonePropertyEnable) {
        this.phonePropertyEnable = phonePropertyEnable;
    }

    public boolean isPhoneHelpCenterEnable() {
        return phoneHelpCenterEnable;
    }

    public void setPhoneHelpCenterEnable(boolean phoneHelpCenterEnable) {
        this.phoneHelpCenterEnable = phoneHelpCenterEnable;
    }

    public boolean isPhoneAskForHelpEnable() {
        return phoneAskForHelpEnable;
    }

    public void setPhoneAskForHelpEnable(boolean phoneAskForHelpEnable) {
        this.phoneAskForHelpEnable = phoneAskForHelpEnable;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPersonAskForHelp() { return personAskForHelp; }

    public void setPersonAskForHelp(String personAskForHelp) { this.personAskForHelp = personAskForHelp; }

    public String getSexAskForHelp() { return sexAskForHelp; }

    public void setSexAskForHelp(String sexAskForHelp) { this.sexAskForHelp = sexAskForHelp; }
}
