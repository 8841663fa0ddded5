/*
 * Package-private trap figures, rescue time and trap count, with their diff values, all as
 * strings.
 */
package com.torsaro.weibao.lib_network.bull.response;

class TrapMap {
    String rescueTime;
    String trapNum;

    String diff_time;
    String diff_num;
}
