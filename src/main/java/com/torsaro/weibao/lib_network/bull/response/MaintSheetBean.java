/*
 * Public-field sheet holder with an id, a name, a creation time as text and a MaintSheetItemBean
 * list that stays null until assigned.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class MaintSheetBean {
    //    "createTime": "2021-09-22 13:56:08",
//      "id": 3,
//      "itemList": [],
//      "name": "开关门安全检查表"
    public String createTime;
    public int id;
    public String name;

    public List<MaintSheetItemBean> itemList;
}
