/*
 * Holds one order row as text fields plus an int id, with mtTime kept as a yyyy-MM-dd HH:mm:ss
 * string. getMtDataTime turns that string into a Joda DateTime, while compareTo orders rows newest
 * first by comparing the raw strings.
 */
package com.torsaro.weibao.lib_network.bat.inner;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class WxbOrderInfoDTO implements Comparable<WxbOrderInfoDTO> {

    private int id;
    private String plotName;
    private String liftName;
    private String registCode;
    private String status;
    private String maintType;
    private String mtTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getRegistCode() {
        return registCode;
    }

    public void setRegistCode(String registCode) {
        this.registCode = registCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMaintType() {
        return maintType;
    }

    public void setMaintType(String maintType) {
        this.maintType = maintType;
    }

    public String getMtTime() {
        return mtTime;
    }

    public void setMtTime(String mtTime) {
        this.mtTime = mtTime;
    }

    /**
     * Any exception from parsing, such as from text in another format, yields the current time, so
     * a bad mtTime looks like an order happening now.
     */
    public DateTime getMtDataTime() {
        try {
            return DateTime.parse(mtTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            return DateTime.now();
        }
    }

    @Override
    public int compareTo(WxbOrderInfoDTO wxbOrderInfoDTO1) {
        // Both mtTime values must be non-null, or String.compareTo throws NullPointerException.
        // The sign is reversed so that later times sort first: on the same day, this row at
        // 09:30:00 against 08:00:00 gives a positive result, so -1 is returned and this row comes
        // first.
        int result = this.getMtTime().compareTo(wxbOrderInfoDTO1.getMtTime());
        if (result > 0) {
            return -1;
        } else if (result == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
