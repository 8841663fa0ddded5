/*
 * Two read-only trade identifiers; with no setters, they keep whatever the instance was filled
 * with.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

/**
 * One trade record, Serializable so it can be passed to the trade detail screen.
 */
public class TradeInfoDto implements Serializable {
    private String payNo;
    private String tradeId;

    public String getPayNo() {
        return payNo;
    }

    public String getTradeId() {
        return tradeId;
    }
}
