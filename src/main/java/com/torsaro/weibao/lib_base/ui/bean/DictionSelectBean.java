/*
 * Holds one name and its selected flag, and can travel between components as a Parcelable:
 * writeToParcel flattens it, and the CREATOR rebuilds it through the Parcel constructor.
 */
package com.torsaro.weibao.lib_base.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry in the dictionary pick list, with whether it is the current choice.
 */
public class DictionSelectBean implements Parcelable {
    private String name;
    private boolean selected;

    public DictionSelectBean() {
    }

    /**
     * Reads in the same order as writeToParcel writes: name, selected.
     */
    protected DictionSelectBean(Parcel in) {
        name = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The flag goes as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds a Parcelable's factory by this exact public static field name, so it must stay
     * CREATOR.
     */
    public static final Creator<DictionSelectBean> CREATOR = new Creator<DictionSelectBean>() {
        @Override
        public DictionSelectBean createFromParcel(Parcel in) {
            return new DictionSelectBean(in);
        }

        @Override
        public DictionSelectBean[] newArray(int size) {
            return new DictionSelectBean[size];
        }
    };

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
