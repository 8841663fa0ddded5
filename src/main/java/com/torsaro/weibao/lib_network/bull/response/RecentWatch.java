/*
 * Read-only view of one lift's recent state, with no setters. It holds the name, last and next
 * maintenance summaries, picture, latest error, score and register code.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.text.TextUtils;

public class RecentWatch {
    String liftName;//已维保电梯或者未维保电梯并且最近一次维保记录的电梯名
    ShortMaint lastMaint;//已维保电梯最近一次的维保记录
    ShortMaint nextMaint;//未维保电梯下一次的维保计划
    String picture;//最近一次报警的电梯图片
    RecentError recentError;//最近一次报警的电梯的最近一次故障记录
    String score;//最近一次维保记录的评分
    String registerCode;//电梯的注册代码

    public String getLiftName() {
        return liftName;
    }

    public ShortMaint getLastMaint() {
        return lastMaint;
    }

    public ShortMaint getNextMaint() {
        return nextMaint;
    }

    public RecentError getRecentError() {
        return recentError;
    }

    public String getPicture() {
        return picture;
    }

    public String getScore() {
        // Only score has a fallback: null or empty becomes "--". Every other getter, including
        // those for the nested objects, can return null.
        return TextUtils.isEmpty(score) ? "--" : score;
    }

    public String getRegisterCode() {
        return registerCode;
    }

}
