/*
 * Parcelable shell with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance rebuilt from a Parcel carries no state.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 急修详情. Parcelable so the whole bean can be handed to the urgent repair view screen; this
 * side only passes it on and reads no field of it.
 */
public class UrgentRepairInfoBean implements Parcelable {

    public UrgentRepairInfoBean() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel; any field added later must be written and
     * read in the same order in both places.
     */
    protected UrgentRepairInfoBean(Parcel in) {
    }

    public static final Creator<UrgentRepairInfoBean> CREATOR = new Creator<UrgentRepairInfoBean>() {
        @Override
        public UrgentRepairInfoBean createFromParcel(Parcel in) {
            return new UrgentRepairInfoBean(in);
        }

        @Override
        public UrgentRepairInfoBean[] newArray(int size) {
            return new UrgentRepairInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
