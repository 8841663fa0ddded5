/*
 * Shows a lift's identity lines together with one inspection report on a read-only page. start
 * packs a LiftInfoBean and an InspectInfoBean under separate keys, and initData reads both back.
 * initView passes each field through StringUtil.emptyOrValue and formats it as a labelled line.
 * Nothing is fetched; every value shown comes from the two beans.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.module_task.bean.InspectInfoBean;
import com.torsaro.weibao.module_task.bean.LiftInfoBean;
import com.torsaro.weibao.module_task.databinding.ActivityLLLiftDetailInspectInfoBinding;

public class LLLiftDetailInspectInfoActivity extends BaseViewBindingActivity<ActivityLLLiftDetailInspectInfoBinding> {

    private static final String KEY_INFO_BEAN_LIFT = "info_bean_lift";
    private static final String KEY_INFO_BEAN_INSPECT = "info_bean_inspect";
    private LiftInfoBean liftInfoBean;
    /**
     * Neither bean is null-checked after being read from the intent, and initView dereferences
     * both, so both must be supplied through start.
     */
    private InspectInfoBean inspectInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData must run first because initView reads both beans.
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        liftInfoBean = intent.getParcelableExtra(KEY_INFO_BEAN_LIFT);
        inspectInfoBean = intent.getParcelableExtra(KEY_INFO_BEAN_INSPECT);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        // The first row uses getRegisterCode and is labelled as a registration code, whereas the
        // lift detail page shows equipmentCode in that row.
        String registerCode = liftInfoBean.getRegisterCode();
        String plotName = liftInfoBean.getPlotName();
        String cusLiftCode = liftInfoBean.getLiftName();
        String useUnitName = liftInfoBean.getUnitName();

        // Report fields are shown as stored; dates are not parsed or reformatted here.
        String inspectNo = inspectInfoBean.getInspectNo();
        String checkUnitName = inspectInfoBean.getCheckUnitName();
        String inspectDate = inspectInfoBean.getInspectDate();
        String inspectType = inspectInfoBean.getInspectType();
        String inspectResult = inspectInfoBean.getInspectResult();
        String nextCheckTime = inspectInfoBean.getNextCheckTime();

        binding.tvRegisterCode.setText(String.format("注册代码：%s", StringUtil.emptyOrValue(registerCode)));
        binding.tvPlotName.setText(String.format("场所名称：%s", StringUtil.emptyOrValue(plotName)));
        binding.tvLiftName.setText(String.format("设备自编号：%s", StringUtil.emptyOrValue(cusLiftCode)));
        binding.tvUseUnitName.setText(String.format("使用单位名称：%s", StringUtil.emptyOrValue(useUnitName)));
        binding.tvInspectNo.setText(String.format("报告书编号：%s", StringUtil.emptyOrValue(inspectNo)));
        binding.tvCheckUnitName.setText(String.format("检验机构：%s", StringUtil.emptyOrValue(checkUnitName)));
        binding.tvInspectDate.setText(String.format("检验日期：%s", StringUtil.emptyOrValue(inspectDate)));
        binding.tvInspectType.setText(String.format("检验类别：%s", StringUtil.emptyOrValue(inspectType)));
        binding.tvInspectResult.setText(String.format("检验结论：%s", StringUtil.emptyOrValue(inspectResult)));
        binding.tvNextCheckTime.setText(String.format("下次检验日期：%s", StringUtil.emptyOrValue(nextCheckTime)));
    }

    @Override
    protected ActivityLLLiftDetailInspectInfoBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityLLLiftDetailInspectInfoBinding.inflate(layoutInflater);
    }

    /**
     * Each bean goes under its own key so initData can read the two back independently.
     */
    public static void start(Context context, LiftInfoBean liftInfoBean, InspectInfoBean inspectInfoBean) {
        Intent intent = new Intent(context, LLLiftDetailInspectInfoActivity.class);
        intent.putExtra(KEY_INFO_BEAN_LIFT, liftInfoBean);
        intent.putExtra(KEY_INFO_BEAN_INSPECT, inspectInfoBean);
        context.startActivity(intent);
    }

}
