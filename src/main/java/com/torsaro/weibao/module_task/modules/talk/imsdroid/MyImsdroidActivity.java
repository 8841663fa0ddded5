/*
 * Places an outgoing audio-video SIP call to a lift intercom and hands the live call to
 * CallActivity. The static getLiftTalkInfoAndHandle fetches intercom data from the server by
 * register code, and the static handleCall either passes voice-only devices to a consumer or
 * starts this activity with the info, a display name and an error number as extras. In onCreate,
 * once all permissions are granted, the instance handleCall writes SIP identity and server
 * settings into the configuration service and starts the Engine. It then registers and dials on a
 * background thread; makeCall opens CallActivity for the new session. This screen finishes when
 * CallActivity returns, and onDestroy stops the stack and engine and restores normal audio mode.
 */
package com.torsaro.weibao.module_task.modules.talk.imsdroid;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.entity.LiftVideoAudioBean;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.IntercomInfo;
import com.torsaro.weibao.lib_network.ant.response.IntercomInfoResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.UserInfo;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivityTestImsdroidBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnSipSession;
import org.doubango.ngn.sip.NgnSipStack;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.doubango.ngn.utils.NgnUriUtils;
import org.doubango.tinyWRAP.MediaSessionMgr;

public class MyImsdroidActivity extends BaseActivity {

    private ActivityTestImsdroidBinding binding;

    private IntercomInfo intercomInfo;
    private INgnConfigurationService configurationService;
    private INgnSipService sipService;
    /**
     * Shown in tvLiftDesc and forwarded to CallActivity as the "liftInfo" extra.
     */
    private String liftName;
    /**
     * Read from the incoming extras and forwarded unchanged to CallActivity under
     * "bundle_data_key1".
     */
    private String errorNo;

    /**
     * The tag is null until the first toggle, so unboxing throws and the catch leaves ret true; an
     * untoggled frame therefore counts as shown.
     */
    private boolean getFrameLayoutShow() {
        boolean ret = true;
        try {
            Boolean tag = (Boolean) binding.frameLayout2.getTag();
            ret = tag.booleanValue();
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * Toggles frameLayout2 and the cancel button together. First tap: no tag gives true, so both
     * become GONE and the tag becomes false. Second tap: false, so both become VISIBLE and the tag
     * becomes true.
     */
    public void clickContent() {
        boolean frameLayoutShow = getFrameLayoutShow();
        binding.frameLayout2.setVisibility(frameLayoutShow ? View.GONE : View.VISIBLE);
        binding.callCancel.setVisibility(frameLayoutShow ? View.GONE : View.VISIBLE);
        binding.frameLayout2.setTag(!frameLayoutShow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestImsdroidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("可视对讲");
        setActionBarHomeBackStyle();
        // These keys match the extras written by the static handleCall below.
        intercomInfo = (IntercomInfo) getIntent().getSerializableExtra("bundle_data_key1");
        liftName = getIntent().getStringExtra("bundle_data_key2");
        errorNo = getIntent().getStringExtra("bundle_data_key3");
        binding.tvLiftDesc.setText(liftName);
        // The lift name is already set, but without intercom data there is nothing to dial, so the
        // activity closes before any permission request.
        if (intercomInfo == null) {
            CustomToast.showToast("参数缺失");
            finish();
            return;
        }
        // Only a true result, meaning every permission in the array was granted, leads to the SIP
        // setup. A refusal closes the screen.
        new RxPermissions(this).request(permissions)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        handleCall(intercomInfo);
                    } else {
                        CustomToast.showToast(R.string.permission_refuse);
                        finish();
                    }
                });
        AudioManager m_amAudioManager;// Audio管理器，用了控制声音在听筒和扬声器之间的切换
        m_amAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (m_amAudioManager != null) {
            // Communication mode is set whatever the permission outcome; onDestroy switches back
            // to MODE_NORMAL.
            m_amAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }

        // Back press finishes the activity, which runs onDestroy and tears the call setup down.
        binding.callCancel.setOnClickListener(v -> onBackPressed());
        binding.myContentView.setOnClickListener(v -> {
            clickContent();
        });
        binding.frameLayout2.setOnClickListener(v -> {
            clickContent();
        });
    }

    private void handleCall(IntercomInfo intercomInfo) {
        // A null status or "1" allows the call, the same test the static handleCall applies. Any
        // other code shows its status name and closes.
        if (intercomInfo.getStatusCode() == null || "1".equals(intercomInfo.getStatusCode())) {
            System.err.println(">>>>>>>>>start engine start and set identity");
            sipService = Engine.getInstance().getSipService();
            configurationService = Engine.getInstance().getConfigurationService();
            // The configuration is written before the engine is started. start is skipped if the
            // engine is already running.
            initConfiguration(intercomInfo);

            if (!Engine.getInstance().isStarted()) {
                Engine.getInstance().start();
            }

            // Registration and dialing run on a new thread, not on the main thread.
            new Thread(() -> {
                System.err.println(">>>>>>>>>start call ");
                // Register
                sipService.register(this);
                String identity = sipService.getSipStack().getPreferredIdentity();
                if (!TextUtils.isEmpty(identity)) {
                    sipService.setDefaultIdentity(identity);
                }
                // If the activity was destroyed while registering, no call is placed.
                if (this.isDestroyed()) {
                    return;
                }
                call(intercomInfo);
                System.err.println(">>>>>>>>>end call ");
            }).start();
        } else {
            CustomToast.showToast(intercomInfo.getStatusName());
            finish();
        }
    }

    private void initConfiguration(IntercomInfo intercomInfo) {
        configurationService.putBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, true);
        configurationService.putString(NgnConfigurationEntry.IDENTITY_IMPI, intercomInfo.getTalkAccount());
        configurationService.putString(NgnConfigurationEntry.IDENTITY_PASSWORD, intercomInfo.getTalkPassword());
        configurationService.putString(NgnConfigurationEntry.IDENTITY_IMPU, "sip:" + intercomInfo.getTalkAccount() + "@" + intercomInfo.getIp());

        UserInfo userInfo = LocalCache.getUserInfo();
        String userName = userInfo.getUserName();
        // A missing user name falls back to a fixed display name.
        if (userName == null) {
            userName = "yunti property";
        }

        configurationService.putString(NgnConfigurationEntry.IDENTITY_DISPLAY_NAME, userName);

        configurationService.putString(NgnConfigurationEntry.NETWORK_REALM, intercomInfo.getIp());
        configurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, intercomInfo.getIp());
        // A null port defaults to 5060.
        configurationService.putInt(NgnConfigurationEntry.NETWORK_PCSCF_PORT, intercomInfo.getPort() == null ? 5060 : intercomInfo.getPort());

        configurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_3G, true);
        configurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_WIFI, true);

        boolean bCommitted = configurationService.commit();
        // Media defaults are applied only when the commit succeeds. ICE and STUN are switched off,
        // yet the STUN server and credentials from the intercom data are still recorded.
        if (bCommitted) {
            // Sdp
            MediaSessionMgr.defaultsSetIceEnabled(false);
            MediaSessionMgr.defaultsSetIceStunEnabled(false);
            MediaSessionMgr.defaultsSetIceTurnEnabled(false);
            MediaSessionMgr.defaultsSetStunEnabled(false);

            // Stun
            MediaSessionMgr.defaultsSetStunServer(
                    intercomInfo.getStunIp(),
                    intercomInfo.getStunPort());
            MediaSessionMgr.defaultsSetStunCred(
                    intercomInfo.getStunUser(),
                    intercomInfo.getStunKey()
            );
        }
    }

    /**
     * An empty called account dials nothing and leaves the screen open. A false from makeCall
     * closes it with a failure toast, and any exception is only logged.
     */
    public void call(IntercomInfo intercomInfo) {
        try {
            if (!NgnStringUtils.isNullOrEmpty(intercomInfo.getCalledAccount())) {
                if (!makeCall(intercomInfo.getCalledAccount(), NgnMediaType.AudioVideo)) {
                    finish();
                    CustomToast.showToast("连接失败");
                }
            }
        } catch (Exception e) {
            Log.e("ims", "e " + e.toString());
        }
    }

    /**
     * Returns early when sipService was never assigned, e.g. after a permission refusal or a bad
     * status. Otherwise the stack is stopped only while registration is CONNECTING or TERMINATING.
     */
    public void cancel() {
        if (sipService == null) {
            return;
        }
        if (sipService.getRegistrationState() == NgnSipSession.ConnectionState.CONNECTING || sipService.getRegistrationState() == NgnSipSession.ConnectionState.TERMINATING) {
            sipService.stopStack();
        }
    }

    /**
     * Runs cancel first, then stops the engine if it is still running, then restores the audio
     * manager.
     */
    @Override
    protected void onDestroy() {
        cancel();
        if (Engine.getInstance().isStarted()) {
            Engine.getInstance().stop();
        }

        AudioManager m_amAudioManager;// Audio管理器，用了控制声音在听筒和扬声器之间的切换
        m_amAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (m_amAudioManager != null) {
            // 恢复声音管理器默认的设置，这个非常重要
            m_amAudioManager.setMicrophoneMute(false);
            m_amAudioManager.setSpeakerphoneOn(false);
            m_amAudioManager.setMode(AudioManager.MODE_NORMAL);
        }

        super.onDestroy();
    }

    /**
     * Normalizes the number to a SIP URI and returns false if that fails, so call() can close the
     * screen.
     */
    private boolean makeCall(String number, NgnMediaType mediaType) {
        String validUri = NgnUriUtils.makeValidSipUri(number);
        if (validUri == null) {
            Log.e("ims", "failed to normalize sip uri '" + number + "'");
            return false;
        }

        // Check if ENUM/DNS lookup is required
        if (validUri.startsWith("tel:")) {
            NgnSipStack stack = sipService.getSipStack();
            if (stack != null) {
                String e164Num = NgnUriUtils.getValidPhoneNumber(validUri);
                if (e164Num != null) {
                    String enumDomain = configurationService.getString(
                            NgnConfigurationEntry.GENERAL_ENUM_DOMAIN, "e164.org");
                    String enumUri = stack.dnsENUM("E2U+SIP", e164Num, enumDomain);
                    if (enumUri != null) {
                        validUri = enumUri;
                    }
                }
            }
        }

        // The session's numeric id is passed to CallActivity as a string. Request code 1000 is
        // matched in onActivityResult.
        final NgnAVSession avSession = NgnAVSession.createOutgoingSession(
                sipService.getSipStack(), mediaType);
        avSession.setRemotePartyUri(validUri);
        Intent intent = new Intent(this, CallActivity.class);
        intent.putExtra("id", Long.toString(avSession.getId()));
        intent.putExtra("liftInfo", liftName);
        intent.putExtra("bundle_data_key1", this.errorNo);
        startActivityForResult(intent, 1000);

        // Any other active call is put on hold before the new one is dialed.
        NgnAVSession currentAVSession = NgnAVSession.getFirstActiveCallAndNot(avSession.getId());
        if (currentAVSession != null) {
            currentAVSession.holdCall();
        }

        // CallActivity has already been started, so it is open even when this returns false.
        return avSession.makeCall(validUri);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from CallActivity, whatever its code, closes this screen as well.
        if (requestCode == 1000) {
            finish();
        }
    }

    /**
     * Asks whether to continue on a mobile network. The positive button has an empty handler, so
     * both buttons only dismiss. The buttons are tinted after show(), because getButton only
     * returns them once the dialog is shown.
     */
    void showMyDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("在移动网络环境下会影响视频通话质量，并产生手机流量，确定继续？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("取消", null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Returns null and sends no request when the activity, the bean or its register code is null.
     * The request runs on the io scheduler and results arrive on the main thread. The returned
     * Disposable lets the caller cancel it.
     */
    public static Disposable getLiftTalkInfoAndHandle(final Activity activity,
                                                      @NonNull final LiftVideoAudioBean liftVideoAudioBean,
                                                      final Consumer<IntercomInfo> voiceTalkConsumer, final String errorNo) {
        if (activity != null && liftVideoAudioBean != null && liftVideoAudioBean.getRegisterCode() != null) {
            return ServerManagerV2.INS.getAntService()
                    .intercom(liftVideoAudioBean.getRegisterCode())
                    .flatMap(new FlatMapFunction<IntercomInfoResponse>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // A blocking indicator appears on subscribe. doFinally hides it on
                        // success, error or disposal.
                        UnableHelper.Ins.show(activity);
                    })
                    .doFinally(() -> UnableHelper.Ins.hide())
                    .subscribe(response -> {
                        // A response arriving after the activity was destroyed is dropped.
                        if (!activity.isDestroyed()) {
                            handleCall(activity, liftVideoAudioBean, response.getIntercomInfo(), voiceTalkConsumer, errorNo);
                        }
                    }, throwable -> {
                        // Only MyException carries a message to toast; other errors are just
                        // printed.
                        if (throwable instanceof MyException) {
                            CustomToast.showToast(((MyException) throwable).getMyMessage());
                        }
                        throwable.printStackTrace();
                    });
        }
        return null;
    }

    /**
     * Null info gives a toast. haveScreen 2 goes to the voice consumer, if one is given, and any
     * exception it throws is printed. Otherwise the status decides whether this activity starts.
     */
    private static void handleCall(Activity activity, @NonNull final LiftVideoAudioBean liftVideoAudioBean,
                                   IntercomInfo intercomInfo, Consumer<IntercomInfo> voiceTalkConsumer, final String errorNo) {
        if (intercomInfo == null) {
            CustomToast.showToast("对讲信息为空");
        } else {
            // 2: no screen, hand over to the voice-only intercom
            if (intercomInfo.getHaveScreen() == 2) {
                if (voiceTalkConsumer != null) {
                    try {
                        voiceTalkConsumer.accept(intercomInfo);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            } else {
                String statusCode = intercomInfo.getStatusCode();
                if (statusCode == null || "1".equals(statusCode)) {
                    Intent intent = new Intent();
                    intent.setClass(activity, MyImsdroidActivity.class);
                    intent.putExtra("bundle_data_key1", intercomInfo);
                    // Plot and lift names are joined with no separator to form the text shown in
                    // tvLiftDesc.
                    intent.putExtra("bundle_data_key2", liftVideoAudioBean.getPlotName() + liftVideoAudioBean.getLiftName());
                    intent.putExtra("bundle_data_key3", errorNo);
                    activity.startActivity(intent);
                } else {
                    CustomToast.showToast(intercomInfo.getStatusName());
                }
            }
        }
    }

    /**
     * Requested all at once in onCreate. The call proceeds only if every entry is granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.VIBRATE
    };
}
