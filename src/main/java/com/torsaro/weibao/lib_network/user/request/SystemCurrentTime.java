/*
 * A long, because millisecond counts since the epoch exceed the int range.
 */
package com.torsaro.weibao.lib_network.user.request;

/**
 * Server's current time, in milliseconds since the epoch.
 */
public class SystemCurrentTime {
    private long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }
}
