/*
 * Represents one node in a department tree. The children list holds nodes of the same type, and
 * both Parcel methods handle it recursively, so a whole subtree travels in a single Parcelable.
 * Each node stores its own name, parent path and selected flag.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A department row in the department picker, with its sub-departments and selection state.
 */
public class DepartmentItemBean implements Parcelable {
    private String name;
    private String parentPath;
    /**
     * The selected flag belongs to this node only, and nothing here passes it down to the children
     * or up to the parent.
     */
    private boolean selected;
    private List<DepartmentItemBean> children;

    public DepartmentItemBean() {
    }

    /**
     * Reads in the same order as writeToParcel writes: name, parentPath, selected, children.
     */
    protected DepartmentItemBean(Parcel in) {
        name = in.readString();
        parentPath = in.readString();
        // The boolean is stored as a byte, 1 for true and 0 for false, matching writeToParcel.
        selected = in.readByte() != 0;
        // Each child is rebuilt through CREATOR, which calls this constructor again and so walks
        // down the tree. A null children list written by writeTypedList is read back as null, not
        // as an empty list.
        children = in.createTypedArrayList(DepartmentItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(parentPath);
        dest.writeByte((byte) (selected ? 1 : 0));
        // Writing the children recursively means the parcel grows with the size of the whole
        // subtree, not only with this node.
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DepartmentItemBean> CREATOR = new Creator<DepartmentItemBean>() {
        @Override
        public DepartmentItemBean createFromParcel(Parcel in) {
            return new DepartmentItemBean(in);
        }

        @Override
        public DepartmentItemBean[] newArray(int size) {
            return new DepartmentItemBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<DepartmentItemBean> getChildren() {
        return children;
    }

    public void setChildren(List<DepartmentItemBean> children) {
        this.children = children;
    }
}
