/*
 * Describes one lift by its name, the location name, register and equipment codes, and the name of
 * the unit using it. All are strings behind plain getters and setters.
 */
package com.torsaro.weibao.lib_network.user.response;

public class LocationLiftDTO {

    private String liftName;
    /**
     * Repeats the location's name as a plain string rather than linking to a LocationDTO, so the
     * two agree only if whoever fills them keeps them in step.
     */
    private String locationName;
    private String registerCode;
    private String equipmentCode;

    private String useUnitName;

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }
}
