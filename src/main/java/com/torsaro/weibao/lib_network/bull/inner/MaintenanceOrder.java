/*
 * Holds one maintenance work order as a serializable data object that also implements the data
 * binding Observable contract, so layouts can observe it. Setters whose getters carry @Bindable
 * store the value and then call notifyPropertyChanged with the matching generated BR id. The
 * remaining setters only assign, so bound views refresh automatically only for the first group.
 * Listener registration lazily creates a PropertyChangeRegistry in a transient field. Until a
 * callback is added, every notification returns at once. After Java deserialization that field is
 * null again, so callbacks have to be registered anew.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.torsaro.weibao.lib_network.BR;
import com.torsaro.weibao.lib_network.bull.response.IntelligentMaintAdviseFaultDTO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fields without an access modifier are package-private, so other classes in this package can read
 * and write them directly, which skips the setters and therefore any change notification.
 */
public class MaintenanceOrder implements Serializable, Observable {
    String liftName;
    String orderNo;
    int plotId;
    String plotName;
    String lon;
    String lat;
    String registCode;
    String equipmentCode;
    String liftType;
    String liftTypeName;
    int maintType;// 保养类型: 1按月保养, 2半月保养, 3急修
    String maintTypeName;
    /**
     * Kept as a String even though its codes are digits, so any check against these codes has to
     * be a string comparison such as equals("3"), not an integer comparison.
     */
    String status;// 0:未开始, 1:审核中, 2:已驳回, 3:已完成, 4:已拒绝（初审，复审审核都拒绝了，就是已拒绝状态）
    int overdue;  // 是否延期:0:否 , 1:是
    String planTime;  // 计划保养时间
    private String planTimeStr;
    String startTime;  // 开始保养时间
    String endTime;  // 保养完成时间
    String updateTime;
    int fillUserId;
    String fillUserName;
    int verifyUserId;  // 审核人id
    String verifyUserName;  // 审核人
    String remark;  // 备注
    String taskId;  // 任务id, 审核用的
    String taskId2;  // 任务id, 审核用的
    /**
     * The four counters below are separate values set from outside; nothing in this class keeps
     * them consistent with each other or with a total.
     */
    int normalCount;  // 正常
    int maintCount;  // 保养
    int errorCount;  // 故障
    int nothingCount;  // 未处理

    int maintSheetId;
    String maintSheetName;
    /**
     * Starts at 1 for an instance built through the constructor, so location checking counts as
     * enabled unless 0 is set explicitly.
     */
    int isLocationCheck = 1;//是否启用定位校验 0：不启用 1：启用
    int checkDistance;//合格范围
    long located;//是否已定位 0:否 1:已定位
    /**
     * Durations are held as long milliseconds; an int would overflow after about 2^31 ms, roughly
     * 24.8 days.
     */
    long terminalCostTime;//终端耗时 毫秒数
    long localCostTime;//本地耗时 毫秒数
    int isNeedPhoto = 0;//是否启用拍照功能 0：不启用 1：启用
    int photoNum = 0;//上传图片数量
    int randomPhotoNum = 0;//随机图片数量
    int albumFlag = 0;//是否指定位置相册上传 0：是 1：不是
    boolean temp;//是否已拍照,上传  false否，true是
    int subWay; //上传方式 1：立即上传 2：保存上传
    private String lastMaintTime; //上次保养时间
    private String subTime; //超时时间
    private int useUnit; //使用单位
    private String useUnitName;
    /**
     * Boxed Integer so an absent filler can be null; unboxing it into an int without a null check
     * throws NullPointerException, and the same holds for fillUserId3, fillUserId4, refuseType and
     * wyScore.
     */
    private Integer fillUserId2;
    private String fillUserName2;
    private String fillUserPhone2;
    private Integer fillUserId3;
    private String fillUserName3;
    private String fillUserPhone3;
    private Integer fillUserId4;
    private String fillUserName4;
    private String fillUserPhone4;
    private String useUnitContacter;
    private String useUnitPhone;
    private String idCode;
    private Integer refuseType;
    private String refuseReason;
    private String wbExamTime;
    private String examUserName;
    private int autoExam;
    private int intelligentMaintAdviseItemNum;
    /**
     * 查看此条项点修改的故障类型
     */
    private ArrayList<IntelligentMaintAdviseFaultDTO> faultTypeDtoList;
    boolean wbSignWy;
    /**
     * Starts as the string "1" for a constructor-built instance, not null.
     */
    private String maintModel = "1"; //保养联动模式
    private int maintDurationLimitSwitch;
    private int maintDurationLimit;
    private int collectFlag; //是否收藏详情, 用于区分采集和项点保养 0 否 1 是
    /**
     * 整单备注
     */
    private  String totalRemark;
    /**
     * 整单图片
     */
    private ArrayList<String> remarkPics;
    public String getNextCheckDate() {
        return nextCheckDate;
    }

    public void setNextCheckDate(String nextCheckDate) {
        this.nextCheckDate = nextCheckDate;
    }

    /**
     * Declared after its accessors; Java allows a field anywhere in the class body, so the
     * position has no effect on behavior.
     */
    private  String nextCheckDate;
    /**
     * 物业评分
     */
    private Integer wyScore;
    /**
     * 物业评价
     */
    private String wyComment;
    private String scanType;//扫码故障类型
    private String scanFaultReason;//扫码故障原因


    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The value is stored before the notification so callbacks that read the getter see the new
     * value. There is no equality check, so assigning the same value still notifies.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public int getPlotId() {
        return plotId;
    }

    public void setPlotId(int plotId) {
        this.plotId = plotId;
        notifyPropertyChanged(BR.plotId);
    }

    @Bindable
    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
        notifyPropertyChanged(BR.plotName);
    }

    @Bindable
    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
        notifyPropertyChanged(BR.lon);
    }

    @Bindable
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
        notifyPropertyChanged(BR.lat);
    }

    @Bindable
    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
        notifyPropertyChanged(BR.liftName);
    }

    @Bindable
    public String getRegistCode() {
        return registCode;
    }

    public void setRegistCode(String registCode) {
        this.registCode = registCode;
        notifyPropertyChanged(BR.registCode);
    }

    @Bindable
    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
        notifyPropertyChanged(BR.equipmentCode);
    }

    @Bindable
    public String getLiftType() {
        return liftType;
    }

    public void setLiftType(String liftType) {
        this.liftType = liftType;
        notifyPropertyChanged(BR.liftType);
    }

    @Bindable
    public String getLiftTypeName() {
        return liftTypeName;
    }

    public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
        notifyPropertyChanged(BR.liftTypeName);
    }

    @Bindable
    public int getMaintType() {
        return maintType;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
        notifyPropertyChanged(BR.maintType);
    }

    @Bindable
    public String getMaintTypeName() {
        return maintTypeName;
    }

    public void setMaintTypeName(String maintTypeName) {
        this.maintTypeName = maintTypeName;
        notifyPropertyChanged(BR.maintTypeName);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    /**
     * Declared between bindable properties but not bindable itself, so unlike status its setter
     * sends no notification. A binding expression that reads statusName is not told when only this
     * changes.
     */
    String statusName;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Bindable
    public int getOverdue() {
        return overdue;
    }

    /**
     * Notifies on every call, including when the overdue flag is set to its current value.
     */
    public void setOverdue(int overdue) {
        this.overdue = overdue;
        notifyPropertyChanged(BR.overdue);
    }

    @Bindable
    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
        notifyPropertyChanged(BR.planTime);
    }

    public String getPlanTimeStr() {
        return planTimeStr;
    }

    public void setPlanTimeStr(String planTimeStr) {
        this.planTimeStr = planTimeStr;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(BR.updateTime);
    }

    @Bindable
    public int getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(int fillUserId) {
        this.fillUserId = fillUserId;
        notifyPropertyChanged(BR.fillUserId);
    }

    @Bindable
    public String getFillUserName() {
        return fillUserName;
    }

    public void setFillUserName(String fillUserName) {
        this.fillUserName = fillUserName;
        notifyPropertyChanged(BR.fillUserName);
    }

    @Bindable
    public int getVerifyUserId() {
        return verifyUserId;
    }

    public void setVerifyUserId(int verifyUserId) {
        this.verifyUserId = verifyUserId;
        notifyPropertyChanged(BR.verifyUserId);
    }

    @Bindable
    public String getVerifyUserName() {
        return verifyUserName;
    }

    public void setVerifyUserName(String verifyUserName) {
        this.verifyUserName = verifyUserName;
        notifyPropertyChanged(BR.verifyUserName);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        notifyPropertyChanged(BR.taskId);
    }

    @Bindable
    public String getTaskId2() {
        return taskId2;
    }

    public void setTaskId2(String taskId2) {
        this.taskId2 = taskId2;
        notifyPropertyChanged(BR.taskId2);
    }

    @Bindable
    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
        notifyPropertyChanged(BR.normalCount);
    }

    @Bindable
    public int getMaintCount() {
        return maintCount;
    }

    public void setMaintCount(int maintCount) {
        this.maintCount = maintCount;
        notifyPropertyChanged(BR.maintCount);
    }

    @Bindable
    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
        notifyPropertyChanged(BR.errorCount);
    }

    @Bindable
    public int getNothingCount() {
        return nothingCount;
    }

    public void setNothingCount(int nothingCount) {
        this.nothingCount = nothingCount;
        notifyPropertyChanged(BR.nothingCount);
    }

    public int getMaintSheetId() {
        return maintSheetId;
    }

    public void setMaintSheetId(int maintSheetId) {
        this.maintSheetId = maintSheetId;
    }

    public String getMaintSheetName() {
        return maintSheetName;
    }

    public void setMaintSheetName(String maintSheetName) {
        this.maintSheetName = maintSheetName;
    }

    /**
     * Returns 1 by default (see the field initializer), so a caller treating non-zero as enabled
     * performs the location check unless the value was set to 0.
     */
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

    /**
     * Returned as a long even though it holds a flag value, so callers compare against 0L or 1L.
     */
    public long getLocated() {
        return located;
    }

    public void setLocated(long located) {
        this.located = located;
    }

    public long getTerminalCostTime() {
        return terminalCostTime;
    }

    public void setTerminalCostTime(long terminalCostTime) {
        this.terminalCostTime = terminalCostTime;
    }

    public long getLocalCostTime() {
        return localCostTime;
    }

    public void setLocalCostTime(long localCostTime) {
        this.localCostTime = localCostTime;
    }

    public int getIsNeedPhoto() {
        return isNeedPhoto;
    }

    public void setIsNeedPhoto(int isNeedPhoto) {
        this.isNeedPhoto = isNeedPhoto;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public int getAlbumFlag() {
        return albumFlag;
    }

    public void setAlbumFlag(int albumFlag) {
        this.albumFlag = albumFlag;
    }

    /**
     * Uses the is-prefix for a boolean property, which bean-style tools and binding expressions
     * resolve as the property temp.
     */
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

    public String getLastMaintTime() {
        return lastMaintTime;
    }

    public void setLastMaintTime(String lastMaintTime) {
        this.lastMaintTime = lastMaintTime;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public int getUseUnit() {
        return useUnit;
    }

    public void setUseUnit(int useUnit) {
        this.useUnit = useUnit;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    /**
     * May return null when no second filler is set; callers must check before unboxing.
     */
    public Integer getFillUserId2() {
        return fillUserId2;
    }

    public void setFillUserId2(Integer fillUserId2) {
        this.fillUserId2 = fillUserId2;
    }

    public String getFillUserName2() {
        return fillUserName2;
    }

    public void setFillUserName2(String fillUserName2) {
        this.fillUserName2 = fillUserName2;
    }

    public String getFillUserPhone2() {
        return fillUserPhone2;
    }

    public void setFillUserPhone2(String fillUserPhone2) {
        this.fillUserPhone2 = fillUserPhone2;
    }

    public Integer getFillUserId3() {
        return fillUserId3;
    }

    public void setFillUserId3(Integer fillUserId3) {
        this.fillUserId3 = fillUserId3;
    }

    public String getFillUserName3() {
        return fillUserName3;
    }

    public void setFillUserName3(String fillUserName3) {
        this.fillUserName3 = fillUserName3;
    }

    public String getFillUserPhone3() {
        return fillUserPhone3;
    }

    public void setFillUserPhone3(String fillUserPhone3) {
        this.fillUserPhone3 = fillUserPhone3;
    }

    public Integer getFillUserId4() {
        return fillUserId4;
    }

    public void setFillUserId4(Integer fillUserId4) {
        this.fillUserId4 = fillUserId4;
    }

    public String getFillUserName4() {
        return fillUserName4;
    }

    public void setFillUserName4(String fillUserName4) {
        this.fillUserName4 = fillUserName4;
    }

    public String getFillUserPhone4() {
        return fillUserPhone4;
    }

    public void setFillUserPhone4(String fillUserPhone4) {
        this.fillUserPhone4 = fillUserPhone4;
    }

    /**
     * Null when no refusal type has been set, since the field is a boxed Integer with no
     * initializer.
     */
    public Integer getRefuseType() {
        return refuseType;
    }

    public void setRefuseType(Integer refuseType) {
        this.refuseType = refuseType;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getWbExamTime() {
        return wbExamTime;
    }

    public void setWbExamTime(String wbExamTime) {
        this.wbExamTime = wbExamTime;
    }

    public String getExamUserName() {
        return examUserName;
    }

    public void setExamUserName(String examUserName) {
        this.examUserName = examUserName;
    }

    public int getAutoExam() {
        return autoExam;
    }

    public void setAutoExam(int autoExam) {
        this.autoExam = autoExam;
    }

    public int getIntelligentMaintAdviseItemNum() {
        return intelligentMaintAdviseItemNum;
    }

    public void setIntelligentMaintAdviseItemNum(int intelligentMaintAdviseItemNum) {
        this.intelligentMaintAdviseItemNum = intelligentMaintAdviseItemNum;
    }



    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * order's list; the result is null until a list has been set.
     */
    public ArrayList<IntelligentMaintAdviseFaultDTO> getFaultTypeDtoList() {
        return faultTypeDtoList;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller show through this order.
     */
    public void setFaultTypeDtoList(ArrayList<IntelligentMaintAdviseFaultDTO> faultTypeDtoList) {
        this.faultTypeDtoList = faultTypeDtoList;
    }

    public String getMaintModel() {
        return maintModel;
    }

    public void setMaintModel(String maintModel) {
        this.maintModel = maintModel;
    }

    public int getMaintDurationLimitSwitch() {
        return maintDurationLimitSwitch;
    }

    public void setMaintDurationLimitSwitch(int maintDurationLimitSwitch) {
        this.maintDurationLimitSwitch = maintDurationLimitSwitch;
    }

    public int getMaintDurationLimit() {
        return maintDurationLimit;
    }

    public void setMaintDurationLimit(int maintDurationLimit) {
        this.maintDurationLimit = maintDurationLimit;
    }

    public String getTotalRemark() {
        return totalRemark;
    }

    public void setTotalRemark(String totalRemark) {
        this.totalRemark = totalRemark;
    }

    /**
     * Returns the stored list reference as well, so adding a picture path to the result adds it to
     * this order.
     */
    public   ArrayList<String> getRemarkPics() {
        return remarkPics;
    }

    public  void setRemarkPics( ArrayList<String> remarkPics) {
        this.remarkPics = remarkPics;
    }


    /**
     * Null means no score has been recorded; unboxing without a check throws NullPointerException.
     */
    public Integer getWyScore() {
        return wyScore;
    }

    public void setWyScore(Integer wyScore) {
        this.wyScore = wyScore;
    }

    public String getWyComment() {
        return wyComment;
    }

    public void setWyComment(String wyComment) {
        this.wyComment = wyComment;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getUseUnitContacter() {
        return useUnitContacter;
    }

    public void setUseUnitContacter(String useUnitContacter) {
        this.useUnitContacter = useUnitContacter;
    }

    public String getUseUnitPhone() {
        return useUnitPhone;
    }

    public void setUseUnitPhone(String useUnitPhone) {
        this.useUnitPhone = useUnitPhone;
    }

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

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getScanFaultReason() {
        return scanFaultReason;
    }

    public void setScanFaultReason(String scanFaultReason) {
        this.scanFaultReason = scanFaultReason;
    }

    /**
     * Transient, so Java serialization skips it and a deserialized order starts with no listeners.
     * It is created lazily by the first addOnPropertyChangedCallback.
     */
    private transient PropertyChangeRegistry mCallbacks;

    /**
     * The lock covers only the lazy creation, so two threads adding at once cannot each build a
     * registry and lose one set of callbacks. The add itself runs after the lock is released.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    /**
     * If no callback was ever added there is nothing to remove, so it returns without creating a
     * registry.
     */
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public void notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return;
            }
        }
        // Field id 0 is data binding's BR._all value, which observers treat as every property
        // having changed.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with {@link Bindable} to generate a field in
     * <code>BR</code> to be used as <code>fieldId</code>.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        // Called by every bindable setter; with no registered callback it costs only the lock and
        // a null check.
        synchronized(this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }


}
