/*
 * Request body that pairs a fixed client type code with a version string cleaned of surrounding
 * whitespace and of every letter v or V, wherever it appears.
 */
package com.torsaro.weibao.lib_network.ant.request;

public class ClientRequest {

    final int clientType = 23;
    public String version;

    /**
     * A null version throws NullPointerException here; for example " V2.3.1 " becomes "2.3.1", and
     * "v1.0v" becomes "1.0".
     */
    public ClientRequest(String version) {
        //去掉版本号中的大小写V，只保留数字部分
        this.version = version.trim().replace("v", "").replace("V","");
    }
}
