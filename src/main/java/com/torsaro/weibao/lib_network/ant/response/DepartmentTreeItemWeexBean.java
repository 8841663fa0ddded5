/*
 * Carries only a department's ID and name as a small Parcelable, for passing a selected department
 * between components without the full tree node. Writing and reading use the same two-field order:
 * int first, then String.
 */
package com.torsaro.weibao.lib_network.ant.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 简单封装部门ID和名称
 */
public class DepartmentTreeItemWeexBean implements Parcelable {
    private int departmentId;
    private String departmentName;

    public DepartmentTreeItemWeexBean() {
    }

    /**
     * Convenience constructor for copying the two values out of a fuller department object.
     */
    public DepartmentTreeItemWeexBean(int departmentId, String departmentName) {
        this.departmentId = departmentId;
        this.departmentName = departmentName;
    }

    /**
     * Must read the int before the String to match writeToParcel; swapping them would misread the
     * data.
     */
    protected DepartmentTreeItemWeexBean(Parcel in) {
        departmentId = in.readInt();
        departmentName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(departmentId);
        dest.writeString(departmentName);
    }

    /**
     * Zero because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator that Android uses to rebuild instances and allocate typed arrays.
     */
    public static final Creator<DepartmentTreeItemWeexBean> CREATOR = new Creator<DepartmentTreeItemWeexBean>() {
        @Override
        public DepartmentTreeItemWeexBean createFromParcel(Parcel in) {
            return new DepartmentTreeItemWeexBean(in);
        }

        @Override
        public DepartmentTreeItemWeexBean[] newArray(int size) {
            return new DepartmentTreeItemWeexBean[size];
        }
    };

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
}
