/*
 * Holds one person's certificate record (number, effective date, status, work project code and
 * name, and the owning unit master and user IDs) and carries it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, because a Parcel is read back positionally. Each boxed number is written as a flag byte
 * followed by its value, so a null survives the round trip. CREATOR is the hook the framework uses
 * to rebuild single instances and arrays.
 */
package com.mivanor.lib_im.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCertificatePersonMB implements Parcelable {
    /**
     * The framework calls this to rebuild objects; createFromParcel delegates to the protected
     * Parcel constructor so the read order lives in one place.
     */
    public static final Creator<UserCertificatePersonMB> CREATOR = new Creator<UserCertificatePersonMB>() {
        @Override
        public UserCertificatePersonMB createFromParcel(Parcel in) {
            return new UserCertificatePersonMB(in);
        }

        @Override
        public UserCertificatePersonMB[] newArray(int size) {
            return new UserCertificatePersonMB[size];
        }
    };
    private String certificateNumber;//证件号码
    /**
     * Boxed rather than primitive so an unset date stays null; it is parceled as a flag byte plus
     * a long.
     */
    private Long effectiveDate;//有效日期
    private Integer id;//主键ID
    private Integer status;//状态
    private String statusName;//状态名称
    private String workProjectCode;//证件类型对应的工种
    private String workProjectName;//证件类型对应的工种名称
    private Integer unitMasterId;//总部机构ID
    private Integer userId;//用户Id
    public UserCertificatePersonMB() {
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them; reordering or adding a field on
     * only one side shifts every later read.
     */
    protected UserCertificatePersonMB(Parcel in) {
        certificateNumber = in.readString();
        // A flag byte of 0 means the writer stored null and wrote no value, so the matching
        // readLong must be skipped. For example, id = 5 is written as byte 1 then int 5, while a
        // null id is written as byte 0 alone.
        if (in.readByte() == 0) {
            effectiveDate = null;
        } else {
            effectiveDate = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        statusName = in.readString();
        workProjectCode = in.readString();
        workProjectName = in.readString();
        if (in.readByte() == 0) {
            unitMasterId = null;
        } else {
            unitMasterId = in.readInt();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certificateNumber);
        if (effectiveDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(effectiveDate);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(statusName);
        dest.writeString(workProjectCode);
        dest.writeString(workProjectName);
        if (unitMasterId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitMasterId);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public Long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getWorkProjectCode() {
        return workProjectCode;
    }

    public void setWorkProjectCode(String workProjectCode) {
        this.workProjectCode = workProjectCode;
    }

    public String getWorkProjectName() {
        return workProjectName;
    }

    public void setWorkProjectName(String workProjectName) {
        this.workProjectName = workProjectName;
    }

    public Integer getUnitMasterId() {
        return unitMasterId;
    }

    public void setUnitMasterId(Integer unitMasterId) {
        this.unitMasterId = unitMasterId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
