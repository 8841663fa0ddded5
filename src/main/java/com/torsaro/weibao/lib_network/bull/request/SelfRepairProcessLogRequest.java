/*
 * Plain bean holding an order number, a process log text and a list of image strings. It has only
 * the implicit no-arg constructor, so every field stays null until its setter is called.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

public class SelfRepairProcessLogRequest {
    private String orderNo;
    private String processLog;
    private List<String> processLogImgs;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProcessLog() {
        return processLog;
    }

    public void setProcessLog(String processLog) {
        this.processLog = processLog;
    }

    public List<String> getProcessLogImgs() {
        return processLogImgs;
    }

    public void setProcessLogImgs(List<String> processLogImgs) {
        this.processLogImgs = processLogImgs;
    }
}
