/*
 * Shows a three-tab screen where each tab hosts a MaintenanceExtensionListFragment for one status
 * code, plus a button that opens MESubmitActivity. onCreate fills the tab titles first because
 * both the pager adapter's item count and the tab labels read that list. TabLayoutMediator links
 * the TabLayout to the ViewPager2, so selecting a tab pages the container and each tab is labelled
 * by position from the same list.
 */
package com.torsaro.weibao.module_task.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.module_task.databinding.ActivityMaintenanceExtensionBinding;
import com.torsaro.weibao.module_task.fragment.MaintenanceExtensionListFragment;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceExtensionActivity extends BaseViewBindingActivity<ActivityMaintenanceExtensionBinding> {

    private List<String> tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView: getItemCount and the mediator both index into
        // tabTitles, which stays null until initData fills it.
        initData();
        initView();
    }

    private void initData() {
        tabTitles = new ArrayList<>(3);
        tabTitles.add("审核中");
        tabTitles.add("已通过");
        tabTitles.add("已拒绝");
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        binding.ivAdd.setOnClickListener(v -> onClickAdd());

        binding.vpContainer.setAdapter(new FragmentStateAdapter(getActivity()) {
            @Override
            public Fragment createFragment(int position) {
                // Each position maps to the status string passed to the fragment: 0 gets "0", 1
                // gets "1", and any other position, including 2, falls through to "2".
                if (position == 0) {
                    return MaintenanceExtensionListFragment.newInstance(position, "0");
                } else if (position == 1) {
                    return MaintenanceExtensionListFragment.newInstance(position, "1");
                }
                return MaintenanceExtensionListFragment.newInstance(position, "2");
            }

            @Override
            public int getItemCount() {
                return tabTitles.size();
            }
        });


        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes; no tab is created until attach is called.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tlTab, binding.vpContainer, true, (tab, position) -> {
            tab.setText(tabTitles.get(position));
        });
        mediator.attach();
    }

    private void onClickAdd() {
        MESubmitActivity.start(getActivity(), 0, null, 0);
    }

    @Override
    protected ActivityMaintenanceExtensionBinding initBinding(LayoutInflater inflater) {
        return ActivityMaintenanceExtensionBinding.inflate(inflater);
    }
}
