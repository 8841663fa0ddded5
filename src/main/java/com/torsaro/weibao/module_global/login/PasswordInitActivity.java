/*
 * Lets a signed-in user set a new password, entered twice, and send it to the server. Both fields
 * share one text watcher that enables submit only when each trimmed value has at least eight
 * characters. A click builds an update request from the same trimmed values and sends it through
 * the user service on the io scheduler, with results handled on the main thread. The subscription
 * is kept in a composite disposable that is created in onCreate and disposed in onDestroy. On
 * success a toast is shown and MyApp's handleUserClickLogout is called.
 */
package com.torsaro.weibao.module_global.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.UpdatePasswordRequest;
import com.torsaro.weibao.module_global.databinding.ActivityPasswordInitBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 密码设置页面
 */
public class PasswordInitActivity extends BaseViewBindingActivity<ActivityPasswordInitBinding> {
    private static final String TAG = "PasswordInitActivity";
    /**
     * Holds the update request's subscription; disposing it in onDestroy stops the callbacks below
     * from touching views of a finished screen.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initData having run in onCreate, since the field is not set anywhere else.
        compositeDisposable.dispose();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after an edit in either field and re-reads both, so the button always reflects
            // the pair. Length is counted after trimming: "  abcdefg " becomes seven characters
            // and keeps the button disabled, while "abcdefgh" in both fields enables it.
            @Override
            public void afterTextChanged(Editable s) {
                String password = binding.etFormPassword.getText().toString().trim();
                String passwordConfirm = binding.etFormPasswordConfirm.getText().toString().trim();
                boolean isPasswordValid = password.length() >= 8;
                boolean isPasswordConfirmValid = passwordConfirm.length() >= 8;
                binding.btnSubmit.setEnabled(!TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(passwordConfirm)
                        && isPasswordValid && isPasswordConfirmValid);
            }
        };

        binding.etFormPassword.addTextChangedListener(textWatcher);
        binding.etFormPasswordConfirm.addTextChangedListener(textWatcher);
        binding.btnSubmit.setOnClickListener(v -> onClickSubmit());
    }

    private void onClickSubmit() {
        String password = binding.etFormPassword.getText().toString().trim();
        String passwordConfirm = binding.etFormPasswordConfirm.getText().toString().trim();

        // Application type 1 is sent as is; each password goes through Utils.encodePassword before
        // it is set, and the user id comes from LocalCache.
        UpdatePasswordRequest request = new UpdatePasswordRequest();
        request.setApplicationType(1);
        request.setPassword(Utils.encodePassword(password));
        request.setPasswordConfirmed(Utils.encodePassword(passwordConfirm));
        request.setUserId(LocalCache.getUserGuid());

        Disposable disposable = ServerManagerV2.INS.getUserService().updatePassword(request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(getActivity());
                    binding.btnSubmit.setEnabled(false);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    binding.btnSubmit.setEnabled(true);
                })
                .subscribe(result -> {
                    Toast.makeText(getActivity(), "修改密码成功", Toast.LENGTH_SHORT).show();
                    MyApp.getInstance().handleUserClickLogout();
                }, throwable -> {
                    Log.e(TAG, "修改密码失败", throwable);
                    // If the throwable has no message, %s prints "null" inside the parentheses.
                    Toast.makeText(getActivity(), String.format("修改密码失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });

        compositeDisposable.add(disposable);
    }

    @Override
    protected ActivityPasswordInitBinding initBinding(LayoutInflater inflater) {
        return ActivityPasswordInitBinding.inflate(inflater);
    }
}
