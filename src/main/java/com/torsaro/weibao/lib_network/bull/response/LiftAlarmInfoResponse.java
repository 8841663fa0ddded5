/*
 * Carries one alarm view for a lift: identifiers and names, numeric and text states, start, end
 * and ignore times, a list of stream address triples, a playback address and temperature data.
 * Fields and accessors are interleaved. Setters store the given reference as is, and nothing is
 * validated or parsed.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class LiftAlarmInfoResponse {

    /**
     * 登记代码
     */

    private String registerCode;

    /**
     * 实时视频流地址
     */
    private List<UrlInfo> realUrl;

    /**
     * One stream source with three address variants; each is independent and may be null, and
     * nothing here picks one over another.
     */
    public static class UrlInfo {
        private String httpUrl;
        private String httpsUrl;
        private String rtspUrl;

        public String getHttpUrl() {
            return httpUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }

        public String getRtspUrl() {
            return rtspUrl;
        }

        public void setRtspUrl(String rtspUrl) {
            this.rtspUrl = rtspUrl;
        }

        public String getHttpsUrl() {
            return httpsUrl;
        }

        public void setHttpsUrl(String httpsUrl) {
            this.httpsUrl = httpsUrl;
        }
    }


    /**
     * 回放流地址
     */
    private String playBackUrl;

    /**
     * 异常编号
     */
    private String errorNo;

    /**
     * 楼盘ID
     */
    private int plotId;

    /**
     * 电梯名称
     */
    private String liftName;

    /**
     * The state names are plain text held apart from the int states; setting errorState does not
     * change errorStateName, nor does taskState change taskStateName.
     */
    public String getErrorStateName() {
        return errorStateName;
    }

    public void setErrorStateName(String errorStateName) {
        this.errorStateName = errorStateName;
    }

    public String getTaskStateName() {
        return taskStateName;
    }

    public void setTaskStateName(String taskStateName) {
        this.taskStateName = taskStateName;
    }

    /**
     * 任务状态
     */
    private String taskStateName;

    private String errorStateName;

    /**
     * 电梯状态
     */
    private int errorState;
    /**
     * 任务处理状态
     */
    private int taskState;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * Returned as text with no date parsing; ignoreTimer is a separate field and neither updates
     * the other.
     */
    public String getIgnoreStartTime() {
        return ignoreStartTime;
    }

    public void setIgnoreStartTime(String ignoreStartTime) {
        this.ignoreStartTime = ignoreStartTime;
    }

    /**
     * 忽略开始时间
     */
    private String ignoreStartTime;

    /**
     * 楼盘名称
     */
    private String plotName;

    /**
     * 忽略时间限制, 默认 -1
     */
    private int ignoreTimer = -1;

    /**
     * No setter or constructor assigns this field, so it stays null unless reflection fills it.
     */
    public String getRegisterCode() {
        return registerCode;
    }

    /**
     * Returns the stored list itself, null when absent, so a caller must check for null before
     * iterating, and any change it makes is shared.
     */
    public List<UrlInfo> getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(List<UrlInfo> realUrl) {
        this.realUrl = realUrl;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public int getPlotId() {
        return plotId;
    }

    public void setPlotId(int plotId) {
        this.plotId = plotId;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Starts at -1 from the field initializer, so an object built through the no-argument
     * constructor that never has it set reports -1 rather than 0.
     */
    public int getIgnoreTimer() {
        return ignoreTimer;
    }

    public void setIgnoreTimer(int ignoreTimer) {
        this.ignoreTimer = ignoreTimer;
    }

    /**
     * 温度传感器显示数值
     */
    private String currentTemperature;
    /**
     * 建议使用温度
     */
    private String adviseTemplerature;

    /**
     * 温度数据折线图
     */
    private List<String> newTemperatureTrend;

    public String getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(String currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public String getAdviseTemplerature() {
        return adviseTemplerature;
    }

    public void setAdviseTemplerature(String adviseTemplerature) {
        this.adviseTemplerature = adviseTemplerature;
    }

    /**
     * Each point is a string, so plotting needs parsing per entry; the list is the stored
     * reference and may be null.
     */
    public List<String> getNewTemperatureTrend() {
        return newTemperatureTrend;
    }

    public void setNewTemperatureTrend(List<String> newTemperatureTrend) {
        this.newTemperatureTrend = newTemperatureTrend;
    }

    /**
     * Primitive, so a missing value reads as 0 and cannot be told apart from a sent 0; the same
     * holds for taskState.
     */
    public int getErrorState() {
        return errorState;
    }

    public void setErrorState(int errorState) {
        this.errorState = errorState;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

}
