/*
 * Groups one contact directory view: a list of departments, a list of employees and the current
 * department. Each is exposed through plain getters and setters with no copying or null checks.
 */
package com.torsaro.weibao.lib_network.user.response;

import java.util.List;

public class ContactsDTO {
    private List<ContactDepartmentDTO> departmentDTOList;

    private List<ContactEmployeeDTO> employeeDTOForAppList;

    /**
     * A single object rather than a list; like both lists, it stays null until set.
     */
    private ContactCurrentDepartmentDTO currentDepartment;

    public List<ContactDepartmentDTO> getDepartmentDTOList() {
        return departmentDTOList;
    }

    public void setDepartmentDTOList(List<ContactDepartmentDTO> departmentDTOList) {
        this.departmentDTOList = departmentDTOList;
    }

    public List<ContactEmployeeDTO> getEmployeeDTOForAppList() {
        return employeeDTOForAppList;
    }

    public void setEmployeeDTOForAppList(List<ContactEmployeeDTO> employeeDTOForAppList) {
        this.employeeDTOForAppList = employeeDTOForAppList;
    }

    public ContactCurrentDepartmentDTO getCurrentDepartment() {
        return currentDepartment;
    }

    public void setCurrentDepartment(ContactCurrentDepartmentDTO currentDepartment) {
        this.currentDepartment = currentDepartment;
    }

}
