/*
 * Holds one maintenance sheet: its numeric id, its name and its list of positions, each with a
 * getter and setter.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;

import java.util.List;

public class GetMaintCsdnWorkItemListResponse {
    /**
     * maintSheetId is a primitive int, so an unset id reads as 0, not null.
     */
    private int maintSheetId;
    private String maintSheetName;
    List<MaintenancePosition> positions;

    public String getMaintSheetName() {
        return this.maintSheetName;
    }

    public void setMaintSheetName(String maintSheetName) {
        this.maintSheetName = maintSheetName;
    }

    public int getMaintSheetId() {
        return this.maintSheetId;
    }

    public void setMaintSheetId(int maintSheetId) {
        this.maintSheetId = maintSheetId;
    }

    /**
     * Returns the stored list itself, or null if unset.
     */
    public List<MaintenancePosition> getPositions() {
        return this.positions;
    }

    public void setPositions(List<MaintenancePosition> positions) {
        this.positions = positions;
    }
}
