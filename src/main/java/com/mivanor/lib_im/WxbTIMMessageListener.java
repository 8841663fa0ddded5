/*
 * Receives batches of new IM messages and first sends each whole batch to the UI as a local
 * broadcast. It then turns every element of every message into a notification request for the push
 * provider. Text elements pass their text, and the listed media types pass a bracketed label.
 * Custom elements are parsed as JSON to choose between a chat notification with a summary and a
 * raw push message. Each path notifies only when a push identifier is cached and differs from the
 * sender. The provider is looked up through ARouter on first use and kept in a field.
 */
package com.mivanor.lib_im;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.push.IPushProvider;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.yunba.MessagePushEntity;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_network.core.constants.NoticeConstants;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;
import com.torsaro.weibao.lib_network.user.response.YunBaMsg;
import com.torsaro.weibao.lib_network.util.JsonUtil;

import java.util.List;

/**
 * tim 消息监听者
 */

public class WxbTIMMessageListener implements TIMMessageListener {

    /**
     * Returns false in every case, including a null list, and broadcasts once per batch before any
     * element is examined.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        if (list == null) return false;

        // 将腾讯消息转发给UI层
        sendOnNewMessageBroadcast(list);

        for (TIMMessage message : list) {
            // A message with several elements yields one notification per non-null element, in
            // element order.
            for (int i = 0; i < message.getElementCount(); i++) {
                TIMElem timElem = message.getElement(i);
                if (timElem == null) continue;

                TIMElemType elemType = timElem.getType();
                switch (elemType) {
                    case Text:
                        onMsgText(message, (TIMTextElem) timElem);
                        break;
                    case Image:
                        onMsgOfType(message, "图片");
                        break;
                    case Sound:
                        onMsgOfType(message, "语音");
                        break;
                    case File:
                        onMsgOfType(message, "文件");
                        break;
                    case Face:
                        onMsgOfType(message, "表情");
                        break;
                    case Location:
                        onMsgOfType(message, "定位");
                        break;
                    case Video:
                        onMsgOfType(message, "视频");
                        break;
                    case Custom:
                        onMsgCustom(message, (TIMCustomElem) timElem);
                        break;
                    default:
                        onMsgOfType(message, "其他消息");
                }

            }
        }
        return false;
    }

    /**
     * 将腾讯的消息广播出去，给UI层
     */
    private void sendOnNewMessageBroadcast(List<TIMMessage> list) {
        // UI receivers must register for this action and read this extra key; the list is
        // serialised with JsonUtil and delivered through LocalBroadcastManager, so it stays inside
        // the app process.
        Intent intent = new Intent("tim_on_new_message");
        intent.putExtra("yunba_msg", JsonUtil.toJson(list));
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

    /**
     * The label is wrapped in brackets to form the content, so an Image element produces an entity
     * whose text is [图片].
     */
    private void onMsgOfType(TIMMessage message, String s) {
        Log.d(TAG, String.format("tim 接收到%s消息", s));
        if (messageHandler == null) {
            messageHandler = ARouter.getInstance().navigation(IPushProvider.class);
        }
        MessagePushEntity entity = new MessagePushEntity(message.getSender(),
                String.format("[%s]", s), message.getMsgId(), message.getConversation().getPeer());
        // Skips messages sent by this account and messages received while no identifier is cached.
        if (!TextUtils.isEmpty(LocalCache.getPushIdentifier())
                && !LocalCache.getPushIdentifier().equals(message.getSender())) {

            messageHandler.handleChatMessage(entity);
        }
    }

    private void onMsgCustom(TIMMessage message, TIMCustomElem timElem) {
        byte[] data = timElem.getData(); // 这里就是自定义协议
        if (data != null) {
            // Decoded with the platform default charset; a null or empty payload produces no
            // notification.
            String msg = new String(data);

            if (!TextUtils.isEmpty(msg)) {
                Log.d(TAG, String.format("tim 接收到自定义消息 %s", msg));
                if (messageHandler == null) {
                    messageHandler = ARouter.getInstance().navigation(IPushProvider.class);
                }

                // Any exception from parsing, from type lookup or from the provider is caught and
                // logged, so one bad payload does not stop the loop over the remaining elements.
                try {
                    // 判断是否聊天类型
                    YunBaMsg yunbaMsg = JsonUtil.fromJson(msg, YunBaMsg.class);
                    // The msgType from the JSON decides the branch: ZDY001 through ZDY010 are
                    // treated as chat, and every other type is passed on as raw JSON.
                    NoticeConstants t = NoticeConstants.get(yunbaMsg.getMsgType());
                    switch (t) {
                        case ZDY001:
                        case ZDY002:
                        case ZDY003:
                        case ZDY004:
                        case ZDY005:
                        case ZDY006:
                        case ZDY007:
                        case ZDY008:
                        case ZDY009:
                        case ZDY010: {
                            // 聊天类型
                            YunBaNotice notice = JsonUtil.fromJson(msg, YunBaNotice.class);
                            // The overview is used when present. Otherwise, if an inner notice
                            // exists, the summary becomes the title and the notice summary joined
                            // by a space; for example, title A and summary B give "A B". With no
                            // inner notice, the empty overview is kept.
                            String summary = notice.getOverview();
                            if (TextUtils.isEmpty(summary)) {
                                Notice notice1 = notice.getNotice();
                                if (notice1 != null) {
                                    summary = String.format("%s %s", StringUtil.emptyOrValue(notice.getTitle())
                                            , StringUtil.emptyOrValue(notice1.getSummary()));
                                }
                            }
                            MessagePushEntity entity = new MessagePushEntity(message.getSender(),
                                    summary, message.getMsgId(), message.getConversation().getPeer());
                            if (!TextUtils.isEmpty(LocalCache.getPushIdentifier())
                                    && !LocalCache.getPushIdentifier().equals(message.getSender())) {
                                messageHandler.handleChatMessage(entity);
                            }
                            break;
                        }
                        default:
                            // 其他消息处理
                            if (!TextUtils.isEmpty(LocalCache.getPushIdentifier())
                                    && !LocalCache.getPushIdentifier().equals(message.getSender())) {
                                // Receives the original JSON string, not the parsed object, under
                                // the same own-sender and cached-identifier check.
                                messageHandler.handlePushMessage(msg);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // 解析或处理失败，只记录日志
                    Log.e(TAG, "onMsgCustom: ", e);
                }
            }
        }
    }

    private void onMsgText(TIMMessage message, TIMTextElem e) {
        TIMTextElem e1 = e;
        // Only null text is dropped; empty text still produces a notification.
        if (e1.getText() == null) return;

        Log.d(TAG, String.format("tim 接收到文本消息 %s", e1.getText()));
        if (messageHandler == null) {
            messageHandler = ARouter.getInstance().navigation(IPushProvider.class);
        }

        MessagePushEntity entity = new MessagePushEntity(message.getSender(),
                e1.getText(), message.getMsgId(), message.getConversation().getPeer());
        if (!TextUtils.isEmpty(LocalCache.getPushIdentifier())
                && !LocalCache.getPushIdentifier().equals(message.getSender())) {
            messageHandler.handleChatMessage(entity);
        }
    }

    /**
     * Filled lazily by whichever handler runs first; it stays null until a message passes that
     * handler's payload checks.
     */
    private IPushProvider messageHandler;
    private static final String TAG = "WxbTIMMessageListener";
}
