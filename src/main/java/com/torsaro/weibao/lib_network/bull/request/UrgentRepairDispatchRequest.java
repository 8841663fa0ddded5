/*
 * Collects one urgent repair dispatch in a single constructor call. Fields are package-private
 * with no setters, so only code in the same package can change them afterwards.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

/**
 * Dispatches an urgent repair to the chosen workers. Filled only by the constructor; optional
 * fields may be null.
 */
public class UrgentRepairDispatchRequest {
    // 停梯时间, yyyy-MM-dd HH:mm:ss
    String liftStopTime;
    /**
     * Boxed, so it can stay null when no department is given.
     */
    Integer departmentId;
    String registerCode;
    String liftOwnNumber;
    // 是否困人: "1" 是, "0" 否
    String whetherBlockPerson;
    String malfunctionDetail;
    /**
     * Stored as the caller's list, not a copy.
     */
    List<Integer> userIdList;

    public UrgentRepairDispatchRequest(String liftStopTime, Integer departmentId, String registerCode,
                                       String liftOwnNumber, String whetherBlockPerson,
                                       String malfunctionDetail, List<Integer> userIdList) {
        this.liftStopTime = liftStopTime;
        this.departmentId = departmentId;
        this.registerCode = registerCode;
        this.liftOwnNumber = liftOwnNumber;
        this.whetherBlockPerson = whetherBlockPerson;
        this.malfunctionDetail = malfunctionDetail;
        this.userIdList = userIdList;
    }
}
