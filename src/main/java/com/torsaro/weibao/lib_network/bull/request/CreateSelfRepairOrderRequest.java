/*
 * Request body for creating a self-repair order. It carries a problem description, a register
 * code, a list of media entries and a list of user ids. It can be filled either all at once
 * through the four-argument constructor, or built empty and then filled field by field through the
 * setters.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

public class CreateSelfRepairOrderRequest {
    private String problemDescription;

    private String registerCode;

    private List<SelfRepairMediaDTO> repairDataDTOList;

    /**
     * The list type is Integer, so individual ids may be null, and the list itself is null until
     * assigned.
     */
    private List<Integer> userIdList;

    /**
     * Leaves every field null; the setters must be called before the object carries any data.
     */
    public CreateSelfRepairOrderRequest() {
    }

    /**
     * Stores both lists by reference without copying, so a caller that keeps changing them also
     * changes this request.
     */
    public CreateSelfRepairOrderRequest(String problemDescription, String registerCode, List<SelfRepairMediaDTO> repairDataDTOList, List<Integer> userIdList) {
        this.problemDescription = problemDescription;
        this.registerCode = registerCode;
        this.repairDataDTOList = repairDataDTOList;
        this.userIdList = userIdList;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public List<SelfRepairMediaDTO> getRepairDataDTOList() {
        return repairDataDTOList;
    }

    public void setRepairDataDTOList(List<SelfRepairMediaDTO> repairDataDTOList) {
        this.repairDataDTOList = repairDataDTOList;
    }

    public List<Integer> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<Integer> userIdList) {
        this.userIdList = userIdList;
    }
}
