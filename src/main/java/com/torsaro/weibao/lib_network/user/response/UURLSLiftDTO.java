/*
 * Describes one lift with a string register code, name and id code. unitId is kept as a Gson
 * JsonElement, so whatever JSON type arrives is stored without conversion.
 */
package com.torsaro.weibao.lib_network.user.response;

import com.google.gson.JsonElement;

public class UURLSLiftDTO{
    

    private String registerCode;

    private String liftName;

    private String idCode;

    /**
     * Callers must check what kind of element this is before reading a number or string from it,
     * and must handle null.
     */
    private JsonElement unitId;

    public String getRegisterCode(){
        return this.registerCode;
    }
    public void setRegisterCode(String registerCode){
        this.registerCode = registerCode;
    }
    public String getLiftName(){
        return this.liftName;
    }
    public void setLiftName(String liftName){
        this.liftName = liftName;
    }
    public String getIdCode(){
        return this.idCode;
    }
    public void setIdCode(String idCode){
        this.idCode = idCode;
    }
    public JsonElement getUnitId(){
        return this.unitId;
    }
    public void setUnitId(JsonElement unitId){
        this.unitId = unitId;
    }
}
