/*
 * Both numeric getters return boxed values. Check for null before unboxing, for example before
 * showing employeeNum as a count.
 */
package com.torsaro.weibao.lib_network.user.response;

/**
 * One sub-department in the contacts list; numbers are boxed and may be null.
 */
public class ContactDepartmentDTO {
    private Integer id;
    private String departmentName;
    private Integer employeeNum;

    public Integer getId() {
        return id;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Integer getEmployeeNum() {
        return employeeNum;
    }
}
