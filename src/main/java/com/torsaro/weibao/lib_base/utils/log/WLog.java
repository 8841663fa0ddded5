/*
 * Gates log output with one process-wide Strategy. init loads the stored strategy bits from
 * SharedPreferences, and setStrategy replaces the in-memory strategy and saves its bits. Each
 * level method checks the current strategy and runs the caller's callback only when that level is
 * enabled. It returns the callback's int, or -1 when the level is off. The callbacks do the actual
 * writing, so WLog itself decides only whether a log call happens.
 */
package com.torsaro.weibao.lib_base.utils.log;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志模块
 */
public class WLog {
    /**
     * ALL holds only until init replaces it with the stored value.
     */
    private static Strategy strategy = Strategy.ALL;
    private static List<LogFilter> filters = new ArrayList<>(1);
    private static final String SP_NAME = "WLog_share_preference";
    private static final String KEY_STRATEGY_VALUE = "strategy_value";

    private WLog(){

    }
    public static Strategy getStrategy(){
        return strategy;
    }

    public static void init(Context ctx){
        SharedPreferences sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // With nothing saved the value read is 0, the same as NONE, so every level method then
        // returns -1 until setStrategy stores something else.
        int value = sp.getInt(KEY_STRATEGY_VALUE, 0);
        strategy = new Strategy(value);
    }

    public static void setStrategy(Context ctx, Strategy strategy){
            // Memory is updated first, so the new strategy takes effect at once. apply() writes
            // the value to storage without blocking.
            WLog.strategy = strategy;
            SharedPreferences sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(KEY_STRATEGY_VALUE, strategy.strategyValue);
            editor.apply();
    }

    /**
     * When V is off the callback is never called and -1 comes back. The other level methods follow
     * the same pattern for their own level.
     */
    public static int v(String tag, String msg, WLogCallback callback) {
        if (strategy.v()) {
            return callback.execute(tag, msg);
        }
        return -1;
    }

    /**
     * Same gate as above, with the Throwable passed through to the callback.
     */
    public static int v(String tag, String msg, Throwable tr, WLogThrowableCallback callback) {
        if (strategy.v()) {
            return callback.execute(tag, msg, tr);
        }
        return -1;
    }

    public static int d(String tag, String msg, WLogCallback callback) {
        if (strategy.d()) {
            return callback.execute(tag, msg);
        }
        return -1;
    }

    public static int d(String tag, String msg, Throwable tr, WLogThrowableCallback callback) {
        if (strategy.d()) {
            return callback.execute(tag, msg, tr);
        }
        return -1;
    }
    public static int i(String tag, String msg, WLogCallback callback) {
        if (strategy.i()) {
            return callback.execute(tag, msg);
        }
        return -1;
    }

    public static int i(String tag, String msg, Throwable tr, WLogThrowableCallback callback) {
        if (strategy.i()) {
            return callback.execute(tag, msg, tr);
        }
        return -1;
    }


    public static int w(String tag, String msg, WLogCallback callback) {
        if (strategy.w()) {
            return callback.execute(tag, msg);
        }
        return -1;
    }

    public static int w(String tag, String msg, Throwable tr, WLogThrowableCallback callback) {
        if (strategy.w()) {
            return callback.execute(tag, msg, tr);
        }
        return -1;
    }

    public static int e(String tag, String msg, WLogCallback callback) {
        if (strategy.e()) {
            return callback.execute(tag, msg);
        }
        return -1;
    }

    /**
     * Error level; there is no method for Assert here, even though Strategy has a bit for it.
     */
    public static int e(String tag, String msg, Throwable tr, WLogThrowableCallback callback) {
        if (strategy.e()) {
            return callback.execute(tag, msg, tr);
        }
        return -1;
    }


    /**
     * Does the actual writing for a tag and message; its int becomes the level method's return
     * value.
     */
    public interface WLogCallback{
        int execute(String tag, String msg);
    }


    public interface WLogThrowableCallback{
        int execute(String tag, String msg, Throwable tr);
    }
}
