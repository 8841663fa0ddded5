/*
 * Pairs a person name with a phone number, with getters only; lists of it appear in Notice's
 * maintenanceInfo.
 */
package com.torsaro.weibao.lib_network.pigeon.inner;

import java.io.Serializable;

public class MaintenanceInfo implements Serializable {
    String person;
    String phone;

    public String getPerson() {
        return person;
    }

    public String getPhone() {
        return phone;
    }
}
