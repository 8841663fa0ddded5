/*
 * Wraps a single IntercomInfo; it stays null if the payload lacks that field, so check before use.
 */
package com.torsaro.weibao.lib_network.ant.response;

public class IntercomInfoResponse {
    IntercomInfo intercomInfo;

    public IntercomInfo getIntercomInfo() {
        return intercomInfo;
    }
}
