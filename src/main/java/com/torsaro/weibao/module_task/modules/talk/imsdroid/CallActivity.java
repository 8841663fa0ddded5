/*
 * Looks up a live audio/video session by the numeric id it is given and drives the screen from
 * that session's state. An observer on the session redraws the status on the UI thread, marks the
 * first change to in-call and, on termination, finishes the screen once. The optional reporter
 * gets start when the screen opens, then connected once, then close once, in that order, because
 * the connected and ended flags block repeated states. The cancel button and back hang up and let
 * the state change close the screen, and onDestroy hangs up, removes the observer and releases the
 * session.
 */
package com.torsaro.weibao.module_task.modules.talk.imsdroid;

import android.os.Bundle;
import android.text.TextUtils;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.module_task.databinding.ActivityCallBinding;
import com.torsaro.weibao.module_task.video.IntercomOperatorHelp;

import org.doubango.ngn.sip.NgnAVSession;

import java.util.Observer;

/**
 * The SIP intercom call that MyImsdroidActivity placed (extra "id": the session id as a string):
 * shows the lift ("liftInfo") and the call state, turns the camera off and on, and hangs up. It
 * closes when the call ends, and MyImsdroidActivity closes with it. With an alarm number
 * ("bundle_data_key1") the call's start, connection and end are reported for the operator.
 */
public class CallActivity extends BaseActivity {

    private ActivityCallBinding binding;
    private NgnAVSession avSession;
    private IntercomOperatorHelp operatorHelp;
    /**
     * Set on the first INCALL state, so the connected report goes out once and the close report
     * can tell an answered call from an unanswered one.
     */
    private boolean connected;
    /**
     * Set on the first terminating or terminated state, after which showState ignores every
     * update, so the close report and finish happen once even if both states are seen.
     */
    private boolean ended;

    // The stack reports state changes on its own thread.
    private final Observer stateObserver = (observable, state) -> runOnUiThread(this::showState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("可视对讲");
        setActionBarHomeBackStyle();
        String id = getIntent().getStringExtra("id");
        // A missing id leaves the session null, and an id that is not a number makes
        // Long.parseLong throw NumberFormatException.
        avSession = id == null ? null : NgnAVSession.getSession(Long.parseLong(id));
        if (avSession == null) {
            CustomToast.showToast("通话已结束");
            finish();
            return;
        }
        binding.tvLiftDesc.setText(getIntent().getStringExtra("liftInfo"));
        String errorNo = getIntent().getStringExtra("bundle_data_key1");
        if (!TextUtils.isEmpty(errorNo)) {
            operatorHelp = new IntercomOperatorHelp(errorNo,
                    integer -> CustomToast.showPointToast(MyApp.getInstance(), "恭喜！获得" + integer + "积分"));
            // Sent before the observer is added, so the start report always comes before the
            // connected and close reports.
            operatorHelp.sendStartState();
        }

        binding.callCancel.setOnClickListener(v -> onBackPressed());
        binding.callCloseCamera.setOnClickListener(v -> {
            // Flips whether video is sent, then redraws the button label from the new value.
            avSession.setSendingVideo(!avSession.isSendingVideo());
            showCamera();
        });
        showCamera();
        // Registered only after the views are ready, and the showState call that follows draws
        // whatever state the session already has, since a change before registration would go
        // unseen.
        avSession.addObserver(stateObserver);
        showState();
    }

    private void showCamera() {
        binding.callCloseCamera.setText(avSession.isSendingVideo() ? "关闭摄像头" : "打开摄像头");
    }

    private void showState() {
        if (ended) {
            return;
        }
        switch (avSession.getState()) {
            case INCALL:
                binding.tvLiftTypeFlag.setText("通话中");
                if (!connected) {
                    connected = true;
                    if (operatorHelp != null) operatorHelp.sendConnectedState();
                }
                break;
            case TERMINATING:
            case TERMINATED:
                ended = true;
                binding.tvLiftTypeFlag.setText("通话结束");
                // A call that never connected ends as a failed one.
                if (operatorHelp != null) operatorHelp.sendCloseState(!connected);
                finish();
                break;
            default:
                binding.tvLiftTypeFlag.setText("正在呼叫…");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hanging up ends the call and the screen closes on that state; with no call going on it
        // closes at once.
        if (avSession == null || !avSession.hangUpCall()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (avSession != null) {
            // A call still going on ends with the screen; it is reported before the observer goes.
            avSession.hangUpCall();
            avSession.deleteObserver(stateObserver);
            // Released last, after the observer is removed, so the session no longer notifies this
            // closing screen.
            NgnAVSession.releaseSession(avSession);
        }
        super.onDestroy();
    }
}
