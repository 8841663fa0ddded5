/*
 * Carries one image of a collected item (local path, remote url, type and source) and parcels it
 * so it can sit in CollectTempItemBean's image list. There is no no-arg constructor, so instances
 * come only from the two constructors or from a Parcel.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片信息
 */
public class CollectTempImageBean implements Parcelable {
    /**
     * 图片本地路径
     */
    private String localPath;
    /**
     * 图片网络路径
     */
    private String url;
    /**
     * 图片类型
     */
    private int type;
    /**
     * 图片来源，未指定时为-1
     */
    int imgFrom;


    /**
     * In this three-argument form the caller does not give a source, so imgFrom gets the
     * unspecified marker, and that value still fills the int slot when parcelled.
     */
    public CollectTempImageBean(String localPath, String url, int type) {
        this.localPath = localPath;
        this.url = url;
        this.type = type;
        imgFrom = -1;
    }

    public CollectTempImageBean(String localPath, String url, int type, int imgFrom) {
        this.localPath = localPath;
        this.url = url;
        this.type = type;
        this.imgFrom = imgFrom;
    }

    /**
     * Reads two strings and then two ints, the order writeToParcel uses; the imgFrom slot is
     * always present because writeToParcel always writes it.
     */
    protected CollectTempImageBean(Parcel in) {
        localPath = in.readString();
        url = in.readString();
        type = in.readInt();
        imgFrom = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeInt(imgFrom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollectTempImageBean> CREATOR = new Creator<CollectTempImageBean>() {
        @Override
        public CollectTempImageBean createFromParcel(Parcel in) {
            return new CollectTempImageBean(in);
        }

        @Override
        public CollectTempImageBean[] newArray(int size) {
            return new CollectTempImageBean[size];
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

    /**
     * imgFrom has package access, so classes in this package can also read or set it directly,
     * bypassing these accessors.
     */
    public int getImgFrom() {
        return imgFrom;
    }

    public void setImgFrom(int imgFrom) {
        this.imgFrom = imgFrom;
    }
}
