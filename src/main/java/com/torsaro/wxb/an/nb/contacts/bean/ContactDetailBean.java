/*
 * Carries the detail page's employee data between components by implementing Parcelable.
 * writeToParcel flattens the eight fields, and the Parcel constructor, reached through CREATOR,
 * rebuilds them. The ids and the lift count are primitive ints, so a value that was never set
 * arrives as 0 rather than null.
 */
package com.torsaro.wxb.an.nb.contacts.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the contact detail page shows about one employee.
 */
public class ContactDetailBean implements Parcelable {
    private String avatarUrl;
    private int employeeId;
    private String employeeName;
    private String phone;
    private int departmentId;
    private String departmentName;
    private String positionName;
    private int liftNum;

    /**
     * The empty constructor lets callers fill the bean through setters before parceling it.
     */
    public ContactDetailBean() {
    }

    /**
     * Reads in the same order as writeToParcel writes.
     */
    protected ContactDetailBean(Parcel in) {
        avatarUrl = in.readString();
        employeeId = in.readInt();
        employeeName = in.readString();
        phone = in.readString();
        departmentId = in.readInt();
        departmentName = in.readString();
        positionName = in.readString();
        liftNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a field here needs the same change in the Parcel
        // constructor; otherwise every later field is read from the wrong position.
        dest.writeString(avatarUrl);
        dest.writeInt(employeeId);
        dest.writeString(employeeName);
        dest.writeString(phone);
        dest.writeInt(departmentId);
        dest.writeString(departmentName);
        dest.writeString(positionName);
        dest.writeInt(liftNum);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android needs this public static CREATOR field to rebuild the bean from a parcel; newArray
     * lets it build typed arrays.
     */
    public static final Creator<ContactDetailBean> CREATOR = new Creator<ContactDetailBean>() {
        @Override
        public ContactDetailBean createFromParcel(Parcel in) {
            return new ContactDetailBean(in);
        }

        @Override
        public ContactDetailBean[] newArray(int size) {
            return new ContactDetailBean[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getLiftNum() {
        return liftNum;
    }

    public void setLiftNum(int liftNum) {
        this.liftNum = liftNum;
    }
}
