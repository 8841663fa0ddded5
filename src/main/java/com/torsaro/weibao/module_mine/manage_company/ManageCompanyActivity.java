/*
 * Shows the company overview screen. It creates the view model, binds it into the data-binding
 * layout, and asks it to load data; onRefreshView runs that load again.
 */
package com.torsaro.weibao.module_mine.manage_company;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.databinding.ActivityManageCompanyBinding;
import com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel;

public class ManageCompanyActivity extends BaseEmptyActivity {

    ActivityManageCompanyBinding activityManageCompanyBinding;


    CompanyManageViewModel companyManageViewModel ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and the content view, since Android accepts window
        // features only before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        // initView has to run first, because it creates the view model that the binding and
        // initValue use.
        initView();
        initValue();
    }

    private void initValue() {
        companyManageViewModel.sendGetCompanyManageInfoRequest();
    }

    private void initView(){
        companyManageViewModel = new CompanyManageViewModel(this);
        activityManageCompanyBinding = (ActivityManageCompanyBinding) setDataBindingContentView(R.layout.activity_manage_company);
        activityManageCompanyBinding.setCompanyManage(companyManageViewModel);
        setTitleBarDividLineVisislbe(View.GONE);
    }

    @Override
    public void onRefreshView() {
        // Calls UnableHelper before the new request, while the view model reloads the overview.
        UnableHelper.Ins.show(this);
        companyManageViewModel.sendGetCompanyManageInfoRequest();
    }
}
