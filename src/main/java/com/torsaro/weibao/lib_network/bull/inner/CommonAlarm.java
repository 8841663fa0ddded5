/*
 * Holds one alarm record with its lift, place, contact, rescue and location-check details, mostly
 * as plain getter and setter pairs. Two methods derive values: getHappenDateTime parses the
 * happenTime string into a Joda DateTime, and compareTo sorts alarms by that same string, newest
 * first, with missing times placed last. Several fields start with non-zero defaults
 * (isLocationCheck 1, checkDistance 200, currentStatus "-1" and ytFlag 1), and these stay in
 * effect until a setter replaces them.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The class implements Serializable without declaring a serialVersionUID, so Java computes one
 * from the class's shape. Adding, removing or retyping members changes that id, and alarms
 * serialized before the change can then no longer be read. The list held in alarmLoc must itself
 * be a serializable List implementation for writing to succeed.
 */
public class CommonAlarm implements Serializable, Comparable<CommonAlarm> {
    public String getSubErrorType() {
        return subErrorType;
    }

    private String plotName;

    public int getIsLocationCheck() {
        return isLocationCheck;
    }

    public void setIsLocationCheck(int isLocationCheck) {
        this.isLocationCheck = isLocationCheck;
    }

    public int getCheckDistance() {
        return checkDistance;
    }

    public void setCheckDistance(int checkDistance) {
        this.checkDistance = checkDistance;
    }

    public int getHappenDuration() {
        return happenDuration;
    }

    public void setHappenDuration(int happenDuration) {
        this.happenDuration = happenDuration;
    }

    /**
     * isLocationCheck starts at 1 and checkDistance at 200, and both keep these values unless
     * their setters replace them; happenDuration starts at 0.
     */
    private int isLocationCheck = 1;
    private int checkDistance = 200;
    private int happenDuration;

    private String orderId;
    private String alarmNo;
    private String alarmNoShow;
    /**
     * This is a primitive int, so it is 0 until set, and getAlarmTypeStr does not read it.
     */
    private int alarmType;
    private String registerCode;
    private String equipmentCode;
    /**
     * Expected as yyyy-MM-dd HH:mm:ss text, because getHappenDateTime parses with exactly that
     * pattern and compareTo relies on all values having the same width. In compareTo, the text
     * "null" and the empty string both count as missing.
     */
    private String happenTime;
    /**
     * Coordinates are kept as strings, and nothing here parses or range-checks them.
     */
    private String lat;
    private String lon;
    private String alarmFrom;
    /**
     * Stored as a raw long, with no unit or conversion applied here.
     */
    private long recordeTime;
    /**
     * Starts as the string "-1" rather than null, so readers see "-1" until setCurrentStatus runs.
     */
    private String currentStatus = "-1";

    public List<String> getAlarmLoc() {
        return alarmLoc;
    }

    public void setAlarmLoc(List<String> alarmLoc) {
        this.alarmLoc = alarmLoc;
    }

    /**
     * The getter and setter pass this same list reference, so changes made through either side
     * affect the alarm; the field is null if never set.
     */
    private List<String> alarmLoc;
    private String locationName;
    private String rescuePersonName;
    private String phoneNo;
    private int rescuePerson;
    private String exFactoryCode;

    private int rescueType;
    private String rescueTypeName;

    private String askForHelpPerson;
    private String sex;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAlarmNo() {
        return alarmNo;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public String getAlarmNoShow() {
        return alarmNoShow;
    }

    public void setAlarmNoShow(String alarmNoShow) {
        this.alarmNoShow = alarmNoShow;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * This is a primitive int, 0 until setOrderType runs, and nothing in the class reads it
     * besides its getter.
     */
    private int orderType;

    public int getAlarmType() {
        return alarmType;
    }



    public String getCurrentStatus() {
        return currentStatus;
    }



    public String getHappenTime() {
        return happenTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    private String remark;

    public String getPropertyName() {
        return propertyName;
    }

    public String getMaintName() {
        return maintName;
    }

    public String getMaintPhone() {
        return maintPhone;
    }

    private String propertyName;
    private String maintName;
    private String maintPhone ;


    public String getPropertyPhone() {
        return propertyPhone;
    }

    /**
     * This is one of several separate phone fields, along with helpPhone, askForHelpPhone,
     * maintPhone, phoneNo and useUnitPersonPhone. Each is set on its own, and none falls back to
     * another.
     */
    private String propertyPhone;

    private String helpPhone;

    public String getHelpPhone() {
        return helpPhone;
    }



    /**
     * Any exception from parsing, for example from empty text, the text "null" or text in another
     * format, yields the current time, so such an alarm reads as happening now. compareTo instead
     * ranks those same alarms last, so the two can disagree about a missing time.
     */
    public DateTime getHappenDateTime(){
        try{
            return DateTime.parse(happenTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        }catch (Exception e){
            return DateTime.now();
        }
    }

    public String getAskForHelpPhone() {
        return askForHelpPhone;
    }

    private String askForHelpPhone;

    public String getAlarmFrom() {
        return alarmFrom;
    }

    public void setAlarmFrom(String alarmFrom) {
        this.alarmFrom = alarmFrom;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }


    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }


    /**
     * Orders by happenTime, newest first. A null other alarm, or one whose time is null, empty or
     * the literal text "null", sorts ahead of this one. Equal times, or two alarms that both lack a
     * time, give 0.
     */
    @Override
    public int compareTo(CommonAlarm commonAlarm) {
        // A time counts as missing when it is null, the text "null" or empty. The null test comes
        // first so that equals is never called on null.
        boolean thisMissing = happenTime==null || happenTime.equals("null") || TextUtils.isEmpty(happenTime);
        if(commonAlarm == null || commonAlarm.happenTime==null || commonAlarm.happenTime.equals("null") || TextUtils.isEmpty(commonAlarm.happenTime)){
            // This branch is reached when the other alarm is null or has no time. Two missing
            // times give 0. Every other case here returns -1, so this alarm sorts first: an alarm
            // with a time comes before one without, and any alarm comes before a null.
            return thisMissing && commonAlarm != null ? 0 : -1;
        }
        // Only this alarm lacks a time, so returning 1 puts it after the other. Together with the
        // branch above, this sends alarms without a time to the end.
        if(thisMissing){
            return 1;
        }
        // The string comparison matches time order only for same-width values such as "yyyy-MM-dd
        // HH:mm:ss". For example, "2020-01-01 ..." against "2020-01-02 ..." is negative, which
        // is returned, so the later time sorts first.
        return commonAlarm.happenTime.compareTo(this.happenTime);
    }

    /**
     * Returns the same fixed text for every alarm, and reads neither alarmType nor orderType.
     */
    public String getAlarmTypeStr() {
        return "困人";
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }



    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPropertyPhone(String propertyPhone) {
        this.propertyPhone = propertyPhone;
    }

    public void setHelpPhone(String helpPhone) {
        this.helpPhone = helpPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public long getRecordeTime() {
        return recordeTime;
    }

    public void setRecordeTime(long recordeTime) {
        this.recordeTime = recordeTime;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    private String liftName;



    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    private String liftCode;

    public String getLiftCode() {
        return liftCode;
    }

    public void setLiftCode(String liftCode) {
        this.liftCode = liftCode;
    }

    private String regiName;

    public String getRegiName() {
        return regiName;
    }

    public void setRegiName(String regiName) {
        this.regiName = regiName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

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


    /**
     * A plain flag that is false until setMyRescue is called; nothing in the class derives it from
     * other fields.
     */
    private boolean isMyRescue;

    public boolean isMyRescue() {
        return isMyRescue;
    }

    public void setMyRescue(boolean myRescue) {
        isMyRescue = myRescue;
    }

    /**
     * Returns true only when ytFlag is exactly 1. Since ytFlag starts at 1, this is true for any
     * alarm whose flag was never set, while 0, 2 or any other value gives false.
     */
    public boolean isYt() {
        return ytFlag==1;
    }

    private int ytFlag = 1;
    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public void setAskForHelpPhone(String askForHelpPhone) {
        this.askForHelpPhone = askForHelpPhone;
    }



    public String getRemark() {
        return remark;
    }


    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public void setMaintPhone(String maintPhone) {
        this.maintPhone = maintPhone;
    }

    public void setMaintName(String maintName) {
        this.maintName = maintName;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    private String incidentDescribe;//故障描述

    public String getIncidentDescribe() {
        return incidentDescribe;
    }

    public void setIncidentDescribe(String incidentDescribe) {
        this.incidentDescribe = incidentDescribe;
    }

    public String getExFactoryCode() {
        return exFactoryCode;
    }

    public void setExFactoryCode(String exFactoryCode) {
        this.exFactoryCode = exFactoryCode;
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

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAskForHelpPerson() {
        return askForHelpPerson;
    }

    public void setAskForHelpPerson(String askForHelpPerson) {
        this.askForHelpPerson = askForHelpPerson;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * 是否自动走动检测0不进行走动检测
     * 是否自动到场检测（0不进行到场检测）
     * 自动到场检测范围m
     */
    private int isAutoGoCheck;


    public int getIsAutoGoCheck() {
        return isAutoGoCheck;
    }

    public void setIsAutoGoCheck(int isAutoGoCheck) {
        this.isAutoGoCheck = isAutoGoCheck;
    }

    /**
     * This is a primitive int with no initializer, so it reads 0 until set, as do
     * isAutoArriveCheck and parriveSwitch below.
     */
    private int autoGoDistance;

    public int getAutoGoDistance() {
        return autoGoDistance;
    }

    public void setAutoGoDistance(int autoGoDistance) {
        this.autoGoDistance = autoGoDistance;
    }

    private int isAutoArriveCheck;

    public int getIsAutoArriveCheck() {
        return isAutoArriveCheck;
    }

    public void setIsAutoArriveCheck(int isAutoArriveCheck) {
        this.isAutoArriveCheck = isAutoArriveCheck;
    }

    private int parriveSwitch;

    public int getParriveSwitch() {
        return parriveSwitch;
    }

    public void setParriveSwitch(int parriveSwitch) {
        this.parriveSwitch = parriveSwitch;
    }


    /**
     * getSubErrorType at the top of the class reads this field, which is null until this setter
     * runs.
     */
    private String subErrorType;
    public void setSubErrorType(String subErrorType) {
        this.subErrorType = subErrorType;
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

    private String errorTypeName;
    private String errorSourceName;


    public String getPhoneTypeNames() {
        return phoneTypeNames;
    }

    public void setPhoneTypeNames(String phoneTypeNames) {
        this.phoneTypeNames = phoneTypeNames;
    }

    public String getMakeCompanyName() {
        return makeCompanyName;
    }

    public void setMakeCompanyName(String makeCompanyName) {
        this.makeCompanyName = makeCompanyName;
    }

    //电话机型名称
    private String phoneTypeNames;
    private String makeCompanyName; //电梯品牌

    public String getUsePlaceName() {
        return usePlaceName;
    }

    public void setUsePlaceName(String usePlaceName) {
        this.usePlaceName = usePlaceName;
    }

    public String getUseUnitPerson() {
        return useUnitPerson;
    }

    public void setUseUnitPerson(String useUnitPerson) {
        this.useUnitPerson = useUnitPerson;
    }

    public String getUseUnitPersonPhone() {
        return useUnitPersonPhone;
    }

    /**
     * The phone is stored as given with no format check, like the other phone fields in this
     * class.
     */
    public void setUseUnitPersonPhone(String useUnitPersonPhone) {
        this.useUnitPersonPhone = useUnitPersonPhone;
    }

    private String usePlaceName; //使用地点名称
    private String useUnitPerson; //使用单位联系人名称
    private String useUnitPersonPhone; //使用单位人联系电话
}
