/*
 * Holds only a public feedbackId, set in the constructor.
 */
package com.torsaro.weibao.lib_network.bat.request;

public class CancelQuotePriceRequest {
    public int feedbackId;

    public CancelQuotePriceRequest(int feedbackId) {
        this.feedbackId = feedbackId;
    }
}
