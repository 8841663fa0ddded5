/*
 * A singleton that keeps one token at a time: setThirdPushToken overwrites it. setPushTokenToTIM
 * sends it only when it is non-empty, TIM reports logged in, and the phone's brand yields a
 * business id. Otherwise it returns and the token stays for a later call. The send is
 * asynchronous, and its result is only logged.
 */
package com.mivanor.lib_im.thirdpush;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.utils.IMFunc;

/**
 * Keeps the phone maker's push token and hands it to TIM as the offline-push token once TIM is
 * logged in. The vendor receivers store the token and then ask for the hand-over; a token that
 * comes before login is kept, and handed over on the next call after login.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    /**
     * Only the latest token is kept; a new one replaces the old before the next hand-over.
     */
    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        // isEmpty treats both null and "" as no token.
        if (TextUtils.isEmpty(mThirdPushToken)) {
            Log.i(TAG, "离线推送 token 为空");
            return;
        }
        if (TIMManager.getInstance().getLoginStatus() != TIMManager.TIM_STATUS_LOGINED) {
            Log.i(TAG, "tim 未登录，离线推送 token 暂存");
            return;
        }
        // The business id tells TIM which maker's channel the token belongs to; other brands have
        // no channel.
        long bussid;
        if (IMFunc.isBrandXiaoMi()) {
            bussid = PrivateConstants.XM_PUSH_BUZID;
        } else if (IMFunc.isBrandHuawei()) {
            bussid = PrivateConstants.HW_PUSH_BUZID;
        } else if (IMFunc.isBrandMeizu()) {
            bussid = PrivateConstants.MZ_PUSH_BUZID;
        } else if (IMFunc.isBrandOppo()) {
            bussid = PrivateConstants.OPPO_PUSH_BUZID;
        } else if (IMFunc.isBrandVivo()) {
            bussid = PrivateConstants.VIVO_PUSH_BUZID;
        } else {
            // With no matching brand the token stays stored but this method never sends it.
            return;
        }
        // The token is not cleared after sending, so another call, such as after a new login,
        // sends it again.
        TIMManager.getInstance().setOfflinePushToken(new TIMOfflinePushToken(bussid, mThirdPushToken), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, String.format("tim 设置离线推送 token 失败(code, desc) = (%d, %s)", code, desc));
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "tim 设置离线推送 token 成功");
            }
        });
    }
}
