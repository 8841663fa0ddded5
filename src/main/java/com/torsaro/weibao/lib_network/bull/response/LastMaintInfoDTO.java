package com.torsaro.weibao.lib_network.bull.response;

/**
 * The last maintenance done on a lift.
 */
public class LastMaintInfoDTO {
}
