/*
 * Plain mutable holder for one log entry. Every field is a String, including timestamp and
 * priority, so nothing is parsed or validated here and unset fields stay null.
 */
package com.torsaro.weibao.module_mine.bean;

/**
 * One log line in the log viewer: timestamp, time, priority, tag and message.
 */
public class LoggerListViewItemBean {
    /**
     * timestamp and time are stored separately, and this class never derives one from the other.
     */
    private String timestamp;
    private String time;
    private String priority;
    private String tag;
    private String log;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
