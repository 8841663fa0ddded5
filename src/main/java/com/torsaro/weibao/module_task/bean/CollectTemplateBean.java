/*
 * Root of a collection template, holding an optional lift id, a start time, whether the assigned
 * order was fetched, and its list of groups. Parcelling it writes the whole tree, down to each
 * item's images and videos.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectTemplateBean implements Parcelable {
    /**
     * 电梯编号，可为空
     */
    private Integer liftId;

    /**
     * 创建时间，开始计时时间
     */
    private String startTime;

    /**
     * 是否成功请求到下达的采集单
     */
    private boolean requestOrderSuccess;

    /**
     * 组
     */
    private List<CollectTempGroupBean> groupBeans;

    /**
     * Starts with liftId null, requestOrderSuccess false and no groups.
     */
    public CollectTemplateBean() {
    }


    protected CollectTemplateBean(Parcel in) {
        // The nullable Integer is preceded by a presence byte: 0 means null with no int following,
        // and 1 means an int follows. Checking the byte first keeps startTime from being read out
        // of the wrong bytes.
        if (in.readByte() == 0) {
            liftId = null;
        } else {
            liftId = in.readInt();
        }
        startTime = in.readString();
        requestOrderSuccess = in.readByte() != 0;
        groupBeans = in.createTypedArrayList(CollectTempGroupBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, liftId 42 writes byte 1 and then int 42, while null writes byte 0 alone.
        if (liftId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(liftId);
        }
        dest.writeString(startTime);
        dest.writeByte((byte) (requestOrderSuccess ? 1 : 0));
        // Each group then writes its own items, and the group list comes last, matching the
        // reader.
        dest.writeTypedList(groupBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollectTemplateBean> CREATOR = new Creator<CollectTemplateBean>() {
        @Override
        public CollectTemplateBean createFromParcel(Parcel in) {
            return new CollectTemplateBean(in);
        }

        @Override
        public CollectTemplateBean[] newArray(int size) {
            return new CollectTemplateBean[size];
        }
    };

    public Integer getLiftId() {
        return liftId;
    }

    public void setLiftId(Integer liftId) {
        this.liftId = liftId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isRequestOrderSuccess() {
        return requestOrderSuccess;
    }

    public void setRequestOrderSuccess(boolean requestOrderSuccess) {
        this.requestOrderSuccess = requestOrderSuccess;
    }

    public List<CollectTempGroupBean> getGroupBeans() {
        return groupBeans;
    }

    public void setGroupBeans(List<CollectTempGroupBean> groupBeans) {
        this.groupBeans = groupBeans;
    }
}
