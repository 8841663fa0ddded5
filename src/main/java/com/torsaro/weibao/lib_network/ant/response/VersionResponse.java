/*
 * Describes the result of an update check: an int type code, a force entry, a general entry and a
 * list of hotfix entries, where each entry is a VersionInfo of text fields. Version_Type turns the
 * raw code into an enum constant through convertFromInt, and its getType gives the code back.
 * VersionInfo is Serializable and prints all six of its fields in toString; the outer class is not
 * Serializable.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.io.Serializable;
import java.util.List;

public class VersionResponse {

    //0-无新版本,1-强制更新,2-普通更新 -1-未知
    int type;
    VersionInfo forceUpdate;
    VersionInfo generalUpdate;
    /**
     * This is null if never set; the getter hands out this same list, so changes made through it
     * show up here.
     */
    List<VersionInfo> hotfixUpdate;

    /**
     * Returns the raw code. An int that was never set stays 0, which convertFromInt maps to
     * TYPE_NONE rather than TYPE_Unknown.
     */
    public int getType() {
        return type;
    }

    public VersionInfo getForceUpdate() {
        return forceUpdate;
    }

    public VersionInfo getGeneralUpdate() {
        return generalUpdate;
    }

    public List<VersionInfo> getHotfixUpdate() {
        return hotfixUpdate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setForceUpdate(VersionInfo forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setGeneralUpdate(VersionInfo generalUpdate) {
        this.generalUpdate = generalUpdate;
    }

    public void setHotfixUpdate(List<VersionInfo> hotfixUpdate) {
        this.hotfixUpdate = hotfixUpdate;
    }

    public static class VersionInfo implements Serializable {
        String version;
        String versionName;
        String versionSize;
        String url;
        String createTime;
        String remark;

        public String getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionSize() {
            return versionSize;
        }

        public String getUrl() {
            return url;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setVersionSize(String versionSize) {
            this.versionSize = versionSize;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public String toString() {
            // Null fields print as the text null, so the result always has all six keys, in the
            // form {version:a,versionName:b,versionSize:c,url:d,createTime:e,remark:f}.
            String s1 = "version:" + version + ",";
            String s2 = "versionName:"+ versionName +",";
            String s3 = "versionSize:" + versionSize + ",";
            String s4 = "url:" + url + ",";
            String s5 = "createTime:" + createTime + ",";
            String s6 = "remark:" + remark;
            return "{" + s1 + s2 + s3 + s4 + s5 + s6 + "}";
        }
    }
    public enum Version_Type{
        TYPE_NONE(0),
        TYPE_Force(1),
        TYPE_Normal(2),
        TYPE_Unknown(-1);


        /**
         * The field initializer -1 runs before this constructor body, which then overwrites it, so
         * every constant ends up with the code given in its declaration.
         */
        Version_Type(int type) {
            this.type = type;
        }
        int type = -1;

        public int getType() {
            return type;
        }

        /**
         * Maps 0, 1 and 2 to their constants, and every other value, including -1, falls to
         * TYPE_Unknown; for example, convertFromInt(5) and convertFromInt(-1) both give
         * TYPE_Unknown.
         */
        public static Version_Type convertFromInt(int type){
            switch (type){
                case 0:
                    return TYPE_NONE;
                case 1:
                    return TYPE_Force;
                case 2:
                    return TYPE_Normal;
                default:
                    return TYPE_Unknown;
            }
        }
    }
}
