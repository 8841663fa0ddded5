/*
 * Shows a web page whose title and URL come from the Intent, opened through the "/global/privacy"
 * route, and closes when the read button is tapped. It creates the shared Sonic engine if none
 * exists yet and opens a Sonic session for the URL. When a session is created, resource requests
 * and page-finished events are routed through its client and the page loads through that client;
 * otherwise the WebView loads the URL directly. The session is destroyed with the activity.
 */
package com.torsaro.weibao.module_global.privacy;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.browser.SonicRuntimeImpl;
import com.torsaro.weibao.lib_base.utils.browser.SonicSessionClientImpl;
import com.torsaro.weibao.module_global.databinding.ActivityPrivacyBinding;

@Route(path = "/global/privacy")
public class PrivacyActivity extends BaseActivity {

    private ActivityPrivacyBinding binding;
    private String mTitle;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");

        //sonic
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }
        // Stays null unless a session is created, and that decides below whether loading goes
        // through Sonic or straight to the WebView.
        SonicSessionClientImpl sonicSessionClient = null;
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        sonicSession = SonicEngine.getInstance().createSession(mUrl, builder.build());
        if (null != sonicSession) {
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        } else {
            Logger.e("create sonic session fail!");
        }

        setTitle(mTitle);
        setActionBarHomeBackStyle();

        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //WebViewClient 主要帮助WebView处理各种通知、请求事件的
        binding.webview.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(
                    com.tencent.smtt.sdk.WebView webView, String url) {
                // With no session the method returns null, which leaves the WebView to fetch the
                // request itself.
                if (null != sonicSession) {
                    return (com.tencent.smtt.export.external.interfaces.WebResourceResponse)
                            sonicSession.getSessionClient().requestResource(mUrl);
                }
                return null;
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Page completion is forwarded only when a session exists.
                if (null != sonicSession) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }
        });

        binding.webview.setInitialScale(200);

        // The client is non-null exactly when a session was created, so this branch hands the
        // WebView to Sonic and signals it is ready to load; without a session the URL is loaded
        // directly.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(binding.webview);
            sonicSessionClient.clientReady();
        } else { // default mode
            binding.webview.loadUrl(mUrl);
        }
        binding.btnRead.setOnClickListener(v -> finish());
    }

    private SonicSession sonicSession;
    @Override
    protected void onDestroy() {
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }
}
