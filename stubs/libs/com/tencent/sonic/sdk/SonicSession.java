/*
 * Stand-in for Tencent Sonic, which no registry here serves: one page load. Nothing is cached or
 * fetched ahead; once the client is ready the session has it load the URL in the WebView.
 */
package com.tencent.sonic.sdk;

public class SonicSession {

    private final String srcUrl;
    private final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean destroyed;

    SonicSession(String srcUrl, SonicSessionConfig config) {
        this.srcUrl = srcUrl;
        this.config = config;
    }

    /**
     * A session takes one client; a second one, or any after destroy, is refused.
     */
    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || sessionClient != null || client == null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    /**
     * Called through the client's clientReady: the WebView loads the page itself, as it would
     * without Sonic.
     */
    boolean onClientReady() {
        if (destroyed || sessionClient == null) {
            return false;
        }
        sessionClient.loadUrl(srcUrl, null);
        return true;
    }

    /**
     * After destroy the client is let go and later clientReady calls load nothing.
     */
    public void destroy() {
        destroyed = true;
        if (sessionClient != null) {
            sessionClient.bindSession(null);
            sessionClient = null;
        }
    }
}
