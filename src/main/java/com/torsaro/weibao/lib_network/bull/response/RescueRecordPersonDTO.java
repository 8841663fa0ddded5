package com.torsaro.weibao.lib_network.bull.response;

/**
 * One person who took part in a rescue record.
 */
public class RescueRecordPersonDTO {
}
