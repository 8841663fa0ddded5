/*
 * Shows the screen for lifts waiting for maintenance. After the layout is set, it installs the
 * toolbar as the action bar and makes the search bar open a separate search screen; no data is
 * loaded here.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;

public class WaitMaintenanceLiftActivity extends BaseActivity {
    
    private ConstraintLayout cl_search;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_maintenance_lift);
        initData();
        initView();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    private void initData() {
    
    }
    
    private void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        setActionBarHomeBackStyle();
        cl_search = findViewById(R.id.cl_search);
        cl_search.setOnClickListener(this::onClickSearch);
    }
    
    /**
     * Each tap starts a new search activity with a plain intent and no extras, and this activity
     * stays beneath it on the back stack.
     */
    private void onClickSearch(View view) {
        Intent intent = new Intent(getActivity(), WaitMaintenanceLiftSearchActivity.class);
        startActivity(intent);
    }
}
