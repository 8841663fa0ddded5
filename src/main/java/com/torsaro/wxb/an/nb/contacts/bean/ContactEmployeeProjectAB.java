/*
 * Holds one project's name, its lifts and the row's expanded state. The activity fills the name
 * and lifts, and the expand flag starts false, so each row begins collapsed.
 */
package com.torsaro.wxb.an.nb.contacts.bean;

import java.util.List;

/**
 * One project of an employee, with its lifts and whether its row is expanded.
 */
public class ContactEmployeeProjectAB {
    private String projectName;
    private List<ContactEmployeeLiftAB> liftList;
    private boolean expand;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<ContactEmployeeLiftAB> getLiftList() {
        return liftList;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show here.
     */
    public void setLiftList(List<ContactEmployeeLiftAB> liftList) {
        this.liftList = liftList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
