/*
 * Adds no fields of its own: extending Pager with PlotInfo as the element type makes getList
 * return List<PlotInfo>, so the paging numbers come from Pager and each list entry is a PlotInfo.
 */
package com.torsaro.weibao.lib_network.bat.inner;

import java.io.Serializable;

/**
 * Maintenance bill list response: one page of the unit's bills, each plot's bill described by a
 * PlotInfo.
 */
public class MaintBillResponse extends Pager<MaintBillResponse.PlotInfo> {

    /**
     * Bill of one plot: its id, the plot's name, state (see MaintBillState), billing period and
     * amount. Serializable so the detail screen gets it as an extra.
     */
    public static class PlotInfo implements Serializable {
        private int billId;
        private String plotName;
        /**
         * A primitive int, so an absent state reads as 0, and no value is checked here.
         */
        private int state;
        /**
         * The period bounds are strings and are neither parsed nor ordered here.
         */
        private String startDate;
        private String endDate;
        private double amount;

        public int getBillId() {
            return billId;
        }

        public String getPlotName() {
            return plotName;
        }

        public int getState() {
            return state;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public double getAmount() {
            return amount;
        }
    }
}
