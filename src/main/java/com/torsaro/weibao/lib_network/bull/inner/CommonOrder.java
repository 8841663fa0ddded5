/*
 * Holds one work order record as plain fields with getters and setters, and is Serializable so an
 * instance can be passed whole between components. Most getters return the stored value as given.
 * Two getters derive a value: one turns the numeric maintenance type into a fixed label, and one
 * parses the happen time text into a Joda-Time DateTime. Identity rests on orderNo alone, because
 * equals and hashCode both read only that field. So two instances with the same order number count
 * as the same order in hash sets and maps, whatever their other fields hold.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CommonOrder implements Serializable {

    /**
     * Sole key for equals and hashCode, and it has no setter here. Changing it after the instance
     * is put in a HashSet or used as a HashMap key would leave the instance in the wrong bucket,
     * and lookups would miss it.
     */
    String orderNo;
    int plotId;
    String plotName;
    String liftName;
    String status;
    String statusName;
    int overdue;
    int alarmType;
    int fillUserId;
    /**
     * Text in the yyyy-MM-dd HH:mm:ss form that getHappenDateTime parses. The getter and setter
     * keep any other form unchanged, but parsing such a value falls back to the current time.
     */
    String happenTime;
    String subTime;
    //告警时间标签
    String timeLabel;
    long happenDuration;
    int orderType;
    String errorNo;
    String eventTypeName;
    String liftTypeName;
    String equipmentCode;
    int userId;
    int maintType;
    int maintUnit;
    int useUnit;
    int subWay;
    private String ownNumber;
    String maintTypeName;
    String useUnitName;
    String maintUnitName;
    String registCode;
    String subErrorType;
    /**
     * Starts at 1, not 0, so getIsLocationCheck returns 1 on an instance where this field is never
     * assigned.
     */
    int isLocationCheck = 1;

    int checkDistance;
    String lon;
    String lat;
    String closeType;
    String closeTypeName;
    String endTime;
    String taskId;
    //主表ID
    Integer maintSheetId;
    /**
     * Starts at -1, while isNeedPhoto and photoNum start at 0. An unassigned rescuePerson can
     * therefore be told apart from an assigned 0.
     */
    int rescuePerson = -1;
    int isNeedPhoto = 0;
    int photoNum = 0;
    //是否是临时任务
    boolean temp;
    //是否定点校验
    boolean wbSignWy;
    //上次保养时间
    private String lastMaintTime;

    int randomPhotoNum = 0;
    int albumFlag = 0;

    int errorCount;

    //计划保养时间
    private String planTime;

    //计划保养时间字符串
    private String planTimeStr;

    private int rescueType;

    private String rescueTypeName;

    private boolean stopRepair;

    private String nextCheckDate;


    public String getNextCheckDate() {
        return nextCheckDate;
    }

    public void setNextCheckDate(String nextCheckDate) {
        this.nextCheckDate = nextCheckDate;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public String getSubErrorType() {
        return subErrorType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPlotId() {
        return plotId;
    }

    public String getPlotName() {
        return plotName;
    }

    public String getLiftName() {
        return liftName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getRegistCode() {
        return registCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public int getMaintType() {
        return maintType;
    }

    public String getMaintTypeName() {
        return maintTypeName;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
    }

    public void setMaintTypeName(String maintTypeName) {
        this.maintTypeName = maintTypeName;
    }

    /**
     * Derives the label from the numeric maintType only and ignores maintTypeName: 1 is whole
     * year, 2 half year, 3 quarter, 4 half month and 5 on demand. Any other value falls to the
     * unknown label, including 0 when maintType was never set, so the result is never null.
     */
    public String getShowMaintTypeName() {
        String name;
        switch (maintType) {
            case 1:
                name = "全年";
                break;
            case 2:
                name = "半年";
                break;
            case 3:
                name = "季度";
                break;
            case 4:
                name = "半月";
                break;
            case 5:
                name = "按需";
                break;
            default:
                name = "未知";
        }
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getHappenTime() {
        return happenTime;
    }

    /**
     * Parses happenTime again on every call against the fixed pattern. A value with a T separator
     * or without the seconds part does not match.
     */
    public DateTime getHappenDateTime() {
        DateTime dateTime;
        try {
            dateTime = DateTime.parse(happenTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            // Any exception from parsing is caught here, so callers always get a non-null
            // DateTime. They cannot tell a parse failure from an order that happened just now. Two
            // calls on an unparseable value also return different times.
            dateTime = DateTime.now();
        }
        return dateTime;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public int getFillUserId() {
        return fillUserId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public int getUserId() {
        return userId;
    }

    public long getHappenDuration() {
        return happenDuration;
    }

    public void setHappenDuration(long happenDuration) {
        this.happenDuration = happenDuration;
    }

    public int getUseUnit() {
        return useUnit;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public int getMaintUnit() {
        return maintUnit;
    }

    public String getMaintUnitName() {
        return maintUnitName;
    }

    public String getLiftTypeName() {
        return liftTypeName;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getMaintSheetId() {
        return maintSheetId;
    }

    public void setMaintSheetId(Integer maintSheetId) {
        this.maintSheetId = maintSheetId;
    }

    public int getIsLocationCheck() {
        return isLocationCheck;
    }

    public int getCheckDistance() {
        return checkDistance;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public int getRescuePerson() {
        return rescuePerson;
    }

    public int getIsNeedPhoto() {
        return isNeedPhoto;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public String getCloseType() {
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public String getCloseTypeName() {
        return closeTypeName;
    }

    public void setCloseTypeName(String closeTypeName) {
        this.closeTypeName = closeTypeName;
    }

    public int getAlbumFlag() {
        return albumFlag;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public int getSubWay() {
        return subWay;
    }

    public void setSubWay(int subWay) {
        this.subWay = subWay;
    }

    public boolean isWbSignWy() {
        return wbSignWy;
    }

    public void setWbSignWy(boolean wbSignWy) {
        this.wbSignWy = wbSignWy;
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


    public boolean isStopRepair() {
        return stopRepair;
    }

    public void setStopRepair(boolean stopRepair) {
        this.stopRepair = stopRepair;
    }

    public String getLastMaintTime() {
        return lastMaintTime;
    }

    public void setLastMaintTime(String lastMaintTime) {
        this.lastMaintTime = lastMaintTime;
    }

    public String getOwnNumber() {
        return ownNumber;
    }

    public void setOwnNumber(String ownNumber) {
        this.ownNumber = ownNumber;
    }

    public String getPlanTimeStr() {
        return planTimeStr;
    }

    public void setPlanTimeStr(String planTimeStr) {
        this.planTimeStr = planTimeStr;
    }

    private String issueSource;
    public String getIssueSource() {
        return issueSource;
    }

    public void setIssueSource(String issueSource) {
        this.issueSource = issueSource;
    }

    private String issueSourceName;
    public String getIssueSourceName() {
        return issueSourceName;
    }

    public void setIssueSourceName(String issueSourceName) {
        this.issueSourceName = issueSourceName;
    }

    /**
     * Boxed like maintSheetId, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer refuseType;
    public Integer getRefuseType() {
        return refuseType;
    }

    public void setRefuseType(Integer refuseType) {
        this.refuseType = refuseType;
    }

    private String refuseReason;
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }



    public String getPlanTime() {
        return planTime;
    }


    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }


    private int maintDurationLimitSwitch;

    public int getMaintDurationLimitSwitch() {
        return maintDurationLimitSwitch;
    }

    public void setMaintDurationLimitSwitch(int maintDurationLimitSwitch) {
        this.maintDurationLimitSwitch = maintDurationLimitSwitch;
    }

    private int maintDurationLimit;
    public int getMaintDurationLimit() {
        return maintDurationLimit;
    }

    public void setMaintDurationLimit(int maintDurationLimit) {
        this.maintDurationLimit = maintDurationLimit;
    }

    private String idCode;
    public String getIdCode() {
        return idCode;
    }
    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    //联系人
    private String useUnitContacter;
    public String getUseUnitContacter() {
        return useUnitContacter;
    }
    public void setUseUnitContacter(String useUnitContacter) {
        this.useUnitContacter = useUnitContacter;
    }

    //联系人电话
    private String useUnitPhone;
    public String getUseUnitPhone() {
        return useUnitPhone;
    }
    public void setUseUnitPhone(String useUnitPhone) {
        this.useUnitPhone = useUnitPhone;
    }


    //收藏标记
    private int collectFlag;

    public int getCollectFlag() {
        return collectFlag;
    }
    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }



    public int getRandomPhotoNum() {
        return randomPhotoNum;
    }

    public void setRandomPhotoNum(int randomPhotoNum) {
        this.randomPhotoNum = randomPhotoNum;
    }

    private String scanType;

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }


    private String scanFaultReason;

    public String getScanFaultReason() {
        return scanFaultReason;
    }

    public void setScanFaultReason(String scanFaultReason) {
        this.scanFaultReason = scanFaultReason;
    }




    /**
     * Uses only orderNo and returns 0 when it is null. This matches equals treating two null order
     * numbers as equal, so both methods must keep using the same field.
     */
    @Override
    public int hashCode() {
        return orderNo == null ? 0 : orderNo.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Any CommonOrder argument, including a subclass, is compared by order number in a
        // null-safe way. Two null values are equal; a null and a non-null are not.
        if(obj instanceof CommonOrder) {
            CommonOrder order = (CommonOrder) obj;
            return orderNo == null ? order.orderNo == null : orderNo.equals(order.orderNo);
        }

        // Reached for a null argument or one that is not a CommonOrder. Object.equals compares
        // references, and obj cannot be this object here, so the result is false.
        return super.equals(obj);
    }


}
