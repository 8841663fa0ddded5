/*
 * Package-private unsafe counts by type, each paired with a diff_ string, with no accessors.
 */
package com.torsaro.weibao.lib_network.bull.response;

class UnsafeMap {
    String unsafeNum;
    String blockNum;
    String dsetroyNum;
    String smokeNum;
    String screamNum;

    String diff_total;
    String diff_block;
    String diff_dsetroy;
    String diff_smoke;
    String diff_scream;
}
