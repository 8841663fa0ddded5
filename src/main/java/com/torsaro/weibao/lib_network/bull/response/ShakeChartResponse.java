/*
 * One read-only shake-chart sample holding a long time, the acc value as a string and an int flag.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class ShakeChartResponse {
    private long time;
    private String acc;
    private int flag;

    public String getAcc() {
        return acc;
    }

    public int getFlag() {
        return flag;
    }

    public long getTime() {
        return time;
    }
}
