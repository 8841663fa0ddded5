/*
 * Loads the company overview from the server and exposes its name and formatted balance as
 * observable fields for the layout binding. sendGetCompanyManageInfoRequest subscribes a
 * BaseObserver whose callbacks run on the main thread. A successful response is cached in
 * companyManageDto and copied into the fields. The two click handlers use that cached object to
 * open the balance-detail or maintenance-order screen.
 */
package com.torsaro.weibao.module_mine.manage_company.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.activity_fragment.BaseObserver;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.bat.inner.CompanyManageDto;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_mine.BalanceDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CompanyManageViewModel {

    public ObservableField<String> propertyName=new ObservableField<>();
    public ObservableField<String> propertyBalance =new ObservableField<>();
    private BaseEmptyActivity baseEmptyActivity;

    /**
     * Null until the first successful response; each later response replaces it.
     */
    private CompanyManageDto companyManageDto;

    public CompanyManageViewModel(BaseEmptyActivity baseEmptyActivity) {
        this.baseEmptyActivity = baseEmptyActivity;
    }

    public void showBalanceDetatil(View view) {
        // Taps made before any data arrives do nothing.
        if (companyManageDto!=null) {
             BalanceDetailActivity.startActivity(baseEmptyActivity,companyManageDto.getUnitId(),companyManageDto.getUnitType());
        }
    }

    public void showMatainceOrder(View view) {
        // Navigation goes ahead even while companyManageDto is null, and the extra then carries
        // null.
        ARouter.getInstance()
                .build("/task/maintbill_list")
                .withSerializable("bundle_data_key1", companyManageDto)
                .navigation(baseEmptyActivity);

    }

    public void sendGetCompanyManageInfoRequest(){
        BaseObserver<CompanyManageDto> baseObserver = new BaseObserver<CompanyManageDto>(true,baseEmptyActivity) {
            @Override
            public void onResponse(CompanyManageDto data) {
                companyManageDto = data;
                initValue(data);
            }
            @Override
            public void onHandleWeiciaobaoError(Throwable e) {
                // Only MyException errors show a toast with their message; this handler ignores
                // other errors.
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    CustomToast.showToast(myException.getMyMessage());
                }
            }
        };
        ServerManagerV2.INS.getBatService()
                .getCompanyManageInfo("bat-server/account/appOverview")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public void initValue(CompanyManageDto companyManageDto) {
       // A null response leaves both fields at their previous values.
       if (companyManageDto!=null) {
           propertyName.set(companyManageDto.getUnitName());
           // Puts a fixed receivables label and the yuan sign before the formatted amount.
           propertyBalance.set("应收款项：￥"+ Utils.MoneyUtil.formatMoney(companyManageDto.getBalance()));
       }
    }
}
