/*
 * Request body for adding a repair: the lift type, area id and name, register code, urgency and
 * fault text as strings, and the image URLs. All values are given once to the constructor. The
 * fields are package-private with no accessors, so only code in this package, or tools that read
 * fields directly, can see them.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

public class AddRepairRequest {
    String liftType;
    Integer plotId;
    String plotName;
    String registerCode;
    String isEmergent;
    String stoppage;
    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    List<String> imageUrls;

    public AddRepairRequest(String liftType, Integer plotId, String plotName, String registerCode, String isEmergent, String stoppage, List<String> imageUrls) {
        this.liftType = liftType;
        this.plotId = plotId;
        this.plotName = plotName;
        this.registerCode = registerCode;
        this.isEmergent = isEmergent;
        this.stoppage = stoppage;
        this.imageUrls = imageUrls;
    }
}
