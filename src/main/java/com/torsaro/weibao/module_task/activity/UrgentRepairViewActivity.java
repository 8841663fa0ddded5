/*
 * Opens the urgent-repair detail screen reached through the Task_Urgent_Repair_View route. It
 * inflates the binding, makes its toolbar the action bar with a back arrow and sets the title,
 * reading nothing from the intent.
 */
package com.torsaro.weibao.module_task.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.module_task.databinding.ActivityUrgentRepairViewBinding;

/**
 * 急修详情: the urgent repair that CommonOrderClickHelp and AppMessageHandlerImpl fetch through
 * Bull.urgentRepairInfo. Its layout holds only the app bar and the bean carries no field that the
 * code reads, so the screen shows its title.
 */
@Route(path = RouteUtils.Task_Urgent_Repair_View)
public class UrgentRepairViewActivity extends BaseViewBindingActivity<ActivityUrgentRepairViewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must be the action bar before the back style and title are applied to it.
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("急修详情");
    }

    @Override
    protected ActivityUrgentRepairViewBinding initBinding(LayoutInflater inflater) {
        return ActivityUrgentRepairViewBinding.inflate(inflater);
    }
}
