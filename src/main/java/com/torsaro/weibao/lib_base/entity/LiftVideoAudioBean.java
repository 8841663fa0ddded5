/*
 * Serializable holder for a lift's location: plot id and name, lift name, and register code. It
 * can be built empty, from all four values, or from a network lift DTO whose plot id arrives as a
 * string and is parsed to an int.
 */
package com.torsaro.weibao.lib_base.entity;

import com.torsaro.weibao.lib_network.ant.inner.LiftDto;

import java.io.Serializable;

public class LiftVideoAudioBean implements Serializable {
    /**
     * -1 marks an unknown plot; it remains after the no-arg constructor, or when the DTO's plot id
     * cannot be parsed.
     */
    protected int plotId = -1;
    protected String plotName;
    protected String liftName;
    protected String registerCode;

    public LiftVideoAudioBean(){
    }

    public LiftVideoAudioBean(int plotId, String plotName,String liftName,String registerCode){
        this.plotId = plotId;
        this.plotName = plotName;
        this.liftName = liftName;
        this.registerCode = registerCode;
    }

    public int getPlotId() {
        return plotId;
    }

    public void setPlotId(int plotId) {
        this.plotId = plotId;
    }

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public static LiftVideoAudioBean toBean(LiftDto dto){
        LiftVideoAudioBean bean = new LiftVideoAudioBean();
        // Any parse failure is swallowed and plotId keeps -1; for example, "42" becomes 42, while
        // null or "12a" leaves -1.
        try {
            bean.plotId = Integer.parseInt(dto.getPlotId());
        } catch (Exception e) {
        }

        bean.plotName = dto.getPlotName();
        bean.liftName = dto.getLiftName();
        bean.registerCode = dto.getRegistCode();

        return bean;
    }

    /**
     * Builds a brace-wrapped key:value list, for example
     * {plotId:-1,plotName:null,liftName:null,registerCode:null} for an empty bean.
     */
    @Override
    public String toString() {
        String result = "{";
        result += ("plotId:" + this.plotId + ",");
        result += ("plotName:" + this.plotName + ",");
        result += ("liftName:" + this.liftName + ",");
        result += ("registerCode:" + this.registerCode + "}");
        return result;
    }
}
