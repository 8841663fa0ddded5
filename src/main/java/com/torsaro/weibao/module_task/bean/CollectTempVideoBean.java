/*
 * Carries a video's local path, network URL and int type as a Parcelable, so the bean can be
 * placed in an Intent or Bundle and rebuilt on the other side. Both Parcel methods and the
 * constructors handle the same three fields in a fixed order.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频信息
 */
public class CollectTempVideoBean implements Parcelable {
    /**
     * 视频本地路径
     */
    private String localPath;
    /**
     * 视频网络路径
     */
    private String url;
    /**
     * 视频类型
     */
    private int type;

    /**
     * Either path may be null. For example, a video that has only been recorded locally can have a
     * local path but no URL, and the class does not require either one.
     */
    public CollectTempVideoBean(String localPath, String url, int type) {
        this.localPath = localPath;
        this.url = url;
        this.type = type;
    }

    /**
     * Reads in the same order as writeToParcel: localPath, url, type.
     */
    protected CollectTempVideoBean(Parcel in) {
        localPath = in.readString();
        url = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. A new field has to be written
        // and read at the same position in both places, or every value read after it will be
        // shifted.
        dest.writeString(localPath);
        dest.writeString(url);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * The framework uses this CREATOR to rebuild the bean from a Parcel and to create typed arrays
     * of it.
     */
    public static final Creator<CollectTempVideoBean> CREATOR = new Creator<CollectTempVideoBean>() {
        @Override
        public CollectTempVideoBean createFromParcel(Parcel in) {
            return new CollectTempVideoBean(in);
        }

        @Override
        public CollectTempVideoBean[] newArray(int size) {
            return new CollectTempVideoBean[size];
        }
    };

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
