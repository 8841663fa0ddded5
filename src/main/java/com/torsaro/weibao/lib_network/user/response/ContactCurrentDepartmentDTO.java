/*
 * Only getters exist. Unboxing getId into an int without a null check throws NullPointerException
 * when the id is missing.
 */
package com.torsaro.weibao.lib_network.user.response;

/**
 * The department whose contacts are listed; the id is boxed and may be null.
 */
public class ContactCurrentDepartmentDTO {
    private Integer id;
    private String departmentName;

    public Integer getId() {
        return id;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
