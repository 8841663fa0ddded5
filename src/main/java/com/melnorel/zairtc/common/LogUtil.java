/*
 * Sets up log4j once per process for the library's logger tree. Every call to setLogToDebug puts
 * the level at DEBUG. Only the first call attaches the logcat and rolling-file appenders, guarded
 * by the configured flag under the class lock.
 */
package com.melnorel.zairtc.common;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

/**
 * log4j set-up for the library's loggers (the "com.melnorel.zairtc" tree): logcat through
 * LogCatAppender, and a rolling file at LOG_FILE_PATH.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final String LOGGER_NAME = "com.melnorel.zairtc";

    /** The library's log file on external storage. */
    public static final String LOG_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "zairtc" + File.separator + "zairtc.log";

    /**
     * Set before any appender is added, so a failed file appender never leads to a second logcat
     * appender on a later call.
     */
    private static boolean configured = false;

    /**
     * Logs from DEBUG up. Runs once per process; later calls only set the level again. When the
     * file cannot be opened (no storage permission), logcat alone is used.
     */
    public static synchronized void setLogToDebug() {
        Logger logger = Logger.getLogger(LOGGER_NAME);
        logger.setLevel(Level.DEBUG);
        if (configured) {
            return;
        }
        configured = true;
        logger.addAppender(new LogCatAppender());
        try {
            RollingFileAppender file = new RollingFileAppender(
                    new PatternLayout("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5p [%t] %c{1}: %m%n"), LOG_FILE_PATH, true);
            file.setMaxFileSize("5MB");
            file.setMaxBackupIndex(1);
            logger.addAppender(file);
        } catch (IOException e) {
            Log.w(TAG, "log file not opened: " + LOG_FILE_PATH + " " + e);
        }
    }
}
