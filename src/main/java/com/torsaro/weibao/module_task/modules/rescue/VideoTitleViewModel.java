/*
 * Serializable holder for the title data of a lift video view, built by one of two factories. The
 * alarm-record factory turns streaming on and takes the error number from the alarm. The
 * lift-record factory turns streaming off, copies the lift number into both liftNo and errorNo,
 * and keeps the record itself. The setters for playStream and showMoreIcon return the instance, so
 * they can be chained after a factory call.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import com.torsaro.weibao.lib_network.ant.inner.AlarmInfo;
import com.torsaro.weibao.lib_network.ant.inner.LiftDto;

import java.io.Serializable;

public class VideoTitleViewModel implements Serializable {
    private String liftDesc;
    private String liftType;
    /**
     * liftTypeFlag and errorNo have no setters; only the factories assign them.
     */
    private String liftTypeFlag;
    private String errorNo;
    private boolean playStream;
    private String liftNo;

    private String registerCode;

    /**
     * Defaults to true for every instance, since neither factory changes it.
     */
    private boolean showMoreIcon = true;
    /**
     * Set only by the lift-record factory and null for alarm-based models; when non-null,
     * serializing the model also serializes this record.
     */
    private LiftDto liftDto;

    public String getLiftDesc() {
        return liftDesc;
    }

    public String getLiftType() {
        return liftType;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setLiftDesc(String liftDesc) {
        this.liftDesc = liftDesc;
    }

    public void setLiftType(String liftType) {
        this.liftType = liftType;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getLiftTypeFlag() {
        return liftTypeFlag;
    }

    public String getErrorNo() {
        return errorNo;
    }

    public boolean isPlayStream() {
        return playStream;
    }

    public String getLiftNo() {
        return liftNo;
    }

    public void setLiftNo(String liftNo) {
        this.liftNo = liftNo;
    }

    public VideoTitleViewModel setPlayStream(boolean playStream) {
        this.playStream = playStream;
        return this;
    }

    public boolean isShowMoreIcon() {
        return showMoreIcon;
    }

    public VideoTitleViewModel setShowMoreIcon(boolean showMoreIcon) {
        this.showMoreIcon = showMoreIcon;
        return this;
    }

    public LiftDto getLiftDto() {
        return liftDto;
    }

    public void setLiftDto(LiftDto liftDto) {
        this.liftDto = liftDto;
    }

    public static VideoTitleViewModel toViewModel(AlarmInfo alarmInfo){
        VideoTitleViewModel model = new VideoTitleViewModel();
        model.setRegisterCode(alarmInfo.getRegisterCode());
        // Unit name and lift name are joined with one space; string concatenation turns a null
        // part into the text "null".
        model.setLiftDesc( alarmInfo.getUnitName()+ " " + alarmInfo.getLiftName());
        model.setLiftType(alarmInfo.getLiftTypeNameStr());
        model.liftTypeFlag = alarmInfo.getLiftType();
        model.errorNo = alarmInfo.getErrorNo();
        model.playStream = true;
        return model;
    }

    public static VideoTitleViewModel toViewModel(LiftDto liftDto){
        VideoTitleViewModel model = new VideoTitleViewModel();
        model.setRegisterCode(liftDto.getRegistCode());
        model.setLiftNo(liftDto.getLiftNo());
        // Same joining rule as above, with the plot name in place of the unit name.
        model.setLiftDesc( liftDto.getPlotName() + " " + liftDto.getLiftName());
        model.setLiftType(liftDto.getLiftTypeName());
        model.liftTypeFlag = liftDto.getLiftType();
        model.errorNo = liftDto.getLiftNo();
        model.playStream = false;
        model.liftDto = liftDto;
        return model;
    }
}
