/*
 * Wraps a list of WxbOrderInfoDTO rows. The constructor and setter keep the passed list itself,
 * not a copy, so later changes to that list show through the getter.
 */
package com.torsaro.weibao.lib_network.bat.response;

import com.torsaro.weibao.lib_network.bat.inner.WxbOrderInfoDTO;

import java.util.List;

public class OrderInfoListResponse {

    private List<WxbOrderInfoDTO> wxbOrderInfoDTOs;

    public OrderInfoListResponse(List<WxbOrderInfoDTO> wxbOrderInfoDTOs) {
        this.wxbOrderInfoDTOs = wxbOrderInfoDTOs;
    }

    public List<WxbOrderInfoDTO> getWxbOrderInfoDTOs() {
        return wxbOrderInfoDTOs;
    }

    public void setWxbOrderInfoDTOs(List<WxbOrderInfoDTO> wxbOrderInfoDTOs) {
        this.wxbOrderInfoDTOs = wxbOrderInfoDTOs;
    }


}
