/*
 * Models rescue task states keyed by string codes, with a Chinese label for each. convertFrom
 * turns a code into a constant and toReadableString turns a constant into display text. Both
 * switches must be extended when a state is added.
 */
package com.torsaro.weibao.lib_network.core.constants;

public enum LiftRescueState {
    Notify("0"),//状态已上报平台，等待处理
    WaitingHandle("1"),//已通知维保，待处理
    Handling("2"),//维保已接受，等待出动
    OnTheWay("3"),//维保已出动，等待到达
    Arrived("4"),//维保已到达，正在救援
    Rescued("5"),//维保已救援，等待提交报告
    NoPerson("5.5"),//未找到困人
    Repaired("6"),//维修完成，等待提交报告
    Completed("7"),//救援已完成，可查看报告
    Refused("8"),//救援已被拒绝
    Abandon("13"),//救援被放弃
    Canceled("20"),//救援已取消
    Closed("21"),
    UNKNOWN("-1");

    /**
     * The "-1" initializer is overwritten by every constructor call.
     */
    private String mState = "-1";

    private LiftRescueState(String state) {
        this.mState = state;
    }

    public String getState() {
        return mState;
    }

    /**
     * Exact string match: "5.5" gives NoPerson, while "5.50" or " 5" gives UNKNOWN. A null
     * argument throws NullPointerException, as any switch on a String does. Codes are not
     * contiguous, so "9" to "12" also give UNKNOWN.
     */
    public static LiftRescueState convertFrom(String state) {
        switch (state) {
            case "0":
                return Notify;
            case "1":
                return WaitingHandle;
            case "2":
                return Handling;
            case "3":
                return OnTheWay;
            case "4":
                return Arrived;
            case "5":
                return Rescued;
            case "6":
                return Repaired;
            case "7":
                return Completed;
            case "8":
                return Refused;
            case "13":
                return Abandon;
            case "20":
                return Canceled;
            case "21":
                return Closed;
            case "5.5":
                return NoPerson;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns a fixed Chinese label; UNKNOWN shares the default branch.
     */
    public String toReadableString() {
        switch (this) {
            case Notify:
                return "状态已上报平台，等待处理";
            case WaitingHandle:
                return "已通知维保，等待维保响应";
            case Handling:
                return "维保已接受，等待出动";
            case OnTheWay:
                return "维保已出动，等待到达";
            case Arrived:
                return "维保已到达，正在救援中";
            case Rescued:
                return "救援成功，等待报告提交";
            case NoPerson:
                return "未发现困人，等待报告提交";
            case Repaired:
                return "维修完成，等待报告提交";
            case Completed:
                return "救援已完成，可查看报告";
            case Refused:
                return "救援被拒绝";
            case Abandon:
                return "救援被放弃";
            case Canceled:
                return "救援已经取消";
            case Closed:
                return "救援任务已被关闭";
            case UNKNOWN:
            default:
                return "未知状态";
        }
    }
}
