package com.torsaro.weibao.lib_base.utils.aroute;

/**
 * 各模块路由统一定义
 * <p>
 * 按模块划分
 */
public class RouteUtils {

    ////////////////////////////////////////////////////////
    ////////////////////    Global    //////////////////////
    ////////////////////////////////////////////////////////

    /**
     * Global模块
     * 启动页
     */
    public final static String Global_Splash = "/global/splash";
    /**
     * Global模块
     * 登录页
     */
    public final static String Global_Login = "/global/login";

    /**
     * Global模块
     * 弹窗页
     */
    public final static String Global_Alert = "/global/alert";

    /**
     * Global模块
     * 全局更新页
     */
    public final static String Global_Upgrade = "/global/upgrade";


    /**
     * Global模块
     * 通用弹窗
     */
    public final static String CommonAlert = "/global/CommonAlert";

    /**
     * Global模块
     * 救援地址有变更的弹窗
     */
    public final static String RescueAddressChangedAlert = "/global/RescueAddressChangedAlert";

    /**
     *
     * 救援完成，点击关闭救援详情
     * */
    public final static String RescueCloseAlert = "/global/RescueCloseAlert";

    /**
     * Global模块
     * 全局隐私政策 页
     */
    public final static String Global_Privacy = "/global/privacy";

    /**
     * Global模块
     * 找回密码 页
     */
    public final static String Global_Forget_Password_Step_2 = "/global/ForgetPasswordStep2Activity";

    /**
     * 格调（业务公共模块）：版本升级工具 Service
     */
    public final static String Global_Service_AppNewVersionHelper = "/global/service_new_version_helper";


    ////////////////////////////////////////////////////////
    /////////////// Main Bottom Tab (第1模块) ///////////////
    ////////////////////////////////////////////////////////

    public final static String Main_Home = "/main/home";

    //Task Fragment
    public final static String Task_Fragment_Main = "/task/main";

    /**
     * 备件清单
     */
    public final static String Task_MainitBill_List = "/task/maintbill_list";

    //Contracts Fragment
    public final static String Contacts_Fragment_Main = "/contacts/main";

    // 常用列表
    public final static String COLLECT_LIST = "/collect/list";
    // 常用详情
    public final static String COLLECT_DETAIL = "/collect/detail";

    //Service Fragment
    public final static String Service_Fragment_Main = "/service/main";


    ////////////////////////////////////////////////////////
    //////////////////    Detection    /////////////////////
    ////////////////////////////////////////////////////////

    /**
     * Detection 模块
     * 设备工作台
     */
    public final static String Detection_Workbench_Fragment_Main = "/dtworkbench/main";

    /**
     * Detection 模块
     * 我的
     */
    public final static String Detection_Mine_Fragment_Main = "/dtmine/main";

    ////////////////////////////////////////////////////////
    /////////////////////    Alarm    ////////////////////////
    ////////////////////////////////////////////////////////

    /**
     * Alarm 模块
     * 主页
     */
    public final static String Alarm_Fragment_Main = "/alarm/main";
    /**
     * Alarm 模块
     * 搜索结果
     */
    public final static String Alarm_Search_Result = "/alarm/search_result";
    /**
     * Alarm 模块
     * 晃动
     */
    public final static String ALARM_SHAKE = "/alarm/shake";
    /**
     * Alarm 模块
     * 高频停靠 浏览记录
     */
    public final static String ALARM_HIGH_FREQUENCY = "/alarm/alarm_high_frequency";
    /**
     * Alarm 模块
     * 运行恢复
     */
    public final static String ALARM_RESTORATION = "/alarm/alarm_restoration";

    /**
     * Alarm 模块
     * 选择小区
     */
    public final static String ALARM_SELECT_PLOT = "/alarm/select_plot";

    /**
     * Alarm 模块
     * 解封状态开启视频播放
     */
    public final static String ALARM_VIDEO_PLAYBACK_EVENT = "/alarm/video_playback_event";

    /**
     * Alarm 模块
     * 解封状态下开启视频播放之高频停靠视频预览
     */
    public final static String ALARM_VIDEO_EVENT_HIGH_FREQUENCY_RUNNING = "/alarm/video_playback_event_high_frequency";

    /**
     * Alarm 模块
     * 解封状态下开启视频播放-视频重置中
     */
    public final static String Alarm_Video_Event_Reset_Running = "/alarm/video_playback_event_reset";

    /**
     * Alarm 模块
     * 电梯晃动
     */
    public final static String ALARM_LIFT_SHAKE = "/alarm/liftshake";

    ////////////////////////////////////////////////////////
    ////////////////// Self Repair Center  /////////////////
    ////////////////////////////////////////////////////////

    /**
     * SelfRepair 模块
     * 自修开始
     */
    public final static String Task_Self_Repair_Start = "/task/self_repair_start";
    /**
     * SelfRepair 模块
     * 自修-修改、查看
     */
    public final static String Task_Self_Repair_View = "/task/self_repair_view";
    /**
     * SelfRepair 模块
     * 自修汇总
     */
    public final static String Task_Self_Repair_Summary = "/task/self_repair_summary";


    ////////////////////////////////////////////////////////
    ////////////////// Rescue Center   ////////////////////
    ////////////////////////////////////////////////////////

    /**
     * 救援模块
     * 救援修改详情
     */
    public final static String Task_Urgent_Repair_View = "/task/urgent_repair_view";

    /**
     * 救援模块
     * 进度汇总详情
     */
    public final static String Task_Rescue_Summary_Progress = "/task/rescue_summary_progress";

    /**
     * 救援模块
     * 签字
     */
    public final static String Task_Signature = "/task/signature";

    /**
     * 救援模块
     * 提交工单
     */
    public final static String Task_Submit_Order = "/task/submit_order";

    /**
     * 救援模块
     * 救援日志
     */
    public final static String Task_Urgent_Repair_Process_Log = "/task/urgent_repair_process_log";

    /**
     * 救援模块
     * 救援派单
     */
    public final static String Task_Urgent_Repair_Dispatch = "/task/urgent_repair_dispatch";

    /**
     * 任务模块
     * 捕获报修详情
     */
    public final static String Task_Capture = "/task/capture";

    /**
     * 任务模块
     * 维保日历
     */
    public final static String Task_Maintenance_Calendar = "/task/MaintenanceCalendarActivity";

    //////////////////////////////////////////////////////
    ////////////////// 首页 惠保   //////////////////////
    ////////////////////////////////////////////////////

    /**
     * 首页 惠保 服务层路由
     * 用于服务列表点击处理
     */
    public final static String Task_Service_CommonOrderClickHelp = "/task/common_order_click_help";

    /**
     * 首页 是否进入年检部门多选页面
     */
    public final static String TASK_ANNUAL_INSPECTION_DEPARTMENT_MULTI_SELECT = "/task/annual_inspection_department_multi_select";

    ////////////////////////////////////////////////////////
    ///////////// 电梯开关门异常、视频播放（第1模块） //////////////
    ////////////////////////////////////////////////////////

    /**
     * 电梯开关门异常
     */
    public final static String Task_Lift_Event_Door_LongOpen = "/task/lift_event_door_longopen";

    /**
     * 电梯视频播放
     */
    public final static String Task_Lift_Event_Video_Playback = "/task/lift_event_video_playback";

    ////////////////////////////////////////////////////////
    ////////////////////    MINE    /////////////////////
    ////////////////////////////////////////////////////////

    /**
     * 我的
     */
    public final static String Mine_Fragment_Main = "/mine/main";

    /**
     * 个人信息
     */
    public final static String MINE_PERSON_INFO = "/mine/person_info";

    /**
     * 设置
     */
    public final static String MINE_SETTING = "/mine/setting";

    /**
     * 意见反馈
     */
    public final static String MINE_FEEDBACK = "/mine/feedback";

    /**
     * 个人中心 积分认证
     */
    public final static String MINE_POINT_CENTER_AUTH = "/mine/point_center/auth";

    ////////////////////////////////////////////////////////
    ////////////////  Service Component   //////////////////
    ////////////////////////////////////////////////////////

    /** 主模块：推送消息处理逻辑封装 */
    public final static String Main_Service_PushLogicCenter = "/main/service_push_logic_center";

    /** 主模块：消息处理逻辑封装 */
    public final static String Main_Service_AppMessageHandler = "/main/service_message_handler";

    /**
     *  格调：救援 Service
     *  用于救援列表点击处理
     */
    public final static String Task_Service_RescueAlarmJumpHandler = "/task/service_rescue_item_jump_handler";
}
