/*
 * Splits maintenance work items into one periodicity group and a list of pertinence work items,
 * each with a getter and setter.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.ArrayList;

public class GetMaintCsdnWorkItemListV2Response {
    private PeriodicityWorkItemGroupDTO periodicityWorkitemGroup;
    /**
     * The field is declared as ArrayList rather than List, so the setter needs an ArrayList. The
     * getter returns that same instance, or null if unset.
     */
    private ArrayList<MaintCsdnWorkItemDTO> pertinenceWorkitemList;

    public ArrayList<MaintCsdnWorkItemDTO> getPertinenceWorkitemList() {
        return this.pertinenceWorkitemList;
    }

    public void setPertinenceWorkitemList(ArrayList<MaintCsdnWorkItemDTO> pertinenceWorkitemList) {
        this.pertinenceWorkitemList = pertinenceWorkitemList;
    }

    public PeriodicityWorkItemGroupDTO getPeriodicityWorkitemGroup() {
        return this.periodicityWorkitemGroup;
    }

    public void setPeriodicityWorkitemGroup(PeriodicityWorkItemGroupDTO periodicityWorkitemGroup) {
        this.periodicityWorkitemGroup = periodicityWorkitemGroup;
    }
}
