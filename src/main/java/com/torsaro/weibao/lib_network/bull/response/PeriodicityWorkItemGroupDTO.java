/*
 * Read-only group holding its work items in one flat list; the items are not nested in sub-groups
 * here.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

/**
 * The periodic on-demand maintenance group: its id, name and flat list of work items.
 */
public class PeriodicityWorkItemGroupDTO {
    /**
     * Primitive, so it reads 0 when unset.
     */
    private int id;
    private String name;
    private List<MaintCsdnWorkItemDTO> itemList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MaintCsdnWorkItemDTO> getItemList() {
        return itemList;
    }
}
