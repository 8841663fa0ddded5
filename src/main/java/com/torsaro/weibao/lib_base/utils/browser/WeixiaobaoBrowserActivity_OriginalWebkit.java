/*
 * Shows the page named by the browser_url extra in a platform WebView with no title bar. onCreate
 * checks the extra, wires a WebViewClient, applies WebSettings and calls onRefreshView, which
 * hides the content root, shows a loading dialog and loads requestUrl. The client's mIsLoadSuccess
 * flag, set on each page start and cleared by main-frame errors, decides in showContentByLoadState
 * whether the content root or the refresh view is shown. Destroying the activity ends its whole
 * process.
 */
package com.torsaro.weibao.lib_base.utils.browser;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;

/** 使用原生WebView实现的浏览器页面 */
public class WeixiaobaoBrowserActivity_OriginalWebkit extends BaseEmptyActivity {

    /**
     * Assigned in onCreate only after the extra check passes; onRefreshView and onBackPressed rely
     * on it being set.
     */
    WebView webView;

    /**
     * Starts as the intent extra; onPageFinished overwrites it with the finished page's URL, so a
     * later refresh reloads the last finished page rather than the first request.
     */
    private String requestUrl;

    private float webViewScale = 1f;//WebView的缩放倍数，默认原始比例为1f

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, since they
        // can't be added once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_webview_original);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // On API 21 and above, makes WebViews draw the whole document rather than only the visible
        // part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }

        // The assignment inside the condition stores the extra in requestUrl; a missing intent or
        // empty extra shows a toast and finishes, returning before webView is set.
        if (getIntent() == null || TextUtils.isEmpty(requestUrl = getIntent().getStringExtra("browser_url"))) {
            CustomToast.showToast("參數缺失");
            finish();
            return;
        }
        Log.d(TAG, "onCreate() called with: requestUrl = [" + requestUrl + "] software");
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // A main-frame error arriving after onPageStarted clears this, so the following
            // onPageFinished shows the refresh view instead of the content.
            boolean mIsLoadSuccess = false;

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                webViewScale = newScale;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                Log.d(TAG, "onPageStarted() called with: webView = [" + webView + "], s = [" + s + "], bitmap = [" + bitmap + "]");
                super.onPageStarted(webView, s, bitmap);
                mIsLoadSuccess = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load every link itself, keeping navigation
                // inside this page and its back history.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished() called with: title = [" + view.getTitle() + "], url = [" + url + "] mIsLoadSuccess:" + mIsLoadSuccess);
                requestUrl = url;
                super.onPageFinished(view, url);
                // Whether the load succeeded or failed, the dialog shown by onRefreshView is
                // hidden here and the title follows the page.
                DialogDisplayHelper.Ins.hide(WeixiaobaoBrowserActivity_OriginalWebkit.this);
                setTitle(view.getTitle());
                showContentByLoadState();
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                Log.d(TAG, "onReceivedError() called with: webView = [" + webView + "], i = [" + i + "], s = [" + s + "], s1 = [" + s1 + "]");
                super.onReceivedError(webView, i, s, s1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //  android 6.0 以上，onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) 会替代 onReceivedError(WebView view, int errorCode, String description, String failingUrl)
                    return;
                }
                mIsLoadSuccess = false;
                showContentByLoadState();
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                Log.d(TAG, "onReceivedError() called with: webView = [" + webView
                        + "], webResourceRequest = [" + webResourceRequest + "], webResourceError = ["
                        + webResourceError + "]");
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // only main-frame errors count as a failed load; sub-resource errors are ignored
                if (webResourceRequest.isForMainFrame()) {
                    mIsLoadSuccess = false;
                    showContentByLoadState();
                }
            }

            // Success shows the content root and hides the refresh view; failure hides the root
            // and shows the refresh view.
            private void showContentByLoadState() {
                Log.d(TAG, "showContentByLoadState() called " + "mIsLoadSuccess:" + mIsLoadSuccess
                        + " no redrawCharts");
                if (mIsLoadSuccess) {
                    hideRefreshView();
                    mRoot.setVisibility(View.VISIBLE);
                } else {
                    showRefreshView();
                    mRoot.setVisibility(View.GONE);
                }
            }
        });

        WebSettings settings = webView.getSettings();
        /*    JavaScript    */
        settings.setJavaScriptEnabled(true);
        /*    控制宽度自适应屏幕    */
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport, overview mode and all zoom settings are off, so pages lay out at the
        // WebView's own width and can't be zoomed.
        settings.setUseWideViewPort(false);
        /*    网站页面自适应屏幕  */
        settings.setLoadWithOverviewMode(false);    //会导致页面可以放大缩小
        /*    页面可以放大缩小    */
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        /*    设置WebView允许打开弹窗*/
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        /*    AppCache    */
        settings.setAppCacheEnabled(false);

        /*    URL    */
        settings.setAllowFileAccess(false);
        // File access and cross-origin access from file URLs are all off, so file: pages can't
        // read local files or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        /*    密码    */
        settings.setSavePassword(false);

        // The value is a percentage, so 200 starts pages at twice their size; it is set before the
        // first load.
        webView.setInitialScale(200);
        // Page script reaches this activity's @JavascriptInterface methods, such as
        // saveImageToAlbum, through window.Android.
        webView.addJavascriptInterface(this, "Android");

        // The first load goes through the same path as a later refresh.
        onRefreshView();
    }

    @Override
    protected void onRefreshView() {
        Log.d(TAG, ">>>>>>>>>onRefreshView() called");
        // The root stays hidden until showContentByLoadState decides; the dialog shown here is
        // hidden again in onPageFinished.
        mRoot.setVisibility(View.GONE);
        DialogDisplayHelper.Ins.show(this);
        webView.loadUrl(requestUrl);
        // The refresh view is hidden right after the load starts; it comes back only if the client
        // reports a failed load.
        hideRefreshView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, ">>>>>>>>>>>>>>onDestroy() called kill self");
        // After the base teardown the process is killed and the VM exited, so nothing else in this
        // process keeps running once this page is destroyed.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public void onClickBack(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history; only when there is no earlier page does it leave
        // the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else
            super.onBackPressed();
    }

    @JavascriptInterface
    public void saveImageToAlbum(String imgUrl) {
        Log.d(TAG, "saveImageToAlbum() called with: imgUrl = [" + imgUrl + "]");
    }

}
