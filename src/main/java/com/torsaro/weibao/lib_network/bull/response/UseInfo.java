/*
 * Read-only usage figures: door count, run distance and rate. All are strings that may be null and
 * need parsing before arithmetic.
 */
package com.torsaro.weibao.lib_network.bull.response;

// 使用
public class UseInfo {
    String doorCount;
    String runDistance;
    String rate;

    public String getRate() {
        return rate;
    }

    public String getRunDistance() {
        return runDistance;
    }

    public String getDoorCount() {
        return doorCount;
    }
}
