/*
 * Holds a plot's id, name, address and an enable code, and reduces that code to a boolean.
 */
package com.torsaro.weibao.lib_network.bat.response;

import java.io.Serializable;

public class PlotDTO implements Serializable {
    Integer enable;

    /**
     * Returns true only when enable is exactly 1, and 0 or any other value gives false. The null
     * test comes first so that a null is never unboxed.
     */
    public boolean isEnable(){
        return enable != null && enable == 1;
    }

    String plotName;
    String plotAddress;

    public Integer getPlotId() {
        return plotId;
    }

    public String getPlotName() {
        return plotName;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotId(Integer plotId) {
        this.plotId = plotId;
    }

    Integer plotId;
}
