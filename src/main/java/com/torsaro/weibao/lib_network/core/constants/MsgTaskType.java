package com.torsaro.weibao.lib_network.core.constants;

/**
 * Event type codes from push messages; some are numeric strings, some carry a letter prefix, and
 * all must match the server text exactly.
 */
public interface MsgTaskType {
    String NON_LEVEL_PARKING = "bd27102";//长时间未平层
    String DOOR_LONG_TIME_OPEN = "bd27101";//长时间未关门
    String DOOR_LONG_OPEN = "1000065";//门长开
    String DOOR_FAILURE = "bd26011";//厅门故障
    String LIFT_STOP_ALARM = "bd20004";// 停梯报警

    String REPEAT_OPEN_DOOR = "1000018";//重复开门
    String SPORT = "1000019";//非法开门运行
    String FLOOR_FREQUENT_VIBRATION = "bd20103";//楼板频繁震动
    String RESET_ALARM = "bd20003";//复位报警
    String LIFT_EMERENCY_STOP = "1000040";//轿厢急停（轿内急停）
    String MAINTAINCE = "9000002";//运维
    String BLOCK_DOOR = "1000010";//困人
    String ELECTRONIC_BIKE_IN_LIFT = "1000050";//电瓶车入梯
    String PET_IN_LIFT = "1000096";//宠物入梯
    String HIGH_TEMPERATURE = "3000044";//轿内高温
    String REMNANT_IN_LIFT_ALARM = "1000095";//轿内遗留物品
    String ONE_KEY_FOR_HELP = "1000012";//轿内一键求助
    String RETROGRADE_ALARM = "5000018";//轿内逆行报警
    String LIFT_RUNNING_WIHTOUT_HUMAN = "bd25003";//货梯无人操作运行
    String LIFT_VIBRATION_ABNORMAL = "bd25001";// 振动异常 - 加烈
    String CHILD_ALONE_IN_LIFT = "5000017";// 有儿童独自乘梯
    String VIOLENT_VIBRATION = "bd20108";// 剧烈震动
    String ELECTRONIC_BIKE_CONTROL = "1000150";//电梯运行中检测到电动车

    // 事件编号不固定，以事件类型判断此推送消息无需处理
    String HANDLE_PROBLEM_TASK = "9100000";//处置问题隐患类型

    /**
     * Not an alarm event: a command asking the client to upload a report.
     */
    String REPORT_GENERATE = "R1001"; //  消息 - 命令需要上传报告

    String HIGH_RISK_LIFT = "9000101"; // 高风险梯
}
