/*
 * Mutable holder of one inspection record: six string fields with plain getters and setters and an
 * explicit no-argument constructor, so an instance starts with every field null.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class LiftYearInspectInfoDTO {
	
	private String inspectNo;
	private String checkUnitName;
	/**
	 * Dates are kept as raw strings and never parsed, so ordering two records by these values
	 * compares text, not time.
	 */
	private String inspectDate;
	/**
	 * Result and type are free text; no fixed set of values is checked here.
	 */
	private String inspectResult;
	private String inspectType;
	private String nextCheckTime;
	
	public LiftYearInspectInfoDTO() {}
	
	public String getInspectNo() {
		return inspectNo;
	}

	public void setInspectNo(String inspectNo) {
		this.inspectNo = inspectNo;
	}

	public String getCheckUnitName() {
		return checkUnitName;
	}
	public void setCheckUnitName(String checkUnitName) {
		this.checkUnitName = checkUnitName;
	}
	public String getInspectDate() {
		return inspectDate;
	}
	public void setInspectDate(String inspectDate) {
		this.inspectDate = inspectDate;
	}
	public String getInspectResult() {
		return inspectResult;
	}
	public void setInspectResult(String inspectResult) {
		this.inspectResult = inspectResult;
	}
	public String getInspectType() {
		return inspectType;
	}
	public void setInspectType(String inspectType) {
		this.inspectType = inspectType;
	}
	public String getNextCheckTime() {
		return nextCheckTime;
	}
	public void setNextCheckTime(String nextCheckTime) {
		this.nextCheckTime = nextCheckTime;
	}
}
