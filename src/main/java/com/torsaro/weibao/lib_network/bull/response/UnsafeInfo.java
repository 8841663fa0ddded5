/*
 * Read-only unsafe-event counters: a total plus block-door, destroy, smoke and scream counts. The
 * values are strings, so callers must parse them and handle null.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class UnsafeInfo {
    String count;

    String blockDoorCount;
    String destroyCount;
    String smokeCount;
    String screamCount;

    public String getCount() {
        return count;
    }

    public String getBlockDoorCount() {
        return blockDoorCount;
    }

    public String getDestroyCount() {
        return destroyCount;
    }

    public String getSmokeCount() {
        return smokeCount;
    }

    public String getScreamCount() {
        return screamCount;
    }
}
