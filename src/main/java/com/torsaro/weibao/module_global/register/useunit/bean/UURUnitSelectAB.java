/*
 * Parcelable use unit passed as the unit extra into UURLiftSelectActivity. That activity shows
 * name in the filter header and sends id as the unit id of the lift list request.
 */
package com.torsaro.weibao.module_global.register.useunit.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A use unit in the unit pick list: its id and name.
 */
public class UURUnitSelectAB implements Parcelable {
    private int id;
    private String name;

    public UURUnitSelectAB(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads in the same order as writeToParcel writes: id, name.
     */
    protected UURUnitSelectAB(Parcel in) {
        id = in.readInt();
        // name may be null, because readString returns null when writeString was given null.
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable, so that getParcelableExtra can rebuild the unit from the intent.
     */
    public static final Creator<UURUnitSelectAB> CREATOR = new Creator<UURUnitSelectAB>() {
        @Override
        public UURUnitSelectAB createFromParcel(Parcel in) {
            return new UURUnitSelectAB(in);
        }

        @Override
        public UURUnitSelectAB[] newArray(int size) {
            return new UURUnitSelectAB[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
