/*
 * Constant string keys for the app's menu entries; the Chinese comment above each one gives the
 * entry it names.
 */
package com.torsaro.weibao.lib_base.utils;

public interface  MenuConstants {
    /** 故障 **/
    String MENU_ALARM = "alarm";
    /** 维保 **/
    String MENU_SERVICE = "service";
    /** 工作台 **/
    String MENU_JC_WORKBENCH = "jc_workbench";

    /** 通讯录 **/
    String MENU_CONTACTS = "contacts";
    /** 工单 **/
    String MENU_MISSION = "mission";
    /** 我的 **/
    String MENU_MINE = "mine";
    /** 个人中心 **/
    String MENU_JC_MINE = "jc_mine";
}
