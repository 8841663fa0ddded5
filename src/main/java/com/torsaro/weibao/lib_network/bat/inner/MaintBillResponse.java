package com.torsaro.weibao.lib_network.bat.inner;

/**
 * Maintenance bill list response; each plot's bill is described by a PlotInfo.
 */
public class MaintBillResponse {

    /**
     * Bill of one plot: its name, state (see MaintBillState), billing period and amount.
     */
    public static class PlotInfo {
        private String plotName;
        private int state;
        private String startDate;
        private String endDate;
        private double amount;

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
