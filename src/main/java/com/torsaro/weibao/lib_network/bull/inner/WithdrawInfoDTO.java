/*
 * Serializable holder of a withdrawable balance and its bank account; balance defaults to 0.0 and
 * bankAccount to null.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

public class WithdrawInfoDTO implements Serializable {
    /**
     * Kept as a binary double, so decimal amounts such as 0.1 are not exact.
     */
    private double balance;
    private BankAccountDTO bankAccount;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public BankAccountDTO getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccountDTO bankAccount) {
        this.bankAccount = bankAccount;
    }
}
