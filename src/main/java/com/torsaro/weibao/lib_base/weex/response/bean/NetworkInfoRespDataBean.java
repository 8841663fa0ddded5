/*
 * A plain data holder that can only be filled, through its two setters. Both fields are bare ints,
 * and nothing here checks that a value is one of the listed codes.
 */
package com.torsaro.weibao.lib_base.weex.response.bean;

/**
 * The active network for a page: its kind (100 mobile, 200 Wi-Fi, 300 ethernet, 400 Bluetooth) and
 * its state (0 usable, 1 connected but not usable, 2 not connected).
 */
public class NetworkInfoRespDataBean {
    private int type;
    private int connectState;

    public void setType(int type) {
        this.type = type;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }
}
