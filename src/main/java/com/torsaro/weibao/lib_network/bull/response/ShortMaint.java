/*
 * Short maintenance entry whose getters turn a null or empty type name or start time into an empty
 * string, so callers never receive null.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.text.TextUtils;

public class ShortMaint {

    String maintTypeName;
    String startTime;

    public String getMaintTypeName() {
        return TextUtils.isEmpty(maintTypeName)?"":maintTypeName;
    }

    public String getStartTime() {
        return TextUtils.isEmpty(startTime)?"":startTime;
    }



}
