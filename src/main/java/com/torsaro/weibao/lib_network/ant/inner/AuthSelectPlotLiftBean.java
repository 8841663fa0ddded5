/*
 * Groups the lifts of one plot for a selection list: plot id and name, its AuthPlotLiftBean
 * children, a selection status code and an expanded flag. The bean is Parcelable, and the child
 * list is written and read as a typed list through AuthPlotLiftBean.CREATOR.
 */
package com.torsaro.weibao.lib_network.ant.inner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthSelectPlotLiftBean implements Parcelable {
    private int plotId;
    private String plotName;
    private List<AuthPlotLiftBean> subList;
    /**
     * No code here recomputes status from the children's selected flags. Callers changing subList
     * or a child's selection must update it themselves.
     */
    private int status;// 0:未选择；1:已选择部分；2：已选择全部
    private boolean expand;


    public AuthSelectPlotLiftBean() {
    }

    /**
     * The argument order (status first, subList last) differs from field and parcel order, so
     * positional calls must follow this signature.
     */
    public AuthSelectPlotLiftBean(int status, int plotId, String plotName, boolean expand, List<AuthPlotLiftBean> subList) {
        this.status = status;
        this.plotId = plotId;
        this.plotName = plotName;
        this.expand = expand;
        this.subList = subList;
    }

    protected AuthSelectPlotLiftBean(Parcel in) {
        plotId = in.readInt();
        plotName = in.readString();
        // Needs AuthPlotLiftBean.CREATOR to rebuild each child. A list written as null by
        // writeTypedList comes back as null, not as an empty list.
        subList = in.createTypedArrayList(AuthPlotLiftBean.CREATOR);
        status = in.readInt();
        expand = in.readByte() != 0;
    }

    public static final Creator<AuthSelectPlotLiftBean> CREATOR = new Creator<AuthSelectPlotLiftBean>() {
        @Override
        public AuthSelectPlotLiftBean createFromParcel(Parcel in) {
            return new AuthSelectPlotLiftBean(in);
        }

        @Override
        public AuthSelectPlotLiftBean[] newArray(int size) {
            return new AuthSelectPlotLiftBean[size];
        }
    };

    public int getPlotId() {
        return plotId;
    }

    public void setPlotId(int plotId) {
        this.plotId = plotId;
    }

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public List<AuthPlotLiftBean> getSubList() {
        return subList;
    }

    public void setSubList(List<AuthPlotLiftBean> subList) {
        this.subList = subList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(plotId);
        dest.writeString(plotName);
        // Writing the children between plotName and status fixes their position. The Parcel
        // constructor reads them at the same point.
        dest.writeTypedList(subList);
        dest.writeInt(status);
        dest.writeByte((byte) (expand ? 1 : 0));
    }
}
