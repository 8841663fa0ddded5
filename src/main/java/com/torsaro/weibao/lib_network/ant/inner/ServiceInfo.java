/*
 * Describes one service entry: a code, a name, an HTTP-style URL and a TCP address, each with a
 * getter and setter. toString prints only the name and URL.
 */
package com.torsaro.weibao.lib_network.ant.inner;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
    private String serviceCode;
    private String serviceName;
    private String serviceUrl;
    private String tcpAddress;

    public ServiceInfo() {

    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setTcpAddress(String tcpAddress) {
        this.tcpAddress = tcpAddress;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getTcpAddress() {
        return tcpAddress;
    }

    /**
     * Example: serviceName "A" and serviceUrl "B" give "[A][B]\n". Unset fields print as "null",
     * and serviceCode and tcpAddress are left out.
     */
    @Override
    public String toString() {
        return "[" + serviceName + "][" + serviceUrl + "]\n";
    }
}
