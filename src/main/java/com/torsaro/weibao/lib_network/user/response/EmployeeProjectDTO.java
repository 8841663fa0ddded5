package com.torsaro.weibao.lib_network.user.response;

/**
 * One project, with its lifts, that an employee is allowed to work on; no field is read by the app yet.
 */
public class EmployeeProjectDTO {
}
