/*
 * Converts between Uri and its string form for Room, in both directions. Null maps to null both
 * ways, and Uri.parse rebuilds a Uri from exactly the string toString wrote.
 */
package com.torsaro.weibao.lib_base.utils.room;

import android.net.Uri;

import androidx.room.TypeConverter;

/**
 * Room converters that store a Uri as its string form. No current column is a Uri, so the
 * generated DAOs make no calls to these.
 */
public class UriTypeConverters {

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String value) {
        return value == null ? null : Uri.parse(value);
    }
}
