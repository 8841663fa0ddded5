/*
 * Drives the login screen. It loads the selectable app roles from the user service into a spinner,
 * lets the user sign in with either a password or an SMS code, and on success stores the session
 * before moving on to the home screen or the first-password screen. onCreate sets up state, wires
 * the views, then requests the role list. Choosing a role rewrites the form and the cached app
 * code and type. Every network call, click stream and countdown is added to one
 * CompositeDisposable, which onDestroy disposes. The loginType field is read by the mode toggle,
 * the button check, login and requestLogin, so all of them act on the same mode.
 */
package com.torsaro.weibao.module_global.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.jakewharton.rxbinding4.view.RxView;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.push.IPushProvider;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.PhoneActionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_base.utils.view.WeixiaobaoDialog;
import com.torsaro.weibao.lib_network.ant.AntService;
import com.torsaro.weibao.lib_network.ant.inner.ServiceInfo;
import com.torsaro.weibao.lib_network.ant.response.ServiceInfoResponse;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.LoginUsingPOSTRequest;
import com.torsaro.weibao.lib_network.user.response.AppDTO;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.module_global.databinding.ActivityLoginBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Registered with ARouter under this path so other modules can open the screen by route without
 * referencing the class.
 */
@Route(path = "/global/login")
public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {
    /**
     * Values of loginType; LOGIN_TYPE_VERIFY is also sent unchanged as the last argument of the
     * code login request.
     */
    private static final int LOGIN_TYPE_PASSWORD = 1;
    private static final int LOGIN_TYPE_VERIFY = 2;
    private static final String TAG = "LoginActivity";
    /**
     * Holds every subscription the screen starts so onDestroy can cancel them together; it is
     * created in initData, so it must exist before initView adds the click streams.
     */
    private CompositeDisposable compositeDisposable;
    private int loginType = LOGIN_TYPE_PASSWORD;
    /**
     * Role list kept in the same order as the spinner adapter, so a spinner position indexes
     * straight into it; it is refilled only when appList returns a non-empty list.
     */
    private List<AppDTO> appDTOS;
    /**
     * Role most recently picked in the spinner; it is null until the first selection, which lets
     * the selection listener tell a first pick from a change.
     */
    private AppDTO currentAppDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData creates the disposable container and list that initView and
        // requestAppList write into, and the role request comes last so its adapter lands on a
        // spinner whose listener is already set.
        initData();
        initView();
        requestAppList();
    }

    private void requestAppList() {
        // Fetches the roles on the io scheduler and handles them on the main thread, showing the
        // loading dialog on subscribe and hiding it when the stream ends either way.
        Disposable disposable = ServerManagerV2.INS.getUserService()
                .appList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(action -> DialogDisplayHelper.Ins.show(getActivity()))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                .subscribe(msg -> {
                    final int code = msg.getCode();
                    final String message = msg.getMessage();
                    // Only code 200 with a non-empty list fills the spinner. An exception thrown
                    // inside this consumer is passed by RxJava to the error consumer below, so an
                    // empty list and a non-200 code both end in the same toast and visible hint.
                    if (code == 200) {
                        final List<AppDTO> data = msg.getData();
                        if (data != null && data.size() > 0) {
                            // appDTOS is cleared and refilled from the same list given to the
                            // adapter, keeping its positions aligned with those onItemSelected
                            // receives.
                            appDTOS.clear();
                            appDTOS.addAll(data);
                            ArrayAdapter<AppDTO> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, data);
                            binding.spRole.setAdapter(adapter);
                            // Restores the role saved by the selection listener on an earlier run
                            // by matching its code; if the cached code is the third entry,
                            // appIndex becomes 2 and that row is selected, and with no match the
                            // spinner keeps its default row.
                            final AppDTO appDTO = LocalCache.getAppDTO();
                            if (appDTO != null) {
                                // 获取数据应用缓存
                                int appIndex = -1;
                                for (int i = 0; i < data.size(); i++) {
                                    if (TextUtils.equals(data.get(i).getCode(), appDTO.getCode())) {
                                        appIndex = i;
                                        break;
                                    }
                                }
                                if (appIndex > -1) {
                                    binding.spRole.setSelection(appIndex);
                                }
                            }
                            // The hint stays hidden only after a usable list arrives; the error
                            // path shows it again.
                            binding.tvRoleContentHint.setVisibility(View.GONE);
                        } else {
                            throw new Exception("角色列表为空");
                        }
                    } else {
                        throw new Exception(message);
                    }
                }, err -> {
                    Log.e(TAG, "获取角色列表出错", err);
                    Toast.makeText(getActivity(), String.format("获取角色列表出错(%s)", err.getMessage()), Toast.LENGTH_SHORT).show();
                    binding.tvRoleContentHint.setVisibility(View.VISIBLE);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests, the countdown and the throttled click streams so none of them
        // touch the views after the activity is gone.
        this.compositeDisposable.dispose();
    }


    private void initData() {
        this.compositeDisposable = new CompositeDisposable();
        this.appDTOS = new ArrayList<>();
    }

    private void initView() {
        binding.tvVersion.setText("v3.1.6");
        // The code block starts hidden because loginType starts as password login.
        binding.clVerify.setVisibility(View.GONE);

        // Pre-fills the account field with the name loginSuccess saved last time and puts the
        // cursor at the end.
        final String lastLoginName = LocalCache.getLastLoginName();
        if (!TextUtils.isEmpty(lastLoginName)) {
            binding.etPhone.setText(lastLoginName);
            binding.etPhone.setSelection(lastLoginName.length());
        }

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to any of the three fields rechecks whether the login button may be
                // enabled.
                checkButtonEnable();

                // When the trimmed account text equals exactly this value, requestServiceInfo
                // runs; it fires on each edit that leaves the field equal to it.
                if (s.toString().trim().equals("89757")) {
                    requestServiceInfo();
                }
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {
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

        // Pressing Done on the keyboard calls login directly, bypassing the button's enabled
        // state, which is why login repeats the empty-field checks.
        binding.etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login();
                return true;
            }
            return false;
        });


        binding.etVerify.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login();
                return true;
            }
            return false;
        });

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap starts only one login, code request or mode switch.
        Disposable disposable2 = RxView.clicks(binding.btnLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> login());
        this.compositeDisposable.add(disposable2);

        Disposable disposable3 = RxView.clicks(binding.tvForgetPassword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> forgetPassword());
        this.compositeDisposable.add(disposable3);

        Disposable disposable4 = RxView.clicks(binding.tvLoginType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> changeLoginType());
        this.compositeDisposable.add(disposable4);

        Disposable disposable5 = RxView.clicks(binding.btnVerify)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> onClickCodeGet());
        this.compositeDisposable.add(disposable5);

        // The spinner selection decides the server role: it stores the chosen role, maps its code
        // to the cached app code and type, and reshapes the form.
        binding.spRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final AppDTO previousAppDTO = currentAppDTO;
                // position indexes appDTOS, which requestAppList fills in adapter order.
                currentAppDTO = appDTOS.get(position);
                // True only when a role was already chosen and the new code differs, so the first
                // selection after loading keeps the pre-filled login name.
                final boolean roleChanged = previousAppDTO != null
                        && !TextUtils.equals(previousAppDTO.getCode(), currentAppDTO.getCode());
                // Saved before the switch so the next launch can restore this role, even for codes
                // the switch does not handle.
                LocalCache.saveAppDTO(currentAppDTO);
                Log.d(TAG, String.format("app role(code, name) = (%s, %s)", currentAppDTO.getCode(), currentAppDTO.getName()));
                // 将登录角色映射到服务端
                switch (currentAppDTO.getCode()) {
                    // Both handled roles reset to password login. They differ in the app type
                    // saved, whether forgot-password is offered, and whether the account field
                    // takes free text or a phone number.
                    case "WXBJC": {
                        LocalCache.saveAppCode("WXBJC");
                        LocalCache.saveAppType("3");

                        loginType = LOGIN_TYPE_PASSWORD;
                        binding.clPassword.setVisibility(View.VISIBLE);
                        binding.clVerify.setVisibility(View.GONE);
                        binding.tvLoginType.setText("验证码登录");
                        binding.tvLoginType.setVisibility(View.VISIBLE);
                        binding.tvForgetPassword.setVisibility(View.GONE);
                        // Clearing the account only on a real change avoids wiping the restored
                        // name when the cached role is selected again at startup.
                        if (roleChanged) {
                            binding.etPhone.setText("");
                        }
                        binding.tvPhoneHint.setText("账号");
                        binding.etPhone.setHint("请输入账号");
                        binding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    }
                    case "WXBWB": {
                        LocalCache.saveAppCode("WXBWB");
                        LocalCache.saveAppType("1");

                        loginType = LOGIN_TYPE_PASSWORD;
                        binding.clPassword.setVisibility(View.VISIBLE);
                        binding.clVerify.setVisibility(View.GONE);
                        binding.tvLoginType.setText("验证码登录");
                        binding.tvLoginType.setVisibility(View.VISIBLE);
                        binding.tvForgetPassword.setVisibility(View.VISIBLE);
                        if (roleChanged) {
                            binding.etPhone.setText("");
                        }
                        binding.tvPhoneHint.setText("手机号");
                        binding.etPhone.setHint("请输入手机号");
                        binding.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    }
                    // Any other code leaves the form as it is; only the role itself has been
                    // cached.
                    default: {

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    private void onClickCodeGet() {
        final String phone = binding.etPhone.getText().toString().trim();

        // The SMS code request needs an account; empty input stops here with a toast.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Requests a code for the entered number. The reply passes through FlatMapFunction, and
        // only a value that reaches the success consumer starts the countdown.
        Disposable disposable = ServerManagerV2.INS.getUserService().validate(phone)
                .flatMap(new FlatMapFunction<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(action -> DialogDisplayHelper.Ins.show(getActivity()))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                .subscribe(response -> {
                    countDownGetCode();
                }, err -> {
                    Log.e(TAG, "获取验证码出错", err);
                    Toast.makeText(getActivity(), String.format("获取验证码出错(%s)", err.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * True while the resend countdown runs; countDownGetCode's subscribe and finally hooks set and
     * clear it.
     */
    boolean isCountDown;

    private void countDownGetCode() {
        final int COUNT_DOWN_SECOND = 60;
        // interval emits 0, 1, 2 and so on once a second; take(61) keeps 0 through 60 and the map
        // turns them into 60 down to 0. The button reads 60秒 after one second and 0秒 after 61
        // seconds, then doFinally re-enables it with the resend label.
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_SECOND + 1)
                .map(aLong -> COUNT_DOWN_SECOND - aLong)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(action -> {
                    isCountDown = true;
                    // Disabling the button blocks new code requests while a countdown is active.
                    binding.btnVerify.setEnabled(false);
                })
                .doFinally(() -> {
                    isCountDown = false;
                    binding.btnVerify.setEnabled(true);
                    binding.btnVerify.setText("重新发送");
                })
                .subscribe(aLong -> {
                    binding.btnVerify.setText(String.format(Locale.CHINA, "%d秒", aLong));
                }, err -> {
                    Log.e(TAG, "倒计时出错啦", err);
                });
        compositeDisposable.add(disposable);
    }


    /**
     * Toggles between the two modes and swaps which input block is visible; the toggle label names
     * the mode the next tap switches to.
     */
    private void changeLoginType() {
        if (loginType == LOGIN_TYPE_PASSWORD) {
            loginType = LOGIN_TYPE_VERIFY;
            binding.clPassword.setVisibility(View.GONE);
            binding.clVerify.setVisibility(View.VISIBLE);
            binding.tvLoginType.setText("密码登录");
        } else {
            loginType = LOGIN_TYPE_PASSWORD;
            binding.clPassword.setVisibility(View.VISIBLE);
            binding.clVerify.setVisibility(View.GONE);
            binding.tvLoginType.setText("验证码登录");
        }
    }

    private void forgetPassword() {
        String phone = binding.etPhone.getText().toString().trim();
        // Passes the current account text so the reset flow can start with it.
        ForgetPasswordStep1Activity.start(getActivity(), phone);
    }

    private void login() {
        final String phone = binding.etPhone.getText().toString().trim();
        final String password = binding.etPassword.getText().toString().trim();
        final String verify = binding.etVerify.getText().toString().trim();
        // Picks the second credential by mode: the password in password mode, the SMS code
        // otherwise; both fields must be non-empty after trimming.
        if (loginType == LOGIN_TYPE_PASSWORD) {
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                requestLogin(phone, password);
            } else {
                Toast.makeText(getActivity(), "手机号或者密码不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verify)) {
                requestLogin(phone, verify);
            } else {
                Toast.makeText(getActivity(), "手机号或者验证码不能为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void checkButtonEnable() {
        final String phone = binding.etPhone.getText().toString().trim();
        final String password = binding.etPassword.getText().toString().trim();
        final String verifyCode = binding.etVerify.getText().toString().trim();
        // Enables the button only when the fields the current mode needs are non-empty.
        if (loginType == LOGIN_TYPE_PASSWORD) {
            binding.btnLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password));
        } else {
            binding.btnLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode));
        }

    }


    /**
     * The second argument carries either the password or the SMS code, depending on loginType.
     */
    private void requestLogin(final String phone, final String password) {
        LoginUsingPOSTRequest request;
        // Password mode sends the value through Utils.encodePassword with 1 as the last argument;
        // code mode sends the code as typed, with loginType, which is 2.
        if (loginType == LOGIN_TYPE_PASSWORD) {
            request = new LoginUsingPOSTRequest(phone, Utils.encodePassword(password), 1, 1);
        } else {
            request = new LoginUsingPOSTRequest(phone, password, 1, loginType);
        }
        Disposable disposable = ServerManagerV2.INS.getUserService()
                .loginUsingPOST(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(action -> {
                    binding.btnLogin.setEnabled(false);
                    DialogDisplayHelper.Ins.show(getActivity());
                })
                .doFinally(() -> {
                    binding.btnLogin.setEnabled(true);
                    DialogDisplayHelper.Ins.hide(getActivity());
                })
                .subscribe(msg -> {
                    // Code 200 goes on to loginSuccess, the two named error codes get their own
                    // handling, and any other code shows the server message. A null message skips
                    // all of these, so only doFinally runs.
                    if (msg != null) {
                        switch (msg.getCode()) {
                            case 200: {
                                loginSuccess(phone, password, msg);
                                break;
                            }
                            case PASSWORD_ERROR: {
                                onLoginPasswordError(msg);
                                enableLoginButton(true);
                                break;
                            }
                            case ACCOUNT_DISABLE: {
                                onLoginAccountDisable(msg);
                                enableLoginButton(true);
                                break;
                            }
                            default: {
                                Toast.makeText(getActivity(), msg.getMessage(), Toast.LENGTH_SHORT).show();
                                enableLoginButton(true);
                                break;
                            }
                        }
                    }
                }, err -> {
                    Log.e(TAG, "登录失败", err);
                    Toast.makeText(getActivity(), String.format("登录失败(%s)", err.getMessage()), Toast.LENGTH_SHORT).show();
                    enableLoginButton(true);
                });
        this.compositeDisposable.add(disposable);
    }

    /**
     * Server result codes matched in requestLogin: the first shows the message as a toast, the
     * second opens the contact dialog.
     */
    public static final int PASSWORD_ERROR = 773;
    public static final int ACCOUNT_DISABLE = 805;

    private void onLoginPasswordError(CodeMsg<LoginUsingPOSTResponse> msg) {
        Toast.makeText(getActivity(), msg.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void onLoginAccountDisable(CodeMsg<LoginUsingPOSTResponse> msg) {
        // Shows the server message with a cancel button and a contact button. The listener calls
        // or dials the service number from the login response and falls back to a toast when the
        // response data or the number is empty.
        WeixiaobaoDialog.showDialog(getActivity(), "", msg.getMessage(), "取消", "联系客服", (dialog, which) -> {
            LoginUsingPOSTResponse data = msg.getData();
            if (data != null) {
                final String serviceTel = data.getServiceTel();
                if (TextUtils.isEmpty(serviceTel)) {
                    Toast.makeText(getActivity(), "返回号码为空", Toast.LENGTH_SHORT).show();
                } else {
                    PhoneActionUtil.callOrDial(getActivity(), serviceTel);
                }
            } else {
                Toast.makeText(getActivity(), "返回数据为空", Toast.LENGTH_SHORT).show();
            }
        }, null);
    }

    private void loginSuccess(String phone, String password, CodeMsg<LoginUsingPOSTResponse> msg) {
        // Privacy consent for the AMap location, search and map SDKs is recorded here, once login
        // has succeeded.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        // Precondition: a 200 reply carries data, and each read below uses it directly.
        LoginUsingPOSTResponse data = msg.getData();
        // 推送登录
        IPushProvider pushProvider = ARouter.getInstance().navigation(IPushProvider.class);
        pushProvider.pushLogin(data.getTimAccount(), data.getTimSig());
        // Caches the session. The last login name feeds the pre-fill in initView, and the stored
        // auth response is read back by onBaseServerDataSuccess, so it must be saved before
        // requestBaseServerData runs.
        LocalCache.setMsgId(data.getMsgId());
        LocalCache.setLastLoginName(phone);
        LocalCache.saveUserTokenV2(data.getToken());
        LocalCache.saveUserGuid(data.getUserId());
        LocalCache.saveAuthResponse(data);
        requestBaseServerData();
    }

    private void requestBaseServerData() {
        // Loads the base server data through Utils.baseServerData, tied to this screen's
        // disposables. Both outcomes re-enable the button and hide the dialog, and the error path
        // posts its work to the UI thread before touching views.
        Utils.baseServerData(compositeDisposable, aBoolean -> {
            enableLoginButton(true);
            DialogDisplayHelper.Ins.hide(LoginActivity.this);
            onBaseServerDataSuccess();
        }, err -> runOnUiThread(() -> {
            enableLoginButton(true);
            DialogDisplayHelper.Ins.hide(LoginActivity.this);
            Log.e(TAG, "请求服务数据失败", err);
            Toast.makeText(LoginActivity.this, String.format("请求服务数据失败(%s)", err.getMessage()), Toast.LENGTH_SHORT).show();
        }));
    }

    private void onBaseServerDataSuccess() {
        final LoginUsingPOSTResponse data = LocalCache.getAuthResponse();
        // Reads the response loginSuccess cached; if there is none, nothing happens and the screen
        // stays open. A first login goes to the initial password screen, any other login goes to
        // the home route, and the login screen closes either way.
        if (data != null) {
            boolean isInitialLogin = data.isInitialLogin();
            if (isInitialLogin) {
                gotoSetPassword();
            } else {
                ARouter.getInstance().build("/main/home").navigation();
            }
            finish();
        }
    }

    private void gotoSetPassword() {
        // Opens PasswordInitActivity and closes this screen.
        startActivity(new Intent(this, PasswordInitActivity.class));
        finish();
    }


    private void requestServiceInfo() {
        // Builds AntService through the service info manager and asks for the service list with
        // argument 1. A non-empty list opens SelectServiceDialog, and an empty or null list shows
        // a toast.
        Disposable disposable = ServerManagerV2.INS.getServiceInfoManager().create(AntService.class)
                .serviceInfo(1)
                .flatMap(new FlatMapFunction<ServiceInfoResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(action -> DialogDisplayHelper.Ins.show(getActivity()))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                .subscribe(response -> {
                    List<ServiceInfo> serviceInfoList = response.getServiceInfoList();
                    if (serviceInfoList != null && serviceInfoList.size() > 0) {
                        SelectServiceDialog.startDialog(getActivity(), serviceInfoList);
                    } else {
                        Toast.makeText(getActivity(), "服务列表为空", Toast.LENGTH_SHORT).show();
                    }
                }, err -> {
                    Log.e(TAG, "获取接口服务信息失败", err);
                    Toast.makeText(getActivity(), String.format("获取接口服务信息失败(%s)", err.getMessage()), Toast.LENGTH_SHORT).show();
                });
        this.compositeDisposable.add(disposable);
    }

    private void enableLoginButton(boolean enable) {
        // Every login outcome other than success calls this to re-enable the button.
        binding.btnLogin.setEnabled(enable);
    }

    @Override
    protected ActivityLoginBinding initBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

}
