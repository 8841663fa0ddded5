/*
 * Routes log4j events to Android logcat. Each event's level picks the matching android.util.Log
 * method. The tag layout renders the logcat tag and the main layout renders the message text. Any
 * throwable attached to the event is passed along, so logcat prints its stack trace.
 */
package com.melnorel.zairtc.common;

import android.util.Log;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Log4j appender that writes to Android's logcat.
 */
public class LogCatAppender extends AppenderSkeleton {
    /**
     * Renders the logcat tag from each event. The default "%c" yields the logger's category name,
     * so each logger gets its own tag.
     */
    protected Layout tagLayout;

    public LogCatAppender(Layout layout, Layout tagLayout) {
        this.tagLayout = tagLayout;
        setLayout(layout);
    }

    public LogCatAppender(Layout layout) {
        this(layout, new PatternLayout("%c"));
    }

    /**
     * The default message layout "%m%n" is the bare message followed by a line separator.
     */
    public LogCatAppender() {
        this(new PatternLayout("%m%n"));
    }

    /**
     * Level ints other than TRACE through FATAL, such as ALL, match no case and are dropped
     * silently, just like OFF. FATAL is sent to Log.wtf rather than Log.e.
     */
    @Override
    protected void append(LoggingEvent event) {
        // Both layouts are formatted anew for every event, so the tag changes with the logger that
        // produced the event.
        switch (event.getLevel().toInt()) {
            case Level.TRACE_INT:
                if (event.getThrowableInformation() != null) {
                    Log.v(getTagLayout().format(event),
                            getLayout().format(event), event.getThrowableInformation().getThrowable());
                } else {
                    Log.v(getTagLayout().format(event),
                            getLayout().format(event));
                }
                break;
            case Level.DEBUG_INT:
                if (event.getThrowableInformation() != null) {
                    Log.d(getTagLayout().format(event),
                            getLayout().format(event), event.getThrowableInformation().getThrowable());
                } else {
                    Log.d(getTagLayout().format(event),
                            getLayout().format(event));
                }
                break;
            case Level.INFO_INT:
                if (event.getThrowableInformation() != null) {
                    Log.i(getTagLayout().format(event),
                            getLayout().format(event), event.getThrowableInformation().getThrowable());
                } else {
                    Log.i(getTagLayout().format(event),
                            getLayout().format(event));
                }
                break;
            case Level.WARN_INT:
                if (event.getThrowableInformation() != null) {
                    Log.w(getTagLayout().format(event),
                            getLayout().format(event), event.getThrowableInformation().getThrowable());
                } else {
                    Log.w(getTagLayout().format(event),
                            getLayout().format(event));
                }
                break;
            case Level.ERROR_INT:
                if (event.getThrowableInformation() != null) {
                    Log.e(getTagLayout().format(event),
                            getLayout().format(event), event.getThrowableInformation().getThrowable());
                } else {
                    Log.e(getTagLayout().format(event),
                            getLayout().format(event));
                }
                break;
            case Level.FATAL_INT:
                if (event.getThrowableInformation() != null) {
                    Log.wtf(getTagLayout().format(event),
                            getLayout().format(event), event.getThrowableInformation().getThrowable());
                } else {
                    Log.wtf(getTagLayout().format(event),
                            getLayout().format(event));
                }
                break;
            case Level.OFF_INT:
                break;
        }
    }

    public Layout getTagLayout() {
        return tagLayout;
    }

    public void setTagLayout(Layout tagLayout) {
        this.tagLayout = tagLayout;
    }

    /**
     * No stream or buffer is held here, so closing has nothing to do.
     */
    @Override
    public void close() {
    }

    /**
     * Returning true tells log4j that this appender formats through the layout set in the
     * constructor.
     */
    @Override
    public boolean requiresLayout() {
        return true;
    }

}
