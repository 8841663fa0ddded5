/*
 * Read-only floor breakdown for shake data: a floor description, a general description and a list
 * of FloorDetail entries that is null when absent.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class ShakeFloor {
    private String floorDesc;
    private String describe;
    private List<FloorDetail> floorDetailList;

    public String getDescribe() {
        return describe;
    }

    public String getFloorDesc() {
        return floorDesc;
    }

    public List<FloorDetail> getFloorDetailList() {
        return floorDetailList;
    }
}
