/*
 * Holds a list of service records read through a single getter; the list is null until it is
 * filled within the package or by reflection.
 */
package com.torsaro.weibao.lib_network.ant.response;

import com.torsaro.weibao.lib_network.ant.inner.ServiceInfo;

import java.util.List;

public class ServiceInfoResponse {
    List<ServiceInfo> serviceInfoList;

    public List<ServiceInfo> getServiceInfoList() {
        return serviceInfoList;
    }
}
