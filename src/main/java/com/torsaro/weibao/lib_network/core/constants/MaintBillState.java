/*
 * Maps bill state codes 1 to 3 to constants, with -1 for unknown.
 */
package com.torsaro.weibao.lib_network.core.constants;

// 1-未处理, 2-待照片, 3-已完成, 未知状态(-1)
public enum MaintBillState {
    UNCOMPLETE(1),
    UNPAY(2),
    COMPLETED(3),
    UNKNOWN(-1);
    private int mState = -1;

    private MaintBillState(int state) {
        this.mState = state;
    }

    public int getState() {
        return mState;
    }

    /**
     * Codes 1 to 3 return from the switch; anything else, such as 0, 4 or -1, falls past it to
     * UNKNOWN.
     */
    public static MaintBillState convertFromInt(int state) {
        switch (state) {
            case 1:
                return UNCOMPLETE;
            case 2:
                return UNPAY;
            case 3:
                return COMPLETED;

        }
        return UNKNOWN;
    }
}
