/*
 * Unboxes a possibly null Integer, using 0 or a given default for null, and can return the result
 * as text.
 */
package com.torsaro.weibao.lib_base.utils;

public class IntUtil {

    public static int getValueOrZero(Integer value) {
        return getValueOrDefault(value, 0);
    }

    public static int getValueOrDefault(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static String getValueOrZeroText(Integer value) {
        int v = getValueOrZero(value);
        return String.valueOf(v);
    }
}
