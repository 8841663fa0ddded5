/*
 * Holds one suggested fault: code and display name are read-only, while selected is the only field
 * the app can change.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.io.Serializable;

/**
 * One suggested fault type for a maintenance order; Serializable because MaintenanceOrder holds a
 * list of them.
 */
public class IntelligentMaintAdviseFaultDTO implements Serializable {
    private String faultType;
    private String faultTypeName;
    /**
     * Local selection state toggled in the suggestion list.
     */
    private boolean selected;

    public String getFaultType() {
        return faultType;
    }

    public String getFaultTypeName() {
        return faultTypeName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Because the object is Serializable, the selected flag is kept when the object is serialized.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
