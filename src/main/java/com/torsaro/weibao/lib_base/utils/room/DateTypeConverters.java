/*
 * Converts between Date and a Long of epoch milliseconds for Room, in both directions. Null passes
 * through as null both ways, so a nullable column round-trips, e.g. 0L becomes the epoch instant.
 */
package com.torsaro.weibao.lib_base.utils.room;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room converters that store a Date as epoch milliseconds. No current column is a Date (times are
 * kept as strings), so the generated DAOs make no calls to these.
 */
public class DateTypeConverters {

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
