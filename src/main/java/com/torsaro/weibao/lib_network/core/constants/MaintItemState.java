/*
 * Maps item state codes 1 to 4 to constants, with -1 for unknown.
 */
package com.torsaro.weibao.lib_network.core.constants;

public enum MaintItemState {

    Maint_ITEM_STATE_OK(1),
    Maint_ITEM_STATE_EXCEPTION(2),
    Maint_ITEM_STATE_MAINT(3),
    Maint_ITEM_STATE_NONE(4),
    Maint_ITEM_STATE_UNKONWN(-1);


    private int mState = -1;

    private MaintItemState(int state) {
        this.mState = state;
    }

    public int getmState() {
        return mState;
    }

    /**
     * Inverse of getmState for codes 1 to 4. Any other value, such as 0 or 5, yields
     * Maint_ITEM_STATE_UNKONWN, which itself holds -1.
     */
    public static MaintItemState convertFromInt(int state) {
        switch (state) {
            case 1:
                return Maint_ITEM_STATE_OK;
            case 2:
                return Maint_ITEM_STATE_EXCEPTION;
            case 3:
                return Maint_ITEM_STATE_MAINT;
            case 4:
                return Maint_ITEM_STATE_NONE;
            default:
                return Maint_ITEM_STATE_UNKONWN;
        }
    }
}
