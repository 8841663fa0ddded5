/*
 * Splash screen. onCreate closes duplicate launches, injects a SplashPresenter, reads optional
 * action and errorNo query parameters and captures offline push data. It requests runtime
 * permissions and only starts the presenter once that request answers. The presenter calls back
 * into the view methods here to open login or the home route, and the home route receives the
 * captured parameters and push message. onDestroy detaches the presenter and drops the reference.
 */
package com.torsaro.weibao.module_global.start;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.push.IPushProvider;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_global.login.PasswordInitActivity;

import javax.inject.Inject;

@Route(path = "/global/splash")
public class SplashActivity extends BaseActivity implements SplashContract.View {
    /**
     * Set by initOfflinePushData and forwarded to the home route as bundle_data_key1 when
     * non-empty.
     */
    private String pushMessage;
    /**
     * Taken from the launch URI's query, together with mErrorNo; both stay null when the intent
     * has no data or the parameter is absent.
     */
    private String mAction;
    private String mErrorNo;

    @Inject
    SplashPresenter presenter;

    /**
     * Dangerous permissions asked for in one batch at startup.
     */
    private static final String []permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers onCreate returning early through finish() before injection, which
        // leaves presenter unset.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // If this activity is not the root of its task, an app task already exists. A launch that
        // brought the task to front without extras, or a plain launcher MAIN intent, is closed
        // here instead of restarting the flow.
        if (!isTaskRoot()) {
            boolean isNotHandleIntent = (getIntent().getExtras() == null);
            boolean flag1 = ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0);
            // Non-short-circuit & on two already computed booleans, so it behaves like &&.
            boolean flag2 = (isNotHandleIntent & flag1);
            if (flag2) {
                finish();
                return;
            }
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash);
        // Dagger 注入
        DaggerSplashComponent.builder()
                .applicationComponent(((MyApp) getApplication()).component())
                .splashPresenterModule(new SplashPresenterModule(this))
                .build()
                .inject(this);


        Uri data = getIntent().getData();
        if (data != null) {
            mAction = data.getQueryParameter("action");
            mErrorNo = data.getQueryParameter("errorNo");
        }

        // The presenter starts only after the permission request completes; granted is never
        // checked, so a denial still proceeds.
        new RxPermissions(this)
                .request(permissions)
                .subscribe(granted -> {
                    // 权限请求结束后开始启动流程
                    presenter.created();
                });

        initOfflinePushData();
    }

    // 处理离线推送数据
    private void initOfflinePushData() {
        // Only intents carrying extras are handed to the push provider obtained through ARouter;
        // its returned string becomes pushMessage.
        if (getIntent() != null && (getIntent().getExtras() != null ||
                getIntent().getStringExtra("bundle_push_click_msg") != null)) {
            pushMessage = ARouter.getInstance().navigation(IPushProvider.class).initOfflinePushData(getIntent());
        }
    }

    /**
     * 显示登陆页面
     */
    @Override
    public void gotoLogin() {
        // The login screen opens without animation and the splash finishes;
        // overridePendingTransition(0, 0) after finish() suppresses the closing transition too.
        Intent intent = new Intent(this, LoginActivity.class);
        // 不使用跳转动画
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
        // 取消启动动画
        overridePendingTransition(0, 0);
    }

    /**
     * 显示主页面
     */
    @Override
    public void gotoHome(boolean pointGuide) {
        // Routing depends on the cached auth response. If there is none, or it is flagged as an
        // initial login, the user goes to login. Otherwise the home route opens with any non-empty
        // action, errorNo and push message, plus the pointGuide flag.
        LoginUsingPOSTResponse authResponse = LocalCache.getAuthResponse();
        if (authResponse != null) {
            // 已登录
            String timAccount = authResponse.getTimAccount();
            String timSig = authResponse.getTimSig();
            boolean needSetPwd = authResponse.isInitialLogin();
            if (needSetPwd) {
                gotoLogin();
            } else {
                Postcard postcard = ARouter.getInstance().build("/main/home");
                if (!TextUtils.isEmpty(mAction)) {
                    postcard.withString("action", mAction);
                }
                if (!TextUtils.isEmpty(mErrorNo)) {
                    postcard.withString("errorNo", mErrorNo);
                }
                if (!TextUtils.isEmpty(pushMessage)) {
                    postcard.withString("bundle_data_key1", pushMessage);
                }
                postcard.withBoolean("pointGuide", pointGuide);
                postcard.navigation(this);
                finish();
            }

        } else {
            gotoLogin();
        }
    }

    private void gotoSetPassword() {
        Intent intent = new Intent(this, PasswordInitActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void toast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestProcess(boolean isOpen) {
        if (isOpen) {
            // When isOpen is true, the UnableHelper indicator is shown over this activity; when
            // false, it is hidden.
            UnableHelper.Ins.show(getActivity());
        } else {
            UnableHelper.Ins.hide();
        }
    }

    @Override
    public boolean isUserLogin() {
        // A user counts as logged in only with a non-empty token, cached user info and no
        // WXB_TOURIST role; the presenter uses this to choose login or home.
        String userToken = LocalCache.getUserTokenV2();
        if (TextUtils.isEmpty(userToken) || LocalCache.getUserInfo() == null || LocalCache.isRole("WXB_TOURIST")) {
            return false;
        } else {
            return true;
        }
    }
}
