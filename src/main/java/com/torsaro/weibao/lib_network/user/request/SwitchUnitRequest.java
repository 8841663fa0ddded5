/*
 * Wraps one integer unit id, as a public field, for a switch request.
 */
package com.torsaro.weibao.lib_network.user.request;

public class SwitchUnitRequest {
    public int unitId;

    public SwitchUnitRequest(int unitId) {
        this.unitId = unitId;
    }
}
