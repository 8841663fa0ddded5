/*
 * Shows a lift alarm's details and plays its recorded clip. The activity reads the event from its
 * Intent, binds it into the layout, and places a video fragment for that event's task id in the
 * layout's video container.
 */
package com.torsaro.weibao.module_task.modules.lift;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.alarm.video.Status_Fragment_VideoPlay_Event;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.StatusActivityVideoPlaybackEventBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 电梯视频播放: an alarm's recorded video (bundle_data_key1, a LiftEventBeanInfo) over its lift, plot,
 * type and time.
 */
@Route(path = "/task/lift_event_video_playback")
public class Task_Activity_Lift_Event_VideoPlayback extends BaseEmptyActivity {

    private StatusActivityVideoPlaybackEventBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setTitlebarVisible(View.GONE);
        setTitleBarDividLineVisislbe(View.GONE);
        // Without the event there is nothing to bind or play, so a missing extra shows a toast and
        // closes the screen before any view is inflated.
        LiftEventBeanInfo event = (LiftEventBeanInfo) getIntent().getSerializableExtra("bundle_data_key1");
        if (event == null) {
            CustomToast.showToast("参数缺失");
            finish();
            return;
        }
        binding = StatusActivityVideoPlaybackEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setData(event);
        binding.imgBack.setOnClickListener(v -> finish());

        // The alarm's clip, asked by its task id, as the fragment plays alarm videos.
        Status_Fragment_VideoPlay_Event fragment = new Status_Fragment_VideoPlay_Event();
        Bundle args = new Bundle();
        args.putBoolean("bundle_data_key1", false);
        args.putStringArrayList("bundle_data_key2", new ArrayList<>(Arrays.asList(event.getTaskId())));
        fragment.setArguments(args);
        // replace rather than add, so the container holds this fragment alone each time onCreate
        // runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_video, fragment).commit();
    }
}
