/*
 * Wires the Tencent IM SDK into app startup, login and logout. At creation it initialises the SDK
 * and TUIKit in the main process and loads local conversations when there is no network. It then
 * tries to auto-login from the cached identifier and registers an activity counter that reports
 * foreground and background changes. The push identifier in LocalCache is the shared state:
 * pushLogin stores it on success, and logout, forced offline and signature expiry clear it.
 * autoLoginTim and the message listener read it. Offline push is set up in two stages:
 * initTimOnline registers one vendor push channel, and initOfflinePushSetting runs after every
 * successful login.
 */
package com.mivanor.lib_im;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mivanor.lib_im.thirdpush.ThirdPushTokenMgr;
import com.heytap.mcssdk.callback.PushAdapter;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.load.AppLoadCallback;
import com.torsaro.weibao.lib_base.push.IPushProvider;
import com.torsaro.weibao.lib_base.storage.LocalCache;

import java.util.Iterator;
import java.util.Locale;

/**
 * Implements the app-load callback, so its two hooks run once at application creation and again
 * whenever the user logs out.
 */
public class PushLifeCallback implements AppLoadCallback {
    private static final String TAG = "PushLifeCallback";
    // 腾讯 IM 的 SDKAppID
    private static final int sdkAppId = 0;

    @Override
    public void onAppliationCreate(MyApp application) {
        Log.d(TAG, "PushLifeCallback onCreate");
        // IM setup runs first; the lifecycle callback registered next reports to the same
        // TIMManager instance as activities start and stop.
        initTencentPush(application);
        application.registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
    }

    @Override
    public void onLogout() {
        // Notifications are cleared through the push provider before the IM logout starts; the
        // logout itself finishes later in its callback.
        ARouter.getInstance().navigation(IPushProvider.class).clearNotify();
        pushLoginOut();
    }

    /**
     * 是否支持离线推送
     */
    public static boolean supportOffLinePush() {
        // True for the same five brands that initTimOnline registers a vendor channel for,
        // although initTimOnline tests Meizu through MzSystemUtils instead of IMFunc.
        return IMFunc.isBrandXiaoMi() || IMFunc.isBrandOppo() || IMFunc.isBrandHuawei() ||
                IMFunc.isBrandMeizu() || IMFunc.isBrandVivo();
    }

    /**
     * 初始化腾讯的库
     */
    public static void initTencentPush(Context context) {
        // 仅在主进程中初始化 IM
        if (SessionWrapper.isMainProcess(context)) {
            // initTimOnline returns at once if the SDK is already initialised, so a second
            // initTencentPush call does not add another message listener.
            initTimOnline(context);   // 初始化腾讯推送
            initTimLocal(context);  // 加载本地会话
        }

        // Runs outside the main-process check, so every process reaches it; it acts only when not
        // logged in and an identifier is cached.
        autoLoginTim(); // 自动登录，如果本地存有标识
    }

    private static void autoLoginTim() {
        // 1 表示已登录
        if (TIMManager.getInstance().getLoginStatus() != 1) {
            // pushLogin writes this value on success and several failure paths reset it to null,
            // so an empty value means there is no session to restore.
            String identifier = LocalCache.getPushIdentifier();
            if (!TextUtils.isEmpty(identifier)) {

                Log.d(TAG, String.format("tim 自动登录开始(identifier) = (%s)", identifier));

                // Only the identifier is passed, with no userSig; a failure is logged and not
                // retried, and the cached identifier is kept.
                TIMManager.getInstance().autoLogin(identifier, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, String.format("tim 自动登录失败(code, desc) = (%d, %s)", code, desc));

                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "tim 自动登录成功");

                        // Same step pushLogin takes after a successful login, so offline push
                        // settings are applied whichever way the session started.
                        initOfflinePushSetting();
                    }
                });
            }
        }
    }

    private static void initTimLocal(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // initStorage is reached only when the connectivity service exists and there is no
            // active network or it is unavailable; with a usable network nothing is loaded here.
            if (!(activeNetwork != null && activeNetwork.isAvailable())) {
                // The cached identifier is passed as-is and may be null or empty if nobody has
                // logged in on this device.
                TIMManager.getInstance().initStorage(LocalCache.getPushIdentifier(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        String msg = String.format(Locale.CHINA, "加载本地会话失败(code, message) = (%d, %s)", code, desc);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        Toast.makeText(context, "加载本地会话成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * The isInited guard makes everything below run at most once per process, including listener
     * registration and vendor push registration.
     */
    private static void initTimOnline(Context context) {
        // 防止重复初始化
        if (TIMManager.getInstance().isInited()) return;

        //设置SDK的配置项
        TIMSdkConfig timSdkConfig = new TIMSdkConfig(sdkAppId);
        //初始化SDK
        TIMManager.getInstance().init(context, timSdkConfig);

        // 初始im uikit
        TUIKitConfigs configs = TUIKit.getConfigs();
        // An existing general config is kept so its other settings survive; a new one is created
        // only when none is set, then read display is switched on before TUIKit.init.
        GeneralConfig config = configs.getGeneralConfig();
        if (config == null) {
            config = new GeneralConfig();
        }
        // 显示已读状态
        config.setShowRead(true);
        configs.setGeneralConfig(config);
        TUIKit.init(context, sdkAppId, configs);

        // Both status callbacks clear the cached identifier, so autoLoginTim will not try to
        // restore a session the server has already ended.
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    // 被踢下线
                    @Override
                    public void onForceOffline() {
                        LocalCache.savePushIdentifier(null);
                        Log.e(TAG, "tim 被其他终端踢下线");
                    }

                    // 用户签名过期
                    @Override
                    public void onUserSigExpired() {
                        LocalCache.savePushIdentifier(null);
                        Log.e(TAG, "tim 用户签名过期");
                    }
                })
                // 开启消息已读回执
                .enableReadReceipt(true);

        TIMManager.getInstance().setUserConfig(userConfig); // 设置配置

        //添加消息监听器
        TIMManager.getInstance().addMessageListener(new WxbTIMMessageListener());

        // Only the first matching brand in this order gets a vendor channel, and other brands get
        // none; only the OPPO branch receives its token in a callback here.
        if (IMFunc.isBrandHuawei()) {
            Log.i(TAG, "tim 华为开始注册离线推送");
            HmsMessaging.getInstance(context).setAutoInitEnabled(true);
        } else if (IMFunc.isBrandXiaoMi()) {
            Log.i(TAG, "tim 小米开始注册离线推送");
            MiPushClient.registerPush(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        } else if (IMFunc.isBrandVivo()) {
            Log.i(TAG, "tim vivo开始注册离线推送");
            PushClient.getInstance(context).initialize();
        } else if (MzSystemUtils.isBrandMeizu(context)) {
            Log.i(TAG, "tim 魅族开始注册离线推送");
            PushManager.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        } else if (IMFunc.isBrandOppo()) {
            com.heytap.mcssdk.PushManager mPushManager = com.heytap.mcssdk.PushManager.getInstance();
            mPushManager.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new PushAdapter() {
                @Override
                public void onRegister(int i, String s) {
                    // Code 0 is success, and s is then the registration token: it is stored in
                    // ThirdPushTokenMgr first and then handed to the IM SDK.
                    if (i == 0) {
                        Log.e(TAG, String.format("tim oppo 离线推送注册成功 s = %s", s));
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(s);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else {
                        Log.e(TAG, String.format(Locale.CHINA, "tim oppo 离线推送注册失败(code, s) = (%d, %s)", i, s));
                    }
                }
            });
        }
    }

    /**
     * 调用此方法退出登录
     */
    public static void pushLoginOut() {
        // The identifier is cleared only on successful logout; after a failed logout it stays
        // cached, so the next launch can still auto-login.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, String.format("tim 登出失败(code, desc) = (%d, %s)", code, desc));
            }

            @Override
            public void onSuccess() {
                LocalCache.savePushIdentifier(null);
                Log.d(TAG, "tim 登出成功");
            }
        });
    }

    public static void pushLogin(final String identifier, final String userSig) {
        // A missing identifier or signature is treated as a logout request rather than reported as
        // an error.
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            pushLoginOut();
            return;
        }

        Log.d(TAG, String.format("tim 准备登录(identifier) = (%s)", identifier));

        TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, String.format("tim 登录失败(code, desc) = (%d, %s)", code, desc));

                // 登录失败，重试，最多共三次
                errorCount++;
                // errorCount is static and is reset only on success. Failures 1 and 2 retry and
                // failure 3 stops, so there are three attempts in total. After that, each later
                // pushLogin call gets one attempt until a login succeeds.
                if (errorCount < 3) {
                    pushLogin(identifier, userSig);
                }
            }

            @Override
            public void onSuccess() {
                errorCount = 0;
                Log.d(TAG, "tim 登录成功");
                // Stored so autoLoginTim can restore the session and the message listener can skip
                // messages sent by this account.
                LocalCache.savePushIdentifier(identifier);

                initOfflinePushSetting();
            }
        });
    }

    /**
     * Hands the manager the offline push switch and the C2C notice sound built here.
     */
    private static void initOfflinePushSetting() {
        //离线推送时消息到来是否需要铃声和震动设置
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        settings.setEnabled(true); // 开启推送通知

        // 设置消息推送通知样式
        TIMMessageOfflinePushSettings.AndroidSettings androidSettings = new TIMMessageOfflinePushSettings.AndroidSettings();
        // 通知的通知栏显示样式，普通模式或者铃声模式都是显示通知，不同的是否有铃声
        androidSettings.setNotifyMode(TIMMessageOfflinePushSettings.NotifyMode.Normal);

        // 声音配置
        Uri uri = Uri.parse("android.resource://" + MyApp.getInstance().getPackageName() + "/" + R.raw.warning);
        androidSettings.setSound(uri);
        settings.setAndroidSettings(androidSettings);

        // Only this object reaches TIMManager; it copies the enabled flag set to true above, while
        // the AndroidSettings built earlier stay on the message-level settings object.
        TIMOfflinePushSettings pushSettings = new TIMOfflinePushSettings();
        pushSettings.setEnabled(settings.isEnabled());
        pushSettings.setC2cMsgRemindSound(uri);
        TIMManager.getInstance().setOfflinePushSettings(pushSettings);
    }

    /**
     * Counts activities that have started and not yet stopped to detect when the whole app enters
     * or leaves the foreground, ignoring the stop and start caused by a configuration change.
     */
    static class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

        private int foregroundActivities = 0;
        /**
         * Holds whether the last stopped activity was stopping for a configuration change, so the
         * start of its replacement is not reported as a return to foreground.
         */
        private boolean isChangingConfiguration;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivities++;
            // Example: rotating the only visible activity stops it, giving a count of 0 with a
            // configuration change, so no background call is made and the flag is set. Its new
            // instance then starts, giving a count of 1 with the flag set, so no foreground call
            // is made.
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                // 切前台
                TIMManager.getInstance().doForeground(new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, String.format("tim 切换到前台失败(code, desc) = (%d, %s)", code, desc));
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "tim 切换到前台成功");
                    }
                });
            }
            // Cleared on every start, so only the first start after a configuration-change stop is
            // skipped.
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivities--;
            // Background is reported only when no activity is left started and the stop is not
            // part of a configuration change.
            if (foregroundActivities == 0 && !activity.isChangingConfigurations()) {
                int num = 0;
                // Sums unread counts over all conversations; for example, counts of 2, 0 and 5
                // give 7, which is sent as the C2C unread total.
                for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
                    num += conversation.getUnreadMessageNum();
                }
                // 切后台
                TIMBackgroundParam param = new TIMBackgroundParam();
                param.setC2cUnread(num);
                TIMManager.getInstance().doBackground(param, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, String.format("tim 切换到后台失败(code, desc) = (%d, %s)", code, desc));
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "tim 切换到后台成功");
                    }
                });
            }
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Retry counter shared by every pushLogin call; it is reset to zero only in the login success
     * callback.
     */
    private static int errorCount;
}
