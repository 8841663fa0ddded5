/*
 * Parses and range-checks short strings: durations written as minutes'seconds", percentages,
 * date-time pairs, digit strings and ID-number shapes, plus defaults for null or empty text. The
 * period checks split on "~" and compare both bounds inclusively. Every duration goes through
 * getTimeSecond.
 */
package com.torsaro.weibao.lib_base.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
    private static final String TAG = "StringUtil";


    /**
     * 是否在时间范围内
     *
     * @param time   当前 时间，比如：10'20"
     * @param period 比如：10'20"~30'30"
     * @return 是否在范围内
     */
    public static boolean isTimeQualified(String time, String period) {
        // The seconds are turned into milliseconds only because the other overload divides by 1000
        // again.
        return isTimeQualified(getTimeSecond(time) * 1000, period);
    }

    /**
     * 是否在时间范围内
     *
     * @param timeMillisecond 当前时间的时间戳，单位毫秒
     * @param period          比如：10'20"~30'30"
     * @return 是否在范围内
     */
    public static boolean isTimeQualified(long timeMillisecond, String period) {
        if (TextUtils.isEmpty(period)) {
            return false;
        }
        // Only the first two parts are used, and a period with no "~" fails. For 10'20"~30'30" the
        // bounds are 620 and 1830 seconds.
        String[] split = period.split("~");
        if (split.length < 2) {
            return false;
        }
        String start = split[0];
        String end = split[1];

        // Integer division drops the leftover milliseconds, so 1830999 ms still counts as 1830 s
        // and passes that range.
        long time = timeMillisecond / 1000;
        long startSecond = getTimeSecond(start);
        long endSecond = getTimeSecond(end);
        return startSecond <= time && time <= endSecond;
    }

    /**
     * 采样频率是否合规格
     *
     * @param rate   当前速率
     * @param period 比如 30%~80%
     * @return 是否合格
     */
    public static boolean isProbeRateQualified(String rate, String period) {
        if (TextUtils.isEmpty(period)) {
            return false;
        }
        String[] split = period.split("~");
        if (split.length < 2) {
            return false;
        }
        String start = split[0];
        String end = split[1];
        // Percent signs are removed before parsing, so "50%" against "30%~80%" compares 50 with 30
        // and 80 and passes. Any part that is not a whole number, such as "50.5", makes the result
        // false.
        rate = rate.replaceAll("%", "");
        start = start.replaceAll("%", "");
        end = end.replaceAll("%", "");

        try {
            int rateInt = Integer.parseInt(rate);
            int startInt = Integer.parseInt(start);
            int endInt = Integer.parseInt(end);
            return startInt <= rateInt && rateInt <= endInt;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param time 比如：1'10"（1分钟10秒）
     * @return 返回该时间的秒
     */
    public static long getTimeSecond(String time) {
        long res = 0;
        if (!TextUtils.isEmpty(time)) {
            int min = 0, second = 0;
            // Minutes are the text before the apostrophe, and seconds are the text before the
            // double quote (after the apostrophe when there is one). 1'10" gives 70, 45" gives 45
            // and 3' gives 180. A part that fails to parse is logged and counts as 0.
            int minIndex = time.indexOf("'");
            int secondIndex = time.indexOf("\"");

            if (minIndex >= 0) {
                try {
                    min = Integer.parseInt(time.substring(0, minIndex));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "getTimeSecond: ", e);
                }
            }
            if (secondIndex >= 0) {
                try {
                    if (minIndex >= 0) {
                        second = Integer.parseInt(time.substring(minIndex + 1, secondIndex));
                    } else {
                        second = Integer.parseInt(time.substring(0, secondIndex));
                    }
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    Log.e(TAG, "getTimeSecond: ", e);
                }
            }
            res = min * 60 + second;
        }
        return res;
    }

    /**
     * 时间戳之差
     *
     * @param startTime1 比如2022-10-31 17:13:06
     * @param endTime1   比如2022-11-1 09:27:41
     * @return 毫秒
     */
    public static long getTimeDiff(String startTime1, String endTime1) {
        // A string in any other format returns 0, and an end earlier than the start gives a
        // negative result. Two times one hour apart give 3600000.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date startTime;
        Date endTime;
        try {
            startTime = dateFormat.parse(startTime1);
            endTime = dateFormat.parse(endTime1);
            return endTime.getTime() - startTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 判断是否为数字
     *
     * @param str 被判断的字符串
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        // An empty string passes because the loop has nothing to reject, and Character.isDigit
        // also accepts non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 验证身份证号码
     *
     * @param certNo 身份证号码
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isCertNo(String certNo) {
        if (certNo == null) {
            return false;
        }
        // Only the shape is checked: 15 or 18 characters, all digits except the last, which may be
        // a digit or x/X. No checksum is computed.
        if (certNo.length() != 15 && certNo.length() != 18) {
            return false;
        }
        if (!isNumeric(certNo.substring(0, certNo.length() - 1))) {
            return false;
        }
        char lastChar = certNo.charAt(certNo.length() - 1);
        if (!(lastChar >= '0' && lastChar <= '9') && lastChar != 'x' && lastChar != 'X') {
            return false;
        }
        return true;
    }

    /**
     * Null and empty both give defaultVal.
     */
    public static String defaultOrValue(String target, String defaultVal) {
        return TextUtils.isEmpty(target) ? defaultVal : target;
    }

    /**
     * Only null is replaced; an empty string is returned unchanged.
     */
    public static String emptyOrValue(String value) {
        return value == null ? "" : value;
    }
}
