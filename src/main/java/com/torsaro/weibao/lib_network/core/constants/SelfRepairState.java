/*
 * Maps the string state codes of a self-repair order to enum constants and back. getState returns
 * the code each constant was built with, and convertFrom turns a code into its constant, falling
 * back to UNKNOWN for any code not listed.
 */
package com.torsaro.weibao.lib_network.core.constants;

/**
 * @说明： 自修状态
 */
public enum SelfRepairState {
    WAIT_ACCEPT("100"),
    WAIT_START("200"),
    REPAIRING("300"),
    WAIT_SUBMIT("400"),
    WAIT_USE_UNIT_VERIFY("500"),
    FINISH("600"),
    UNKNOWN("-1");


    private String mState = "-1";

    SelfRepairState(String state) {
        this.mState = state;
    }

    public String getState() {
        return mState;
    }

    public static SelfRepairState convertFrom(String desc) {

        // Only the six codes "100" to "600" match, so "700" gives UNKNOWN; a null desc throws
        // NullPointerException, because a switch on a String dereferences it.
        switch (desc) {
            case "100":
                return WAIT_ACCEPT;
            case "200":
                return WAIT_START;
            case "300":
                return REPAIRING;
            case "400":
                return WAIT_SUBMIT;
            case "500":
                return WAIT_USE_UNIT_VERIFY;
            case "600":
                return FINISH;
            default:
                return UNKNOWN;
        }
    }

}
