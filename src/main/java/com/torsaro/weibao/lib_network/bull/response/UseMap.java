/*
 * Usage figures and their diff_ values, held as package-private strings without accessors.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class UseMap {
    String doorCount;
    String runDistance;
    String rate;

    String diff_door;
    String diff_run;
    String diff_rate;
}
