/*
 * Holds the pay number and trade id as observable fields. Setting either one notifies any binding
 * observing it, which then redraws that text.
 */
package com.torsaro.weibao.module_mine.trade.viewmodel;

import androidx.databinding.ObservableField;

/**
 * 交易详情：支付单号与交易号，由 activity_trade_detial_binding 绑定
 */
public class TradeDetailViewModel {

    public ObservableField<String> payNo = new ObservableField<>();
    public ObservableField<String> tradeId = new ObservableField<>();

    /**
     * No service declares a trade-detail call, so the screen shows the trade it was given.
     */
    public void sendGetTradeDetailRequest(String payNo, String tradeId) {
        this.payNo.set(payNo);
        this.tradeId.set(tradeId);
    }
}
