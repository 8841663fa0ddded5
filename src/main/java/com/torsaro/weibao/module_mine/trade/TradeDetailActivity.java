/*
 * Shows the details of one trade through data binding. Creation inflates the layout with
 * DataBindingUtil, creates a TradeDetailViewModel and attaches it to the binding. It then reads a
 * serialized TradeInfoDto from the "trade_info" intent extra and asks the view model to fetch the
 * details by its pay number and trade id. Without that extra no request is made, and the screen
 * keeps the view model's initial state.
 */
package com.torsaro.weibao.module_mine.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_network.bull.inner.TradeInfoDto;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.databinding.ActivityTradeDetialBindingBinding;
import com.torsaro.weibao.module_mine.trade.viewmodel.TradeDetailViewModel;

public class TradeDetailActivity extends BaseActivity {

    private TradeDetailViewModel tradeDetailViewModel;
    private ActivityTradeDetialBindingBinding activityTradeDetialBindingBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();

        // initView must run first, because initData calls the view model that initView creates.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        activityTradeDetialBindingBinding = DataBindingUtil.setContentView(this, R.layout.activity_trade_detial_binding);
        tradeDetailViewModel = new TradeDetailViewModel();
        activityTradeDetialBindingBinding.setTradeDetail(tradeDetailViewModel);
    }

    private void initData() {
        Intent intent = getIntent();
        if(intent != null) {
            TradeInfoDto tradeInfoDto = (TradeInfoDto)intent.getSerializableExtra("trade_info");
            if(tradeInfoDto != null) {
                tradeDetailViewModel.sendGetTradeDetailRequest(tradeInfoDto.getPayNo(), tradeInfoDto.getTradeId());
            }
        }
    }

    /**
     * Takes a View so it matches the click-handler signature; it only closes the screen.
     */
    public void onClickBack(View view) {
        finish();
    }

}
