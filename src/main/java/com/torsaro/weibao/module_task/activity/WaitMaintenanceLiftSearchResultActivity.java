/*
 * Shows search results for one keyword. start() puts the keyword into the intent, initData reads
 * it back, and initView places a fragment built from that keyword in the container. A missing
 * extra leaves the keyword null, and that null is passed to the fragment as is.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.fragment.WaitMaintenanceLiftFragment;

public class WaitMaintenanceLiftSearchResultActivity extends BaseActivity {
    
    private String mKeyword;
    /**
     * The extra key shared by start() and initData; both must use it for the keyword to arrive.
     */
    private static final String KEY_KEYWORD = "keyword";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_maintenance_lift_search_result);
        initData();
        initView();
    }
    
    private void initData() {
        Intent intent = getIntent();
        mKeyword = intent.getStringExtra(KEY_KEYWORD);
    }
    
    private void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        setActionBarHomeBackStyle();
    
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Returns early when the container already holds a fragment.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return;
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Adds only when the container is empty, so a recreated activity keeps the restored
        // instance.
        transaction.add(R.id.fl_container, WaitMaintenanceLiftFragment.newInstance(mKeyword));
        // Does not throw if the activity state was already saved, but the add may then be missing
        // from that saved state.
        transaction.commitAllowingStateLoss();
    }
    
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, WaitMaintenanceLiftSearchResultActivity.class);
        intent.putExtra(KEY_KEYWORD, keyword);
        context.startActivity(intent);
    }
}
