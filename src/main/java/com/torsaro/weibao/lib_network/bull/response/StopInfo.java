/*
 * Read-only set of stop counters: a total count plus overspeed, outside-door, shake, drop, rise
 * and disOpen counts. Every value is a String, so callers must parse it before doing arithmetic
 * and must handle null.
 */
package com.torsaro.weibao.lib_network.bull.response;

// 急停
public class StopInfo {
    String count;

    String overspeedCount;
    String outsideDoorCount;
    String shakeCount;
    String dropCount;
    String riseCount;
    String disOpenCount;

    public String getCount() {
        return count;
    }

    public String getOverspeedCount() {
        return overspeedCount;
    }

    public String getOutsideDoorCount() {
        return outsideDoorCount;
    }

    public String getShakeCount() {
        return shakeCount;
    }

    public String getDropCount() {
        return dropCount;
    }

    public String getRiseCount() {
        return riseCount;
    }

    public String getDisOpenCount() {
        return disOpenCount;
    }
}
