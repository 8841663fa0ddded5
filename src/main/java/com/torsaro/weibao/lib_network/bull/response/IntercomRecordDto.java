/*
 * Holds one record as read-only data: eleven package-private fields with getters and no setters,
 * so values come only from code in this package or from reflection; unset strings read as null and
 * unset ints as 0.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class IntercomRecordDto {
    String appCode;
    String appName;
    String createTime;
    String errorNo;
    /**
     * Spelled with a capital I, so a mapper that matches field names exactly fills it from an "Id"
     * key, not "id".
     */
    int Id;
    String operContent;
    int operPerson;
    String operPersonName;
    String operPersonPhone;
    String typeCode;
    String typeName;

    public int getId() {
        return Id;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getOperPerson() {
        return operPerson;
    }

    public String getOperPersonName() {
        return operPersonName;
    }

    public String getOperPersonPhone() {
        return operPersonPhone;
    }

    public String getOperContent() {
        return operContent;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
