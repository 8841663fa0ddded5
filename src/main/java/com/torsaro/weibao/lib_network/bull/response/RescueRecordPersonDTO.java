/*
 * Holds only the rescuer's name, exposed by both a getter and a setter, so it can be set locally
 * as well.
 */
package com.torsaro.weibao.lib_network.bull.response;

/**
 * One person who took part in a rescue record.
 */
public class RescueRecordPersonDTO {
    private String rescuePersonName;

    public String getRescuePersonName() {
        return rescuePersonName;
    }

    public void setRescuePersonName(String rescuePersonName) {
        this.rescuePersonName = rescuePersonName;
    }
}
