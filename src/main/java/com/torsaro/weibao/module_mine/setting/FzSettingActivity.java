/*
 * Settings screen for a signed-in user, launched through start with a parcelled UserMyInfo extra.
 * initData reads that extra and creates a CompositeDisposable before initView uses both. onDestroy
 * disposes every network subscription added there, so pending callbacks stop once the screen is
 * gone. Most rows open sub-settings screens. Password, logout, resignation and account deletion
 * run RxJava calls through ServerManagerV2 on the io scheduler, report back on the main thread,
 * and show a blocking overlay while each call runs. A static helper opens the system notification
 * settings for a channel, choosing the intent by API level.
 */
package com.torsaro.weibao.module_mine.setting;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.UserMyInfo;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.SetLoginPasswordActivity;
import com.torsaro.weibao.module_mine.databinding.ActivityFzSettingBinding;
import com.torsaro.weibao.module_mine.setting.about.AboutUsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FzSettingActivity extends BaseViewBindingActivity<ActivityFzSettingBinding> {
    private static final String TAG = "FzSettingActivity";

    /**
     * Intent key under which start stores the UserMyInfo that initData reads back.
     */
    public static final String EXTRA_USER_MY_INFO = "extra_user_my_info";

    /**
     * Holds every request subscription. It is created in initData and disposed in onDestroy, so it
     * exists before any click handler can add to it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Null when the activity is launched without the extra; initView and onClickPassword both
     * check for that.
     */
    private UserMyInfo mUserMyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run before initView, which reads mUserMyInfo and whose handlers add to
        // compositeDisposable.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels in-flight calls, so their toasts, logout handling and navigation do
        // not run against a destroyed activity.
        compositeDisposable.dispose();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();

        mUserMyInfo = getIntent().getParcelableExtra(EXTRA_USER_MY_INFO);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        if (mUserMyInfo != null) {
            boolean setPassword = mUserMyInfo.isSetPassword();

            // A user without a password sees an empty label, and the label stays as the layout
            // defines it when no user info was passed.
            binding.tvPasswordContent.setText(setPassword ? "已设置" : "");
        }

        binding.clPassword.setOnClickListener(v -> onClickPassword());
        binding.clVideo.setOnClickListener(v -> onClickVideo());
        binding.clAudio.setOnClickListener(v -> onClickAudio());
        binding.clMessage.setOnClickListener(v -> onClickMessage());
        binding.clUpload.setOnClickListener(v -> onClickUpload());
        binding.clAbout.setOnClickListener(v -> onClickAbout());

        binding.btnLogout.setOnClickListener(v -> onClickLogout());

        binding.btnResign.setOnClickListener(v -> onClickResign());
        binding.tvDeleteAccount.setOnClickListener(v -> onClickDeleteAccount());
    }

    private void onClickDeleteAccount() {
        showDeleteAccountDialog();
    }

    /**
     * Deletion only proceeds from the positive button, and the dialog is dismissed before the
     * request starts.
     */
    private void showDeleteAccountDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.fzDialog)
                .setTitle("请注意")
                .setMessage("此账号数据将会被清除，确定注销吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    requestDeleteAccount();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
    }

    private void requestDeleteAccount() {
        // The UnableHelper overlay blocks the UI from subscription until the call ends either way.
        // A 200 code hands off to the app-wide logout; any other code shows a toast with the
        // server message, and an error shows one with the exception message.
        Disposable disposable = ServerManagerV2.INS.getUserService().removeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> runOnUiThread(()-> UnableHelper.Ins.show(getActivity())))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(codeMsg -> {
                    int code = codeMsg.getCode();
                    String msg = codeMsg.getMessage();
                    // Only code 200 counts as success, and the local session is then ended through
                    // the application's logout handling.
                    if (code == 200) {
                        MyApp.getInstance().handleUserClickLogout();
                    }
                    else {
                        Toast.makeText(getActivity(), String.format("注销失败(%s)", msg), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.e(TAG, "注销失败", throwable);
                    Toast.makeText(getActivity(), String.format("注销失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    private void onClickResign() {
        showResignDialog();
    }

    private void showResignDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.fzDialog)
                .setTitle("提示")
                .setMessage("确定从当前单位离职吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // The dialog is closed before the request so the blocking overlay is not
                    // stacked under it.
                    requestResign();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
    }

    private void requestResign() {
        // Same flow as requestDeleteAccount: it calls removeAccount, logs out locally on code 200,
        // and otherwise shows a resignation-failure toast.
        Disposable disposable = ServerManagerV2.INS.getUserService().removeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> runOnUiThread(()-> UnableHelper.Ins.show(getActivity())))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(codeMsg -> {
                    int code = codeMsg.getCode();
                    String msg = codeMsg.getMessage();
                    if (code == 200) {
                        MyApp.getInstance().handleUserClickLogout();
                    }
                    else {
                        Toast.makeText(getActivity(), String.format("离职失败(%s)", msg), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.e(TAG, "离职失败", throwable);
                    Toast.makeText(getActivity(), String.format("离职失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    private void onClickLogout() {
        // Unlike deletion and resignation, local logout runs in doFinally, so the user is logged
        // out whether the server call succeeds, returns another code, or fails.
        Disposable disposable = ServerManagerV2.INS.getUserService().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    MyApp.getInstance().handleUserClickLogout();
                })
                .subscribe(codeMsg -> {
                    int code = codeMsg.getCode();
                    String msg = codeMsg.getMessage();
                    if (code == 200) {
                        Toast.makeText(getActivity(), "登出成功", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Throwing from the success consumer sends a non-200 reply to the error
                        // consumer below, so it gets the same failure toast as a network error.
                        throw new Exception(msg);
                    }
                }, throwable -> {
                    Log.e(TAG, "登出失败", throwable);
                    Toast.makeText(getActivity(), String.format("登出失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    private void onClickAbout() {
        Intent intent = new Intent(getActivity(), AboutUsActivity.class);
        startActivity(intent);
    }

    private void onClickUpload() {
        Intent intent = new Intent(getActivity(), UploadSettingActivity.class);
        startActivity(intent);
    }

    private void onClickMessage() {
        Intent intent = new Intent(getActivity(), SettingMsgV2Activity.class);
        startActivity(intent);
    }

    private void onClickAudio() {
        Intent intent = new Intent(getActivity(), VolumeSettingActivity.class);
        startActivity(intent);
    }

    private void onClickVideo() {
        Intent intent = new Intent(getActivity(), SettingPlayActivity.class);
        startActivity(intent);
    }

    private void onClickPassword() {
        // Without user info, the password row only shows an empty-info toast.
        if (mUserMyInfo != null) {
            String mobilephone = mUserMyInfo.getMobilephone();
            // If a password is already set, the phone number goes straight to
            // SetLoginPasswordActivity. Otherwise a verification code is requested for that number
            // first.
            if (LocalCache.isSetPassword()) {
                SetLoginPasswordActivity.start(this, mobilephone);
            }
            else {
                Disposable disposable = ServerManagerV2.INS.getUserService().setPasswordValidate(mobilephone)
                        .flatMap(new FlatMapFunction<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(dis -> DialogDisplayHelper.Ins.show(getActivity()))
                        .doFinally(() -> DialogDisplayHelper.Ins.hide(getActivity()))
                        .subscribe(response -> {
                            Toast.makeText(getActivity(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                            // On success, ARouter navigates by path to the second step of the
                            // forgot-password flow, passing the phone number and extra_goto_login
                            // set to false.
                            ARouter.getInstance()
                                    .build("/global/ForgetPasswordStep2Activity")
                                    .withString("extra_phone", mobilephone)
                                    .withBoolean("extra_goto_login", false)
                                    .navigation(getActivity());
                        }, throwable -> {
                            Log.e(TAG, "获取验证码出错", throwable);
                            Toast.makeText(getActivity(), String.format("获取验证码出错(%s)", throwable.getMessage()),
                                    Toast.LENGTH_SHORT).show();
                        });
                compositeDisposable.add(disposable);
            }
        }
        else {
            Toast.makeText(this, "用户信息为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected ActivityFzSettingBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityFzSettingBinding.inflate(layoutInflater);
    }


    /**
     * 第三方应用打开系统应用通知设置页
     *
     * @param context   用于跳转的页面
     * @param channelId 通知渠道 id
     */
    @SuppressWarnings("all")
    public static void gotoNotificationSetting(Activity context, String channelId) {
        // The settings intent is picked by API level: channel settings on 26 and up, the per-app
        // notification page on 21 to 25, app details on exactly 19, and the general settings
        // screen below that. Any exception from the lookup or the launch is only printed.
        String packageName = context.getApplicationContext().getPackageName();
        try {

            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel channel = manager.getNotificationChannel(channelId);
                    // On 26 and up, a channel that has not been created cannot be opened, so the
                    // user gets a toast and nothing is launched.
                    if (channel == null) {
                        CustomToast.showToast("未收到过此类通知，暂时无法设置");
                        return;
                    }
                    //8.0及以上
                    intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
                }
                else {
                    // Before 26, the per-app page is addressed by the literal action string, with
                    // extras carrying the package name and the app uid.
                    int uid = context.getApplicationInfo().uid;
                    //5.0-7.x
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", packageName);
                    intent.putExtra("app_uid", uid);
                }
            }
            else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // Exactly API 19 opens this package's app details page through a package: URI.
                intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + packageName));

            }
            else {
                //4.4以下跳转到系统设置页面
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
            context.startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers pass the user info through here; launching the activity any other way leaves
     * mUserMyInfo null.
     */
    public static void start(Context context, UserMyInfo userMyInfo) {
        Intent intent = new Intent(context, FzSettingActivity.class);
        intent.putExtra(EXTRA_USER_MY_INFO, userMyInfo);
        context.startActivity(intent);
    }
}
