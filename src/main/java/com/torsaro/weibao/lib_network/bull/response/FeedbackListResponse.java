/*
 * Lets one feedback record travel between screens as a Parcel. writeToParcel writes the seven
 * fields in declaration order, and the Parcel constructor reads them back in the same order;
 * CREATOR exposes that constructor to the Android framework. Fields have only getters, so the
 * no-argument constructor leaves them at their defaults until something fills them.
 */
package com.torsaro.weibao.lib_network.bull.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One alarm feedback record, parcelable so it can be passed to the feedback detail screen.
 */
public class FeedbackListResponse implements Parcelable {
    /**
     * 0 no, 1 yes.
     */
    private int needRepair;
    /**
     * 0 no, 1 yes.
     */
    private int isAbnormal;
    /**
     * JSON text of the fault reasons, parsed by the screens that show it.
     */
    private String troubleReason;
    private String remark;
    /**
     * Comma-separated picture URLs.
     */
    private String pics;
    private String createUserName;
    private String createTime;

    public FeedbackListResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected FeedbackListResponse(Parcel in) {
        // The two ints come first, then the five strings. Reordering any read breaks the match;
        // for example, reading pics before remark would put the picture URLs into remark.
        needRepair = in.readInt();
        isAbnormal = in.readInt();
        troubleReason = in.readString();
        remark = in.readString();
        pics = in.readString();
        createUserName = in.readString();
        createTime = in.readString();
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<FeedbackListResponse> CREATOR = new Creator<FeedbackListResponse>() {
        @Override
        public FeedbackListResponse createFromParcel(Parcel in) {
            return new FeedbackListResponse(in);
        }

        @Override
        public FeedbackListResponse[] newArray(int size) {
            return new FeedbackListResponse[size];
        }
    };

    public int getNeedRepair() {
        return needRepair;
    }

    public int getIsAbnormal() {
        return isAbnormal;
    }

    public String getTroubleReason() {
        return troubleReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getPics() {
        return pics;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so absent strings round-trip as null.
        dest.writeInt(needRepair);
        dest.writeInt(isAbnormal);
        dest.writeString(troubleReason);
        dest.writeString(remark);
        dest.writeString(pics);
        dest.writeString(createUserName);
        dest.writeString(createTime);
    }
}
