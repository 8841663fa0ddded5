/*
 * Holds integer counters for a service summary: a general group of lift totals, error, overdue and
 * soon-overdue counts, today's maintenance, undone complaint, repair and report counts, exam
 * counts, the wlw count and unmaintained lifts, plus a parallel group prefixed personal. Every
 * field is a primitive int with a plain getter and setter, so a counter that is never supplied
 * reads as 0 rather than null. Nothing checks that the numbers agree with each other, for example
 * that a part does not exceed liftTotalNum.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class ServiceInfoDTO {
    /**
     * Of the general counters, errorLiftNum, todayMaintLiftNum and the three undo counts have no
     * personal twin. The rest pair off with a personal field.
     */
    private int errorLiftNum;

    private int liftTotalNum;
   private int maintUnitExamNum;
    private int overdueNum;

    private int soonOverdueNum;
   private int todayMaintLiftNum;
   private int undoComplaintLiftNum;
   private int undoRepairLiftNum;
   private int undoReportLiftNum;
  private int useUnitExamNum;
  private int wlwLiftNum;

    /**
     * Personal names do not always equal the general name with the prefix added. For example,
     * personalOverdueLiftNum pairs with overdueNum and personalLiftNum with liftTotalNum, so pairs
     * must be matched by hand when adding or mapping counters.
     */
    private int personalLiftNum;
   private int personalMaintUnitExamNum;
   private int personalOverdueLiftNum;
   private int personalSoonOverdueNum;
  private int personalUnMaintLiftNum;
   private int personalUseUnitExamNum;

   private int personalWlwLiftNum;


    /**
     * 未保电梯数
     */
    private int unMaintLiftNum;

    public int getErrorLiftNum() {
        return errorLiftNum;
    }

    public void setErrorLiftNum(int errorLiftNum) {
        this.errorLiftNum = errorLiftNum;
    }

    public int getLiftTotalNum() {
        return liftTotalNum;
    }

    public void setLiftTotalNum(int liftTotalNum) {
        this.liftTotalNum = liftTotalNum;
    }

    public int getMaintUnitExamNum() {
        return maintUnitExamNum;
    }

    public void setMaintUnitExamNum(int maintUnitExamNum) {
        this.maintUnitExamNum = maintUnitExamNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public int getSoonOverdueNum() {
        return soonOverdueNum;
    }

    public void setSoonOverdueNum(int soonOverdueNum) {
        this.soonOverdueNum = soonOverdueNum;
    }

    public int getTodayMaintLiftNum() {
        return todayMaintLiftNum;
    }

    public void setTodayMaintLiftNum(int todayMaintLiftNum) {
        this.todayMaintLiftNum = todayMaintLiftNum;
    }

    public int getUndoComplaintLiftNum() {
        return undoComplaintLiftNum;
    }

    public void setUndoComplaintLiftNum(int undoComplaintLiftNum) {
        this.undoComplaintLiftNum = undoComplaintLiftNum;
    }

    public int getUndoRepairLiftNum() {
        return undoRepairLiftNum;
    }

    public void setUndoRepairLiftNum(int undoRepairLiftNum) {
        this.undoRepairLiftNum = undoRepairLiftNum;
    }

    public int getUndoReportLiftNum() {
        return undoReportLiftNum;
    }

    public void setUndoReportLiftNum(int undoReportLiftNum) {
        this.undoReportLiftNum = undoReportLiftNum;
    }

    public int getUseUnitExamNum() {
        return useUnitExamNum;
    }

    public void setUseUnitExamNum(int useUnitExamNum) {
        this.useUnitExamNum = useUnitExamNum;
    }

    public int getWlwLiftNum() {
        return wlwLiftNum;
    }

    public void setWlwLiftNum(int wlwLiftNum) {
        this.wlwLiftNum = wlwLiftNum;
    }


    public int getPersonalLiftNum() {
        return personalLiftNum;
    }

    public void setPersonalLiftNum(int personalLiftNum) {
        this.personalLiftNum = personalLiftNum;
    }

    public int getPersonalMaintUnitExamNum() {
        return personalMaintUnitExamNum;
    }

    public void setPersonalMaintUnitExamNum(int personalMaintUnitExamNum) {
        this.personalMaintUnitExamNum = personalMaintUnitExamNum;
    }

    public int getPersonalOverdueLiftNum() {
        return personalOverdueLiftNum;
    }

    public void setPersonalOverdueLiftNum(int personalOverdueLiftNum) {
        this.personalOverdueLiftNum = personalOverdueLiftNum;
    }

    public int getPersonalSoonOverdueNum() {
        return personalSoonOverdueNum;
    }

    public void setPersonalSoonOverdueNum(int personalSoonOverdueNum) {
        this.personalSoonOverdueNum = personalSoonOverdueNum;
    }

    public int getPersonalUnMaintLiftNum() {
        return personalUnMaintLiftNum;
    }

    public void setPersonalUnMaintLiftNum(int personalUnMaintLiftNum) {
        this.personalUnMaintLiftNum = personalUnMaintLiftNum;
    }

    public int getPersonalUseUnitExamNum() {
        return personalUseUnitExamNum;
    }

    public void setPersonalUseUnitExamNum(int personalUseUnitExamNum) {
        this.personalUseUnitExamNum = personalUseUnitExamNum;
    }

    public int getPersonalWlwLiftNum() {
        return personalWlwLiftNum;
    }

    public void setPersonalWlwLiftNum(int personalWlwLiftNum) {
        this.personalWlwLiftNum = personalWlwLiftNum;
    }

    /**
     * unMaintLiftNum belongs to the general group even though it is declared after the personal
     * fields. Its personal twin is personalUnMaintLiftNum.
     */
    public int getUnMaintLiftNum() {
        return unMaintLiftNum;
    }

    public void setUnMaintLiftNum(int unMaintLiftNum) {
        this.unMaintLiftNum = unMaintLiftNum;
    }
}
