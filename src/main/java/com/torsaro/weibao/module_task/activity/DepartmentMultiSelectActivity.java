package com.torsaro.weibao.module_task.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.module_task.bean.DepartmentChildrenInfo;
import com.torsaro.weibao.module_task.bean.DepartmentItemBean;
import com.torsaro.weibao.module_task.databinding.ActivityDepartmentMultiSelectBinding;

import java.util.List;

/**
 * 多选部门页面。其列表项适配器（多选与单选）共用这里的子部门统计方法。
 */
public class DepartmentMultiSelectActivity extends BaseViewBindingActivity<ActivityDepartmentMultiSelectBinding> {

    /**
     * 统计一组子部门：sum 为子部门数量，selectedCount 为其中已选中的数量。children 为 null 时两者都为 0。
     */
    @NonNull
    public static DepartmentChildrenInfo getChildrenInfo(@Nullable List<DepartmentItemBean> children) {
        if (children == null) {
            return new DepartmentChildrenInfo(0, 0);
        }
        int selectedCount = 0;
        for (DepartmentItemBean child : children) {
            if (child != null && child.isSelected()) {
                selectedCount++;
            }
        }
        return new DepartmentChildrenInfo(children.size(), selectedCount);
    }

    @Override
    protected ActivityDepartmentMultiSelectBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityDepartmentMultiSelectBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
    }
}
