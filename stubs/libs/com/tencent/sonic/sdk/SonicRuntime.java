/*
 * Stand-in for Tencent Sonic, which no registry here serves: the host's runtime hooks (cookies,
 * logging, threads, responses). The stand-in caches nothing, so it only asks the runtime whether
 * a URL may have a session; the other hooks are there for the host to implement.
 */
package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        // Kept as the application context, so a runtime made from an activity does not hold it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public abstract String getCookie(String url);

    public abstract void log(String tag, int level, String message);

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract void showToast(CharSequence text, int duration);

    public abstract boolean isNetworkValid();

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    /**
     * Where Sonic would keep its page cache; the stand-in names the folder but never writes to it.
     */
    public File getSonicCacheDir() {
        return new File(context.getCacheDir(), "sonic");
    }

    public abstract String getCurrentUserAccount();

    public abstract boolean isSonicUrl(String url);

    public abstract String getHostDirectAddress(String url);

    public abstract String getUserAgent();
}
