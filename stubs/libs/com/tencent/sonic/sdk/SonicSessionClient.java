/*
 * Stand-in for Tencent Sonic, which no registry here serves: the WebView's side of a session. The
 * stand-in serves no resource from a cache, so requestResource always answers null and the
 * WebView fetches every request itself.
 */
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /**
     * The session then has this client load its URL; false when no live session is bound.
     */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /**
     * Null means "not intercepted", so the WebView loads the resource from the network.
     */
    public Object requestResource(String url) {
        return null;
    }

    /**
     * Sonic would refresh its cache here; the stand-in keeps none.
     */
    public void pageFinish(String url) {
    }

    /**
     * Loads the page in the bound WebView; extraData is null from the stand-in.
     */
    public abstract void loadUrl(String url, Bundle extraData);
}
