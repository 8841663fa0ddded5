/*
 * Groups template fields under a numbered, named, ordered heading, holding the group's
 * CollectTemplateDetailDTO list. Both CollectTemplateResponse and LiftDetailResponse carry lists
 * of these groups.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.util.List;

/**
 * 字段信息分组VO类
 */
public class CollectTemplateGroupDTO{
    //组号
    private Integer groupId;
    //组名
    private String groupName;
    //排序
    private Integer dorder;
    //组内字段列表
    private List<CollectTemplateDetailDTO> collectTemplateDetailDTOList;

    /**
     * Only constructor, so every instance starts with all four values supplied; the list is stored
     * by reference, not copied.
     */
    public CollectTemplateGroupDTO(Integer groupId, String groupName,
                                   Integer dorder, List<CollectTemplateDetailDTO> collectTemplateDetailDTOList) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.dorder = dorder;
        this.collectTemplateDetailDTOList = collectTemplateDetailDTOList;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getDorder() {
        return dorder;
    }

    public void setDorder(Integer dorder) {
        this.dorder = dorder;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this group.
     */
    public List<CollectTemplateDetailDTO> getCollectTemplateDetailDTOList() {
        return collectTemplateDetailDTOList;
    }

    public void setCollectTemplateDetailDTOList(List<CollectTemplateDetailDTO> collectTemplateDetailDTOList) {
        this.collectTemplateDetailDTOList = collectTemplateDetailDTOList;
    }

}
