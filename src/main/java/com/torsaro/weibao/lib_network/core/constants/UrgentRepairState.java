/*
 * Pairs each urgent-repair state code with a Chinese display name. convertFrom maps a code string
 * to its constant and returns UNKNOWN, code "-1", for anything unmatched.
 */
package com.torsaro.weibao.lib_network.core.constants;

public enum UrgentRepairState {
    STASH("1000000","暂存"),
    ALLOT("2000000","待开始"),
    START("2000100","已开始"),
    FINISH("6000000","处理完成"),
    UNKNOWN("-1","未知状态");


    /**
     * The constructor overwrites these initial values, so every constant carries the values passed
     * in its own declaration.
     */
    private String mState = "-1";
    private String mName = "未知状态";

    UrgentRepairState(String state,String name) {
        this.mState = state;
        this.mName = name;
    }

    public String getState() {
        return mState;
    }

    public String getName() {
        return mName;
    }

    public static UrgentRepairState convertFrom(String desc) {

        // Matching is exact string equality, so "2000100" gives START while "2000101" gives
        // UNKNOWN; a null desc throws.
        switch (desc) {
            case "1000000":
                return STASH;
            case "2000000":
                return ALLOT;
            case "2000100":
                return START;
            case "6000000":
                return FINISH;
            default:
                return UNKNOWN;
        }
    }

}
