package com.torsaro.weibao.lib_network.core.constants;

public interface PayType {
    //1 - 充值，2 - 提现, 3 - 核销，4 - 支付，5 - 绩效拨款
    int RECHARGE = 1;

    int WITHDRAW = 2;

    int WRITE_OFF = 3;

    int PAY = 4;

    int ALLOWANCE = 5;

}
