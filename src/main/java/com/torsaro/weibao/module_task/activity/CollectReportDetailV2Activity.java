package com.torsaro.weibao.module_task.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.module_task.databinding.ActivityCollectReportDetailV2Binding;

/**
 * Collect report editor: mode 0 starts a new report from the list's add button, mode 3 starts one
 * for the lift whose register code is passed from the lift detail screen.
 */
@Route(path = "/collect/detail")
public class CollectReportDetailV2Activity extends BaseViewBindingActivity<ActivityCollectReportDetailV2Binding> {

    public static final String KEY_START_MODE = "key_start_mode";
    public static final String KEY_REGISTER_CODE = "key_register_code";

    public static final int START_MODE_NEW = 0;
    public static final int START_MODE_LIFT = 3;

    private int mStartMode;
    private String mRegisterCode;

    @Override
    protected ActivityCollectReportDetailV2Binding initBinding(LayoutInflater inflater) {
        return ActivityCollectReportDetailV2Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStartMode = getIntent().getIntExtra(KEY_START_MODE, START_MODE_NEW);
        mRegisterCode = getIntent().getStringExtra(KEY_REGISTER_CODE);

        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
    }
}
