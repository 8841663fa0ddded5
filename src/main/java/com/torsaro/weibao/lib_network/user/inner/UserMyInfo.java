/*
 * Holds the signed-in user's profile as returned by UserService.authUserInfo, and lets it travel
 * between Android components as a Parcelable. A Parcel carries no field names, so the Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order and with the same
 * types. Adding a field means adding it at the same position in both. Everything else is one plain
 * getter and setter per field.
 */
package com.torsaro.weibao.lib_network.user.inner;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsaro.weibao.lib_network.ant.inner.AuthSelectPlotLiftBean;

import java.util.ArrayList;

public class UserMyInfo implements Parcelable {
    /**
     * Required by Parcelable: Android uses it to rebuild instances through the Parcel constructor
     * and to allocate typed arrays of them.
     */
    public static final Creator<UserMyInfo> CREATOR = new Creator<UserMyInfo>() {
        @Override
        public UserMyInfo createFromParcel(Parcel in) {
            return new UserMyInfo(in);
        }

        @Override
        public UserMyInfo[] newArray(int size) {
            return new UserMyInfo[size];
        }
    };
    private String userName;
    private String mobilephone;

    /**
     * Primitive int fields like this default to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int unitGuid;
    private String unitName;

    private String address;
    private int sex;
    private String imageUrl;

    private String role;
    private String roleName;
    /**
     * Parcelled as a typed list of AuthSelectPlotLiftBean, so each element must itself be
     * Parcelable through that class's CREATOR.
     */
    private ArrayList<AuthSelectPlotLiftBean> workScope;
    // 0可分为多个小区，1整个单位的权限
    private int isAll;

    /**
     * 实名状态
     * -1 未申请
     * 1 已通过
     * 2 驳回
     * 0 待审核
     */
    private int isVerified;
    private String realName;
    private String idCode;

    // 当前积分
    private int points;
    // 完成率
    private int rate;
    // true:处于完成中，可能需要更新积分信息；false:不处于完成中，不需要更新积分信息。
    private boolean hasRoll;
    // 1:正常 0:注销 2:停用 3:删除
    private int serviceState;

    // 授权电梯数量
    private int authLiftNum;
    // 未领取的积分
    private int unReceivePoints;

    //true:已设置密码 false:未设置密码
    private boolean setPassword;

    /**
     * Leaves every field null, 0 or false until setters or a deserializer fill them.
     */
    public UserMyInfo() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; if the order or types differ, every
     * later read is shifted and yields wrong values or an exception.
     */
    protected UserMyInfo(Parcel in) {
        userName = in.readString();
        mobilephone = in.readString();
        unitGuid = in.readInt();
        unitName = in.readString();
        address = in.readString();
        sex = in.readInt();
        imageUrl = in.readString();
        role = in.readString();
        roleName = in.readString();
        // A null workScope written by writeTypedList comes back as null here, not as an empty
        // list.
        workScope = in.createTypedArrayList(AuthSelectPlotLiftBean.CREATOR);
        isAll = in.readInt();
        isVerified = in.readInt();
        realName = in.readString();
        idCode = in.readString();
        points = in.readInt();
        rate = in.readInt();
        // Each boolean travels as one byte, and any non-zero byte reads as true, which matches the
        // 1 written for true.
        hasRoll = in.readByte() != 0;
        serviceState = in.readInt();
        authLiftNum = in.readInt();
        unReceivePoints = in.readInt();
        setPassword = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }


    /**
     * Ignores flags and writes every field unconditionally; null strings are accepted by
     * writeString and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(mobilephone);
        dest.writeInt(unitGuid);
        dest.writeString(unitName);
        dest.writeString(address);
        dest.writeInt(sex);
        dest.writeString(imageUrl);
        dest.writeString(role);
        dest.writeString(roleName);
        dest.writeTypedList(workScope);
        dest.writeInt(isAll);
        dest.writeInt(isVerified);
        dest.writeString(realName);
        dest.writeString(idCode);
        dest.writeInt(points);
        dest.writeInt(rate);
        // Encodes hasRoll as 1 or 0; setPassword uses the same scheme as the last value written.
        dest.writeByte((byte) (hasRoll ? 1 : 0));
        dest.writeInt(serviceState);
        dest.writeInt(authLiftNum);
        dest.writeInt(unReceivePoints);
        dest.writeByte((byte) (setPassword ? 1 : 0));
    }

    public int getAuthLiftNum() {
        return authLiftNum;
    }

    public void setAuthLiftNum(int authLiftNum) {
        this.authLiftNum = authLiftNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public int getUnitGuid() {
        return unitGuid;
    }

    public void setUnitGuid(int unitGuid) {
        this.unitGuid = unitGuid;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public ArrayList<AuthSelectPlotLiftBean> getWorkScope() {
        return workScope;
    }

    public void setWorkScope(ArrayList<AuthSelectPlotLiftBean> workScope) {
        this.workScope = workScope;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public boolean isHasRoll() {
        return hasRoll;
    }

    public void setHasRoll(boolean hasRoll) {
        this.hasRoll = hasRoll;
    }

    /**
     * Neither this getter nor its setter checks the range, so codes other than those listed on the
     * field are stored and returned as given.
     */
    public int getServiceState() {
        return serviceState;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public int getUnReceivePoints() {
        return unReceivePoints;
    }

    public void setUnReceivePoints(int unReceivePoints) {
        this.unReceivePoints = unReceivePoints;
    }

    public boolean isSetPassword() {
        return setPassword;
    }

    /**
     * Sets the flag that records whether a password exists, hence the doubled name; it does not
     * change any password.
     */
    public void setSetPassword(boolean setPassword) {
        this.setPassword = setPassword;
    }
}
