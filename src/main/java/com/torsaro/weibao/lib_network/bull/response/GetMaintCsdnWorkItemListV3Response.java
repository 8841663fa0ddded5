/*
 * Has the same shape as the V2 response, except that the pertinence list holds
 * MaintCsdnPositionDTO position entries instead of work-item entries.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.ArrayList;

public class GetMaintCsdnWorkItemListV3Response {
    private PeriodicityWorkItemGroupDTO periodicityWorkitemGroup;
    /**
     * The field is declared as ArrayList, so the setter needs that concrete type. The getter hands
     * back the stored instance, or null when unset.
     */
    private ArrayList<MaintCsdnPositionDTO> pertinenceWorkitemList;

    public ArrayList<MaintCsdnPositionDTO> getPertinenceWorkitemList() {
        return this.pertinenceWorkitemList;
    }

    public void setPertinenceWorkitemList(ArrayList<MaintCsdnPositionDTO> pertinenceWorkitemList) {
        this.pertinenceWorkitemList = pertinenceWorkitemList;
    }

    public PeriodicityWorkItemGroupDTO getPeriodicityWorkitemGroup() {
        return this.periodicityWorkitemGroup;
    }

    public void setPeriodicityWorkitemGroup(PeriodicityWorkItemGroupDTO periodicityWorkitemGroup) {
        this.periodicityWorkitemGroup = periodicityWorkitemGroup;
    }
}
