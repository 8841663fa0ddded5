/*
 * Wraps one private preferences file behind a single shared instance. Each getter reads straight
 * from the file and each save, remove or clear commits one edit, so callers never hold an Editor
 * themselves. Nothing is cached here: every call looks the file up again through the application
 * object, which must exist before the first call.
 */
package com.torsaro.weibao.lib_base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsaro.weibao.lib_base.MyApp;

/**
 * The app's one preferences file; every key the app keeps across starts goes through here.
 */
public class SharedPreferencesUtils {
    private static final String NAME = "weibao_cache";
    private static final SharedPreferencesUtils INSTANCE = new SharedPreferencesUtils();

    private SharedPreferencesUtils() {
    }

    public static SharedPreferencesUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return MyApp.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply updates the in-memory values at once, so a read right after sees the new value,
        // and writes to disk in the background without reporting failure.
        preferences().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}
