/*
 * Holds a maintenance sheet list and an update time text as plain public fields.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import com.torsaro.weibao.lib_network.bull.response.MaintSheetBean;

import java.util.List;

public class MaintSheetV2Response{
    public String updateTime;
    public List<MaintSheetBean> maintSheetList;
}
