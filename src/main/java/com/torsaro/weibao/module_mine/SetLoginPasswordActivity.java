/*
 * Lets a signed-in user change the login password for the phone number passed in the launching
 * Intent. Two password fields drive the submit button and their clear and show-password icons
 * through text, focus and click listeners. Submitting validates both values and sends an update
 * request; on success it chains a logout call. The forgot-password link instead requests a
 * validation code and then routes to the next step screen. Every RxJava request is added to one
 * CompositeDisposable, created in initData and disposed in onDestroy, so pending work stops with
 * the activity.
 */
package com.torsaro.weibao.module_mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.UpdatePasswordRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SetLoginPasswordActivity extends BaseActivity {
    private static final String TAG = "SetLoginPasswordA";
    /**
     * Intent key for the phone number: start writes it and initData reads it. The value is shown
     * in the label, sent with the validation-code request and forwarded to the next screen.
     */
    public static final String EXTRA_PHONE = "extra_phone";
    private String mPhone;

    /**
     * Holds every request subscription so onDestroy can cancel them together. It is created in
     * initData, so it is non-null once onCreate has run.
     */
    private CompositeDisposable compositeDisposable;
    private EditText et_old_password;
    private EditText et_new_password;

    /**
     * Show-password toggles, one per field; each icon click flips its flag, and false means the
     * field is masked.
     */
    private boolean seeOldPassword = false;
    private boolean seeNewPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_login_password);

        // initData must run first, because initView writes mPhone into the phone label and the
        // click handlers add to compositeDisposable.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any in-flight update, logout or validation-code request, so their success and
        // error handlers no longer run for this finished activity.
        compositeDisposable.dispose();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();

        Intent intent = getIntent();
        // mPhone is null if the launcher put no phone extra; setText then shows an empty label.
        mPhone = intent.getStringExtra(EXTRA_PHONE);
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHomeBackStyle();

        TextView tvPhone = findViewById(R.id.tv_phone);

        et_old_password = findViewById(R.id.et_old_password);
        et_new_password = findViewById(R.id.et_new_password);

        ImageView ivSeeOldPassword = findViewById(R.id.iv_see_old_password);
        ImageView ivSeeNewPassword = findViewById(R.id.iv_see_new_password);
        ImageView iv_old_password_clear = findViewById(R.id.iv_old_password_clear);
        ImageView iv_new_password_clear = findViewById(R.id.iv_new_password_clear);

        TextView tvForgetPassword = findViewById(R.id.tv_forget_password);
        Button btn_submit = findViewById(R.id.btn_submit);

        tvPhone.setText(mPhone);

        // 旧密码输入内容
        et_old_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are re-read because the button depends on the pair. Trimmed values
                // are used, so leading and trailing spaces don't count toward the length.
                String oldPWD = et_old_password.getText().toString().trim();
                String newPWD = et_new_password.getText().toString().trim();

                if (TextUtils.isEmpty(oldPWD)) {
                    iv_old_password_clear.setVisibility(View.GONE);
                } else {
                    iv_old_password_clear.setVisibility(View.VISIBLE);
                }
                // Enabled only when both trimmed values have at least 8 characters; for example,
                // old "abcdefgh" (8) with new "1234567" (7) leaves the button disabled.
                btn_submit.setEnabled(oldPWD.length() >= 8 && newPWD.length() >= 8);
            }
        });
        // 旧密码焦点
        et_old_password.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear icon shows only while this field has focus and holds text; losing focus
            // always hides it.
            if (hasFocus) {
                // 有焦点
                iv_old_password_clear.setVisibility(TextUtils.isEmpty(et_old_password.getText().toString().trim()) ? View.GONE : View.VISIBLE);
            } else {
                // 无焦点
                iv_old_password_clear.setVisibility(View.GONE);
            }
        });

        // 新密码输入内容
        et_new_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the old-password watcher so the button state is correct whichever field
                // changes last.
                String oldPWD = et_old_password.getText().toString().trim();
                String newPWD = et_new_password.getText().toString().trim();

                if (TextUtils.isEmpty(newPWD)) {
                    iv_new_password_clear.setVisibility(View.GONE);
                } else {
                    iv_new_password_clear.setVisibility(View.VISIBLE);
                }
                btn_submit.setEnabled(oldPWD.length() >= 8 && newPWD.length() >= 8);
            }
        });
        // 新密码焦点
        et_new_password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 有焦点
                iv_new_password_clear.setVisibility(TextUtils.isEmpty(et_new_password.getText().toString().trim()) ? View.GONE : View.VISIBLE);
            } else {
                // 无焦点
                iv_new_password_clear.setVisibility(View.GONE);
            }
        });

        // 旧密码是否可见
        ivSeeOldPassword.setOnClickListener(v -> {
            // setSelection after each setInputType puts the cursor back at the end of the text
            // after the input type changes.
            seeOldPassword = !seeOldPassword;
            if (seeOldPassword) {
                ivSeeOldPassword.setImageResource(R.drawable.ic_base_input_see_click);
                et_old_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                et_old_password.setSelection(et_old_password.getText().toString().length());
            } else {
                ivSeeOldPassword.setImageResource(R.drawable.ic_base_input_nosee_click);
                et_old_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                et_old_password.setSelection(et_old_password.getText().toString().length());
            }
        });
        // 新密码是否可见
        ivSeeNewPassword.setOnClickListener(v -> {
            seeNewPassword = !seeNewPassword;
            if (seeNewPassword) {
                ivSeeNewPassword.setImageResource(R.drawable.ic_base_input_see_click);
                et_new_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                et_new_password.setSelection(et_new_password.getText().toString().length());
            } else {
                ivSeeNewPassword.setImageResource(R.drawable.ic_base_input_nosee_click);
                et_new_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                et_new_password.setSelection(et_new_password.getText().toString().length());
            }
        });
        // 旧密码清空
        iv_old_password_clear.setOnClickListener(v -> et_old_password.setText(""));
        // 新密码清空
        iv_new_password_clear.setOnClickListener(v -> et_new_password.setText(""));
        // 忘记密码
        tvForgetPassword.setOnClickListener(this::onClickForgetPassword);
        // 提交
        btn_submit.setOnClickListener(this::onClickSubmit);
    }

    /**
     * Checks run in order: old empty, new empty, old format, new format. Each uses
     * Utils.checkPassword for the format check and stops at the first failure with a toast before
     * any request is built.
     */
    private void onClickSubmit(View v) {
        Context context = v.getContext();
        String oldPWD = this.et_old_password.getText().toString().trim();
        String newPWD = this.et_new_password.getText().toString().trim();
        if(TextUtils.isEmpty(oldPWD)){
            Toast.makeText(context, "请输入旧密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(newPWD)){
            Toast.makeText(context, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.checkPassword(oldPWD)) {
            Toast.makeText(context, "旧密码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Utils.checkPassword(newPWD)) {
            Toast.makeText(context, "新密码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        requestChangePassword(oldPWD, newPWD);
    }

    private void requestChangePassword(String oldPWD, String newPWD) {
        UpdatePasswordRequest updatePasswordRequest = getUpdatePasswordRequest(oldPWD, newPWD);
        // The progress dialog is shown on subscribe and hidden in doFinally, so it closes on
        // success, error or disposal. Any error emitted through FlatMapFunction reaches the error
        // handler and its toast.
        Disposable d = ServerManagerV2.INS.getUserService()
                .updatePassword(updatePasswordRequest)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogDisplayHelper.Ins.show(getActivity()))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                .subscribe(ignore -> {
                    Toast.makeText(getActivity(), "修改密码成功", Toast.LENGTH_SHORT).show();
                    // Only a successful password change is followed by the logout call.
                    requestLogout();
                }, e -> {
                    Log.e(TAG, "修改密码失败", e);
                    Toast.makeText(getActivity(), String.format("修改密码失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    private void requestLogout() {
        // doFinally calls MyApp.handleUserClickLogout whether logout succeeds, fails or is
        // disposed.
        Disposable d = ServerManagerV2.INS.getUserService()
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> MyApp.getInstance().handleUserClickLogout())
                .subscribe(ret -> {
                    int code = ret.getCode();
                    String msg = ret.getMessage();
                    if (code == 200) {
                        Toast.makeText(getActivity(), "登出成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Throwing inside the success consumer sends the server message to the
                        // error consumer below. A non-200 code therefore shows the logout-failed
                        // toast with that message.
                        throw new Exception(msg);
                    }
                }, e -> {
                    Log.e(TAG, "登出失败", e);
                    Toast.makeText(getActivity(), String.format("登出失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }


    /**
     * The new password goes through Utils.encodePassword once for the password field and once for
     * the confirmation, so both carry the same input. The user id comes from LocalCache, not from
     * this screen.
     */
    private UpdatePasswordRequest getUpdatePasswordRequest(String oldPWD, String newPWD) {
        UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
        updatePasswordRequest.setApplicationType(1);
        updatePasswordRequest.setPassword(Utils.encodePassword(newPWD));
        updatePasswordRequest.setPasswordConfirmed(Utils.encodePassword(newPWD));
        updatePasswordRequest.setPasswordOld(Utils.encodePassword(oldPWD));
        updatePasswordRequest.setUserId(LocalCache.getUserGuid());
        return updatePasswordRequest;
    }

    private void onClickForgetPassword(View v) {
        Context context = v.getContext();
        // The clicked view's context, not getActivity, backs the dialog and the toasts here.
        Disposable d = ServerManagerV2.INS.getUserService()
                .setPasswordValidate(mPhone)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogDisplayHelper.Ins.show(context))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(context))
                .subscribe(ignore -> {
                    Toast.makeText(context, "获取验证码成功", Toast.LENGTH_SHORT).show();
                    // 跳转找回密码短息验证
                    ARouter.getInstance()
                            .build("/global/ForgetPasswordStep2Activity")
                            .withString("extra_phone", mPhone)
                            .withBoolean("extra_goto_login", false)
                            .navigation(getActivity());
                }, e -> {
                    Log.e(TAG, "获取验证码出错", e);
                    Toast.makeText(context, String.format("获取验证码出错(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    /**
     * Launcher for callers: the phone travels under EXTRA_PHONE and becomes mPhone in initData.
     */
    public static void start(BaseActivity activity, String phone) {
        Intent intent = new Intent(activity, SetLoginPasswordActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        activity.startActivity(intent);
    }
}
