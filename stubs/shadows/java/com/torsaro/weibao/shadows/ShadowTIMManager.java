/*
 * Stand-in for Tencent IM's TIMManager (com.tencent.imsdk:imsdk) under Robolectric: the real one
 * hands every call to its native library libImSDK, which cannot be loaded on the JVM, so the app's
 * start fails with UnsatisfiedLinkError at setUserConfig. This shadow keeps the state the app
 * reads (inited, login status, logged-in identifier, user config, message listeners, push token
 * and offline push settings)
 * and answers the callbacks at once: login with an empty identifier or sig fails as the SDK's own
 * check does (6017), other logins succeed, logout succeeds. The IM server is the back-end
 * stand-in: while a user is logged in, a daemon thread takes that account's waiting messages
 * there once a second (LocalCache.getServiceUrl() + "stub/im/messages?account=", each message
 * {msgId, sender, data} answered once) and hands them, on the main looper as the SDK's own thread
 * would, to the message listeners in the order they were added, each message a C2C message from
 * its sender carrying one custom element with the data's UTF-8 bytes; a listener answering true
 * keeps the messages from the listeners after it. Each sender's conversation is kept, with its
 * unread count (ShadowConversation), for getConversation and getConversationList. The SDK's
 * state belongs to the application init was called with: Robolectric makes a new application for
 * each test, as a new process would be, and there the SDK is not inited and holds nothing.
 */
package com.torsaro.weibao.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.conversation.Msg;
import com.torsaro.weibao.lib_base.storage.LocalCache;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(TIMManager.class)
public class ShadowTIMManager {
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    /** The back-end stand-in's path that answers an account's waiting IM messages, each once. */
    private static final String MESSAGES_PATH = "stub/im/messages?account=";
    /** Real time between two fetches of the logged-in account's messages. */
    private static final long POLL_MS = 1000;

    private boolean inited;
    private Context application;
    private int loginStatus = TIMManager.TIM_STATUS_LOGOUT;
    private String loginUser;
    private TIMUserConfig userConfig;
    private TIMOfflinePushToken offlinePushToken;
    private TIMOfflinePushSettings offlinePushSettings;
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    /** The thread fetching the logged-in account's messages; it ends when another takes its place. */
    private volatile Thread poller;

    @Implementation
    protected boolean init(Context context, TIMSdkConfig config) {
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            loginStatus = TIMManager.TIM_STATUS_LOGOUT;
            loginUser = null;
            userConfig = null;
            offlinePushToken = null;
            offlinePushSettings = null;
            messageListeners.clear();
            conversations.clear();
            poller = null;
        }
        inited = true;
        return true;
    }

    @Implementation
    protected boolean isInited() {
        return inited && application == RuntimeEnvironment.getApplication();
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
        } else if (!isInited()) {
            callBack.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else {
            loginUser = identifier;
            loginStatus = TIMManager.TIM_STATUS_LOGINED;
            startPolling(identifier);
            callBack.onSuccess();
        }
    }

    @Implementation
    protected void logout(TIMCallBack callBack) {
        loginUser = null;
        loginStatus = TIMManager.TIM_STATUS_LOGOUT;
        offlinePushToken = null;
        poller = null;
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
        return new ArrayList<>(conversations.values());
    }

    @Implementation
    protected TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation conversation = conversations.get(type + "/" + peer);
        if (conversation == null) {
            conversation = ReflectionHelpers.callConstructor(TIMConversation.class,
                    ClassParameter.from(TIMConversationType.class, type), ClassParameter.from(String.class, peer));
            conversations.put(type + "/" + peer, conversation);
        }
        return conversation;
    }

    @Implementation
    protected void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        offlinePushToken = token;
        callBack.onSuccess();
    }

    @Implementation
    protected void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    @Implementation
    protected void getOfflinePushSettings(TIMValueCallBack<TIMOfflinePushSettings> callBack) {
        callBack.onSuccess(offlinePushSettings);
    }

    @Implementation
    protected void doForeground(TIMCallBack callBack) {
        callBack.onSuccess();
    }

    @Implementation
    protected void doBackground(TIMBackgroundParam param, TIMCallBack callBack) {
        callBack.onSuccess();
    }

    private void startPolling(String account) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            while (poller == Thread.currentThread()) {
                JsonArray received = fetch(account);
                if (received != null && received.size() > 0) {
                    main.post(() -> deliver(account, received));
                }
                try {
                    Thread.sleep(POLL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "tim-stand-in-" + account);
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    /** The account's waiting messages at the back-end stand-in; null when it can't be reached. */
    private static JsonArray fetch(String account) {
        String base = LocalCache.getServiceUrl();
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + MESSAGES_PATH
                    + URLEncoder.encode(account, "UTF-8")).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement data = JsonParser.parseReader(reader).getAsJsonObject().get("data");
                return data != null && data.isJsonArray() ? data.getAsJsonArray() : null;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** On the main looper: the messages fetched for the account, if it is still the one logged in. */
    private void deliver(String account, JsonArray received) {
        if (loginStatus != TIMManager.TIM_STATUS_LOGINED || !account.equals(loginUser)) {
            return;
        }
        List<TIMMessage> messages = new ArrayList<>();
        for (JsonElement element : received) {
            JsonObject json = element.getAsJsonObject();
            String sender = json.get("sender").getAsString();
            TIMConversation conversation = getConversation(TIMConversationType.C2C, sender);
            Msg msg = new Msg();
            ShadowMsg shadowMsg = Shadow.extract(msg);
            shadowMsg.receive(json.get("msgId").getAsString(), sender, System.currentTimeMillis() / 1000, conversation);
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(json.get("data").getAsString().getBytes(StandardCharsets.UTF_8));
            msg.addElem(elem);
            Object holder = ReflectionHelpers.getField(conversation, "mConversation");
            if (holder != null) {
                ((ShadowConversation) Shadow.extract(holder)).received();
            }
            // As the SDK wraps each message it receives.
            messages.add(ReflectionHelpers.callConstructor(TIMMessage.class, ClassParameter.from(Msg.class, msg)));
        }
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            if (listener.onNewMessages(messages)) {
                break;
            }
        }
    }
}
