/*
 * Holds one employee row as filled through its setters, covering identity, contact, position and
 * department data. Only departmentId and liftNum are boxed, so they can tell "no value" apart from
 * 0. The other numbers default to 0 and admin defaults to false.
 */
package com.torsaro.wxb.an.nb.contacts.bean;

/**
 * One employee row in the contact list; departmentId and liftNum may be null.
 */
public class ContactEmployeeAB {
    private int employeeId;
    private String employeeName;
    private String logoUrl;
    private String phone;
    private int positionId;
    private String positionCode;
    private String positionName;
    private boolean admin;
    private Integer departmentId;
    private String departmentName;
    private Integer liftNum;

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    /**
     * Returns null when no department is set; assigning that straight to an int unboxes it and
     * throws NullPointerException, so check it first.
     */
    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Same as the department id: null when unset, and unboxing null throws.
     */
    public Integer getLiftNum() {
        return liftNum;
    }

    public void setLiftNum(Integer liftNum) {
        this.liftNum = liftNum;
    }
}
