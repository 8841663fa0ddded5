/*
 * Describes one plot by name, with its list of UURLSLiftDTO entries. unitName and id are kept as
 * Gson JsonElement values, so their JSON type is not fixed by this class.
 */
package com.torsaro.weibao.lib_network.user.response;

import com.google.gson.JsonElement;

import java.util.List;

public class UURLSPlotDTO{
    

    private JsonElement unitName;

    private JsonElement id;

    private String plotName;

    /**
     * Held as a plain reference; the getter and setter neither copy the list nor guard against
     * null.
     */
    private List<UURLSLiftDTO> propertyLiftDTOList;

    public JsonElement getUnitName(){
        return this.unitName;
    }
    public void setUnitName(JsonElement unitName){
        this.unitName = unitName;
    }
    public JsonElement getId(){
        return this.id;
    }
    public void setId(JsonElement id){
        this.id = id;
    }
    public String getPlotName(){
        return this.plotName;
    }
    public void setPlotName(String plotName){
        this.plotName = plotName;
    }
    public List<UURLSLiftDTO> getPropertyLiftDTOList(){
        return this.propertyLiftDTOList;
    }
    public void setPropertyLiftDTOList(List<UURLSLiftDTO> propertyLiftDTOList){
        this.propertyLiftDTOList = propertyLiftDTOList;
    }
}
