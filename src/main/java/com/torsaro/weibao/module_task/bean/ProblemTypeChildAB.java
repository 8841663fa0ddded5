/*
 * Holds a fault reason's code, name and selected flag as a Parcelable, so each reason can be
 * carried inside a ProblemTypeParentAB's parceled children list. Both Parcel methods write and
 * read the three fields in the same order.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fault reason under a fault type, with whether it is selected.
 */
public class ProblemTypeChildAB implements Parcelable {
    private String code;
    private String name;
    private boolean selected;

    public ProblemTypeChildAB() {
    }

    /**
     * Reads in the same order as writeToParcel writes: code, name, selected.
     */
    protected ProblemTypeChildAB(Parcel in) {
        code = in.readString();
        name = in.readString();
        // The selected flag is read back from a byte, where any non-zero value counts as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        // The boolean is written as 1 or 0, because the constructor reads it with readByte.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ProblemTypeParentAB passes this CREATOR to createTypedArrayList when it rebuilds its
     * children.
     */
    public static final Creator<ProblemTypeChildAB> CREATOR = new Creator<ProblemTypeChildAB>() {
        @Override
        public ProblemTypeChildAB createFromParcel(Parcel in) {
            return new ProblemTypeChildAB(in);
        }

        @Override
        public ProblemTypeChildAB[] newArray(int size) {
            return new ProblemTypeChildAB[size];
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
