/*
 * Holds one lift failure record: identifiers of the lift and its units, when the failure happened
 * and when it was created, where it is, its code, name and cause, and a current status. Each field
 * has a plain getter and setter with no checks. Every value except the status is a string.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class FailureEventDTO {
	private String id;//故障ID,
	private String registerCode;//注册代码,
	private String innerNo;//电梯编号,
	private String maintenanceUnitName;//维保单位,
	private String useUnitName;//使用单位,
	/**
	 * recordTime and createTime are separate strings that nothing here parses. Compare them only
	 * after parsing, because text order follows time order only for fixed-width formats.
	 */
	private String recordTime;//发生时间,
	private String createTime;
	private String deviceUseAddress;
	private String locationName;//地理名称,
	private String alarmType;//故障代码,
	private String alarmTypeName;//故障名称,
	private String remark;//故障原因,
	/**
	 * curUseStatus is a boxed Integer that is null when unset. Assigning it to an int unboxes it
	 * and throws a NullPointerException in that case, so test for null first.
	 */
	private Integer curUseStatus;//当前状态
	public FailureEventDTO() {
		super();
	}
	public String getAlarmType() {
		return alarmType;
	}
	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}
	public String getAlarmTypeName() {
		return alarmTypeName;
	}
	public void setAlarmTypeName(String alarmTypeName) {
		this.alarmTypeName = alarmTypeName;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public Integer getCurUseStatus() {
		return curUseStatus;
	}
	public void setCurUseStatus(Integer curUseStatus) {
		this.curUseStatus = curUseStatus;
	}
	public String getDeviceUseAddress() {
		return deviceUseAddress;
	}
	public void setDeviceUseAddress(String deviceUseAddress) {
		this.deviceUseAddress = deviceUseAddress;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getInnerNo() {
		return innerNo;
	}
	public void setInnerNo(String innerNo) {
		this.innerNo = innerNo;
	}
	public String getLocationName() {
		return locationName;
	}
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	public String getMaintenanceUnitName() {
		return maintenanceUnitName;
	}
	public void setMaintenanceUnitName(String maintenanceUnitName) {
		this.maintenanceUnitName = maintenanceUnitName;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	public String getRegisterCode() {
		return registerCode;
	}
	public void setRegisterCode(String registerCode) {
		this.registerCode = registerCode;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getUseUnitName() {
		return useUnitName;
	}
	public void setUseUnitName(String useUnitName) {
		this.useUnitName = useUnitName;
	}

}
