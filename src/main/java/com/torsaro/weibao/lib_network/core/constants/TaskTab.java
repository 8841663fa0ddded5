/*
 * Holds constant keys for intent arguments and actions used around the task tabs, together with
 * the zero-based indexes of the four tabs.
 */
package com.torsaro.weibao.lib_network.core.constants;

public interface TaskTab {
    String ARG_COME_FROM = "come_from"; // 跳转之前所处的模块
    String ARG_REGISTER_CODE = "register_mode"; // 电梯注册代码

    String ACTION_CHANGE_TAB = "ACTION_CHANGE_TAB"; //改变选项卡
    String KEY_ACTION_COUNT = "KEY_ACTION_COUNT"; // 数量：Intent.putExtra(:KEY_ACTION_COUNT, count);
    String KEY_ACTION_FINISH_OTHER_ACTIVITY = "KEY_ACTION_FINISH_OTHER_ACTIVITY"; // 关闭其他页面

    String ACTION_TODO_COUNT = "ACTION_TODO_COUNT"; // 待办事宜数量
    String ACTION_TODAY_MAINTENANCE_COUNT = "ACTION_TODAY_MAINTENANCE_COUNT"; // 今日维保数量
    String ACTION_ATTENTION_COUNT = "ACTION_ATTENTION_COUNT"; // 建筑物台账数量

    // Value
    int VALUE_TAB_INDEX_TODO = 0;   //待办事宜
    /**
     * The four indexes are consecutive from 0 to 3, so changing one value changes which tab that
     * constant selects.
     */
    int VALUE_TAB_INDEX_ATTENTION = 1;//建筑物台账
    int VALUE_TAB_INDEX_TODAY_MAINTENANCE = 2;//今日维保
    int VALUE_TAB_INDEX_ASSESSMENT = 3;//考核
}
