/*
 * Shows a live monitor of one lift alongside a voice-intercom panel. StartPage packs the lift, the
 * intercom info and an optional error number into the intent. onCreate validates them, rejects
 * devices whose getHaveScreen() is not 2 and requests permissions; only after that does init()
 * build the video and voice fragments. The voice fragment reports call progress through the
 * VoiceCallInterface callbacks. These forward each state to an IntercomOperatorHelp, which exists
 * only when an error number was passed, and drive an elapsed-time counter. Call termination tears
 * down the panel and closes the activity.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.alarm.video.Status_Fragment_VideoPlay_Event;
import com.torsaro.weibao.lib_base.entity.LiftVideoAudioBean;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.ant.response.IntercomInfo;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.talk.VoiceTalkFragment;
import com.torsaro.weibao.module_task.video.IntercomOperatorHelp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class Task_Activity_Lift_Monitor extends BaseEmptyActivity implements VoiceTalkFragment.VoiceCallInterface {
    private final String TAG = Task_Activity_Lift_Monitor.class.getSimpleName();

    /**
     * Lift whose name, plot name and register code fill the header and the video fragment; read
     * from extra "bundle_data_key1".
     */
    private LiftVideoAudioBean liftModel;
    /**
     * Intercom data handed on to the voice fragment under the same key it arrived with.
     */
    private IntercomInfo talkInfo;
    private String errorNo;
    /**
     * Null when no error number was passed, in which case every call-state report is skipped.
     */
    private IntercomOperatorHelp operatorHelp;

    private View layoutVoicePanel;
    private View layoutVoiceTalkTime;
    private View imgBack;
    private TextView tvVoiceTalkTime;
    private Disposable voiceTalkDisposable;
    /**
     * Ticks once per second while a call is connected; it is disposed on termination and in
     * onDestroy so the timer stops writing into the view.
     */
    private Disposable tvVoiceTalkTimeDisposable;
    /**
     * Set to null after removal so that a second termination callback does not try to remove it
     * again.
     */
    private VoiceTalkFragment voiceTalkFragment;

    /**
     * Shows a toast and starts nothing when activity, lift or intercom is null. errorNo may be
     * null, and onCreate then creates no operator helper. The extra keys used here must match the
     * ones read in onCreate.
     */
    public static void StartPage(Activity activity, LiftVideoAudioBean liftInfo, IntercomInfo talkIntercom, String errorNo) {
        if (activity == null || liftInfo == null || talkIntercom == null) {
            CustomToast.showToast("参数缺失");
        } else {
            Intent intent = new Intent(activity, Task_Activity_Lift_Monitor.class);
            intent.putExtra("bundle_data_key1", liftInfo);
            intent.putExtra("bundle_data_key2", talkIntercom);
            intent.putExtra("bundle_data_key3", errorNo);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before any content is added, so this call comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setTitlebarVisible(View.GONE);

        Intent intent = getIntent();
        // Every failed check in this chain falls through to the shared "missing parameters" toast
        // and finish at the end; only the successful path returns early.
        if (intent != null) {
            liftModel = (LiftVideoAudioBean) intent.getSerializableExtra("bundle_data_key1");
            if (liftModel != null) {
                talkInfo = (IntercomInfo) intent.getSerializableExtra("bundle_data_key2");
                if (talkInfo != null) {
                    // Only the value 2 is accepted; any other value, for example 1, shows the
                    // unsupported-device toast and closes the page before any layout is set.
                    if (talkInfo.getHaveScreen() != 2) {
                        CustomToast.showToast("不支持非语音对讲设备");
                        finish();
                        return;
                    }

                    errorNo = intent.getStringExtra("bundle_data_key3");

                    if (!TextUtils.isEmpty(errorNo)) {
                        // The helper hands back a point count, which is shown as a toast; for
                        // example, 5 yields "恭喜！获得5积分".
                        operatorHelp = new IntercomOperatorHelp(errorNo, new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                CustomToast.showPointToast(MyApp.getInstance(), "恭喜！获得" + integer + "积分");
                            }
                        });
                    }

                    // The layout is set before the permission request so that init() can find its
                    // views once the result arrives.
                    setContentView(R.layout.status_activity_video_play);

                    // The RxPermissions request runs first and alone: the platform answers a
                    // second request made while one is open with empty results, so the direct
                    // ActivityCompat check follows only once it is granted. init() is only driven
                    // by the RxPermissions result, which is true only if every listed permission
                    // is granted.
                    RxPermissions rxPermission = new RxPermissions(this);
                    rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                            .subscribe(granted -> {
                                if (granted) {
                                    // If CheckPermission still finds storage missing, it issues a
                                    // further request, but init() does not wait for it and runs
                                    // right afterwards.
                                    CheckPermission();
                                    init();
                                } else {
                                    // A refusal of any listed permission closes the page without
                                    // building the fragments.
                                    CustomToast.showToast(R.string.permission_refuse);
                                    finish();
                                }
                            });
                    // Returning here skips the shared failure path below; the rest of the setup
                    // continues in the permission subscriber.
                    return;
                }
            }
        }

        CustomToast.showToast("参数缺失");
        finish();
    }

    /**
     * Requires setContentView and liftModel to be in place. Both fragment transactions use
     * replace, so the containers each end up holding a single fresh fragment rather than a stack.
     */
    private void init() {
        imgBack = findViewById(R.id.img_back);
        layoutVoicePanel = findViewById(R.id.layout_voice_panel);
        layoutVoiceTalkTime = findViewById(R.id.layout_voice_talk_time);
        tvVoiceTalkTime = findViewById(R.id.tv_voice_talk_time);

        TextView tvLiftInfo = findViewById(R.id.tv_lift_name);
        tvLiftInfo.setText(liftModel.getLiftName());
        TextView tvPlotInfo = findViewById(R.id.tv_plot_name);
        tvPlotInfo.setText(liftModel.getPlotName());

        setListener();

        // The video fragment is keyed by the lift's register code.
        Status_Fragment_VideoPlay_Event fragment = Status_Fragment_VideoPlay_Event.newMonitorInstance(liftModel.getRegisterCode(), true);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_video, fragment).commit();

        layoutVoicePanel.setVisibility(View.VISIBLE);
        voiceTalkFragment = new VoiceTalkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_data_key1", talkInfo);
        voiceTalkFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_voice_panel, voiceTalkFragment).commit();
    }

    private void setListener() {
        imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onVoiceCallStarted() {
        if (operatorHelp != null) operatorHelp.sendStartState();
    }

    @Override
    public void onVoiceCallConnected() {
        // The connected state is reported before the counter restarts. Disposing any earlier
        // counter first stops a repeated connect callback from leaving two timers writing into the
        // same view.
        if (operatorHelp != null) operatorHelp.sendConnectedState();

        //停止
        if (tvVoiceTalkTimeDisposable != null && !tvVoiceTalkTimeDisposable.isDisposed()) tvVoiceTalkTimeDisposable.dispose();
        //启动
        tvVoiceTalkTimeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // The "00" pattern pads each part to two digits; the formatter and fields live
                    // in the consumer and are reused on every tick.
                    DecimalFormat format = new DecimalFormat("00");

                    int hour;
                    int minute;
                    int second;

                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Worked example: tick 3725 gives hour 1, minute 125/60 = 2 and second 5,
                        // shown as "01:02:05". Tick 65 gives "01:05", because the hour part is
                        // left out while it is zero.
                        hour = (int) (aLong / 3600);
                        minute = (int) ((aLong % 3600) / 60);
                        second = (int) ((aLong % 3600) % 60);

                        StringBuilder builder = new StringBuilder();
                        if (hour > 0) builder.append(format.format(hour) + ":");
                        builder.append(format.format(minute) + ":").append(format.format(second));

                        tvVoiceTalkTime.setText(builder.toString());
                    }
                });

        // Shown only once the counter is running, so the first visible value is already "00:00".
        layoutVoiceTalkTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVoiceCallTerminate(boolean isError) {
        // The error flag is passed through as is; the panels and timer are torn down whether or
        // not the call ever connected.
        if (operatorHelp != null) operatorHelp.sendCloseState(isError);

        layoutVoicePanel.setVisibility(View.GONE);
        layoutVoiceTalkTime.setVisibility(View.GONE);
        if (voiceTalkFragment != null) {
            // commitAllowingStateLoss lets the removal go through even if the callback arrives
            // after the activity's state has been saved, where commit would throw.
            getSupportFragmentManager().beginTransaction().remove(voiceTalkFragment).commitAllowingStateLoss();
            voiceTalkFragment = null;
        }

        if (tvVoiceTalkTimeDisposable != null && !tvVoiceTalkTimeDisposable.isDisposed()) {
            tvVoiceTalkTimeDisposable.dispose();
            tvVoiceTalkTimeDisposable = null;
        }

        // Termination always closes the page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is disposed again here for the case where the page ends, for example through
        // the back button, without a terminate callback.
        if (tvVoiceTalkTimeDisposable != null && !tvVoiceTalkTimeDisposable.isDisposed()) {
            tvVoiceTalkTimeDisposable.dispose();
            tvVoiceTalkTimeDisposable = null;
        }

        if (voiceTalkDisposable != null && !voiceTalkDisposable.isDisposed()) {
            voiceTalkDisposable.dispose();
            voiceTalkDisposable = null;
        }
    }

    /**
     * 特殊权限检查
     */
    private void CheckPermission() {
        //检查权限，返回值：具备权限：PERMISSION_GRANTED；不具备权限：PERMISSION_DENIED

        //文件权限
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only a missing storage permission triggers the request, which then asks for the full
        // list under request code 0X42. When the platform says an explanation is due, a rationale
        // toast is shown first.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            //判定是否需要 向用户解释，为什么要申请该权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                Toast.makeText(this, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            //请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.VIBRATE}, 0X42);
        }
    }
}
