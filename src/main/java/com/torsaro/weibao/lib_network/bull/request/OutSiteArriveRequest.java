/*
 * Holds arrival data for an order (string fields such as plat, plon, lat and lon, plus the order
 * number, image URL, remark, expected time, address and two integer codes) and can pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * eleven fields in the same sequence, because a Parcel is read back by position. CREATOR is what
 * the framework calls to rebuild instances. setAddress is the only setter with logic: it replaces
 * null or empty input with a fixed placeholder text.
 */
package com.torsaro.weibao.lib_network.bull.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OutSiteArriveRequest implements Parcelable {

    private String plat;
    private String plon;
    private String orderNo;
    private String imgUrl;
    private String remark;
    private String expectTime;
    private String address;
    private int type;
    private int arriveType;

    private String lat;
    private String lon;

    public OutSiteArriveRequest() {
    }

    /**
     * Leaves expectTime, address, lat and lon null, and type and arriveType at 0, until their
     * setters run.
     */
    public OutSiteArriveRequest(String plat, String plon, String orderNo, String imgUrl, String remark) {
        this.plat = plat;
        this.plon = plon;
        this.orderNo = orderNo;
        this.imgUrl = imgUrl;
        this.remark = remark;
    }

    /**
     * Assigns fields directly and does not go through setAddress, so an address written as null
     * comes back null rather than as the placeholder.
     */
    protected OutSiteArriveRequest(Parcel in) {
        plat = in.readString();
        plon = in.readString();
        orderNo = in.readString();
        imgUrl = in.readString();
        remark = in.readString();
        expectTime = in.readString();
        address = in.readString();
        type = in.readInt();
        arriveType = in.readInt();
        lat = in.readString();
        lon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(plat);
        parcel.writeString(plon);
        parcel.writeString(orderNo);
        parcel.writeString(imgUrl);
        parcel.writeString(remark);
        parcel.writeString(expectTime);
        parcel.writeString(address);
        parcel.writeInt(type);
        parcel.writeInt(arriveType);
        parcel.writeString(lat);
        parcel.writeString(lon);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<OutSiteArriveRequest> CREATOR = new Creator<OutSiteArriveRequest>() {
        @Override
        public OutSiteArriveRequest createFromParcel(Parcel in) {
            return new OutSiteArriveRequest(in);
        }

        @Override
        public OutSiteArriveRequest[] newArray(int size) {
            return new OutSiteArriveRequest[size];
        }
    };

    public void setAddress(String address) {
        // TextUtils.isEmpty treats null and "" alike, so both store the placeholder meaning no
        // location information. A blank string such as " " is kept as given.
        if (TextUtils.isEmpty(address)) {
            this.address = "暂无位置信息";
        } else {
            this.address = address;
        }
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getPlat() {
        return plat;
    }

    public String getPlon() {
        return plon;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public void setPlon(String plon) {
        this.plon = plon;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArriveType() {
        return arriveType;
    }

    public void setArriveType(int arriveType) {
        this.arriveType = arriveType;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
