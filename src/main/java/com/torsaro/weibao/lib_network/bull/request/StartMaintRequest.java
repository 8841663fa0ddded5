/*
 * Immutable body built in one constructor call; scanFaultReason can be passed as null.
 */
package com.torsaro.weibao.lib_network.bull.request;

/**
 * Starts a maintenance order, with how the lift was scanned and why scanning failed, if it did.
 */
public class StartMaintRequest {
    String orderNo;
    /**
     * Both scan fields are plain text, so the caller supplies the codes.
     */
    String scanType;
    String scanFaultReason;

    public StartMaintRequest(String orderNo, String scanType, String scanFaultReason) {
        this.orderNo = orderNo;
        this.scanType = scanType;
        this.scanFaultReason = scanFaultReason;
    }
}
