/*
 * Describes one group of a collection template: its id, name, order and item list.
 * CollectTemplateBean holds a list of these, and each group parcels its items through
 * CollectTempItemBean.CREATOR, so one parcel carries the whole nested tree.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 组别信息
 */
public class CollectTempGroupBean implements Parcelable {
    /**
     * 组别编号
     */
    private int groupId;
    /**
     * 组别名称
     */
    private String groupName;
    /**
     * 组别顺序号
     */
    private int order;
    /**
     * 组别内部的一组具体项
     */
    private List<CollectTempItemBean> itemBeans;

    public CollectTempGroupBean() {
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list show up in
     * this group.
     */
    public CollectTempGroupBean(int groupId, String groupName, int order, List<CollectTempItemBean> itemBeans) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.order = order;
        this.itemBeans = itemBeans;
    }

    /**
     * Reads an int, a string, an int and then the item list, matching writeToParcel; a null list
     * stays null after the round trip.
     */
    protected CollectTempGroupBean(Parcel in) {
        groupId = in.readInt();
        groupName = in.readString();
        order = in.readInt();
        itemBeans = in.createTypedArrayList(CollectTempItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeInt(order);
        // The item list goes last, after the three scalar fields, and each item writes its own
        // media lists in turn.
        dest.writeTypedList(itemBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the enclosing template's createTypedArrayList to rebuild each group.
     */
    public static final Creator<CollectTempGroupBean> CREATOR = new Creator<CollectTempGroupBean>() {
        @Override
        public CollectTempGroupBean createFromParcel(Parcel in) {
            return new CollectTempGroupBean(in);
        }

        @Override
        public CollectTempGroupBean[] newArray(int size) {
            return new CollectTempGroupBean[size];
        }
    };

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public List<CollectTempItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<CollectTempItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }
}
