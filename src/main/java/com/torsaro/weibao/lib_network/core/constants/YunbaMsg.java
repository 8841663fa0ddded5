/*
 * Gathers the type codes of push messages into string constants, each made of a letter group
 * followed by four digits. The trailing comments show how the letters group the topics: J for
 * rescue tasks, G for safety alarms, Z for task and maintenance notifications, and Q for problem
 * reports. Single codes fall under A, C, D, E, F, W and Y.
 */
package com.torsaro.weibao.lib_network.core.constants;

/**
 * 云巴消息推送协议类型 message Type 前缀与填报对应
 */

public interface YunbaMsg {
    // 普通通知消息
    String NOTIFY_PERMISSION_CHANGE = "A1001";          //权限变化提醒
    String ACCOUNT_OFFLINE = "D1001";                   //设备离线
    String LOCATION_REPORT = "W2001";                   //上报位置信息
    String NOTIF_FEEDBACK = "F1001";                   //反馈管理
    String NOTIFY_MAKE_SURE = "F1003";                   //确认通知
    /**
     * The rescue codes are not in numeric order. J1001 to J1022 are spread across the interface,
     * and J1005 is listed among the alarm codes and J1022 at the end, so search the whole
     * interface before adding a J code to avoid reusing a value.
     */
    String RESCUE_PROGRESS_TRACKING = "J1001";          //平台返回救援任务进度
    String RESCUER_REFUSED = "J1004";                   //救援人员——拒绝救援任务
    String RESCUER_ABANDON = "J1013";                   //救援人员——放弃救援任务：未派成功,派往实地放弃
    String RESCUER_NOT_RECEIVE_ALARM = "J1006";         //救援人员——未接受报警通知
    String RESCUE_TASK_CLOSED = "J1003";                //救援任务已关闭,救援人员放弃接受指令。
    String RESCUE_TASK_CLOSED_BY_96196 = "J1014";       //96196 取消救援任务。
    String RESCUE_TASK_CLOSED_BY_MAINT_UNIT_OR_RESCUE_STATION = "J1016";  //维保单位/救援平台 取消救援任务 !!
    String RESCUE_TASK_ACCEPT_BY_MANAGER = "J1017";     //the task has been processed by rescue manager
    String RESCUE_TASK_CANCEL = "J1002";                //车站管理接受，取消派单
    String RESCUER_CANCEL_DISPATCH = "J1018";           //平台取消派单
    String RESCUE_STATION_CANCEL_DISPATCH = "J1021";    //救援站取消派单
    String RESCUE_ADDRESS_CHANGED_BY_96196 = "C1001";   //96196修改救援地点!!
    String RESCUE_TASK_96196_MANUAL = "J1015";          //消防系统获取不到电梯在哪部，96196已经人工介入
    String NOTIFICATION_TO_BE_CONFIRMED = "Z1002";      //系统通知，英文名待定
    String NOTIFICATION_REFUSED = "Z1003";              //系统通知，英文名待定
    String NOTIFICATION_CHECK_PENDING = "Z1004";        //维保）待审核通知
    String NOTIFICATION_OVERDUE = "Y1001";              //逾期提醒
    /**
     * Z1005, Z1006, Z1007 and Z1001 carry no description, so their meaning rests only on the
     * constant names; Z1001 is declared after the others.
     */
    String NOTIFICATION_PLAN_DISPATCH = "Z1005";
    String NOTIFICATION_PLAN_AUDIT = "Z1006";
    String NOTIFICATION_PASS = "Z1007";
    String NOTIFICATION_NEW_TASK = "Z1001";
    String PRIORITY_REGULATION = "E1001";                   // 优先级调整通知
    /**
     * 安全运维新增预警类通知
     */
    String NOTIFICATION_ALRAM = "G1001";                 // 安全隐患报警
    String NOTIFICATION_ALARM_BLOCK_DOOR = "G1002";         // 卡门
    String NOTIFICATION_ALARM_EMERGENCY_STOP_FAILURE = "G1003";    //急停失效 //紧急停梯
    String NOTIFICATION_ALARM_ELECTRONIC_BIKE_IN_LIFT = "G1004";    //乘坐运载工具(司机) //电梯内检测到电动车\赛格威
    String NOTIFICATION_ALARM_DESTROY_COUNT = "G1005";              //破门事件 自检逃生
    String NOTIFICATION_ALARM_HIGH_LIFT_TEMPRERATURE = "G1007";     //电梯内部温度预警
    /**
     * G1006 is declared after G1007, and G1008 and G1009 do not appear, so the G codes are neither
     * ordered nor contiguous.
     */
    String NOTIFICATION_ALRAM_LONG_TIME_BLOCK_DOOR = "G1006";
    String NOTIFICATION_ALARM_HIGH_RISK_LIFT = "G1010";
    String NOTIFICATION_RESCUE_TASK = "J1005";           //救援中：响应电梯报警/故障救援
    String NOTIFICATION_ALARM_RETROGRADE = "G1011";      //逆行告警
    String NOTIFICATION_ALARM_ONE_KEY_FOR_HELPER = "G1012";             //一键呼救
    String NOTIFICATION_ALARM_REPEAT_OPEN_DOOR = "G1013";

    /**
     * Z1009 to Z1014 form the maintenance group; Z1008 is not declared anywhere in this interface.
     */
    String NOTIFICATION_MAINTENANCE_OVERDUE = "Z1011";        //维保）逾期

    String NOTIFICATION_MAINTENANCE_START = "Z1009";          //维保）开始维保 仅维保端应用
    String NOTIFICATION_MAINTENANCE_END = "Z1010";            //维保）完成维保 仅维保端应用
    String NOTIFICATION_MAINTENANCE_OBSOLETE = "Z1012";       //维保）已过期
    String NOTIFICATION_MAINTENANCE_WITHDRAW = "Z1013";       //维保）撤回
    String NOTIFICATION_MAINTENANCE_REMIND = "Z1014";         //维保）提醒

    String NOTIFY_PROBLEM_NEED_ACCPET = "Q1001";            //党建引领，需要接受
    String NOTIFY_PROBLEM_IS_FINISH = "Q1002";              //党建引领，问题已完成
    String NOTIFY_APPIONTMENT_PROBLEM = "Q1003";            //党建引领，预约

    /**
     * 安全运维、非郑州、非高风险告警，自动确认
     */
    String RESCUE_AUTO_VERIFY = "J1022";

    String SEAT = "W1001"; // D2V2 后次消息仅作为app到直连后台准备推送用的基础信息;
}
