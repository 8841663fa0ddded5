/*
 * Wraps the maintenance sheet list behind a single getter; check for null before iterating.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.inner.MaintSheet;

import java.util.List;

/**
 * 保养单列表. The list is null when the server sends none; an empty list is kept as it is.
 */
public class MaintSheetListResponse {
    private List<MaintSheet> maintSheetList;

    public List<MaintSheet> getMaintSheetList() {
        return maintSheetList;
    }
}
