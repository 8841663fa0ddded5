/*
 * Service contract for push handling. It extends ARouter's IProvider so an implementation can be
 * looked up as a routed service. It covers clearing notifications, logging in, third-party push
 * callbacks, turning an offline-push intent into a string result, and chat messages.
 */
package com.torsaro.weibao.lib_base.push;

import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torsaro.weibao.lib_base.utils.yunba.MessagePushEntity;

public interface IPushProvider extends IProvider {
    /**
     * 清空通知
     */
    void clearNotify();

    /**
     * 后台登录
     *
     * @param account
     * @param password
     */
    void pushLogin(String account, String password);

    /**
     * 第三方推送回调
     *
     * @param callback
     */
    void handlePushMessage(String callback);

    /**
     * 处理消息跳转的页面
     *
     * @param intent
     */
    String initOfflinePushData(Intent intent);

    void handleChatMessage(MessagePushEntity messagePushEntity);
}
