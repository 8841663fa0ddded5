package com.torsaro.weibao.lib_network.bull.response;

/**
 * All values are Strings as given, with no numeric parsing.
 */
class MaintMap {
    String maintTime; //保养时间完成率
    String maintNum; //保养次数完成率
    String overTimeNum; //保养不超期率
    String diff_maintTime; //保养时间完成率同比
    String diff_maintNum; //保养次数完成率同比
    String diff_over; //保养不超期率同比

}
