/*
 * Holds bank account details, a unit and a payment amount, all set in the constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class WithdrawRequest {
    String bankAccountName;
    String bankAccountNo;

    /**
     * The double parameter payAmount is autoboxed into the Double field, so it is never null when
     * built here. unitId stays a primitive int.
     */
    public WithdrawRequest(String bankAccountName, String bankAccountNo, String bankName, int unitId, String unitName, double payAmount) {
        this.bankAccountName = bankAccountName;
        this.bankAccountNo = bankAccountNo;
        this.bankName = bankName;
        this.unitId = unitId;
        this.unitName = unitName;
        this.payAmount = payAmount;
    }

    String bankName;
    int unitId;
    String unitName;
    Double payAmount;
}
