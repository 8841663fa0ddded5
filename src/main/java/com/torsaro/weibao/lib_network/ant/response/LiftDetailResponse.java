/*
 * Describes one elevator as three parts: template-driven dynamic content organised as field
 * groups, a fixed-info object and an integer update flag. The dynamic part reuses the same group
 * and field classes as the collection template.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.util.List;

/**
 * 电梯详情VO类
 */
public class LiftDetailResponse {

    private List<CollectTemplateGroupDTO> dynamicContent;
    private LiftDetailResponseFixedInfo fixedInfo;
    /**
     * Boxed, so it may be null; unboxing it before a null check throws.
     */
    private Integer updateFlag;

    public LiftDetailResponse() {
    }

    /**
     * Stores the list and fixed-info object by reference; later changes to them show through this
     * response.
     */
    public LiftDetailResponse(List<CollectTemplateGroupDTO> dynamicContent, LiftDetailResponseFixedInfo fixedInfo, Integer updateFlag) {
        this.dynamicContent = dynamicContent;
        this.fixedInfo = fixedInfo;
        this.updateFlag = updateFlag;
    }

    public List<CollectTemplateGroupDTO> getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(List<CollectTemplateGroupDTO> dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public LiftDetailResponseFixedInfo getFixedInfo() {
        return fixedInfo;
    }

    public void setFixedInfo(LiftDetailResponseFixedInfo fixedInfo) {
        this.fixedInfo = fixedInfo;
    }

    public Integer getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(Integer updateFlag) {
        this.updateFlag = updateFlag;
    }
}
