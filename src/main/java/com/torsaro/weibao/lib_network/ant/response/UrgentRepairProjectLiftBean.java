package com.torsaro.weibao.lib_network.ant.response;

/**
 * One lift of a project, as picked when dispatching an urgent repair.
 */
public class UrgentRepairProjectLiftBean {
}
