/*
 * Drives the change-mobile form through observable fields that the layout binds to. Every text
 * change or clear calls refreshState. It derives the clear icon, the enabled state and color of
 * get-code, and whether submit is enabled, from the number, the code and whether a countdown runs.
 * A successful code request starts a 60-second CountDownTimer that updates the hint each second
 * and blocks new requests until it ends. A successful change cancels the timer and finishes the
 * activity.
 */
package com.torsaro.weibao.module_mine.viewmodel;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.activity_fragment.BaseObserver;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.UserMyInfo;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_mine.MineV2Fragment;
import com.torsaro.weibao.module_mine.R;

import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 修改手机号：当前号码、新号码、验证码，由 activity_change_mobile 绑定
 */
public class ChangeMobileViewModel {

    /**
     * A new number counts as complete only at exactly this many characters; its content is not
     * checked.
     */
    private static final int MOBILE_LENGTH = 11;
    /**
     * Countdown length after a code is sent; the timer ticks every 1000 ms.
     */
    private static final long COUNT_DOWN_MILLIS = 60_000L;

    public ObservableField<String> currentMobile = new ObservableField<>();
    public ObservableField<String> changedMobile = new ObservableField<>();
    public ObservableField<String> valideCode = new ObservableField<>();
    public ObservableField<String> valideCodeHint = new ObservableField<>("获取验证码");
    public ObservableField<Integer> valideCodeColor = new ObservableField<>();
    /**
     * Stays false until refreshState sees a full-length number.
     */
    public ObservableField<Boolean> isEnableGetValidCode = new ObservableField<>(false);
    public ObservableField<Boolean> isEnableSubmit = new ObservableField<>(false);
    public ObservableField<Integer> isShowClearIcon = new ObservableField<>(View.GONE);

    private final BaseEmptyActivity baseEmptyActivity;
    private CountDownTimer countDownTimer;
    /**
     * True while the countdown runs; refreshState reads it, so get-code stays disabled even with a
     * valid number.
     */
    private boolean counting;

    public ChangeMobileViewModel(BaseEmptyActivity baseEmptyActivity) {
        this.baseEmptyActivity = baseEmptyActivity;
    }

    /**
     * The current number comes from the "mine" info cached by MineV2Fragment.
     */
    public void initValue() {
        // The cache key is KEY_MY_INFO formatted with the current user guid, so each user's cached
        // info is kept apart.
        String key = String.format(Locale.CHINA, MineV2Fragment.KEY_MY_INFO, LocalCache.getUserGuid());
        String json = SharedPreferencesUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(json)) {
            UserMyInfo userMyInfo = JsonUtil.fromJson(json, UserMyInfo.class);
            if (userMyInfo != null) {
                currentMobile.set(userMyInfo.getMobilephone());
            }
        }
        // Runs even when nothing is cached, so the controls start in a consistent state.
        refreshState();
    }

    public void onClickClearIcon(View view) {
        changedMobile.set("");
        refreshState();
    }

    public void afterMobileChanged(Editable editable) {
        refreshState();
    }

    public void afterValidCodeChanged(Editable editable) {
        refreshState();
    }

    /** 新号码满11位才可获取验证码，填了验证码才可提交 */
    private void refreshState() {
        String mobile = changedMobile.get();
        boolean mobileOk = mobile != null && mobile.length() == MOBILE_LENGTH;
        // Example: "138" shows the clear icon but leaves get-code and submit disabled. At 11
        // characters get-code enables unless counting, and submit also needs a non-empty code.
        isShowClearIcon.set(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        boolean enableGetCode = mobileOk && !counting;
        isEnableGetValidCode.set(enableGetCode);
        // The color follows enableGetCode, so the text looks disabled exactly when it cannot be
        // used.
        valideCodeColor.set(ContextCompat.getColor(baseEmptyActivity,
                enableGetCode ? R.color.font_blue : R.color.font_hint));
        isEnableSubmit.set(mobileOk && !TextUtils.isEmpty(valideCode.get()));
    }

    public void sendGetValideCode() {
        String mobile = changedMobile.get();
        // Rechecked here instead of relying on the disabled control; a number equal to the current
        // one is also refused before any request.
        if (mobile == null || mobile.length() != MOBILE_LENGTH) {
            CustomToast.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.equals(mobile, currentMobile.get())) {
            CustomToast.showToast("新手机号与当前手机号相同");
            return;
        }
        // The request path comes from the user's permissions; with no path for this key, the user
        // is told and nothing is sent.
        String url = UserPermissionUtil.getUrl("WB_MINE_PERSON_INFO_PHONE_CODE");
        if (TextUtils.isEmpty(url)) {
            CustomToast.showToast("您没有权限获取验证码");
            return;
        }
        ServerManagerV2.INS.getAntService()
                .getChandMobileValideCode(url, mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(true, baseEmptyActivity) {
                    @Override
                    public void onResponse(Object data) {
                        CustomToast.showToast("验证码已发送");
                        // The countdown starts only on success, so a failed request leaves
                        // get-code enabled for a retry.
                        startCountDown();
                    }

                    @Override
                    public void onHandleWeiciaobaoError(Throwable e) {
                        showError("获取验证码失败", e);
                    }
                });
    }

    public void changeMobile() {
        String mobile = changedMobile.get();
        String code = valideCode.get();
        if (mobile == null || mobile.length() != MOBILE_LENGTH || TextUtils.isEmpty(code)) {
            CustomToast.showToast("请输入手机号和验证码");
            return;
        }
        String url = UserPermissionUtil.getUrl("WB_MINE_PERSON_INFO_PHONE_WRITE");
        if (TextUtils.isEmpty(url)) {
            CustomToast.showToast("您没有权限修改手机号");
            return;
        }
        ServerManagerV2.INS.getAntService()
                .changeMobileNum(url, mobile, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(true, baseEmptyActivity) {
                    @Override
                    public void onResponse(Object data) {
                        CustomToast.showToast("修改成功");
                        // Cancelled before finish so the timer stops updating fields once the
                        // screen closes.
                        cancelCountDown();
                        baseEmptyActivity.finish();
                    }

                    @Override
                    public void onHandleWeiciaobaoError(Throwable e) {
                        showError("修改手机号失败", e);
                    }
                });
    }

    private void showError(String title, Throwable e) {
        // MyException gives its message through getMyMessage, other errors through getMessage.
        // Example: title 获取验证码失败 with message timeout shows 获取验证码失败(timeout).
        String msg = e instanceof MyException ? ((MyException) e).getMyMessage() : e.getMessage();
        CustomToast.showToast(String.format("%s(%s)", title, msg));
    }

    private void startCountDown() {
        // Any earlier timer is cancelled first, so two timers never update the hint at once.
        cancelCountDown();
        counting = true;
        // counting is set before refreshState so get-code disables at once, before the first tick.
        refreshState();
        countDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 45,300 ms shows 45.
                valideCodeHint.set(String.format(Locale.CHINA, "%d秒后重新获取", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // refreshState afterwards re-enables get-code only if the entered number still has
                // 11 characters.
                counting = false;
                valideCodeHint.set("获取验证码");
                refreshState();
            }
        }.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // refreshState is not called here: startCountDown calls it right after, and after a change
        // the activity is finishing.
        counting = false;
    }
}
