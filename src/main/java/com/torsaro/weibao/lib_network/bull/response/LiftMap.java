/*
 * Read-only score, time and name text plus a list of LiftDetailMap entries, with getters only.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class LiftMap {
    String score;
    String time;
    String plotName;
    List<LiftDetailMap> list;



    public String getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public String getPlotName() {
        return plotName;
    }

    /**
     * Returns the stored list, null when absent; its element type is package-private, so code
     * outside this package cannot name it.
     */
    public List<LiftDetailMap> getList() {
        return list;
    }
}
