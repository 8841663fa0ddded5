/*
 * unitId is an int, so a missing id reads as 0; the class has only getters.
 */
package com.torsaro.weibao.lib_network.user.response;

/**
 * One property company that a new user can register under.
 */
public class PropertyUnitDTO {
    private int unitId;
    private String unitName;

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }
}
