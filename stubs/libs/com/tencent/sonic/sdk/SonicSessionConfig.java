/*
 * Stand-in for Tencent Sonic, which no registry here serves: one session's settings. Only whether
 * the local server is wanted is kept; the stand-in has no local server, so it changes nothing.
 */
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    final boolean supportLocalServer;

    private SonicSessionConfig(Builder builder) {
        this.supportLocalServer = builder.supportLocalServer;
    }

    public static class Builder {
        private boolean supportLocalServer;

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            this.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
