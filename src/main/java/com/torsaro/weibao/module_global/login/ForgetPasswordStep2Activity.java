/*
 * Handles the second step of a password reset: the user types a six-digit SMS code, which is
 * mirrored one character per box, and the code is checked with the service. A 60-second countdown
 * on the hint text blocks resending until it ends, and a tap then asks for a new code and restarts
 * the timer. A successful check starts step 3 with the phone, the code and the gotoLogin flag,
 * then closes this screen. All subscriptions sit in compositeDisposable, which onDestroy disposes.
 */
package com.torsaro.weibao.module_global.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.PasswordValidateCheckRequest;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.ActivityForgetPasswordStep2Binding;
import com.torsaro.weibao.module_global.databinding.ContentForgetPasswordStep2Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 忘记密码第二步：输入短信验证码（6 位），服务端校验通过后进入设置新密码页面
 */
@Route(path = "/global/ForgetPasswordStep2Activity")
public class ForgetPasswordStep2Activity extends BaseViewBindingActivity<ActivityForgetPasswordStep2Binding> {
    private static final String TAG = "ForgetPasswordStep2";
    /**
     * Package-private so step 3 reads the phone and flag under the same keys this screen forwards.
     */
    static final String EXTRA_PHONE = "extra_phone";
    static final String EXTRA_GOTO_LOGIN = "extra_goto_login";
    /**
     * Must equal the number of boxes in codeViews, because the watcher loop indexes codeViews from
     * 0 to CODE_LENGTH - 1.
     */
    private static final int CODE_LENGTH = 6;
    /**
     * Length of the resend wait in seconds; the hint counts down from this value.
     */
    private static final int COUNT_DOWN = 60;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ContentForgetPasswordStep2Binding content;
    private TextView[] codeViews;
    /**
     * Kept apart from the composite so startCountDown can cancel a timer that is still running
     * before starting a new one.
     */
    private Disposable countDown;
    private String phone;
    /**
     * Read from the intent and passed unchanged to step 3, which decides from it whether to open
     * the login screen.
     */
    private boolean gotoLogin;

    @Override
    protected ActivityForgetPasswordStep2Binding initBinding(LayoutInflater inflater) {
        return ActivityForgetPasswordStep2Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = ContentForgetPasswordStep2Binding.bind(findViewById(R.id.content_forget_password));
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("输入验证码");

        phone = getIntent().getStringExtra(EXTRA_PHONE);
        // Defaults to false when the extra is absent, so step 3 then just closes after success.
        gotoLogin = getIntent().getBooleanExtra(EXTRA_GOTO_LOGIN, false);
        content.tvPhoneCode.setText(String.format("验证码已发送至 %s", phone == null ? "" : phone));
        // Array order matters: box i shows character i of the typed code.
        codeViews = new TextView[]{content.tvCode0, content.tvCode1, content.tvCode2,
                content.tvCode3, content.tvCode4, content.tvCode5};

        content.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Example: typing "123" shows 1, 2 and 3 in the first three boxes and blanks
                    // the last three. Deleting a character blanks its box again, because every box
                    // is rewritten each time.
                    codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // The button is enabled only at exactly six characters; "12345" or an empty field
                // leaves it disabled.
                content.btnSubmit.setEnabled(code.length() == CODE_LENGTH);
            }
        });
        // The watcher has not run yet at this point, so the button's first state is set
        // explicitly.
        content.btnSubmit.setEnabled(false);
        content.btnSubmit.setOnClickListener(v -> checkCode(content.etCode.getText().toString().trim()));
        // The hint text doubles as the resend control. It is disabled while counting down and
        // re-enabled only when the timer reaches zero.
        content.tvCodeHint.setOnClickListener(v -> resendCode());
        // Started at once, because step 1 has just sent a code.
        startCountDown();
    }

    private void startCountDown() {
        // Without this, a resend would leave two timers writing to the same hint, and the older
        // one could re-enable it early.
        if (countDown != null) countDown.dispose();
        content.tvCodeHint.setEnabled(false);
        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, the first value immediately. For
        // example, i = 15 gives left = 45, and i = 60 gives left = 0, which restores the resend
        // text and enables it as the sequence ends.
        countDown = Observable.intervalRange(0, COUNT_DOWN + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    long left = COUNT_DOWN - i;
                    if (left > 0) {
                        content.tvCodeHint.setText(String.format(Locale.CHINA, "%d秒后重新获取验证码", left));
                    } else {
                        content.tvCodeHint.setText("重新获取验证码");
                        content.tvCodeHint.setEnabled(true);
                    }
                });
        // Held in the composite as well, so onDestroy stops a running countdown.
        compositeDisposable.add(countDown);
    }

    private void resendCode() {
        // No loading dialog is shown here. The countdown restarts only on success, so after a
        // failed resend the hint stays enabled for another try.
        compositeDisposable.add(ServerManagerV2.INS.getUserService().setPasswordValidate(phone)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Toast.makeText(getActivity(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                    startCountDown();
                }, throwable -> {
                    Log.e(TAG, "获取验证码出错", throwable);
                    Toast.makeText(getActivity(), String.format("获取验证码出错(%s)", throwable.getMessage()),
                            Toast.LENGTH_SHORT).show();
                }));
    }

    private void checkCode(String code) {
        // Sends the phone from the intent and the trimmed code. Only a successful check reaches
        // step 3, which needs the same code to set the password.
        compositeDisposable.add(ServerManagerV2.INS.getUserService()
                .setPasswordValidateCheck(new PasswordValidateCheckRequest(phone, code))
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> DialogDisplayHelper.Ins.show(getActivity()))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                .subscribe(response -> {
                    Intent intent = new Intent(getActivity(), ForgetPasswordStep3Activity.class);
                    intent.putExtra(EXTRA_PHONE, phone);
                    intent.putExtra(ForgetPasswordStep3Activity.EXTRA_CODE, code);
                    intent.putExtra(EXTRA_GOTO_LOGIN, gotoLogin);
                    startActivity(intent);
                    // Finishing means the back button on step 3 skips this code screen.
                    finish();
                }, throwable -> {
                    Log.e(TAG, "验证码校验失败", throwable);
                    // A rejected code leaves the user here with the boxes unchanged, so they can
                    // edit it and submit again.
                    Toast.makeText(getActivity(), String.format("验证码校验失败(%s)", throwable.getMessage()),
                            Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the countdown and any pending request together, so no callback updates views
        // after destruction.
        compositeDisposable.dispose();
    }
}
