/*
 * Parcelable bean for one plot group in the selection list. It holds a name, expand and selected
 * flags, and its UURLSLiftAB entries. UURLSPlotAdapter reads and changes expand and selected in
 * place, and passes liftList straight to the nested lift adapter, so this bean holds the UI state
 * for its row.
 */
package com.torsaro.weibao.module_global.register.useunit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UURLSPlotAB implements Parcelable {
    public static final Creator<UURLSPlotAB> CREATOR = new Creator<UURLSPlotAB>() {
        @Override
        public UURLSPlotAB createFromParcel(Parcel in) {
            return new UURLSPlotAB(in);
        }

        @Override
        public UURLSPlotAB[] newArray(int size) {
            return new UURLSPlotAB[size];
        }
    };
    private String plotName;
    private boolean expand;
    private boolean selected;
    /**
     * Must not be null when shown, because UURLSPlotAdapter calls size() on it and iterates it.
     */
    private List<UURLSLiftAB> liftList;

    /**
     * liftList is stored by reference, so the caller and this bean share the same list and its
     * lift objects.
     */
    public UURLSPlotAB(String plotName, boolean expand, boolean selected, List<UURLSLiftAB> liftList) {
        this.plotName = plotName;
        this.expand = expand;
        this.selected = selected;
        this.liftList = liftList;
    }

    /**
     * Reads in write order: the name, the expand byte, the selected byte, then the lift list built
     * through UURLSLiftAB.CREATOR.
     */
    protected UURLSPlotAB(Parcel in) {
        plotName = in.readString();
        expand = in.readByte() != 0;
        selected = in.readByte() != 0;
        liftList = in.createTypedArrayList(UURLSLiftAB.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plotName);
        // The two flags are written as two separate bytes. Reordering them here without also
        // changing the reader would swap expand and selected after a round trip.
        dest.writeByte((byte) (expand ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeTypedList(liftList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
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

    public List<UURLSLiftAB> getLiftList() {
        return liftList;
    }

    public void setLiftList(List<UURLSLiftAB> liftList) {
        this.liftList = liftList;
    }
}
