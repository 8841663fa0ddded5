package com.torsaro.weibao.lib_network.ant.response;

/**
 * One project under a department, as returned by the department project list.
 */
public class DepartmentProjectBean {
}
