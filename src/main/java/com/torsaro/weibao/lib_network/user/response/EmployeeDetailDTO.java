package com.torsaro.weibao.lib_network.user.response;

/**
 * Detail of one maintenance employee in a department: the fields of a contact-list employee.
 */
public class EmployeeDetailDTO extends ContactEmployeeDTO {
}
