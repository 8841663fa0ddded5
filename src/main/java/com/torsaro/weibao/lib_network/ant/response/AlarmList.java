/*
 * Holds a list of alarm records and an integer total, both package-private and exposed only
 * through getters.
 */
package com.torsaro.weibao.lib_network.ant.response;

import com.torsaro.weibao.lib_network.ant.inner.AlarmInfo;

import java.util.List;

public class AlarmList {
    List<AlarmInfo> list;
    int total;

    public List<AlarmInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
