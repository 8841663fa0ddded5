/*
 * Collects the inputs of an urgent repair dispatch: when the lift stopped, the chosen department,
 * project and lift, the repair persons, the repair reason, whether people are trapped and a fault
 * description. Each field is set on its own through its setter and read back unchanged, so the
 * object can be filled step by step, and any field not yet chosen stays null. No setter checks
 * that fields agree with each other, such as whether the project belongs to the department or the
 * lift to the project.
 */
package com.torsaro.weibao.module_task.bean;

import android.util.Pair;

import com.torsaro.weibao.lib_network.ant.response.DepartmentProjectBean;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeItemBean;
import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.lib_network.ant.response.UrgentRepairProjectLiftBean;
import com.torsaro.weibao.lib_network.ant.response.WxsListResponse;

import java.util.List;

public class UrgentRepairDispatchBean {

    //电梯停止运行时间
    private String liftStopTime;

    private DepartmentTreeItemBean department;

    private DepartmentProjectBean project;

    private UrgentRepairProjectLiftBean lift;

    /**
     * Held apart from lift, so setLift does not update it; both must be set whenever the chosen
     * lift changes, and the same holds for liftOwnNumber.
     */
    private String liftRegisterCode;

    private String liftOwnNumber;

    /**
     * The list reference is stored as given, not copied, so changes made to the caller's list are
     * visible here.
     */
    private List<WxsListResponse.ListBean> repairPerson;

    private DictionaryItemV2 repairReason;

    //是否有被困乘客
    private Pair<String, String> whetherBlockPerson;

    //故障描述
    private String malfunctionDetail;

    public String getLiftStopTime() {
        return liftStopTime;
    }

    public void setLiftStopTime(String liftStopTime) {
        this.liftStopTime = liftStopTime;
    }

    public DepartmentTreeItemBean getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentTreeItemBean department) {
        this.department = department;
    }

    public DepartmentProjectBean getProject() {
        return project;
    }

    public void setProject(DepartmentProjectBean project) {
        this.project = project;
    }

    public UrgentRepairProjectLiftBean getLift() {
        return lift;
    }

    public void setLift(UrgentRepairProjectLiftBean lift) {
        this.lift = lift;
    }

    public String getLiftRegisterCode() {
        return liftRegisterCode;
    }

    public void setLiftRegisterCode(String liftRegisterCode) {
        this.liftRegisterCode = liftRegisterCode;
    }

    public String getLiftOwnNumber() {
        return liftOwnNumber;
    }

    public void setLiftOwnNumber(String liftOwnNumber) {
        this.liftOwnNumber = liftOwnNumber;
    }

    public List<WxsListResponse.ListBean> getRepairPerson() {
        return repairPerson;
    }

    public void setRepairPerson(List<WxsListResponse.ListBean> repairPerson) {
        this.repairPerson = repairPerson;
    }

    public DictionaryItemV2 getRepairReason() {
        return repairReason;
    }

    public void setRepairReason(DictionaryItemV2 repairReason) {
        this.repairReason = repairReason;
    }

    public Pair<String, String> getWhetherBlockPerson() {
        return whetherBlockPerson;
    }

    /**
     * android.util.Pair has final first and second fields, so changing the answer means setting a
     * new Pair.
     */
    public void setWhetherBlockPerson(Pair<String, String> whetherBlockPerson) {
        this.whetherBlockPerson = whetherBlockPerson;
    }

    public String getMalfunctionDetail() {
        return malfunctionDetail;
    }

    public void setMalfunctionDetail(String malfunctionDetail) {
        this.malfunctionDetail = malfunctionDetail;
    }
}
