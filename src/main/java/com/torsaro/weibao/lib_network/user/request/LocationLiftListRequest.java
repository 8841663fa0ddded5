package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for the location and lift list; it carries no fields yet.
 */
public class LocationLiftListRequest {
}
