/*
 * Carries a maintenance bill as one plot summary plus a list of per-maintenance rows, all readable
 * only through getters. The outer class only groups the two nested types; nothing links a
 * BillMaintInfo back to its MaintPlotInfo except being in the same response.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.util.List;

/**
 * Maintenance bill detail; a plot's summary is a MaintPlotInfo and each maintenance in it a
 * BillMaintInfo.
 */
public class MaintBillInfoResponse {
    private MaintPlotInfo plotInfo;
    /**
     * No default is set, so this stays null whenever nothing fills it; check before iterating.
     */
    private List<BillMaintInfo> list;

    public MaintPlotInfo getPlotInfo() {
        return plotInfo;
    }

    public List<BillMaintInfo> getList() {
        return list;
    }

    /**
     * Summary of one plot's bill: lift count, billing period and maintenance counts.
     */
    public static class MaintPlotInfo {
        private String plotName;
        private int num;
        /**
         * The dates are kept as text in whatever form they arrive; nothing here parses or compares
         * them.
         */
        private String startDate;
        private String endDate;
        /**
         * total, pass and late are separate counts; nothing here ties pass and late to total, so
         * they need not add up.
         */
        private int total;
        private int pass;
        private int late;

        public String getPlotName() {
            return plotName;
        }

        public int getNum() {
            return num;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getTotal() {
            return total;
        }

        public int getPass() {
            return pass;
        }

        public int getLate() {
            return late;
        }
    }

    /**
     * One maintenance in a bill: lift, type, planned time, status and whether it was late.
     */
    public static class BillMaintInfo {
        private String liftName;
        private String maintTypeName;
        private String planTime;
        private String statusName;
        /**
         * Primitive, so it reads false unless something sets it.
         */
        private boolean beLate;

        public String getLiftName() {
            return liftName;
        }

        public String getMaintTypeName() {
            return maintTypeName;
        }

        public String getPlanTime() {
            return planTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public boolean isBeLate() {
            return beLate;
        }
    }
}
