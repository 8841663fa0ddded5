/*
 * Models order states keyed by the string codes "6000" to "6007", plus "-1" for unknown. Despite
 * its name, convertFromInt takes a String code, and toReadbleString gives a Chinese label. Both
 * switches list each state, so a new state needs a case in each.
 */
package com.torsaro.weibao.lib_network.core.constants;

public enum MaintOrderState {
    Maint_TYPE_UNTAKE("6000"),//未领取
    Maint_TYPE_UNSTART("6001"),//未开始
    Maint_TYPE_DOING("6002"),//手机端可操作执行中
    Maint_TYPE_WAITING_UNUPLOAD("6003"),//手机端可操作待上传
    Maint_TYPE_VERIFY_WB("6004"),//手机端可操作已申请
    Maint_TYPE_VERIFY_WY("6005"),//手机端可操作二次审核
    Maint_TYPE_COMPLETE("6006"),//已完成
    Maint_TYPE_OBSOLETE("6007"),//已作废
    Maint_TYPE_UNKONWN("-1");
    private String mState = "-1";

    private MaintOrderState(String state) {
        this.mState = state;
    }

    public String getmState() {
        return mState;
    }

    /**
     * Exact string match on the contiguous codes "6000" to "6007". "6008" or "06000" gives
     * Maint_TYPE_UNKONWN, and null throws NullPointerException from the String switch.
     */
    public static MaintOrderState convertFromInt(String state) {
        switch (state) {
            case "6000":
                return Maint_TYPE_UNTAKE;
            case "6001":
                return Maint_TYPE_UNSTART;
            case "6002":
                return Maint_TYPE_DOING;
            case "6003":
                return Maint_TYPE_WAITING_UNUPLOAD;
            case "6004":
                return Maint_TYPE_VERIFY_WB;
            case "6005":
                return Maint_TYPE_VERIFY_WY;
            case "6006":
                return Maint_TYPE_COMPLETE;
            case "6007":
                return Maint_TYPE_OBSOLETE;
            default:
                return Maint_TYPE_UNKONWN;
        }

    }

    /**
     * Maint_TYPE_UNKONWN has no case of its own and gets the default label.
     */
    public String toReadbleString() {
        switch (this) {
            case Maint_TYPE_UNTAKE:
                return "未领取";
            case Maint_TYPE_UNSTART:
                return "未开始";
            case Maint_TYPE_DOING:
                return "执行中";
            case Maint_TYPE_WAITING_UNUPLOAD:
                return "待上传";
            case Maint_TYPE_VERIFY_WB:
                return "审核中";
            case Maint_TYPE_VERIFY_WY:
                return "已完结";
            case Maint_TYPE_COMPLETE:
                return "已完成";
            case Maint_TYPE_OBSOLETE:
                return "已作废";
            default:
                return "未知状态";
        }
    }
}
