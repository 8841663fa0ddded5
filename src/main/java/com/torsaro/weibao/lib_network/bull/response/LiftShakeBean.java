/*
 * Pairs one ErrorInfoBean, which identifies a lift and its plot as text, with a list of
 * ShakeFloorListBean rows, each holding a floor label, counts, a rate and a date. Both nested
 * classes are static, so they can be built without an outer instance, and every field has a plain
 * getter and setter that store values as given.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class LiftShakeBean {

    private ErrorInfoBean errorInfo;
    /**
     * Null until set; the getter returns the same list the setter received, so both share it.
     */
    private List<ShakeFloorListBean> shakeFloorList;

    public ErrorInfoBean getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfoBean errorInfo) {
        this.errorInfo = errorInfo;
    }

    public List<ShakeFloorListBean> getShakeFloorList() {
        return shakeFloorList;
    }

    public void setShakeFloorList(List<ShakeFloorListBean> shakeFloorList) {
        this.shakeFloorList = shakeFloorList;
    }

    public static class ErrorInfoBean {

        private String registerCode;
        private String floorDesc;
        private String issueNo;
        /**
         * plotId is a String here, so a caller that needs a number must parse it; it is null when
         * absent.
         */
        private String plotId;
        private String plotName;
        private String liftName;

        public String getLiftName() {
            return liftName;
        }

        public void setLiftName(String liftName) {
            this.liftName = liftName;
        }

        public String getPlotId() {
            return plotId;
        }

        public void setPlotId(String plotId) {
            this.plotId = plotId;
        }

        /**
         * Declared after several accessors but handled the same way; ShakeFloorListBean has its
         * own statisticsDate, which is not linked to this one.
         */
        private String statisticsDate;

        public String getStatisticsDate() {
            return statisticsDate;
        }

        public void setStatisticsDate(String statisticsDate) {
            this.statisticsDate = statisticsDate;
        }

        public String getPlotName() {
            return plotName;
        }

        public void setPlotName(String plotName) {
            this.plotName = plotName;
        }

        public String getFloorDesc() {
            return floorDesc;
        }

        public void setFloorDesc(String floorDesc) {
            this.floorDesc = floorDesc;
        }

        public String getIssueNo() {
            return issueNo;
        }

        public void setIssueNo(String issueNo) {
            this.issueNo = issueNo;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }


    }

    public static class ShakeFloorListBean {

        /**
         * id, runningCount and shakeCount are primitive ints, so a missing value reads as 0.
         */
        private int id;
        /**
         * Held as text and not computed here from shakeCount and runningCount; callers parse it if
         * they need a number.
         */
        private String rate;
        private int  runningCount;
        private String statisticsDate;

        private String errorNo;
        /**
         * The floor label is a String, so names such as B1 fit; sorting these strings orders them
         * as text, putting "10" before "2".
         */
        private String floor;
        private int shakeCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getErrorNo() {
            return errorNo;
        }

        public void setErrorNo(String errorNo) {
            this.errorNo = errorNo;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public int getShakeCount() {
            return shakeCount;
        }

        public void setShakeCount(int shakeCount) {
            this.shakeCount = shakeCount;
        }

        public int getRunningCount() {
            return runningCount;
        }

        public void setRunningCount(int runningCount) {
            this.runningCount = runningCount;
        }

        public String getStatisticsDate() {
            return statisticsDate;
        }

        public void setStatisticsDate(String statisticsDate) {
            this.statisticsDate = statisticsDate;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
