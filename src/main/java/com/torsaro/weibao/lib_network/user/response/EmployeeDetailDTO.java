package com.torsaro.weibao.lib_network.user.response;

/**
 * Detail of one maintenance employee in a department; no field is read by the app yet.
 */
public class EmployeeDetailDTO {
}
