package com.torsaro.weibao.lib_network.bull.response;

public class MaintSheetItemBean {
    //    "id": 103,
//            "itemCode": "p001001",
//            "itemName": "轿门机构",
//            "maintType": 75,
//            "maintTypeName": "年检附加项(1)",
//            "positionCode": "p001",
//            "positionName": "开关门相关",
//            "mark": "",
//            "remark": ""
    public int id;
    public int maintType;
    public String itemCode;
    public String itemName;
    public String maintTypeName;
    public String positionCode;
    public String positionName;
    public String mark;
    public String remark;
}
