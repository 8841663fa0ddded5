/*
 * Maps edit-mode codes 1 to 3 to constants.
 */
package com.torsaro.weibao.lib_network.core.constants;

//运维编辑模式 1 - 照片、检测上报项均可编辑， 2 - 不可编辑检测上报项，但可编辑照片， 3- 完全不能编辑

public enum MaintEditMode {
    ALL(1),
    PIC(2),
    NONE(3);

    private int mState = -1;

    private MaintEditMode(int state) {
        this.mState = state;
    }

    public int getState() {
        return mState;
    }

    /**
     * Only 1 and 2 are matched. 3 and every other value, such as 0 or 7, return NONE, so
     * unrecognized input ends up with no editing allowed.
     */
    public static MaintEditMode convertFromInt(int state) {
        switch (state) {
            case 1:
                return ALL;
            case 2:
                return PIC;

        }
        return NONE;
    }
}
