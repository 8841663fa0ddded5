/*
 * Stand-in for Tencent Sonic, which no registry here serves: the engine's settings. The stand-in
 * has no cache to size, so the config holds nothing.
 */
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {

        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
