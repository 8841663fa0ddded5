/*
 * Describes one rescue worker and carries it through an Android Parcel: person id and name, phone,
 * refusal flag, maintenance company name, a result name, two ints named arriveType and parrive,
 * and a list of progress entries. writeToParcel and the Parcel constructor share one order:
 * rescuePerson, name, phone, isRefuse, the progress list through
 * RescueProgressDetailWorkerProgress.CREATOR, then the two ints. maintEnterName and resuitName are
 * not part of the parcel, so a copy rebuilt by CREATOR has them null.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RescueProgressDetailWorker implements Parcelable {

    /**
     * rescuePerson : 1
     * rescuePersonName : oo
     * isRefuse : true
     */

    private Integer rescuePerson;
    private String rescuePersonName;
    private String phone;
    /**
     * Boxed Boolean, so it can be null. getRefuse returns it as is, and unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean isRefuse;
    private String maintEnterName;
    private String resuitName;
    private int arriveType;
    private int parrive;
    private List<RescueProgressDetailWorkerProgress> rescueProgressDTOList;

    public String getMaintEnterName() {
        return maintEnterName;
    }

    public void setMaintEnterName(String maintEnterName) {
        this.maintEnterName = maintEnterName;
    }

    public String getResuitName() {
        return resuitName;
    }

    public void setResuitName(String resuitName) {
        this.resuitName = resuitName;
    }

    public int getArriveType() {
        return arriveType;
    }

    public void setArriveType(int arriveType) {
        this.arriveType = arriveType;
    }

    public int getParrive() {
        return parrive;
    }

    public void setParrive(int parrive) {
        this.parrive = parrive;
    }

    public Integer getRescuePerson() {
        return rescuePerson;
    }

    public void setRescuePerson(Integer rescuePerson) {
        this.rescuePerson = rescuePerson;
    }

    public String getRescuePersonName() {
        return rescuePersonName;
    }

    public void setRescuePersonName(String rescuePersonName) {
        this.rescuePersonName = rescuePersonName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getRefuse() {
        return isRefuse;
    }

    public void setRefuse(Boolean refuse) {
        isRefuse = refuse;
    }

    public List<RescueProgressDetailWorkerProgress> getRescueProgressDTOList() {
        return rescueProgressDTOList;
    }

    public void setRescueProgressDTOList(List<RescueProgressDetailWorkerProgress> rescueProgressDTOList) {
        this.rescueProgressDTOList = rescueProgressDTOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null Integer or Boolean is written and
        // read back as null. writeInt would instead throw while unboxing a null.
        dest.writeValue(this.rescuePerson);
        dest.writeString(this.rescuePersonName);
        dest.writeString(this.phone);
        dest.writeValue(this.isRefuse);
        dest.writeTypedList(this.rescueProgressDTOList);
        dest.writeInt(this.arriveType);
        dest.writeInt(this.parrive);
    }

    /**
     * The empty constructor leaves the boxed fields, strings and list null and the two ints at 0.
     */
    public RescueProgressDetailWorker() {
    }

    /**
     * Reads must follow writeToParcel's sequence exactly. The two ints come last, after the list,
     * and moving them on one side only would misalign them.
     */
    protected RescueProgressDetailWorker(Parcel in) {
        this.rescuePerson = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rescuePersonName = in.readString();
        this.phone = in.readString();
        this.isRefuse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.rescueProgressDTOList = in.createTypedArrayList(RescueProgressDetailWorkerProgress.CREATOR);
        this.arriveType = in.readInt();
        this.parrive = in.readInt();
    }

    public static final Parcelable.Creator<RescueProgressDetailWorker> CREATOR = new Parcelable.Creator<RescueProgressDetailWorker>() {
        @Override
        public RescueProgressDetailWorker createFromParcel(Parcel source) {
            return new RescueProgressDetailWorker(source);
        }

        @Override
        public RescueProgressDetailWorker[] newArray(int size) {
            return new RescueProgressDetailWorker[size];
        }
    };
}
