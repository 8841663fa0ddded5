package com.torsaro.weibao.lib_network.bull.inner;

/**
 * Account summary shown above the trade records.
 */
public class AccountInfo {
}
