/*
 * Edits the persisted logger configuration: a spinner chooses the output place and six switches
 * turn the verbose through assert levels on or off. initView binds the views and attaches
 * listeners that each reload the config from LocalCache, change one field and save it back. Only
 * then does it load the stored values into the widgets. Because every write rereads the whole
 * config, changing one level keeps the other fields as stored.
 */
package com.torsaro.weibao.module_mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.entity.LoggerConfigBean;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_mine.R;

public class LoggerConfigActivity extends BaseActivity {
    private Spinner sp_logger_output_place;
    private Switch sw_logger_output_verbose;
    private Switch sw_logger_output_debug;
    private Switch sw_logger_output_info;
    private Switch sw_logger_output_warn;
    private Switch sw_logger_output_error;
    private Switch sw_logger_output_assert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logger_config);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The back-arrow styling is applied before the up flag, which is only set when an action
        // bar exists.
        setActionBarHomeBackStyle();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        initView();
    }

    private void initView() {
        sp_logger_output_place = findViewById(R.id.sp_logger_output_place);
        sw_logger_output_verbose = findViewById(R.id.sw_logger_output_verbose);
        sw_logger_output_debug = findViewById(R.id.sw_logger_output_debug);
        sw_logger_output_info = findViewById(R.id.sw_logger_output_info);
        sw_logger_output_warn = findViewById(R.id.sw_logger_output_warn);
        sw_logger_output_error = findViewById(R.id.sw_logger_output_error);
        sw_logger_output_assert = findViewById(R.id.sw_logger_output_assert);

        // The spinner position itself becomes the stored output place, so the order of the spinner
        // entries defines the stored values.
        sp_logger_output_place.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                onSelectLoggerOutputPlace(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each switch listener does a full read-modify-write on the cached config rather than
        // keeping a copy in the activity, so the activity holds no config state of its own.
        sw_logger_output_verbose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LoggerConfigBean config = LocalCache.getLoggerConfig();
            config.setOutputVerbose(isChecked);
            LocalCache.saveLoggerConfig(config);
        });
        sw_logger_output_debug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LoggerConfigBean config = LocalCache.getLoggerConfig();
            config.setOutputDebug(isChecked);
            LocalCache.saveLoggerConfig(config);
        });
        sw_logger_output_info.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LoggerConfigBean config = LocalCache.getLoggerConfig();
            config.setOutputInfo(isChecked);
            LocalCache.saveLoggerConfig(config);
        });
        sw_logger_output_warn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LoggerConfigBean config = LocalCache.getLoggerConfig();
            config.setOutputWarn(isChecked);
            LocalCache.saveLoggerConfig(config);
        });
        sw_logger_output_error.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LoggerConfigBean config = LocalCache.getLoggerConfig();
            config.setOutputError(isChecked);
            LocalCache.saveLoggerConfig(config);
        });
        sw_logger_output_assert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LoggerConfigBean config = LocalCache.getLoggerConfig();
            config.setOutputAssert(isChecked);
            LocalCache.saveLoggerConfig(config);
        });


        // The listeners are already attached here, so each setChecked call that changes a switch's
        // state also fires its listener and writes the same value back.
        LoggerConfigBean config = LocalCache.getLoggerConfig();
        int outputPlace = config.getOutputPlace();
        // Only positions 0 and 1 are applied; any other stored value leaves the spinner on its
        // default entry.
        if (outputPlace >= 0 && outputPlace <= 1) {
            sp_logger_output_place.setSelection(outputPlace);
        }

        sw_logger_output_verbose.setChecked(config.isOutputVerbose());
        sw_logger_output_debug.setChecked(config.isOutputDebug());
        sw_logger_output_info.setChecked(config.isOutputInfo());
        sw_logger_output_warn.setChecked(config.isOutputWarn());
        sw_logger_output_error.setChecked(config.isOutputError());
        sw_logger_output_assert.setChecked(config.isOutputAssert());
    }

    /**
     * The raw adapter position i is stored unchanged, with no range check.
     */
    private void onSelectLoggerOutputPlace(int i) {
        LoggerConfigBean bean = LocalCache.getLoggerConfig();
        bean.setOutputPlace(i);
        LocalCache.saveLoggerConfig(bean);
    }
}
