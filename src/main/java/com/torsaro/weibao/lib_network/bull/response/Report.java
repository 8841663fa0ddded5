/*
 * Read-only record of one incident report. It holds report, error, handle, order and device
 * numbers, the address, people counts, trouble, error reason and result codes with their display
 * names, repair details, state, lift and location names, the attached report data list and an
 * alarm location list. Every getter returns its field unchanged, and there is no getter for
 * alarmLoc. The only mutator is setAlarmLoc, which appends to alarmLoc and never replaces it.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.ArrayList;
import java.util.List;

public class Report {
    int id;
    String reportNo; //上报记录ID
    String errorNo; //故障订单号
    String handleNo; //救援id
    String orderNo; //任务表id
    String deviceNo; //设备编号
    String address; //地址
    String isUpdateAddr; //是否为新增位置
    int rescueNum; //救援人数
    int casualties; //伤亡人数
    int hurtNum; //受伤人数
    int lossNum; //损失人数

    String troubleType; //故障状态
    String troubleTypeName; //故障状态名称
    String errorReason; //故障原因
    String errorReasonName; //故障原因名称
    int resultType; //处理结果
    String resultName; //处理结果名称
    String repairReason; //返修原因
    String repairReasonDesc; //返修原因备注
    String expectRepairTime; //预计修复时间

    String createTime; //创建时间
    String state; //状态
    String remark; //备注
    String liftCode; //电梯code
    String liftName; //电梯名称
    String locationName; //安装位置
    String regiName; //所在单位


    /**
     * Starts as an empty list so setAlarmLoc can add to it without a null check.
     */
    private List<String> alarmLoc = new ArrayList<>();
    List<ReportData> reportDTOList; //上报信息

    public int getId() {
        return id;
    }

    public String getReportNo() {
        return reportNo;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public String getHandleNo() {
        return handleNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getAddress() {
        return address;
    }

    public String getIsUpdateAddr() {
        return isUpdateAddr;
    }

    public int getRescueNum() {
        return rescueNum;
    }

    public int getCasualties() {
        return casualties;
    }

    public int getHurtNum() {
        return hurtNum;
    }

    public int getLossNum() {
        return lossNum;
    }

    public String getTroubleType() {
        return troubleType;
    }

    public String getTroubleTypeName() {
        return troubleTypeName;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getErrorReasonName() {
        return errorReasonName;
    }

    public int getResultType() {
        return resultType;
    }

    public String getResultName() {
        return resultName;
    }

    public String getRepairReason() {
        return repairReason;
    }

    public String getRepairReasonDesc() {
        return repairReasonDesc;
    }

    public String getExpectRepairTime() {
        return expectRepairTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }

    public String getRemark() {
        return remark;
    }

    public List<ReportData> getReportDTOList() {
        return reportDTOList;
    }

    public String getLiftCode() {
        return liftCode;
    }

    public String getLiftName() {
        return liftName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getRegiName() {
        return regiName;
    }

    /**
     * Appends regiName first, then every element of the argument. For example, with regiName "A"
     * and argument [x, y], an empty list becomes [A, x, y], and a second identical call gives [A,
     * x, y, A, x, y]. regiName is added even when null. A null argument makes addAll throw
     * NullPointerException, but only after regiName has already been added.
     */
    public void setAlarmLoc(List<String> alarmLoc) {
        this.alarmLoc.add(regiName);
        this.alarmLoc.addAll(alarmLoc);
    }
}
