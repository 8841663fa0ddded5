/*
 * Read-only run and shake statistics; the counts and the average extent default to 0.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class HighFrequency {

	private String describe;
	private int runNum = 0;
	private int shakeNum = 0;
	/**
	 * shakeRatio is stored text and is not derived here from shakeNum and runNum.
	 */
	private String shakeRatio;
	private double avgExtent = 0;

	public double getAvgExtent() {
		return avgExtent;
	}

	public String getDescribe() {
		return describe;
	}

	public int getRunNum() {
		return runNum;
	}

	public int getShakeNum() {
		return shakeNum;
	}

	public String getShakeRatio() {
		return shakeRatio;
	}

}
