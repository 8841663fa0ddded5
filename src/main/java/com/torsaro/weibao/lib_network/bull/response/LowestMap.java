/*
 * Package-private holder of six string values with no methods, so code in this package reads the
 * fields directly.
 */
package com.torsaro.weibao.lib_network.bull.response;

class LowestMap {
    String name;
    String score;
    String trapNum;
    String unsafeNum; //不安全因素个数
    String trubleNum; //故障个数
    String useRate;
}
