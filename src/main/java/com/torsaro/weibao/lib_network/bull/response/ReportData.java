/*
 * Read-only record of one file attached to a report: its id, error number, report number, file
 * path, file type and creation date, each returned unchanged.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class ReportData {
    Integer id;
    String errorNo; //故障编号
    String reportNo; //上报记录id
    String path; //文件路径
    String dataType; //文件类型
    String createTime; //创建日期

    public Integer getId() {
        return id;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getReportNo() {
        return reportNo;
    }

    public String getPath() {
        return path;
    }

    public String getDataType() {
        return dataType;
    }

    public String getCreateTime() {
        return createTime;
    }
}
