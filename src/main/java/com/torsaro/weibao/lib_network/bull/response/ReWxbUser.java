package com.torsaro.weibao.lib_network.bull.response;

/**
 * One handler sent with a re-dispatch request.
 */
public class ReWxbUser {
}
