/*
 * Mutable holder of a lift's base details: names, codes, phone numbers, unit and person names, an
 * incident text and a list of alarm location strings. Every field has a plain getter and setter
 * with no checks, so any value, including null, is stored as given, and a new instance starts with
 * all fields null.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class LiftBaseInfoDTO {
	
	private String plotName;
	private String liftName;
	private String registerCode;
	private String equipmentCode;
	private String maintPhone;
	private String propertyName;
	private String propertyPhone;
	private String incidentDescribe;
	/**
	 * The only collection field; the setter keeps the caller's list and the getter returns it, so
	 * both sides share one list and changes made through either are seen by the other.
	 */
	private List<String> alarmLoc;
	//出厂编号
	private String exFactoryCode;
	//安装单位名称
    private String regiName;   
    //单位内编号
    private String liftCode;
    //生产单位名称
    private String makeCompanyName;
    //使用单位负责人
    private String useUnitPerson;
    //使用单位负责人电话
    private String useUnitPersonPhone;
    
    
	private String maintName;
    //使用地点名称
    private String usePlaceName;

	/**
	 * The explicit empty constructor keeps no-argument construction available; it sets nothing,
	 * leaving every field null.
	 */
	public LiftBaseInfoDTO() {
		
	}
	
	public String getPlotName() {
		return plotName;
	}
	public void setPlotName(String plotName) {
		this.plotName = plotName;
	}
	public String getLiftName() {
		return liftName;
	}
	public void setLiftName(String liftName) {
		this.liftName = liftName;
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
	/**
	 * Phone numbers are kept as strings, so leading zeros or a plus sign survive; no format is
	 * checked.
	 */
	public String getMaintPhone() {
		return maintPhone;
	}
	public void setMaintPhone(String maintPhone) {
		this.maintPhone = maintPhone;
	}
	public String getMaintName() {
		return maintName;
	}
	public void setMaintName(String maintName) {
		this.maintName = maintName;
	}
	public String getPropertyName() {
		return propertyName;
	}
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	public String getPropertyPhone() {
		return propertyPhone;
	}
	public void setPropertyPhone(String propertyPhone) {
		this.propertyPhone = propertyPhone;
	}
	public List<String> getAlarmLoc() {
		return alarmLoc;
	}
	public void setAlarmLoc(List<String> alarmLoc) {
		this.alarmLoc = alarmLoc;
	}
	/**
	 * Free text stored unchanged; an empty string and null stay distinct.
	 */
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

	public String getRegiName() {
		return regiName;
	}

	public void setRegiName(String regiName) {
		this.regiName = regiName;
	}

	public String getLiftCode() {
		return liftCode;
	}

	public void setLiftCode(String liftCode) {
		this.liftCode = liftCode;
	}

	public String getMakeCompanyName() {
		return makeCompanyName;
	}

	public void setMakeCompanyName(String makeCompanyName) {
		this.makeCompanyName = makeCompanyName;
	}

	public String getUsePlaceName() {
		return usePlaceName;
	}

	public void setUsePlaceName(String usePlaceName) {
		this.usePlaceName = usePlaceName;
	}

	/**
	 * useUnitPerson and its phone are independent fields; setting one leaves the other untouched.
	 */
	public String getUseUnitPerson() {
		return useUnitPerson;
	}

	public void setUseUnitPerson(String useUnitPerson) {
		this.useUnitPerson = useUnitPerson;
	}

	public String getUseUnitPersonPhone() {
		return useUnitPersonPhone;
	}

	public void setUseUnitPersonPhone(String useUnitPersonPhone) {
		this.useUnitPersonPhone = useUnitPersonPhone;
	}
}
