/*
 * Describes one role entry, with getters only and no setters. The two date strings are kept as
 * text and turned into Joda DateTime on every read, and the class is Serializable so it can be
 * passed whole.
 */
package com.torsaro.weibao.lib_network.user.inner;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Role implements Serializable {
    private String appCode;

    private String createDate;

    private Integer guid;

    private Integer parentRoleGuid;

    private String remark;

    private String roleCode;

    private String roleName;

    private String updateDate;

    public String getAppCode() {
        return appCode;
    }

    /**
     * Parses createDate with the fixed pattern on each call. If parsing throws for any reason,
     * including a null or differently formatted value, it returns the current time instead, so a
     * bad date looks the same as "now" and changes from call to call.
     */
    public DateTime getCreateDate() {
        try {
            return DateTime.parse(createDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (Exception ex) {
            return DateTime.now();
        }
    }

    public Integer getGuid() {
        return guid;
    }

    public Integer getParentRoleGuid() {
        return parentRoleGuid;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Applies the same pattern and current-time fallback as getCreateDate, to updateDate.
     */
    public DateTime getUpdateDate() {
        try {
            return DateTime.parse(updateDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (Exception ex) {
            return DateTime.now();
        }
    }

}
