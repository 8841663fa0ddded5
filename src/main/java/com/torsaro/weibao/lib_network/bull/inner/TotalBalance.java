/*
 * Pairs one account's info with a single page of trade records held in a Pager from another
 * package; both stay null until set.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import com.torsaro.weibao.lib_network.bat.inner.Pager;

public class TotalBalance {
    private AccountInfo accountInfo;
    private Pager<TradeInfoDto> pager;

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public Pager<TradeInfoDto> getPager() {
        return pager;
    }

    public void setPager(Pager<TradeInfoDto> pager) {
        this.pager = pager;
    }
}
