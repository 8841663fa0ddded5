/*
 * Holds one user's notice setting as plain fields: a receiving option and a notice mode, each as a
 * code plus its display label, and a state flag. The getters and setters only copy values, and
 * nothing validates them.
 */
package com.torsaro.weibao.lib_network.ant.response;

public class UserNoticeDTO {
    /**
     * This is a primitive int, so it reads 0 until setUserId runs; there is no separate unset
     * state.
     */
    private int userId;
    //消息接收方式编号
    private String option;
    //消息接收方式编号描述
    private String optionLab;
    //消息通知方式是否启用
    private String noticeState;
    //消息通知方式编号
    private String noticeMode;
    //消息通知方式编号描述
    private String noticeModeLab;


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionLab() {
        return optionLab;
    }

    public void setOptionLab(String optionLab) {
        this.optionLab = optionLab;
    }

    public String getNoticeState() {
        return noticeState;
    }

    /**
     * The state is stored exactly as given with no check, and it is text rather than a boolean, so
     * it is not limited to two values.
     */
    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public String getNoticeMode() {
        return noticeMode;
    }

    public void setNoticeMode(String noticeMode) {
        this.noticeMode = noticeMode;
    }

    public String getNoticeModeLab() {
        return noticeModeLab;
    }

    public void setNoticeModeLab(String noticeModeLab) {
        this.noticeModeLab = noticeModeLab;
    }
}
