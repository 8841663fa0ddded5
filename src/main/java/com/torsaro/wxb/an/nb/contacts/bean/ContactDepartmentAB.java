/*
 * Plain holder for one department row: its id, display name and employee count, set through
 * setters and read back unchanged; ints that were never set read as 0.
 */
package com.torsaro.wxb.an.nb.contacts.bean;

/**
 * One department row in the contact list, with its employee count.
 */
public class ContactDepartmentAB {
    private int departmentId;
    private String departmentName;
    private int employeeNum;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(int employeeNum) {
        this.employeeNum = employeeNum;
    }
}
