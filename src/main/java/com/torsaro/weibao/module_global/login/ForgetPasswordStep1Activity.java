/*
 * Handles the first screen of a password reset. It takes a phone number, asks the user service to
 * send a verification code to it, and on success routes by path to the code-entry screen. start
 * puts the number into the intent, and onCreate pre-fills it. A text watcher keeps the next button
 * and the clear icon in step with the trimmed input. The request runs on the io scheduler with the
 * shared loading dialog shown while it is active, and it is held in compositeDisposable, which
 * onDestroy disposes.
 */
package com.torsaro.weibao.module_global.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.ActivityForgetPasswordStep1Binding;
import com.torsaro.weibao.module_global.databinding.ContentForgetPasswordStep1Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 忘记密码第一步：输入手机号，获取短信验证码后进入验证码页面
 */
public class ForgetPasswordStep1Activity extends BaseViewBindingActivity<ActivityForgetPasswordStep1Binding> {
    private static final String TAG = "ForgetPasswordStep1";
    /**
     * Same string as ForgetPasswordStep2Activity.EXTRA_PHONE; the phone is forwarded to step 2
     * under this key, so the two must stay equal.
     */
    private static final String EXTRA_PHONE = "extra_phone";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ContentForgetPasswordStep1Binding content;

    /**
     * phone may be null; onCreate then shows an empty field with the next button disabled.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ForgetPasswordStep1Activity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected ActivityForgetPasswordStep1Binding initBinding(LayoutInflater inflater) {
        return ActivityForgetPasswordStep1Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = ContentForgetPasswordStep1Binding.bind(findViewById(R.id.content_forget_password));
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("忘记密码");

        content.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before the check, so input of only spaces counts as empty:
                // the button is disabled and the clear icon is hidden.
                boolean empty = TextUtils.isEmpty(s.toString().trim());
                content.btnNext.setEnabled(!empty);
                content.ivPhoneClear.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        });
        // The watcher is registered before this setText, so filling in the number runs
        // afterTextChanged and sets the clear icon for it.
        String phone = getIntent().getStringExtra(EXTRA_PHONE);
        content.etPhone.setText(phone == null ? "" : phone);
        content.btnNext.setEnabled(!TextUtils.isEmpty(phone));
        content.ivPhoneClear.setOnClickListener(v -> content.etPhone.setText(""));
        // The trimmed text is what gets sent, so surrounding spaces never reach the service.
        content.btnNext.setOnClickListener(v -> requestCode(content.etPhone.getText().toString().trim()));
    }

    private void requestCode(String phone) {
        // Each response passes through FlatMapFunction before subscribe. Work runs on io and
        // results arrive on the main thread, where the toasts and navigation are allowed. The
        // dialog shows on subscribe and doFinally hides it on success, error or disposal.
        compositeDisposable.add(ServerManagerV2.INS.getUserService().setPasswordValidate(phone)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> DialogDisplayHelper.Ins.show(getActivity()))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                .subscribe(response -> {
                    Toast.makeText(getActivity(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                    // Step 2 is opened by its route path rather than its class. extra_goto_login
                    // is always true from here, so after a successful reset step 3 brings up the
                    // login screen. This activity is not finished, so it stays in the back stack.
                    ARouter.getInstance()
                            .build("/global/ForgetPasswordStep2Activity")
                            .withString(EXTRA_PHONE, phone)
                            .withBoolean("extra_goto_login", true)
                            .navigation(getActivity());
                }, throwable -> {
                    // Failures are logged and shown with the throwable's message. The user stays
                    // on this screen and can tap next again.
                    Log.e(TAG, "获取验证码出错", throwable);
                    Toast.makeText(getActivity(), String.format("获取验证码出错(%s)", throwable.getMessage()),
                            Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still running, so its callbacks never run against a
        // destroyed activity.
        compositeDisposable.dispose();
    }
}
