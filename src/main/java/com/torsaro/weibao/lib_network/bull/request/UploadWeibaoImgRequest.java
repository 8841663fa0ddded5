/*
 * Pairs an order number and a taskId with a list of maintenance items. There are no accessors, so
 * the values are set only in the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;

import java.util.List;

public class UploadWeibaoImgRequest {

    String orderNo;
    String taskId;
    List<MaintenanceItem> positionItemList;

    public UploadWeibaoImgRequest(String orderNo, String taskId, List<MaintenanceItem> positionItemList) {
        this.orderNo = orderNo;
        this.taskId = taskId;
        this.positionItemList = positionItemList;
    }
}
