/*
 * Holds a day, month, score and statistics time, all as Strings, with no accessors, so they can
 * only be reached from this package or by reflection.
 */
package com.torsaro.weibao.lib_network.ant.response;

public class LiftScore {
    String day;
    String month;
    String score;
    String statisticsTime;
}
