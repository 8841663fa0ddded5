package com.torsaro.weibao.lib_network.ant.response;

/**
 * One row of the collected-lift page list; no field is read by the app yet.
 */
public class CollectLiftListItem {
}
