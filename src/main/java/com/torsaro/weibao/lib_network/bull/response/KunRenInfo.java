/*
 * Three read-only text values with getters only; counts and times stay strings, so a caller must
 * parse them and handle null.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class KunRenInfo {
    /**
     * 累计困人次数
     */
    String trappedCount;

    /**
     * 最近一次困人时间
     */
    String lastTrapped;
    /**
     * 应急救援人员到场次数
     */
    String rescueTimes;

    public String getTrappedCount() {
        return trappedCount;
    }

    public String getLastTrapped() {
        return lastTrapped;
    }

    public String getRescueTimes() {
        return rescueTimes;
    }
}
