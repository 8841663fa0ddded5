/*
 * Aggregates an order submission: the maintenance order, its positions and signatures, two integer
 * codes, the arrival and time-calculation beans, sendWy and fault types. All fields are
 * package-private and set only in the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.bull.inner.SignInfo;

import java.util.List;

public class SubmitOrderRequest {
    MaintenanceOrder maintOrder;
    List<SignInfo> signList;
    List<MaintenancePosition> positionList;
    int processType;
    int subWay;
    OutSiteArriveRequest arriveDTO;
    SubmitOrderTimeCalcBean timeCalcDTO;
    int sendWy;
    List<String> faultTypeList;

    /**
     * positionList comes before signList in the parameters, although the fields list them the
     * other way round. arriveRequest is stored as arriveDTO and timeCalcBean as timeCalcDTO.
     */
    public SubmitOrderRequest(MaintenanceOrder maintOrder,
                              List<MaintenancePosition> positionList,
                              List<SignInfo> signList,
                              int processType, int subWay, OutSiteArriveRequest arriveRequest, SubmitOrderTimeCalcBean timeCalcBean, int sendWy, List<String> faultTypeList) {
        this.maintOrder = maintOrder;
        this.signList = signList;
        this.positionList = positionList;
        this.processType = processType;
        this.subWay = subWay;
        this.arriveDTO = arriveRequest;
        this.timeCalcDTO = timeCalcBean;
        this.sendWy = sendWy;
        this.faultTypeList = faultTypeList;
    }
}
