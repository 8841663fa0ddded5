package com.torsaro.weibao.lib_network.ant.response;

/**
 * Property unit and lift information grouped by town; no field is read by the app yet.
 */
public class PropertyLiftTownDTO {
}
