/*
 * Shows a logger menu with two rows, one opening LoggerConfigActivity and the other
 * LoggerListViewActivity. onCreate sets the layout, installs the toolbar as the action bar with an
 * up arrow, and then wires the clicks in initView.
 */
package com.torsaro.weibao.module_mine.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_mine.R;

public class LoggerConsoleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logger_console);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The back-arrow styling is applied before the up flag, which is only set when an action
        // bar was installed.
        setActionBarHomeBackStyle();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        initView();
    }

    private void initView() {
        // Both rows are local views kept alive only through their click listeners, so the activity
        // holds no view fields.
        ConstraintLayout cl_config = findViewById(R.id.cl_config);
        ConstraintLayout cl_list_view = findViewById(R.id.cl_list_view);

        cl_config.setOnClickListener(view -> onClickConfig());
        cl_list_view.setOnClickListener(view -> onClickListView());
    }

    private void onClickConfig() {
        Intent intent = new Intent(this, LoggerConfigActivity.class);
        startActivity(intent);
    }

    private void onClickListView() {
        Intent intent = new Intent(this, LoggerListViewActivity.class);
        startActivity(intent);
    }
}
