package com.torsaro.weibao.lib_network.estate.request;

/**
 * Request body for accepting an estate mission; it carries no fields yet.
 */
public class MIssionAcceptRequest {
}
