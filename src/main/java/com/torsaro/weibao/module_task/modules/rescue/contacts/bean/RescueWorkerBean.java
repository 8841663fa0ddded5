/*
 * Holds one worker's id, code, name, phone and busy and disabled flags, plus the row state the
 * adapter keeps on it: selected, expanded, whether counts were fetched, and three counts. It is
 * Parcelable so lists of it can be passed in intent extras. writeToParcel and the Parcel
 * constructor must handle fields in the same order; both put disable last, after the counts.
 * Because row state is parceled too, expansion and fetched counts survive the trip between
 * activities.
 */
package com.torsaro.weibao.module_task.modules.rescue.contacts.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueWorkerBean implements Parcelable {

    private int userId;
    private String userCode;
    private String userName;
    private String mobilePhone;
    private boolean busyness;
    private boolean selected;

    /**
     * When true the adapter disables the row's indicator and draws it unselected, and neither a
     * row tap nor selectAllItem changes selected.
     */
    private boolean disable;

    /**
     * Whether the detail panel is expanded; the adapter flips it on each tap of the detail button.
     */
    private boolean showDetail;
    /**
     * Set true only after a successful detail fetch; while false, expanding the row requests the
     * counts again.
     */
    private boolean requestDetailSuccess;

    /**
     * These three counts stay 0 until a detail fetch fills them.
     */
    private int trapCount;
    private int malfunctionCount;
    private int injuryCount;


    /**
     * Leaves showDetail and requestDetailSuccess false and all counts 0.
     */
    public RescueWorkerBean(int userId, String userCode, String userName, String mobilePhone, boolean busyness, boolean selected, boolean disable) {
        this.userId = userId;
        this.userCode = userCode;
        this.userName = userName;
        this.mobilePhone = mobilePhone;
        this.busyness = busyness;
        this.selected = selected;
        this.disable = disable;
    }

    /**
     * All fields keep Java defaults: null strings, false flags and zero counts.
     */
    public RescueWorkerBean() {
    }


    /**
     * Reads fields in exactly the write order. Each boolean is one byte, and any non-zero byte
     * counts as true.
     */
    protected RescueWorkerBean(Parcel in) {
        userId = in.readInt();
        userCode = in.readString();
        userName = in.readString();
        mobilePhone = in.readString();
        busyness = in.readByte() != 0;
        selected = in.readByte() != 0;
        showDetail = in.readByte() != 0;
        requestDetailSuccess = in.readByte() != 0;
        trapCount = in.readInt();
        malfunctionCount = in.readInt();
        injuryCount = in.readInt();
        disable = in.readByte() != 0;
    }

    /**
     * Parcelable requires this; getParcelableArrayListExtra uses it to rebuild each bean.
     */
    public static final Creator<RescueWorkerBean> CREATOR = new Creator<RescueWorkerBean>() {
        @Override
        public RescueWorkerBean createFromParcel(Parcel in) {
            return new RescueWorkerBean(in);
        }

        @Override
        public RescueWorkerBean[] newArray(int size) {
            return new RescueWorkerBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Strings may be null; Parcel writes a null marker that readString turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(userCode);
        dest.writeString(userName);
        dest.writeString(mobilePhone);
        dest.writeByte((byte) (busyness ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (showDetail ? 1 : 0));
        dest.writeByte((byte) (requestDetailSuccess ? 1 : 0));
        dest.writeInt(trapCount);
        dest.writeInt(malfunctionCount);
        dest.writeInt(injuryCount);
        dest.writeByte((byte) (disable ? 1 : 0));
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public boolean isBusyness() {
        return busyness;
    }

    public void setBusyness(boolean busyness) {
        this.busyness = busyness;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public boolean isRequestDetailSuccess() {
        return requestDetailSuccess;
    }

    public void setRequestDetailSuccess(boolean requestDetailSuccess) {
        this.requestDetailSuccess = requestDetailSuccess;
    }

    public int getTrapCount() {
        return trapCount;
    }

    public void setTrapCount(int trapCount) {
        this.trapCount = trapCount;
    }

    public int getMalfunctionCount() {
        return malfunctionCount;
    }

    public void setMalfunctionCount(int malfunctionCount) {
        this.malfunctionCount = malfunctionCount;
    }

    public int getInjuryCount() {
        return injuryCount;
    }

    public void setInjuryCount(int injuryCount) {
        this.injuryCount = injuryCount;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

}
