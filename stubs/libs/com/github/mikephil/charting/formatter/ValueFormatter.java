/*
 * Stand-in for MPAndroidChart, which no registry here serves: turns an axis or point value into
 * its label.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        // MPAndroidChart's base gives String.valueOf(value) instead.
        return format.format(value);
    }
}
