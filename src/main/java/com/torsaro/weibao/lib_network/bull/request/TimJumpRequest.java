/*
 * Holds three strings set once by the constructor; whichever of errorNo and orderNo is not used
 * can be passed as null.
 */
package com.torsaro.weibao.lib_network.bull.request;

/**
 * Asks where a tapped chat notice should lead; errorNo or orderNo is set depending on the type.
 */
public class TimJumpRequest {
    String errorNo;
    String msgType;
    String orderNo;

    public TimJumpRequest(String errorNo, String msgType, String orderNo) {
        this.errorNo = errorNo;
        this.msgType = msgType;
        this.orderNo = orderNo;
    }
}
