package com.torsaro.weibao.lib_network.core.constants;

public interface QuotePriceAction {

    /**
     * Actions on a price quote, passed as int codes.
     */
    int FEED_BACK = 1;//反馈

    int CANCEL_QUOTE_PRICE = 2;//取消报价

    int DO_TASK = 3;//去处理任务

    int DELETE = 4;//删除

    int REFUND = 5;//退款

    int PAYING = 6;//支付

}
