/*
 * Handles the first step of registering and binding a use unit: the user enters a phone number,
 * requests an SMS code, types the code and accepts the privacy policy, and the code is then
 * checked by the server. Two text watchers and the privacy toggle keep the "get code" and "next"
 * buttons enabled or disabled. Every click stream, network call and the 30-second countdown is
 * added to one CompositeDisposable, which is created when the view is inflated and disposed when
 * it is destroyed. Once the server accepts the code, the phone and code are passed to the host
 * activity through OnFragmentInteractionListener.
 */
package com.torsaro.weibao.module_global.register.useunit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.RegisterPropertyUnitValidateCheckRequest;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.FragmentUURProgress1Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 注册绑定使用单位流程
 * 1、输入手机号获取验证码
 * 2、输入验证码，由接口验证
 */
public class UURProgress1Fragment extends Fragment {

    private static final String TAG = "UURProgress1Fragment";

    /**
     * Bundle keys for the two factory arguments; they are read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds every subscription made by this view. It must exist before onViewCreated adds to it,
     * and onDestroyView disposes it, which stops clicks, pending requests and the countdown.
     */
    private CompositeDisposable compositeDisposable;
    private FragmentUURProgress1Binding binding;
    /**
     * True from the moment the countdown subscribes until it finishes or is disposed; while it is
     * true, getVerifyCode returns without sending a request.
     */
    private boolean verifyCodeCountDown;

    private String mParam1;
    private String mParam2;

    /**
     * Host activity callback, set in onAttach and cleared in onDetach; it is used only after the
     * code check succeeds.
     */
    private OnFragmentInteractionListener mListener;

    public UURProgress1Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UURProgress1Fragment.
     */
    public static UURProgress1Fragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle rather than fields, so the framework can restore them
        // when it recreates the fragment.
        UURProgress1Fragment fragment = new UURProgress1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before onViewCreated, because onViewCreated adds subscriptions to
        // compositeDisposable right away.
        initData();

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_u_u_r_progress1, container, false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing also fires the doFinally blocks of any running request or countdown, which
        // hides the blocking overlay and resets the countdown flag.
        compositeDisposable.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentUURProgress1Binding.bind(view);
        // The phone field drives both buttons: the code button needs a phone, and the next button
        // needs a phone, a code and privacy consent.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 无处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 无处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkVerifyCodeButtonEnable();
                checkButtonEnable();
            }
        });
        // The code field only affects the next button.
        binding.etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonEnable();
            }
        });

        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a double tap cannot toggle twice or send two requests.
        Disposable ivPrivacyDisposable = RxView.clicks(binding.ivPrivacy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> onClickPrivacySwitch());
        compositeDisposable.add(ivPrivacyDisposable);

        // 隐私协议文字也可以点击
        Disposable tvPrivacyHintDisposable = RxView.clicks(binding.tvPrivacyHint)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> onClickPrivacySwitch());
        compositeDisposable.add(tvPrivacyHintDisposable);


        Disposable tvPrivacyLinkDisposable = RxView.clicks(binding.tvPrivacyLink)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> onClickPrivacyLink());
        compositeDisposable.add(tvPrivacyLinkDisposable);

        //处理软键盘回车
        binding.etVerify.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                next();
                return true;
            }
            return false;
        });

        Disposable btnNextDisposable = RxView.clicks(binding.btnNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> {
                    next();
                });
        compositeDisposable.add(btnNextDisposable);

        Disposable tvFormVerifyAcquireDisposable = RxView.clicks(binding.tvFormVerifyAcquire)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> getVerifyCode());
        compositeDisposable.add(tvFormVerifyAcquireDisposable);
    }

    private void getVerifyCode() {
        // 已点击并处于倒计时中
        if (verifyCodeCountDown) {
            return;
        }

        // The trimmed phone is sent as typed; only the enabled state of the button guarantees it
        // is not empty, and its format is not checked here.
        String phone = binding.etPhone.getText().toString().trim();
        Context context = this.binding.getRoot().getContext();
        requestVerifyCode(context, phone);
    }

    private void requestVerifyCode(Context context, String phone) {
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // overlay is shown on subscribe and hidden in doFinally, which runs after success, after
        // an error and on disposal.
        Disposable disposable = ServerManagerV2.INS.getUserService().registerPropertyUnitValidate(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> UnableHelper.Ins.show(context))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(codeMsg -> {
                    // Only a server code of 200 starts the countdown; any other code shows the
                    // server message in a toast, and the user can ask again at once.
                    if (codeMsg.getCode() == 200) {
                        verifyCodeCountDown();
                    } else {
                        Toast.makeText(context, String.format("获取验证码失败(%s)", codeMsg.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    // Network or parsing errors are logged and shown with the exception message,
                    // and no countdown starts.
                    Log.e(TAG, "获取验证码失败", e);
                    Toast.makeText(context, String.format("获取验证码失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    private void requestCheckVerifyCode(Context context, String phone, String verifyCode) {
        RegisterPropertyUnitValidateCheckRequest request = new RegisterPropertyUnitValidateCheckRequest(phone, verifyCode);
        // Sends the phone and code together in one request body for server-side checking.
        Disposable disposable = ServerManagerV2.INS.getUserService().registerPropertyUnitValidateCheck(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> UnableHelper.Ins.show(context))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(codeMsg -> {
                    if (codeMsg.getCode() == 200) {
                        // Success hands the phone and code to the host, which moves on to the next
                        // step.
                        mListener.onProgress1SuccessFragmentInteraction(phone, verifyCode);
                    } else {
                        Toast.makeText(context, String.format("验证验证码失败(%s)", codeMsg.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Log.e(TAG, "验证验证码失败", e);
                    Toast.makeText(context, String.format("验证验证码失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 验证码倒计时
     */
    private void verifyCodeCountDown() {
        // intervalRange(0, 31, 0, 1s) emits 0, 1, …, 30, the first value at once and then one per
        // second, so the countdown lasts 30 seconds and then completes.
        Disposable disposable = Flowable.intervalRange(0, 31, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((v) -> verifyCodeCountDown = true)
                .doFinally(() -> {
                    // doFinally runs on completion and on disposal, so the flag and the label are
                    // restored in both cases.
                    verifyCodeCountDown = false;
                    binding.tvFormVerifyAcquire.setText("获取验证码");
                })
                .subscribe((s) -> {
                    // Shows the seconds left: s = 0 gives "30s", s = 12 gives "18s", and the last
                    // tick s = 30 gives "0s" just before the label is reset.
                    binding.tvFormVerifyAcquire.setText(String.format(Locale.CHINA, "%ds", 30 - s));
                });
        compositeDisposable.add(disposable);
    }


    /**
     * 校验验证码按钮是否可用
     */
    private void checkVerifyCodeButtonEnable() {
        String phone = this.binding.etPhone.getText().toString().trim();
        // Only emptiness is checked; a single space trims to "" and keeps the button disabled.
        binding.tvFormVerifyAcquire.setEnabled(!TextUtils.isEmpty(phone));
    }

    /**
     * 隐私点击
     */
    private void onClickPrivacySwitch() {
        // The selected state of ivPrivacy is the only place consent is stored; both the icon and
        // the hint text toggle it.
        binding.ivPrivacy.setSelected(!binding.ivPrivacy.isSelected());
        checkButtonEnable();
    }

    /**
     * 隐私协议
     */
    private void onClickPrivacyLink() {
        // Adds the current time as the t query value, for example base +
        // "/fzdtwb/privacy/wbprivacy.html?t=1700000000000", so every opening asks for a different
        // URL.
        String url = String.format(Locale.CHINA, "%s%s?t=%d", MyApp.getInstance().getRetrofitConfig().getWeexUrl(), "/fzdtwb/privacy/wbprivacy.html", System.currentTimeMillis());
        // Opens the in-app privacy page by route path, passing the title and the built URL as
        // string extras.
        ARouter.getInstance()
                .build("/global/privacy")
                .withString("title", "隐私政策")
                .withString("url", url)
                .navigation(getActivity());
    }

    private void next() {
        Context context = this.binding.getRoot().getContext();
        String phone = binding.etPhone.getText().toString().trim();
        String verify = binding.etVerify.getText().toString().trim();
        boolean privacy = binding.ivPrivacy.isSelected();

        // 手机号或者验证码为空
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verify)) {
            Toast.makeText(getActivity(), "手机号或者验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 未同意隐私协议
        if (!privacy) {
            Toast.makeText(getActivity(), "请先接受隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }

        // 获取网络验证信息
        requestCheckVerifyCode(context, phone, verify);
    }

    private void checkButtonEnable() {
        String phone = this.binding.etPhone.getText().toString().trim();
        String verify = this.binding.etVerify.getText().toString().trim();
        boolean privacy = binding.ivPrivacy.isSelected();
        // Enabled only when all three hold, for example phone "138…", code "1234" and the privacy
        // icon selected; clearing any one disables it again.
        binding.btnNext.setEnabled(!TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(verify)
                && privacy);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise the fragment fails as soon as
        // it is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after it detaches.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called once the server accepts the code, with the same trimmed phone and code that were
         * sent.
         */
        void onProgress1SuccessFragmentInteraction(String phone, String verifyCode);
    }
}
