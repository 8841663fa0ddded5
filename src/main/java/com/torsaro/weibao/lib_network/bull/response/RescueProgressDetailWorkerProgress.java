/*
 * Holds one worker's progress on a rescue (creation time, state code, username, phone, expected
 * arrival, error message and the isDispatchAgain flag) and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueProgressDetailWorkerProgress implements Parcelable {

    /**
     * createTime : 2021-01-08 10:24:59
     * state : XD
     * expectArrive : 20
     * errorMsg :
     */

    private String createTime;
    private String state;
    private String username;
    private String phone;
    private int expectArrive;
    private String errorMsg;
    private String isDispatchAgain;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: six strings with one int in
     * fifth place. Changing or adding a field in one method but not the other shifts every later
     * read.
     */
    protected RescueProgressDetailWorkerProgress(Parcel in) {
        createTime = in.readString();
        state = in.readString();
        username = in.readString();
        phone = in.readString();
        expectArrive = in.readInt();
        errorMsg = in.readString();
        isDispatchAgain = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(state);
        dest.writeString(username);
        dest.writeString(phone);
        dest.writeInt(expectArrive);
        dest.writeString(errorMsg);
        dest.writeString(isDispatchAgain);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }
    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Creator<RescueProgressDetailWorkerProgress> CREATOR = new Creator<RescueProgressDetailWorkerProgress>() {
        @Override
        public RescueProgressDetailWorkerProgress createFromParcel(Parcel in) {
            return new RescueProgressDetailWorkerProgress(in);
        }

        @Override
        public RescueProgressDetailWorkerProgress[] newArray(int size) {
            return new RescueProgressDetailWorkerProgress[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getExpectArrive() {
        return expectArrive;
    }

    public void setExpectArrive(int expectArrive) {
        this.expectArrive = expectArrive;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getIsDispatchAgain() {
        return isDispatchAgain;
    }

    public void setIsDispatchAgain(String isDispatchAgain) {
        this.isDispatchAgain = isDispatchAgain;
    }

}
