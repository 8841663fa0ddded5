/*
 * Groups what one content response returns: sign records, a maintenance order, its positions, an
 * arrival payload and an int flag, all read through getters only.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.bull.inner.SignInfo;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;

import java.util.List;

public class ContentResponse {
    /**
     * The fields are package-private and have no setters, so only code in this package or
     * reflection fills them; sendWy reads 0 when unset.
     */
    List<SignInfo> signList;
    MaintenanceOrder maintOrder;
    List<MaintenancePosition> positionList;
    OutSiteArriveRequest arriveDTO;
    int sendWy;

    public MaintenanceOrder getMaintOrder() {
        return this.maintOrder;
    }

    public List<MaintenancePosition> getPositionList() {
        return this.positionList;
    }

    public List<SignInfo> getSignList() {
        return this.signList;
    }

    public OutSiteArriveRequest getArriveDTO() {
        return this.arriveDTO;
    }

    public int getSendWy() {
        return this.sendWy;
    }
}
