/*
 * Stand-in for Tencent IM's TIMManager (com.tencent.imsdk:imsdk) under Robolectric: the real one
 * hands every call to its native library libImSDK, which cannot be loaded on the JVM, so the app's
 * start fails with UnsatisfiedLinkError at setUserConfig. This shadow keeps the state the app
 * reads (inited, login status, logged-in identifier, user config, message listeners, push token)
 * and answers the callbacks at once: login with an empty identifier or sig fails as the SDK's own
 * check does (6017), other logins succeed, logout succeeds. No server is reached, so there are no
 * conversations and no messages come in.
 */
package com.torsaro.weibao.shadows;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(TIMManager.class)
public class ShadowTIMManager {
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;

    private boolean inited;
    private int loginStatus = TIMManager.TIM_STATUS_LOGOUT;
    private String loginUser;
    private TIMUserConfig userConfig;
    private TIMOfflinePushToken offlinePushToken;
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();

    @Implementation
    protected boolean init(Context context, TIMSdkConfig config) {
        inited = true;
        return true;
    }

    @Implementation
    protected boolean isInited() {
        return inited;
    }

    @Implementation
    protected void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    @Implementation
    protected TIMUserConfig getUserConfig() {
        return userConfig;
    }

    @Implementation
    protected void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    @Implementation
    protected void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    @Implementation
    protected void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callBack.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        } else {
            autoLogin(identifier, callBack);
        }
    }

    @Implementation
    protected void autoLogin(String identifier, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            callBack.onError(ERR_INVALID_PARAMETERS, "userID is empty");
        } else if (!inited) {
            callBack.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else {
            loginUser = identifier;
            loginStatus = TIMManager.TIM_STATUS_LOGINED;
            callBack.onSuccess();
        }
    }

    @Implementation
    protected void logout(TIMCallBack callBack) {
        loginUser = null;
        loginStatus = TIMManager.TIM_STATUS_LOGOUT;
        offlinePushToken = null;
        callBack.onSuccess();
    }

    @Implementation
    protected int getLoginStatus() {
        return loginStatus;
    }

    @Implementation
    protected String getLoginUser() {
        return loginUser;
    }

    @Implementation
    protected int initStorage(String identifier, TIMCallBack callBack) {
        callBack.onSuccess();
        return 0;
    }

    @Implementation
    protected List<TIMConversation> getConversationList() {
        return Collections.emptyList();
    }

    @Implementation
    protected void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        offlinePushToken = token;
        callBack.onSuccess();
    }

    @Implementation
    protected void doForeground(TIMCallBack callBack) {
        callBack.onSuccess();
    }

    @Implementation
    protected void doBackground(TIMBackgroundParam param, TIMCallBack callBack) {
        callBack.onSuccess();
    }
}
