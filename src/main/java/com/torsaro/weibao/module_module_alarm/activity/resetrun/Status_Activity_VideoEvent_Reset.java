/*
 * Shows the details of a reset-run event. It reads a ResetRunDetail from the launching intent and
 * inflates an info layout into the inherited layoutEventInfo container. It then fills in the time,
 * floor and speed lines and hands the inherited mEventBean to a playback fragment placed in
 * layout_video. Both inherited fields must already exist when doInit is called, because this code
 * writes to mEventBean and inflates into layoutEventInfo.
 */
package com.torsaro.weibao.module_module_alarm.activity.resetrun;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.bull.inner.ResetRunDetail;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.activity.highfrequence.Status_Activity_VideoEvent_BlockDoor;
import com.torsaro.weibao.module_module_alarm.activity.highfrequence.Status_Activity_VideoPlayBack_Event;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *     页面说明: 复位运行
 */
@Route(path = "/alarm/video_playback_event_reset")
public class Status_Activity_VideoEvent_Reset extends Status_Activity_VideoPlayBack_Event {
    private ResetRunDetail detailInfo;
    private TextView tvHappenTime;
    private TextView tvRunningFloor;
    private TextView tvAverageSpeed;

    @Override
    protected void doInit() {
        // The detail arrives as a Serializable extra under "bundle_data_key2". A missing intent or
        // a missing extra both leave it null.
        detailInfo = getIntent() == null ?
                null : (ResetRunDetail) getIntent().getSerializableExtra("bundle_data_key2");
        // Nothing below can work without the detail, so the screen shows a toast and finishes. The
        // return keeps the remaining steps from reading a null detail.
        if (detailInfo == null) {
            CustomToast.showToast("参数缺失");
            finish();
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Passing true attaches the inflated views to layoutEventInfo, which is why the
        // activity-level findViewById calls below can find the three text views.
        DataBindingUtil.inflate(layoutInflater, R.layout.status_layout_lift_reset, layoutEventInfo, true);

        tvHappenTime = findViewById(R.id.tv_happen_time);
        tvRunningFloor = findViewById(R.id.tv_running_floor);
        tvAverageSpeed = findViewById(R.id.tv_average_speed);

        // Both times use the same pattern and are stored on mEventBean, which later goes to the
        // playback fragment as well as into the time line.
        mEventBean.setHappenTime(Utils.convertDate(detailInfo.getHappendStartTime(), "yyyy-MM-dd HH:mm:ss"));
        mEventBean.setEndTime(Utils.convertDate(detailInfo.getHappendEndTime(), "yyyy-MM-dd HH:mm:ss"));

        try {
            // The text shows the full start time, then only the part of the end time after its
            // first space, normally the clock time. A null end time, or one with no space, throws;
            // the catch swallows it and the view keeps its layout text.
            tvHappenTime.setText(mEventBean.getHappenTime() + "-" + mEventBean.getEndTime().split(" ")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvRunningFloor.setText("运行楼层：从" + detailInfo.getStartFloor() + "楼到" + detailInfo.getEndFloor() + "楼");

        // Each speed is rounded to one decimal with a unit, e.g. 1.75 becomes "1.8m/s" (the
        // decimal mark follows the default locale); the range "1.5-1.6m/s" gives its unit once.
        String constantSpeed = String.format("%.1f", detailInfo.getConstantSpeed()) + "m/s";
        String historyLowLimit = String.format("%.1f", detailInfo.getHistoryLowerLimit());
        String historyHighLimit = String.format("%.1f", detailInfo.getHistoryUpperLimit()) + "m/s";
        // The text is the current speed, then "正常：" and the historical range.
        String MAXSTR = constantSpeed + " 正常：" + historyLowLimit + "-" + historyHighLimit;

        ForegroundColorSpan ts = new ForegroundColorSpan(Color.parseColor("#FFFF5050"));
        SpannableString ss = new SpannableString(MAXSTR);
        // The span covers only the indices from 0 to constantSpeed.length(), so only the leading
        // current-speed part is drawn red and the normal range keeps the default color.
        ss.setSpan(ts, 0, constantSpeed.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAverageSpeed.setText(ss);


        // The fragment gets mEventBean and a one-element list that holds its task id.
        Status_Activity_VideoEvent_BlockDoor.VideoPlayBackFragment videoPlayBackFragment = Status_Activity_VideoEvent_BlockDoor.VideoPlayBackFragment.newPlaybackInstance(mEventBean,
                new ArrayList<>(Arrays.asList(mEventBean.getTaskId())));
        // replace removes any fragment already in layout_video before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_video, videoPlayBackFragment).commit();
    }
}
