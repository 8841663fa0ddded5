package com.torsaro.weibao.lib_network.bull.request;

/**
 * The constructor is private, so instances come only from the factories below, which fix typeCode.
 */
public class IntercomOperatorRequest {

    private String typeCode;// 1：开始拨打，2：拨打成功 3:结束通话
    private String errorNo;// 错误编号
    private long dialingTime;// 通话时长
    private String failType;// 1 无人接听   2拒接
    /**
     * Only the closeCall overload that takes a duration sends true. Every other factory sends
     * false.
     */
    private boolean isSuccess;//是否接通  3 使用


    private IntercomOperatorRequest(String errorNo, String typeCode, boolean isSuccess,long dialingTime, String failType) {
        this.errorNo = errorNo;
        this.typeCode = typeCode;
        this.isSuccess = isSuccess;
        this.dialingTime = dialingTime;
        this.failType = failType;
    }

    /**
     * Sends typeCode "1" with no duration and no failType.
     */
    public static IntercomOperatorRequest startCall(String errorNo) {
        return new IntercomOperatorRequest(errorNo,"1", false, 0, null);
    }

    public static IntercomOperatorRequest callSuccess(String errorNo) {
        return new IntercomOperatorRequest(errorNo,"2", false, 0, null);
    }

    /**
     * A connected call ends with isSuccess true and the given duration.
     */
    public static IntercomOperatorRequest closeCall(String errorNo, long dialingTime) {
        return new IntercomOperatorRequest(errorNo,"3", true, dialingTime, null );
    }

    /**
     * An unanswered call maps to failType "1" and a refused one to "2", while the isSuccess field
     * itself is sent as false.
     */
    public static IntercomOperatorRequest closeCall(String errorNo, boolean unanswered) {
        return new IntercomOperatorRequest(errorNo,"3", false, 0, unanswered?"1":"2");
    }

}
