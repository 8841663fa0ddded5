/*
 * Holds short prefixes that tag log lines by module.
 */
package com.torsaro.weibao.lib_base.utils.logger;

//Logger日志相关常量
public interface LoggerConstants {
    String TAG_MAINTENANCE = "【维】";//维保模块日志前缀
    String TAG_RESCUE = "【援】";//救援模块日志前缀
}
