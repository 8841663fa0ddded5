/*
 * Package-private trouble counts by type, each with a matching diff_ string. There are no
 * accessors, so only code in this package reads them.
 */
package com.torsaro.weibao.lib_network.bull.response;

class TroubleMap {
    String total;
    String shakeNum;
    String dropNum;
    String riseNum;
    String disOpenNum;
    String outsideDoorNum;
    String runOpenNum;
    String overSpeedNum;
    String diff_total;
    String diff_shake;
    String diff_drop;
    String diff_rise;
    String diff_disOpen;
    String diff_outside;
    String diff_run;
    String diff_speed;
}
