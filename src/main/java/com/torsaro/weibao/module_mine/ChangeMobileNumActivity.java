/*
 * Change-mobile-number screen that builds a ChangeMobileViewModel, binds it to the layout, asks it
 * to load its initial values, and then forwards the get-code and change clicks to it. The view
 * model must exist before the binding receives it, and initValue runs only after binding.
 */
package com.torsaro.weibao.module_mine;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.module_mine.databinding.ActivityChangeMobileBinding;
import com.torsaro.weibao.module_mine.viewmodel.ChangeMobileViewModel;

public class ChangeMobileNumActivity extends BaseEmptyActivity {
    ActivityChangeMobileBinding activityChangeMobileBinding;
    ChangeMobileViewModel changeMobileViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate and the data-binding call in initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initView();
        initValue();
    }

    private void initView(){
        setTitle("\u4fee\u6539\u624b\u673a\u53f7");
        // Created before the binding is inflated so that setChangeMobile below receives a non-null
        // model.
        changeMobileViewModel = new ChangeMobileViewModel(this);
        activityChangeMobileBinding = (ActivityChangeMobileBinding) setDataBindingContentView(R.layout.activity_change_mobile);
        activityChangeMobileBinding.setChangeMobile(changeMobileViewModel);
    }

    private void initValue(){
        changeMobileViewModel.initValue();
    }

    @Override
    public void onClickBack(View view) {
        finish();
    }

    /**
     * Click handler that only delegates; sending the code is handled entirely by the view model.
     */
    public void onClickGetValideCode(View view){
        changeMobileViewModel.sendGetValideCode();
    }

    public void onClickChangeMobile(View view){
        changeMobileViewModel.changeMobile();
    }
}
