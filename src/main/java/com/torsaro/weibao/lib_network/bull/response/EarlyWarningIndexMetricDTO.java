package com.torsaro.weibao.lib_network.bull.response;

/**
 * One metric row of an early warning index.
 */
public class EarlyWarningIndexMetricDTO {
}
