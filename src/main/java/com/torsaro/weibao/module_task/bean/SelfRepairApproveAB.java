/*
 * Holds one row of display data for a self-repair approval list: six text fields about a lift and
 * its repair order, plus a selected flag. Every member is a plain getter or setter with no
 * validation, so any text field may be null, and selected stays false until setSelected is called.
 */
package com.torsaro.weibao.module_task.bean;

public class SelfRepairApproveAB {
    //是否选中
    private boolean selected;
    private String plotName; //小区名称
    private String liftName; //梯号（自编码）
    private String registerCode; //注册代码
    /**
     * Kept as a plain string; this class does no date parsing, so comparing two values compares
     * text.
     */
    private String submitTime; //提单时间
    private String issueSourceName; //反馈来源
    private String statusName; //维修状态

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getIssueSourceName() {
        return issueSourceName;
    }

    public void setIssueSourceName(String issueSourceName) {
        this.issueSourceName = issueSourceName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
