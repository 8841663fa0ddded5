/*
 * Shared constants: string keys for bundle and intent extras, location-report action names,
 * quick-filter task codes, browser page keys, a date-time pattern and a picture limit. Nothing
 * here holds state. Only the literal values matter to code that writes and reads them, so a
 * constant can be renamed freely, but changing its value splits old readers from new writers.
 */
package com.torsaro.weibao.lib_network.core;

public interface ConstantsNew {
    /** RX-JAVA占位符 */
    Object RX_PLACEHOLDER = new Object();

    String ACTION_MSG_INFO_MAIN_DELIVERY = "action_msg_info_main_delivery";
    String BUNDLE_PUSH_MSG_DELIVERY = "bundle_push_msg_delivery";

    String BUNDLE_HIDE_VIDEO = "bundle_hide_video";
    String BUNDLE_DATA_KEY1 = "bundle_data_key1";
    String BUNDLE_DATA_KEY2 = "bundle_data_key2";
    String BUNDLE_DATA_KEY3 = "bundle_data_key3";
    String BUNDLE_DATA_KEY4 = "bundle_data_key4";
    String BUNDLE_DATA_KEY5 = "bundle_data_key5";

    String BUNDLE_SCHEMA_DATA = "bundle_schema_data";
    // Bundle
    String VIDEO_PLAY_ACTIVITY_FROM = "video_play_activity_from";
    String BUNDLE_CHANNEL = "bundle_channel";
    String BUNDLE_MSG_INFO_MAIN_DELIVERY = "bundle_msg_info_main_delivery";
    String BUNDLE_MSG_INFO_SPLASH_DELIVERY = "bundle_msg_info_splash_delivery";

    String BUNDLE_DATA_KEY6 = "bundle_data_key6";
    String BUNDLE_DATA_KEY7 = "bundle_data_key7";

    String BUNDLE_PUSH_CLICK_MSG = "bundle_push_click_msg";
    String BUNDLE_EDITABLE = "bundle_editable";
    /**
     * 运维详情是否可编辑标识
     */
    String BUNDLE_DATA_FORCE_UNEDITABLE = "bundle_data_force_uneditable";

    // intent-extra-key
    /**
     * 轮询-事件类型
     */
    String ALARM_EXTRA_EVENT_TYPE = "extra_event_type";
    /**
     * 轮询-事件类型-取反
     */
    String ALARM_EXTRA_EVENT_TYPE_INVERSE = "extra_event_type_inverse";
    /**
     * 轮询-小区ID
     */
    String ALARM_EXTRA_PLOT_ID = "extra_plot_id";
    /**
     * 轮询-轮询关键词
     */
    String ALARM_EXTRA_SEARCH_KEYWORD = "extra_search_keyword";

    // 运维单详情，最多添加图片数量
    int MAINT_ITEM_MAX_PICTURE_COUNT = 3;

    /**
     * Pattern letters are case-sensitive: MM is month, mm is minutes and HH is a 24-hour hour.
     */
    String FORMAT_TIME = "yyyy-MM-dd HH:mm:ss";

    interface ReportLocation {
        String START = "REPORT_START";
        String REPORT = "REPORT_LOCATION";
        String END_BY_SELF = "REPORT_END";
        String END_BY_YUNBA = "REPORT_END_FROM_YUNBA";
    }

    /**
     * 快速筛选项专用任务类型
     */
    interface TaskTypeQuickFilter {
        /**
         * These codes match CommonOrderType: 1 is ORDER_TYPE_RESCUE, 3 is ORDER_TYPE_Maint and 4
         * is ORDER_TYPE_REPAIR.
         */
        int RESCUE = 1;//救援
        int MAINTENANCE = 3;//运维
        int FIX = 4;//修梯
    }

    interface Browser {
        String BROWSER_URL = "browser_url";
        String BROWSER_TITLE = "browser_title";
    }
}
