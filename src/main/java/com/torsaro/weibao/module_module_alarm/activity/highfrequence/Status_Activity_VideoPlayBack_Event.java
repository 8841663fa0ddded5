/*
 * Base screen for event playback. onCreate hides the title bars, sets the shared layout and runs
 * init, which reads the event from the serialized extra bundle_data_key1 into mEventBean. Without
 * that event, it shows a toast and finishes before any view lookup. Otherwise it binds the common
 * header views, colors the event type, shows the lift description and wires the back button to
 * finish. It then calls doInit, which subclasses override to add their own content.
 */
package com.torsaro.weibao.module_module_alarm.activity.highfrequence;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.binding.CommonBindingAdapter;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.module_module_alarm.R;

/**
 * 回放页
 */
public class Status_Activity_VideoPlayBack_Event extends BaseEmptyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this runs ahead of
        // super.onCreate and setDataBindingContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setTitlebarVisible(View.GONE);
        setTitleBarDividLineVisislbe(View.GONE);
        setDataBindingContentView(R.layout.alarm_activity_video_playback_event);
        init();
    }

    private final String TAG = Status_Activity_VideoPlayBack_Event.class.getSimpleName();

    /**
     * Assigned only in init; it stays null when the activity finishes for a missing extra.
     */
    protected  LiftEventBeanInfo mEventBean;
    private View imgBack;

    protected LinearLayout layoutEventInfo;
    protected TextView tvEventTypeName, tvLiftName;
    protected LinearLayout layoutLabel;
    protected TextView bottomBtn;

    private void init() {
        if (getIntent() != null) {
            LiftEventBeanInfo event = (LiftEventBeanInfo) getIntent().getSerializableExtra("bundle_data_key1");
            if (event != null) {
                mEventBean = event;
            } else {
                CustomToast.showToast("参数缺失");
                finish();
                return;
            }
        } else {
            CustomToast.showToast("参数缺失");
            finish();
            return;
        }

        imgBack = findViewById(R.id.img_back);
        layoutEventInfo = findViewById(R.id.layout_event_info);

        tvEventTypeName = findViewById(R.id.tv_event_type_name);
        tvLiftName = findViewById(R.id.tv_lift_name);
        layoutLabel = findViewById(R.id.layoutLabel);
        bottomBtn = findViewById(R.id.bottom_btn);

        CommonBindingAdapter.eventTypeColor(tvEventTypeName, mEventBean);
        tvLiftName.setText(Utils.getLiftDescription(mEventBean.getPlotName(), mEventBean.getLiftName()));

        imgBack.setOnClickListener(v -> finish());
        // Called last, so subclasses can count on mEventBean being non-null and on layoutEventInfo
        // and the header views already being found.
        doInit();
    }

    // 由子页实现
    protected void doInit() {
    }
}
