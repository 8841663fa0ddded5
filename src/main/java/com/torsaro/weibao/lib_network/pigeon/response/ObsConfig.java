package com.torsaro.weibao.lib_network.pigeon.response;

/**
 * Object storage configuration returned by the pigeon server; no field is read by the app yet.
 */
public class ObsConfig {
}
