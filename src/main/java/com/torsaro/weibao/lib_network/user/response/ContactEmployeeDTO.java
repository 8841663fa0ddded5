/*
 * Read-only after parsing. Every getter returns the stored value with no default, so a missing
 * number comes back as null, not 0.
 */
package com.torsaro.weibao.lib_network.user.response;

/**
 * One employee in the contacts list, with position, department and lift count; numbers are boxed
 * and may be null.
 */
public class ContactEmployeeDTO {
    private Integer employeeId;
    private String employeeName;
    private String imageUrl;
    private String userPhone;
    /**
     * The position comes as an id, a code and a name together; nothing here checks that they
     * agree.
     */
    private Integer positionId;
    private String positionCode;
    private String positionName;
    /**
     * An Integer, not a boolean; nothing here gives meaning to its values.
     */
    private Integer adminRole;
    /**
     * The department comes as both an id and a name, with no check that they match.
     */
    private Integer departmentId;
    private String departmentName;
    /**
     * Boxed count of lifts; check it for null before printing or summing it.
     */
    private Integer liftNum;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public Integer getAdminRole() {
        return adminRole;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Integer getLiftNum() {
        return liftNum;
    }
}
