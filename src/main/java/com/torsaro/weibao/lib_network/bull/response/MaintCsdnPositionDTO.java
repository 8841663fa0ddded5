/*
 * Groups work items under one position, identified by a code and a name, and carries the group
 * through an Android Parcel. writeToParcel writes the code, the name and then the typed list, and
 * the Parcel constructor reads them back in that order, rebuilding the list with
 * MaintCsdnWorkItemDTO.CREATOR. CREATOR creates each instance through that constructor.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MaintCsdnPositionDTO implements Parcelable {

    private String positionCode;

    private String positionName;

    private ArrayList<MaintCsdnWorkItemDTO> workitemDTOList;

    /**
     * The empty constructor leaves every field null, including the list.
     */
    public MaintCsdnPositionDTO() {
    }

    /**
     * The reads must mirror writeToParcel exactly, because changing the order on one side only
     * shifts every later field.
     */
    protected MaintCsdnPositionDTO(Parcel in) {
        positionCode = in.readString();
        positionName = in.readString();
        workitemDTOList = in.createTypedArrayList(MaintCsdnWorkItemDTO.CREATOR);
    }

    public static final Creator<MaintCsdnPositionDTO> CREATOR = new Creator<MaintCsdnPositionDTO>() {
        @Override
        public MaintCsdnPositionDTO createFromParcel(Parcel in) {
            return new MaintCsdnPositionDTO(in);
        }

        @Override
        public MaintCsdnPositionDTO[] newArray(int size) {
            return new MaintCsdnPositionDTO[size];
        }
    };

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public ArrayList<MaintCsdnWorkItemDTO> getWorkitemDTOList() {
        return workitemDTOList;
    }

    public void setWorkitemDTOList(ArrayList<MaintCsdnWorkItemDTO> workitemDTOList) {
        this.workitemDTOList = workitemDTOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(positionCode);
        dest.writeString(positionName);
        // A null list is written as a null marker, so createTypedArrayList gives null back rather
        // than an empty list.
        dest.writeTypedList(workitemDTOList);
    }
}
