/*
 * Package-private count and type pair with no accessors, held in a list inside LiftMap.
 */
package com.torsaro.weibao.lib_network.bull.response;

class LiftDetailMap {
    Integer num;
    String type;
}
