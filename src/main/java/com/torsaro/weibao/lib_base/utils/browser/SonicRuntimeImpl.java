/*
 * Adapts the Tencent Sonic runtime to the app's web pages. Cookies are read from and written to
 * the com.tencent.smtt CookieManager, log lines go to Android Log by level, and resource responses
 * are built as smtt WebResourceResponse objects. Network checks and URL filters answer true on
 * every call, so Sonic treats each URL as one it handles, and background work runs on newly
 * started threads.
 */
package com.torsaro.weibao.lib_base.utils.browser;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void log(String tag, int level, String message) {
        // Only INFO and ERROR keep their level; WARN, VERBOSE and any other value are logged at
        // debug.
        switch (level) {
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // Headers are attached only on API 21 and above; below that the response carries just the
        // MIME type, encoding and stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resourceResponse.setResponseHeaders(headers);
        }

        return resourceResponse;
    }

    @Override
    public boolean setCookie(String pageUrl, List<String> cookies) {
        // Returns false without touching the cookie store when the URL is null or empty or the
        // list is null or empty; otherwise each entry is set on the same page URL in list order
        // and true is returned.
        if (TextUtils.isEmpty(pageUrl) || cookies == null || cookies.size() <= 0) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookies) {
            cookieManager.setCookie(pageUrl, cookie);
        }

        return true;
    }

    @Override
    public void showToast(CharSequence text, int duration) {

    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // Each task gets its own new thread named SonicThread, started at once.
        new Thread(task, "SonicThread").start();
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }

    @Override
    public String getCurrentUserAccount() {
        return "sonic-demo-master";
    }

    @Override
    public boolean isSonicUrl(String url) {
        // Every URL, whatever its host or scheme, counts as a Sonic URL.
        return true;
    }

    @Override
    public String getHostDirectAddress(String url) {
        return null;
    }

    @Override
    public String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36";
    }
}
