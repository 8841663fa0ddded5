/*
 * Holds a fault type's code, name, expand flag and list of ProblemTypeChildAB reasons as a
 * Parcelable. Writing the children recursively lets the whole two-level group, including each
 * child's selected flag, be passed across an Intent or Bundle and rebuilt in one step. Both Parcel
 * methods keep the same field order.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A fault type with its fault reasons and whether its group is expanded.
 */
public class ProblemTypeParentAB implements Parcelable {
    private String code;
    private String name;
    /**
     * The expand flag is written into the parcel as well, so a rebuilt group keeps its expanded or
     * collapsed state.
     */
    private boolean expand;
    private List<ProblemTypeChildAB> children;

    public ProblemTypeParentAB() {
    }

    /**
     * Reads in the same order as writeToParcel writes: code, name, expand, children.
     */
    protected ProblemTypeParentAB(Parcel in) {
        code = in.readString();
        name = in.readString();
        expand = in.readByte() != 0;
        // Each child is rebuilt through ProblemTypeChildAB.CREATOR. A null children list written
        // by writeTypedList comes back as null, not as an empty list.
        children = in.createTypedArrayList(ProblemTypeChildAB.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeByte((byte) (expand ? 1 : 0));
        // Writing the children last is what allows the constructor to read them after the three
        // scalar fields.
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProblemTypeParentAB> CREATOR = new Creator<ProblemTypeParentAB>() {
        @Override
        public ProblemTypeParentAB createFromParcel(Parcel in) {
            return new ProblemTypeParentAB(in);
        }

        @Override
        public ProblemTypeParentAB[] newArray(int size) {
            return new ProblemTypeParentAB[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * The getter returns the stored list itself, so callers that toggle a child's selected flag
     * are changing this group's data.
     */
    public List<ProblemTypeChildAB> getChildren() {
        return children;
    }

    public void setChildren(List<ProblemTypeChildAB> children) {
        this.children = children;
    }
}
