/*
 * Turns a chart value into "HH:mm:ss" text by truncating it to a long and adding the start time
 * given at construction.
 */
package com.torsaro.weibao.module_module_alarm.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torsaro.weibao.lib_base.utils.Utils;

public class TimeValueFormatter extends ValueFormatter {

    private long startTime;

    public TimeValueFormatter(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getFormattedValue(float value) {
        return Utils.convertDate((long)value + this.startTime, "HH:mm:ss");
    }
}
