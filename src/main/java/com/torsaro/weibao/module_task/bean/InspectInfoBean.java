/*
 * Carries six text fields of one inspection record and lets them travel through an Android Parcel.
 * The object can be built empty and filled through setters, or built in one call with the
 * six-argument constructor. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order. All values are plain strings, including the two
 * date-like fields, so no parsing or format check takes place here.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 维保任务详情-电梯档案-检验信息
 *
 */
public class InspectInfoBean implements Parcelable {
    private String inspectNo;
    private String checkUnitName;
    private String inspectDate;
    private String inspectResult;
    private String inspectType;
    private String nextCheckTime;

    /**
     * Arguments follow field declaration order. All six are Strings, so swapping two of them
     * compiles without error and only shows up as wrong values on screen.
     */
    public InspectInfoBean(String inspectNo, String checkUnitName, String inspectDate, String inspectResult, String inspectType, String nextCheckTime) {
        this.inspectNo = inspectNo;
        this.checkUnitName = checkUnitName;
        this.inspectDate = inspectDate;
        this.inspectResult = inspectResult;
        this.inspectType = inspectType;
        this.nextCheckTime = nextCheckTime;
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public InspectInfoBean() {
    }

    /**
     * The read order must match writeToParcel one to one. For example, a fourth read placed before
     * the third would put the result text into inspectDate.
     */
    protected InspectInfoBean(Parcel in) {
        inspectNo = in.readString();
        checkUnitName = in.readString();
        inspectDate = in.readString();
        inspectResult = in.readString();
        inspectType = in.readString();
        nextCheckTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inspectNo);
        dest.writeString(checkUnitName);
        dest.writeString(inspectDate);
        dest.writeString(inspectResult);
        dest.writeString(inspectType);
        dest.writeString(nextCheckTime);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * The framework calls createFromParcel to rebuild an instance through the protected
     * constructor. newArray only sizes an empty array.
     */
    public static final Creator<InspectInfoBean> CREATOR = new Creator<InspectInfoBean>() {
        @Override
        public InspectInfoBean createFromParcel(Parcel in) {
            return new InspectInfoBean(in);
        }

        @Override
        public InspectInfoBean[] newArray(int size) {
            return new InspectInfoBean[size];
        }
    };

    public String getInspectNo() {
        return inspectNo;
    }

    public void setInspectNo(String inspectNo) {
        this.inspectNo = inspectNo;
    }

    public String getCheckUnitName() {
        return checkUnitName;
    }

    public void setCheckUnitName(String checkUnitName) {
        this.checkUnitName = checkUnitName;
    }

    public String getInspectDate() {
        return inspectDate;
    }

    public void setInspectDate(String inspectDate) {
        this.inspectDate = inspectDate;
    }

    public String getInspectResult() {
        return inspectResult;
    }

    public void setInspectResult(String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public String getInspectType() {
        return inspectType;
    }

    public void setInspectType(String inspectType) {
        this.inspectType = inspectType;
    }

    public String getNextCheckTime() {
        return nextCheckTime;
    }

    public void setNextCheckTime(String nextCheckTime) {
        this.nextCheckTime = nextCheckTime;
    }
}
