/*
 * Holds the fallback base URL used by ServerManagerV2's Retrofit clients.
 */
package com.torsaro.weibao.lib_network.core;

public class ServerConfig {

    public static final String BASE_URL_V2 = "http://server.example/api/";
}
