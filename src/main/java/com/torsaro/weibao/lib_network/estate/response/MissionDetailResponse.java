package com.torsaro.weibao.lib_network.estate.response;

/**
 * Detail of one estate mission; no field is read by the app yet.
 */
public class MissionDetailResponse {
}
