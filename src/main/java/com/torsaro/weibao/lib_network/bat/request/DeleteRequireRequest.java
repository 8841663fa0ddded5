/*
 * Holds only a public feedbackId, set in the constructor.
 */
package com.torsaro.weibao.lib_network.bat.request;

public class DeleteRequireRequest {
    public int feedbackId;

    public DeleteRequireRequest(int feedbackId) {
        this.feedbackId = feedbackId;
    }
}
