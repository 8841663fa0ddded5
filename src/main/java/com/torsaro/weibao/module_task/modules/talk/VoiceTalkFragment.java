/*
 * Runs one outgoing voice call per panel and reports its progress to the host. onViewCreated
 * starts it: the process-wide ZlVoiceRTC is created with optional STUN settings, the audio mode
 * switches to communication, a timeout is armed and LoginIn is called. onLoginSuccess then places
 * the call, and onConnectedStart marks it answered. Every failure or hang-up ends in endCall.
 * Library callbacks are reposted to the main handler and checked against the ended, callStarted
 * and connected flags, which together hold the call's state. endCall runs once and releases before
 * telling the host; onDestroy releases without telling it.
 */
package com.torsaro.weibao.module_task.modules.talk;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melnorel.zairtc.IZlVoiceRTCEventListener;
import com.melnorel.zairtc.ZlVoiceRTC;
import com.melnorel.zairtc.ZlVoiceRTCConfigure;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.ant.response.IntercomInfo;
import com.torsaro.weibao.module_task.databinding.StatusFragmentLiftVoiceCallBinding;

/**
 * 语音对讲面板：向无屏（haveScreen 为 2）的对讲设备发起语音通话。
 * The host passes the lift's IntercomInfo under "bundle_data_key1": talkAccount and talkPassword
 * log in to the signalling server at wsUrl (wssUrl when that is empty), then calledAccount is
 * called. The host hears of the call through VoiceCallInterface and shows the talk time itself;
 * this panel offers hang-up, mute and speaker, and hangs up a call not answered within
 * CALL_TIMEOUT_MS. ZlVoiceRTC is one per process, so the panel destroys it when the call ends.
 */
public class VoiceTalkFragment extends Fragment implements IZlVoiceRTCEventListener {

    /**
     * Implemented by the host activity. onVoiceCallTerminate comes once per panel, also when the
     * call never connected (isError true).
     */
    public interface VoiceCallInterface {
        /**
         * Called after MakeCall is accepted, before the other side answers.
         */
        void onVoiceCallStarted();

        /**
         * Called when the other side answers; the timeout has already been cancelled by then.
         */
        void onVoiceCallConnected();

        /**
         * isError is false only when a call that had connected ends by a hang-up on either side.
         * Calls that never connected and failed calls report true.
         */
        void onVoiceCallTerminate(boolean isError);
    }

    private static final String TAG = "VoiceTalkFragment";
    /** From log-in to the answer. */
    private static final long CALL_TIMEOUT_MS = 60 * 1000;

    private StatusFragmentLiftVoiceCallBinding binding;
    private IntercomInfo talkInfo;
    private VoiceCallInterface callInterface;
    private ZlVoiceRTC voiceRTC;
    private AudioManager audioManager;
    /** The library calls back on its own threads; everything is handled on the main thread. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set once MakeCall returns 0. It decides whether release must call TerminateCall, and it
     * stops a repeated login success from calling again.
     */
    private boolean callStarted = false;
    /**
     * Set by onConnectedStart. It gates the microphone switch and decides isError on hang-up.
     */
    private boolean connected = false;
    /**
     * Once set, endCall returns at once and the late library callbacks are ignored.
     */
    private boolean ended = false;
    private boolean microphoneMuted = false;
    /**
     * Starts off and is applied to the audio manager when the call starts.
     */
    private boolean speakerOn = false;

    /**
     * Posted on the main handler by startCall. It fires only if the call has neither connected nor
     * ended in time.
     */
    private final Runnable callTimeout = () -> {
        showTip("无人接听");
        CustomToast.showToast("无人接听，已挂断");
        endCall(true);
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface gets no callbacks, but the call still runs.
        if (context instanceof VoiceCallInterface) {
            callInterface = (VoiceCallInterface) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StatusFragmentLiftVoiceCallBinding.inflate(inflater, container, false);
        binding.layoutHangup.setOnClickListener(v -> hangUp());
        binding.imgClose.setOnClickListener(v -> hangUp());
        binding.layoutMicrophone.setOnClickListener(v -> switchMicrophone());
        binding.layoutSpeaker.setOnClickListener(v -> switchSpeaker());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave talkInfo null, which startCall treats as incomplete.
            talkInfo = (IntercomInfo) getArguments().getSerializable("bundle_data_key1");
        }
        // Starting here means the binding exists, so the first tips can be shown.
        startCall();
    }

    private void startCall() {
        // wsUrl wins, and wssUrl is used only when wsUrl is empty. If both are empty, the check
        // below fails.
        String serverUrl = talkInfo == null ? null
                : !TextUtils.isEmpty(talkInfo.getWsUrl()) ? talkInfo.getWsUrl() : talkInfo.getWssUrl();
        // The password is not part of this check; an empty one still goes to LoginIn.
        if (talkInfo == null || TextUtils.isEmpty(talkInfo.getTalkAccount())
                || TextUtils.isEmpty(talkInfo.getCalledAccount()) || TextUtils.isEmpty(serverUrl)) {
            showTip("对讲信息不完整");
            CustomToast.showToast("对讲信息不完整");
            // the host removes this panel in onVoiceCallTerminate, which must not run inside the
            // transaction that is adding it
            handler.post(() -> endCall(true));
            return;
        }

        // a panel that ended abnormally may have left the process-wide instance behind
        if (ZlVoiceRTC.getInstance() != null) {
            ZlVoiceRTC.Destory();
        }
        ZlVoiceRTCConfigure configure = new ZlVoiceRTCConfigure();
        if (!TextUtils.isEmpty(talkInfo.getStunIp())) {
            // For example, stunIp H with no port gives "stun:H:3478".
            configure.turnServerUrl = "stun:" + talkInfo.getStunIp() + ":"
                    + (talkInfo.getStunPort() == null ? 3478 : talkInfo.getStunPort());
            configure.turnUser = talkInfo.getStunUser();
            configure.turnPassword = talkInfo.getStunKey();
        }
        // The application context is passed so that the library does not hold this fragment's
        // activity.
        voiceRTC = ZlVoiceRTC.Create(requireContext().getApplicationContext(), this, configure);

        audioManager = (AudioManager) requireContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Set before LoginIn so audio is in communication mode from the start; release
            // restores MODE_NORMAL.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(speakerOn);
        }

        showTip("正在连接...");
        // Armed before LoginIn, so the 60 seconds cover log-in, ringing and the answer.
        handler.postDelayed(callTimeout, CALL_TIMEOUT_MS);
        int ret;
        try {
            ret = voiceRTC.LoginIn(talkInfo.getTalkAccount(), talkInfo.getTalkPassword(), serverUrl);
        } catch (RuntimeException e) { // an address the WebSocket client refuses
            Log.e(TAG, "LoginIn " + serverUrl, e);
            ret = -1;
        }
        // As with incomplete data, the ending is posted so the host is not told while the panel is
        // still being added.
        if (ret != 0) {
            Log.e(TAG, "LoginIn failed: " + ret);
            showTip("连接对讲服务失败");
            CustomToast.showToast("连接对讲服务失败");
            handler.post(() -> endCall(true));
        }
    }

    private void hangUp() {
        showTip("通话已结束");
        // Hanging up before the answer counts as an error for the host.
        endCall(!connected);
    }

    private void switchMicrophone() {
        // the library's audio switch needs a running session
        if (!connected || voiceRTC == null) {
            return;
        }
        // The flag is toggled only after the guard, so it stays in step with what SetAudioEnable
        // was told.
        microphoneMuted = !microphoneMuted;
        voiceRTC.SetAudioEnable(!microphoneMuted);
        if (binding != null) {
            binding.imgMicrophoneMute.setSelected(microphoneMuted);
            binding.imgMicrophoneMute.setAlpha(microphoneMuted ? 0.4f : 1f);
        }
    }

    private void switchSpeaker() {
        // Unlike the microphone there is no connection guard. After release the audio manager is
        // null, so only the flag and the icon change.
        speakerOn = !speakerOn;
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speakerOn);
        }
        if (binding != null) {
            binding.imgSpeaker.setSelected(speakerOn);
            binding.imgSpeaker.setAlpha(speakerOn ? 1f : 0.4f);
        }
    }

    private void showTip(String tip) {
        // binding is null after onDestroyView, so late callbacks simply skip the text.
        if (binding != null) {
            binding.tvCloseTip.setText(tip);
        }
    }

    /** Ends once: hangs up, releases the library and the audio mode, then tells the host. */
    private void endCall(boolean isError) {
        if (ended) {
            return;
        }
        // Set before release and the host call, so anything the host triggers while being told
        // cannot end the call again.
        ended = true;
        // The library and audio are released before the host hears, so the host finds the
        // process-wide instance already gone.
        release();
        if (callInterface != null) {
            callInterface.onVoiceCallTerminate(isError);
        }
    }

    private void release() {
        handler.removeCallbacks(callTimeout);
        if (voiceRTC != null) {
            // TerminateCall runs only when a call was placed; after a failed log-in the instance
            // is just destroyed.
            if (callStarted) {
                voiceRTC.TerminateCall(0);
            }
            // The process-wide instance is destroyed so the next panel can create a new one.
            ZlVoiceRTC.Destory();
            voiceRTC = null;
        }
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            // Speaker and mode are reset here, whatever the user chose.
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the host is closing or has removed the panel: hang up without calling it back
        if (!ended) {
            ended = true;
            release();
        }
        // Drops every pending post, including the timeout and any callback still queued from the
        // library threads.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callbacks after detach reach no host.
        callInterface = null;
    }

    // ---- IZlVoiceRTCEventListener, called on the library's threads ----

    @Override
    public void onInitFailed(int errCode, String message) {
        handler.post(() -> {
            Log.e(TAG, "onInitFailed " + errCode + " " + message);
            if (!ended) {
                showTip("对讲初始化失败");
                endCall(true);
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        handler.post(() -> {
            // a re-login during the call reports success again
            if (ended || callStarted) {
                return;
            }
            // talkInfo is non-null here, because the library is only created after the
            // completeness check in startCall.
            int ret = voiceRTC.MakeCall(talkInfo.getCalledAccount());
            // A non-zero return ends the call at once as an error, without waiting for the
            // timeout.
            if (ret != 0) {
                Log.e(TAG, "MakeCall failed: " + ret);
                showTip("呼叫失败");
                CustomToast.showToast("呼叫失败");
                endCall(true);
                return;
            }
            callStarted = true;
            showTip("正在呼叫...");
            if (callInterface != null) {
                callInterface.onVoiceCallStarted();
            }
        });
    }

    @Override
    public void onLoginError(int errCode) {
        handler.post(() -> {
            Log.e(TAG, "onLoginError " + errCode);
            if (!ended) {
                showTip("连接对讲服务失败");
                CustomToast.showToast("连接对讲服务失败");
                endCall(true);
            }
        });
    }

    @Override
    public void onConnectedStart(int ret) {
        handler.post(() -> {
            if (ended) {
                return;
            }
            // Both the flag and the timer removal happen on the main thread, the same thread the
            // timeout runs on, so the timeout cannot fire between them.
            connected = true;
            handler.removeCallbacks(callTimeout);
            showTip("通话中");
            if (callInterface != null) {
                callInterface.onVoiceCallConnected();
            }
        });
    }

    @Override
    public void onConnectTermanite(int errCode, String message) {
        handler.post(() -> {
            if (!ended) {
                showTip("通话已结束");
                endCall(!connected);
            }
        });
    }

    @Override
    public void onCallIncoming(String userName) {
        handler.post(() -> {
            // this panel only calls out; while its own call runs the library turns others away
            if (!ended && !callStarted && voiceRTC != null) {
                // Incoming calls are denied only before this panel's own call has been placed.
                voiceRTC.DenyCall(0);
            }
        });
    }

    /**
     * errCode is a SignalPeerIml.ResponseCode ordinal for the call's answer (1 denied, 2 offline,
     * 3 busy), or 404 when the other side hangs up.
     */
    @Override
    public void onMakeCallError(int errCode, String errMsg) {
        handler.post(() -> {
            if (ended) {
                return;
            }
            String tip;
            switch (errCode) {
                case 1:
                    tip = "对方拒绝接听";
                    break;
                case 2:
                    tip = "对方不在线";
                    break;
                case 3:
                    tip = "对方正忙";
                    break;
                case 404:
                    tip = "对方已挂断";
                    break;
                default:
                    tip = "呼叫失败";
            }
            showTip(tip);
            CustomToast.showToast(tip);
            // For example, 404 after connecting gives isError false, while 404 before connecting,
            // or any other code, gives true.
            endCall(errCode != 404 || !connected);
        });
    }
}
