/*
 * Holds the latest error type name and record time. Both getters turn null or empty into an empty
 * string, so callers never receive null.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.text.TextUtils;

public class RecentError {
    String errorTypeName;//最近的一条故障类型名称
    String recordeTime;//使用记录时间

    public String getErrorTypeName() {
        return TextUtils.isEmpty(errorTypeName) ? "" : errorTypeName;
    }

    public String getRecordeTime() {
        return TextUtils.isEmpty(recordeTime) ? "" : recordeTime;
    }

}
