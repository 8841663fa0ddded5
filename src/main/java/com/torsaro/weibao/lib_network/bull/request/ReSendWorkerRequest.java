/*
 * Bundles a worker list, the errorNo number and a note. All three are set in the constructor and
 * can be changed through setters.
 */
package com.torsaro.weibao.lib_network.bull.request;

import com.torsaro.weibao.lib_network.bull.response.ReWxbUser;

import java.util.List;

public class ReSendWorkerRequest {
    private List<ReWxbUser> workers;//处理人信息
    private String errorNo;//工单号
    private String note;//处理留言

    public ReSendWorkerRequest(List<ReWxbUser> workers, String errorNo, String note) {
        this.workers = workers;
        this.errorNo = errorNo;
        this.note = note;
    }

    public List<ReWxbUser> getWorkers() {
        return workers;
    }

    public void setWorkers(List<ReWxbUser> workers) {
        this.workers = workers;
    }

    /**
     * getOrderNo and setOrderNo read and write errorNo, so they are aliases of getErrorNo and
     * setErrorNo. Writing through one pair changes what the other returns.
     */
    public String getOrderNo() {
        return errorNo;
    }

    public void setOrderNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
