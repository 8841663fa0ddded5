/*
 * Java-serializable bean for an inspection submission: register code, integer result, termination
 * reason, signature URL, begin time and a nested arrive object. Every field starts null or 0 and
 * is filled through setters.
 */
package com.torsaro.weibao.lib_network.bull.request;

import com.torsaro.weibao.lib_network.bull.inner.SubmitInspectionOrderArriveDTO;

import java.io.Serializable;

public class SubmitInspectionOrderRequest implements Serializable {

    private String registerCode;
    private int inspectionResult;
    private String terminationReason;
    private String signUrl;
    private String beginTime;
    /**
     * Serializing an instance with ObjectOutputStream also writes this object. When it is
     * non-null, its class must implement Serializable, or the write throws
     * NotSerializableException.
     */
    private SubmitInspectionOrderArriveDTO pArriveDTO;

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public int getInspectionResult() {
        return inspectionResult;
    }

    public void setInspectionResult(int inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public String getTerminationReason() {
        return terminationReason;
    }

    public void setTerminationReason(String terminationReason) {
        this.terminationReason = terminationReason;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * The accessor names follow the field name pArriveDTO, which gives getpArriveDTO and
     * setpArriveDTO with a lowercase p.
     */
    public SubmitInspectionOrderArriveDTO getpArriveDTO() {
        return pArriveDTO;
    }

    public void setpArriveDTO(SubmitInspectionOrderArriveDTO pArriveDTO) {
        this.pArriveDTO = pArriveDTO;
    }
}
