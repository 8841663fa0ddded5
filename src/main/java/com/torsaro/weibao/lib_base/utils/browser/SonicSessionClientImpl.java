/*
 * Bridges a Sonic session to an X5 WebView: the session calls loadUrl, and the URL goes to
 * whichever view bindWebView stored last; extraData is ignored.
 */
package com.torsaro.weibao.lib_base.utils.browser;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The X5 WebView's side of a Sonic session: when the session is ready it loads the page in the
 * bound WebView.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    /**
     * Null until bindWebView is called; a later bind replaces the earlier view.
     */
    private WebView webView;

    /**
     * Must be called before clientReady, since that is when the session asks for the page to load.
     */
    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // Nothing is loaded when no WebView was bound, rather than failing on a null view.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
