/*
 * Holds string summaries of the most recent and the next maintenance and adds display helpers on
 * top of the raw getters. The time helpers cut a timestamp to its first ten characters. The type
 * helpers put a fixed placeholder text in place of a null or empty type.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.text.TextUtils;

//  {"lastMaintType":"15天",
// "lastMaintScore":"77",
// "lastMaintTime":"2018-12-09 09:14:50",
// "nextMaintType":"15天",
// "nextMaintTime":"2018-12-09 09:14:50",
// "lastMaintRes":"1.一般液   2.二级液"
// },
public class MaintInfo {
    String lastMaintType;
    String lastMaintScore;
    String lastMaintTime;
    String nextMaintType;
    String nextMaintTime;
    String lastMaintRes;


    /**
     * 最近一次保养时间
     */
    public String getLastMaintTime() {
        return lastMaintTime;
    }

    /**
     * 最近一次保养时间
     *
     * @return yyyy-MM-dd，不足10位时原样返回
     */
    public String getLastMaintTimeStr() {
        // For example, "2018-12-09 09:14:50" becomes "2018-12-09". Null, empty or shorter values
        // come back unchanged, so this can still return null.
        return !TextUtils.isEmpty(lastMaintTime) && lastMaintTime.length() >= 10 ? lastMaintTime.substring(0, 10) : lastMaintTime;
    }

    /**
     * 最近一次保养类别
     */
    public String getLastMaintType() {
        return lastMaintType;
    }

    /**
     * 最近一次保养类别
     */
    public String getLastMaintTypeStr() {
        // Never returns null or empty, because it falls back to the fixed label.
        return TextUtils.isEmpty(lastMaintType) ? "未知类型" : lastMaintType;
    }

    /**
     * 下一次保养时间
     */
    public String getNextMaintTime() {
        return nextMaintTime;
    }

    /**
     * 下一次保养时间
     *
     * @return yyyy-MM-dd，不足10位时原样返回
     */
    public String getNextMaintTimeStr() {
        return !TextUtils.isEmpty(nextMaintTime) && nextMaintTime.length() >= 10 ? nextMaintTime.substring(0, 10) : nextMaintTime;
    }

    /**
     * 下一次保养类别
     */
    public String getNextMaintTypeStr() {
        // Uses the same fallback rule as getLastMaintTypeStr. There is no raw getter for
        // nextMaintType.
        return TextUtils.isEmpty(nextMaintType) ? "未知类型" : nextMaintType;
    }

    /**
     * 最近一次保养评分
     */
    public String getLastMaintScore() {
        return lastMaintScore;
    }

    /**
     * 最近一次保养附注
     */
    public String getLastMaintRes() {
        return lastMaintRes;
    }

}
