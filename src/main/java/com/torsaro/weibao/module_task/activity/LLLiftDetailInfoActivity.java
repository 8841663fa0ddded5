/*
 * Shows one lift's stored details on a read-only page and makes no network call. start puts a
 * LiftInfoBean into the intent, initData reads it back, and initView turns each field into a
 * labelled line. Each value passes through StringUtil.emptyOrValue before formatting, and the
 * label is printed whatever the value.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.module_task.bean.LiftInfoBean;
import com.torsaro.weibao.module_task.databinding.ActivityLLLiftDetailInfoBinding;

public class LLLiftDetailInfoActivity extends BaseViewBindingActivity<ActivityLLLiftDetailInfoBinding> {

    private static final String KEY_INFO_BEAN = "info_bean";
    private LiftInfoBean liftInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, which reads the bean at once.
        initData();
        initView();
    }

    private void initData() {
        // Not null-checked, yet initView dereferences it right away, so callers must pass a bean
        // through start.
        liftInfoBean = getIntent().getParcelableExtra(KEY_INFO_BEAN);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        // The device code row shows equipmentCode, not registerCode, and the rescue code row shows
        // idCode.
        String registerCode = liftInfoBean.getEquipmentCode();
        String plotName = liftInfoBean.getPlotName();
        String liftName = liftInfoBean.getLiftName();
        String useUnitName = liftInfoBean.getUnitName();

        String liftTypeName = liftInfoBean.getLiftTypeName();
        String registerId = liftInfoBean.getIdCode();
        String madeTime = liftInfoBean.getMadeTime();
        String madeCompanyName = liftInfoBean.getMakeCompanyName();
        String useStatusName = liftInfoBean.getUseStatusName();
        // Ten values are read from the bean and each fills exactly one labelled text view below.
        String exFactoryCode = liftInfoBean.getExFactoryCode();

        binding.tvRegisterCode.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(registerCode)));
        binding.tvPlotName.setText(String.format("场所名称：%s", StringUtil.emptyOrValue(plotName)));
        binding.tvLiftName.setText(String.format("设备自编号：%s", StringUtil.emptyOrValue(liftName)));
        binding.tvUseUnitName.setText(String.format("使用单位名称：%s", StringUtil.emptyOrValue(useUnitName)));
        binding.tvEquipmentType.setText(String.format("设备型号：%s", StringUtil.emptyOrValue(liftTypeName)));
        binding.tvUseStatus.setText(String.format("使用状态：%s", StringUtil.emptyOrValue(useStatusName)));
        binding.tvRegisterId.setText(String.format("96333救援码：%s", StringUtil.emptyOrValue(registerId)));
        binding.tvFactoryCode.setText(String.format("出厂编号：%s", StringUtil.emptyOrValue(exFactoryCode)));
        binding.tvMakeTime.setText(String.format("制造日期：%s", StringUtil.emptyOrValue(madeTime)));
        binding.tvMakeCompany.setText(String.format("制造单位：%s", StringUtil.emptyOrValue(madeCompanyName)));
    }

    @Override
    protected ActivityLLLiftDetailInfoBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityLLLiftDetailInfoBinding.inflate(layoutInflater);
    }

    /**
     * The bean travels as a Parcelable extra under KEY_INFO_BEAN.
     */
    public static void start(Context context, LiftInfoBean liftInfoBean) {
        Intent intent = new Intent(context, LLLiftDetailInfoActivity.class);
        intent.putExtra(KEY_INFO_BEAN, liftInfoBean);
        context.startActivity(intent);
    }

}
