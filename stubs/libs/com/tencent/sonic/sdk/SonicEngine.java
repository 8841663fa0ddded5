/*
 * Stand-in for Tencent Sonic, which no registry here serves: the process-wide engine that hands
 * out sessions. No page is cached or fetched ahead: a session only tells its client to load the
 * URL, and the WebView fetches it itself.
 */
package com.tencent.sonic.sdk;

import android.text.TextUtils;

public class SonicEngine {

    private static SonicEngine instance;

    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    /**
     * True once createInstance has run, so the caller creates the engine only the first time.
     */
    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    /**
     * Later calls keep the first engine and its runtime, as Sonic does.
     */
    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime, config);
        }
        return instance;
    }

    /**
     * Throws before createInstance, as Sonic does.
     */
    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        }
        return instance;
    }

    /**
     * Null for a blank URL or one the runtime does not take as a Sonic URL, which sends the caller
     * to its plain loadUrl path.
     */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        if (TextUtils.isEmpty(url) || !runtime.isSonicUrl(url)) {
            return null;
        }
        return new SonicSession(url, sessionConfig);
    }
}
