/*
 * Real-name verification screen: the user enters a name and an ID number, and the submit button
 * stays disabled until both trimmed fields are non-empty. Submitting, by button or by the
 * keyboard's done action on the ID field, checks again and sends an IdCardAuthRequest on an IO
 * thread while UnableHelper blocks the UI. On success the cached login response is marked as
 * verified, saved back, and the app navigates to the home route; skip just goes back. Every
 * request subscription is collected in a CompositeDisposable that is disposed in onDestroy.
 */
package com.torsaro.weibao.module_global.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.IdCardAuthRequest;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.module_global.databinding.ActivityRealNameAuthBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 实名认证activity
 */
public class RealNameAuthActivity extends BaseViewBindingActivity<ActivityRealNameAuthBinding> {

    private static final String TAG = "RealNameAuthActivity";

    /**
     * Holds the in-flight auth request so onDestroy can cancel it; initData creates it before
     * initView installs any listener, so submit can never find it null.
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
        // Disposing cancels a pending request so its callbacks do not run toasts or navigation for
        // a destroyed screen.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityRealNameAuthBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityRealNameAuthBinding.inflate(layoutInflater);
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
    }

    private void initView() {
        // 初始化actionbar
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        // 输入框监听
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluate the submit button after every edit to either field; the ID field
                // below does the same.
                checkButtonEnable();
            }
        });
        binding.etIdNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkButtonEnable();
            }
        });

        // 监听绑定身份证输入完成事件
        binding.etIdNum.setOnEditorActionListener((textView, i, keyEvent) -> {
            // 6 is EditorInfo.IME_ACTION_DONE; returning true consumes the done key and submits,
            // while other actions return false and keep their default handling.
            if(6 == i){
                submit();
                return true;
            } else {
                return false;
            }
        });

        // 监听跳过点击事件
        binding.tvSkip.setOnClickListener(view -> onBackPressed());

        // 监听提交点击事件
        binding.btnSubmit.setOnClickListener(view -> onClickSubmit());

    }

    /**
     * 点击提交按钮
     */
    private void onClickSubmit() {
        submit();
    }

    /**
     * Checks for empty input again because the keyboard done action reaches here even while the
     * button is disabled; either trimmed field empty shows a toast instead of sending a request.
     */
    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String idNum = binding.etIdNum.getText().toString().trim();
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(idNum)){
            Toast.makeText(getActivity(), "姓名或者身份证号码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            requestAuth(name, idNum);
        }
    }

    private void requestAuth(String name, String idNum){
        // The request takes the ID number first, then the name. The network call runs on the IO
        // scheduler and results come back on the main thread. UnableHelper's overlay is shown on
        // subscribe and hidden in doFinally, which runs after success, error or disposal.
        Disposable disposable = ServerManagerV2.INS.getUserService().idCardAuth(new IdCardAuthRequest(idNum, name))
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> UnableHelper.Ins.show(this))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(unUsed -> {
                    Toast.makeText(getActivity(), "实名认证成功", Toast.LENGTH_SHORT).show();
                    LoginUsingPOSTResponse loginResponse = LocalCache.getAuthResponse();
                    // Throwing here stops the rest of the success handler, so the cache is not
                    // updated and no navigation happens when no login response is cached.
                    if(null == loginResponse) throw new Exception("auth response is null");
                    loginResponse.setRealNameAuthentication(true);
                    // Writes the flag back so later reads of the cached response see the account
                    // as verified.
                    LocalCache.saveAuthResponse(loginResponse);
                    ARouter.getInstance().build("/main/home").navigation();
                }, e -> {
                    Log.e(TAG, "实名认证失败", e);
                    // The exception message appears in parentheses after the failure text, for
                    // example "实名认证失败(timeout)".
                    Toast.makeText(getActivity(), String.format("实名认证失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);

    }

    /**
     * Enabled only when both trimmed fields are non-empty; a name of only spaces trims to "" and
     * keeps the button disabled.
     */
    private void checkButtonEnable() {
        String name = binding.etName.getText().toString().trim();
        String idNum = binding.etIdNum.getText().toString().trim();
        binding.btnSubmit.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idNum));
    }
}
