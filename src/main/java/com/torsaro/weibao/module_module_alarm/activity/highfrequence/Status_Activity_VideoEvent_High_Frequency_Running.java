/*
 * Shows one invalid-run record on the shared playback screen. The detail arrives as the serialized
 * extra bundle_data_key2, its times replace those in mEventBean, and its count, distance and loss
 * fill the inflated info block. Video comes from the nested fragment of
 * Status_Activity_VideoEvent_BlockDoor, so the same event-type rules for fetching and errors
 * apply.
 */
package com.torsaro.weibao.module_module_alarm.activity.highfrequence;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.bull.inner.InvalidRunDetail;
import com.torsaro.weibao.module_module_alarm.R;

import java.util.ArrayList;
import java.util.Arrays;

@Route(path = "/alarm/video_playback_event_high_frequency")
public class Status_Activity_VideoEvent_High_Frequency_Running extends Status_Activity_VideoPlayBack_Event{
    private InvalidRunDetail invalidRunDetail;

    private TextView tvHappenTime;

    private TextView tvInvalidRunTimes;

    private TextView tvInvalidRunDistance;

    private TextView tvLoss;

    @Override
    protected void doInit() {
        // A missing detail ends the screen before anything is inflated.
        invalidRunDetail = getIntent() == null ? null : (InvalidRunDetail) getIntent().getSerializableExtra("bundle_data_key2");
        if (invalidRunDetail == null) {
            CustomToast.showToast("参数缺失");
            finish();
            return;
        }

        DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.alarm_layout_videoevent_high_frequency_running, layoutEventInfo, true);

        tvHappenTime = findViewById(R.id.tv_happen_time);
        tvInvalidRunTimes = findViewById(R.id.tv_invalid_run_times);
        tvInvalidRunDistance = findViewById(R.id.tv_invalid_run_distance);
        tvLoss = findViewById(R.id.tv_loss);

        // Both times are normalized to yyyy-MM-dd HH:mm:ss and written into mEventBean, so the
        // fragment created below sees the new values.
        mEventBean.setHappenTime(Utils.convertDate(invalidRunDetail.getHappendTime(), "yyyy-MM-dd HH:mm:ss"));
        mEventBean.setEndTime(Utils.convertDate(invalidRunDetail.getEndTime(), "yyyy-MM-dd HH:mm:ss"));

        try {
            // Splitting on the space leaves the clock time in time[1], so the label shows the full
            // happen time, a dash, then only the end time of day. A null or space-less end time
            // throws, is caught, and leaves the label unset.
            String[] time = mEventBean.getEndTime().split(" ");
            tvHappenTime.setText(mEventBean.getHappenTime() + "-" + time[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvInvalidRunTimes.setText(String.valueOf(invalidRunDetail.getNum()));
        tvInvalidRunDistance.setText(String.valueOf((int)invalidRunDetail.getDistance()) + "米");
        // Distance is truncated to whole meters; loss gets one decimal in the default locale, e.g.
        // 12.34 shows as 12.3%.
        tvLoss.setText(String.format("%.1f", invalidRunDetail.getLoss()) + "%");

        Status_Activity_VideoEvent_BlockDoor.VideoPlayBackFragment fragment = Status_Activity_VideoEvent_BlockDoor.VideoPlayBackFragment.newPlaybackInstance(mEventBean, new ArrayList<> (Arrays.asList(mEventBean.getTaskId())));
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_video, fragment).commit();
    }
}
