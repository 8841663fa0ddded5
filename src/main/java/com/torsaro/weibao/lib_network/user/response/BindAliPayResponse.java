package com.torsaro.weibao.lib_network.user.response;

/**
 * Result of binding an Alipay account; no field is read by the app yet.
 */
public class BindAliPayResponse {
}
