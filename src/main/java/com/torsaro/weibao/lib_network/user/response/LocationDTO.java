/*
 * Describes one location by its name, a numeric guid, a lift count and the list of LocationLiftDTO
 * entries, all held as plain fields behind getters and setters.
 */
package com.torsaro.weibao.lib_network.user.response;

import java.util.List;

public class LocationDTO {

    /**
     * Stored on its own; nothing here keeps this count equal to the size of locationLiftDTOList.
     */
    private int liftNum;
    private int locationGuid;
    private List<LocationLiftDTO> locationLiftDTOList;
    private String locationName;

    public int getLiftNum() {
        return liftNum;
    }

    public void setLiftNum(int liftNum) {
        this.liftNum = liftNum;
    }

    public int getLocationGuid() {
        return locationGuid;
    }

    public void setLocationGuid(int locationGuid) {
        this.locationGuid = locationGuid;
    }

    public List<LocationLiftDTO> getLocationLiftDTOList() {
        return locationLiftDTOList;
    }

    public void setLocationLiftDTOList(List<LocationLiftDTO> locationLiftDTOList) {
        this.locationLiftDTOList = locationLiftDTOList;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
