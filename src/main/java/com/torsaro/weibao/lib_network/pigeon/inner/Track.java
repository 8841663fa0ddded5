package com.torsaro.weibao.lib_network.pigeon.inner;

/**
 * Rescue track entry for one error number; no field is read by the app yet.
 */
public class Track {
}
