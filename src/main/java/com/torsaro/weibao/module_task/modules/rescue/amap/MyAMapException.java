/*
 * Maps AMap route-search error codes to fixed Chinese messages. The client network and I/O errors
 * share one message, and any code not listed falls through to a generic message with the code
 * appended.
 */
package com.torsaro.weibao.module_task.modules.rescue.amap;

import com.amap.api.services.core.AMapException;

import java.util.Locale;

/**
 * Turns an AMap search error code into the text shown to the user.
 */
public class MyAMapException {

    private MyAMapException() {
    }

    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            // Success has a message too, so a caller that passes every code through always gets
            // text back.
            case AMapException.CODE_AMAP_SUCCESS:
                return "请求成功";
            case AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION:
            case AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION:
                return "网络异常，请检查网络连接";
            case AMapException.CODE_AMAP_CLIENT_SOCKET_TIMEOUT_EXCEPTION:
                return "网络连接超时";
            case AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER:
                return "无效的参数";
            case AMapException.CODE_AMAP_ROUTE_OUT_OF_SERVICE:
                return "规划点（包括起点、终点、途经点）不在中国陆地范围内";
            case AMapException.CODE_AMAP_ROUTE_NO_ROADS_NEARBY:
                return "规划点（起点、终点、途经点）附近搜不到路";
            case AMapException.CODE_AMAP_ROUTE_FAIL:
                return "路线计算失败，通常是由于道路连通关系导致";
            case AMapException.CODE_AMAP_OVER_DIRECTION_RANGE:
                return "起点终点距离过长";
            default:
                // An unlisted code keeps its number in the text; for example, 9999 becomes
                // 路线规划失败(9999).
                return String.format(Locale.CHINA, "路线规划失败(%d)", errorCode);
        }
    }
}
