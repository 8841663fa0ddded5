/*
 * Wraps the whole collection template as a list of field groups, each carrying its own field list.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.util.List;

/**
 * 模板信息VO
 */
public class CollectTemplateResponse {

    /**
     * Stays null until set, because the no-argument constructor assigns nothing.
     */
    private List<CollectTemplateGroupDTO> collectTemplateList;

    public CollectTemplateResponse() {
    }

    public List<CollectTemplateGroupDTO> getCollectTemplateList() {
        return collectTemplateList;
    }

    public void setCollectTemplateList(List<CollectTemplateGroupDTO> collectTemplateList) {
        this.collectTemplateList = collectTemplateList;
    }

}
