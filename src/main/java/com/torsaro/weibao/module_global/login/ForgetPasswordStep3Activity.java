/*
 * Handles the last step of a password reset: the user enters a new password for the phone that was
 * verified in step 2. Utils.checkPassword both gates the submit button as the user types and
 * guards submit itself. submit sends the phone, the code and the encoded password. On success the
 * screen either brings up the login screen or just closes, depending on the flag passed from step
 * 2. A visibility toggle switches the field between masked and plain text.
 */
package com.torsaro.weibao.module_global.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.SetPasswordRequest;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.ActivityForgetPasswordStep3Binding;
import com.torsaro.weibao.module_global.databinding.ContentForgetPasswordStep3Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 忘记密码第三步：为手机号设置新密码（8-20 位，含字母和数字），成功后回到登录页或上一页
 */
public class ForgetPasswordStep3Activity extends BaseViewBindingActivity<ActivityForgetPasswordStep3Binding> {
    private static final String TAG = "ForgetPasswordStep3";
    /**
     * Set by step 2 to the code the service accepted; it is sent back with the new password.
     */
    static final String EXTRA_CODE = "extra_code";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ContentForgetPasswordStep3Binding content;
    private String phone;
    private String code;
    private boolean gotoLogin;

    @Override
    protected ActivityForgetPasswordStep3Binding initBinding(LayoutInflater inflater) {
        return ActivityForgetPasswordStep3Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = ContentForgetPasswordStep3Binding.bind(findViewById(R.id.content_forget_password));
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("设置新密码");

        // These keys are defined on step 2, which is the only screen shown starting this one.
        phone = getIntent().getStringExtra(ForgetPasswordStep2Activity.EXTRA_PHONE);
        code = getIntent().getStringExtra(EXTRA_CODE);
        gotoLogin = getIntent().getBooleanExtra(ForgetPasswordStep2Activity.EXTRA_GOTO_LOGIN, false);
        // Shows the phone the password is being set for; a null extra shows an empty text.
        content.tvCodeHintPhone.setText(phone);

        content.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // The clear icon shows only while there is text, so it hides again once the field
                // is cleared.
                content.ivCodeClear.setVisibility(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
                // The button follows the validity check on every edit, so an invalid password can
                // never be submitted by tapping.
                content.btnSubmit.setEnabled(Utils.checkPassword(password));
            }
        });
        // The watcher has not run yet, so the button and clear icon get their starting states
        // explicitly.
        content.btnSubmit.setEnabled(false);
        content.ivCodeClear.setVisibility(View.GONE);
        content.ivCodeClear.setOnClickListener(v -> content.etPassword.setText(""));
        content.ivSeePassword.setOnClickListener(v -> {
            // The icon's selected state records whether the password is visible; each tap flips
            // it.
            boolean see = !content.ivSeePassword.isSelected();
            content.ivSeePassword.setSelected(see);
            // HideReturnsTransformationMethod shows the text as typed, and
            // PasswordTransformationMethod masks it.
            content.etPassword.setTransformationMethod(see ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Moves the cursor to the end after the switch, so further typing appends instead of
            // inserting wherever the cursor landed.
            content.etPassword.setSelection(content.etPassword.getText().length());
        });
        content.btnSubmit.setOnClickListener(v -> submit(content.etPassword.getText().toString()));
    }

    private void submit(String password) {
        // The same check as the button gating. Failing input shows the rule as a toast and sends
        // nothing.
        if (!Utils.checkPassword(password)) {
            Toast.makeText(getActivity(), "密码为8-20位，须包含字母和数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password goes through Utils.encodePassword before sending; the phone and code come
        // unchanged from the intent.
        compositeDisposable.add(ServerManagerV2.INS.getUserService()
                .setPassword(new SetPasswordRequest(phone, code, Utils.encodePassword(password)))
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> DialogDisplayHelper.Ins.show(getActivity()))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                .subscribe(response -> {
                    Toast.makeText(getActivity(), "密码设置成功", Toast.LENGTH_SHORT).show();
                    if (gotoLogin) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP brings back a LoginActivity already in the task
                        // and closes the reset screens above it, rather than stacking a second
                        // login screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    // This screen finishes in both cases. When gotoLogin is false, the user
                    // returns to the screen below it.
                    finish();
                }, throwable -> {
                    // On failure the screen stays open with the typed password kept, so the user
                    // can submit again.
                    Log.e(TAG, "设置密码失败", throwable);
                    Toast.makeText(getActivity(), String.format("设置密码失败(%s)", throwable.getMessage()),
                            Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending set-password call; its doFinally then hides the loading dialog.
        compositeDisposable.dispose();
    }
}
