/*
 * Groups maintenance items under one position code and name, keeps UI expand and selected flags,
 * and parcels the whole group together with its CSDNItemAB list.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CSDNPositionAB implements Parcelable {

    private String positionCode;
    private String positionName;
    private ArrayList<CSDNItemAB> items;

    // 自定义
    private boolean expand;
    /**
     * Both view flags are parcelled, so expanded and selected states survive a round trip.
     */
    private boolean selected;

    public CSDNPositionAB() {
    }

    /**
     * Read order follows writeToParcel, which puts the two flag bytes before the item list rather
     * than in declaration order; a mismatch would shift every later read.
     */
    protected CSDNPositionAB(Parcel in) {
        positionCode = in.readString();
        positionName = in.readString();
        expand = in.readByte() != 0;
        selected = in.readByte() != 0;
        // Each item is rebuilt through CSDNItemAB.CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        items = in.createTypedArrayList(CSDNItemAB.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(positionCode);
        dest.writeString(positionName);
        dest.writeByte((byte) (expand ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        // Writes the list size and then each item's own writeToParcel output, so item order is
        // preserved.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<CSDNPositionAB> CREATOR = new Creator<CSDNPositionAB>() {
        @Override
        public CSDNPositionAB createFromParcel(Parcel in) {
            return new CSDNPositionAB(in);
        }

        @Override
        public CSDNPositionAB[] newArray(int size) {
            return new CSDNPositionAB[size];
        }
    };

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public ArrayList<CSDNItemAB> getItems() {
        return items;
    }

    public void setItems(ArrayList<CSDNItemAB> items) {
        this.items = items;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
