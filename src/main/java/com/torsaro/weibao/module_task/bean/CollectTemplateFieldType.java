/*
 * Lists the int codes for template field kinds, from 0 for unknown through 14, with no gaps
 * between them.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * Fields of an interface are implicitly public static final, so these are compile-time constants
 * usable in switch cases.
 */
public interface CollectTemplateFieldType {

    /**
     * 未知类型
     */
    int TYPE_UNKNOWN = 0;

    /**
     * 文本
     */
    int TYPE_TEXT = 1;

    /**
     * 电话
     */
    int TYPE_PHONE = 2;

    /**
     * 枚举
     */
    int TYPE_ENUM = 3;

    /**
     * 坐标
     */
    int TYPE_COORDINATE = 4;

    /**
     * 图片
     */
    int TYPE_IMAGE = 5;

    /**
     * 电梯登记码录入
     */
    int TYPE_LIFT_REGISTER_CODE = 6;

    /**
     * 日期
     */
    int TYPE_DATE = 7;

    /**
     * 日期+时间
     */
    int TYPE_DATETIME = 8;

    /**
     * 视频
     */
    int TYPE_VIDEO = 9;

    /**
     * 设备识别码
     */
    int TYPE_DEVICE_ID = 10;

    /**
     * 层次式列表
     */
    int TYPE_HIERARCHICAL_LIST = 11;

    /**
     * 行政区列表（区）
     */
    int TYPE_DISTRICT_LIST_DISTRICT = 12;

    /**
     * 行政区列表（街道）
     */
    int TYPE_DISTRICT_LIST_STREET = 13;

    /**
     * 行政区列表（社区）
     */
    int TYPE_DISTRICT_LIST_COMMUNITY = 14;


}
