/*
 * Read-only carrier of an abnormal-event count, which defaults to 0, and its text description.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class AccAbnormal {

	private String describe;
	private int accAbnormalNum = 0;

	public int getAccAbnormalNum() {
		return accAbnormalNum;
	}

	public String getDescribe() {
		return describe;
	}
}
