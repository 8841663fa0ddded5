/*
 * Holds one certificate record, made up of its number, expiry date, audit status and that status's
 * display name, plus a list of CertificateImageDTO entries. It is Parcelable so it can pass
 * between Android components. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel is read back strictly in sequence.
 */
package com.torsaro.weibao.lib_network.user.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CertificateDTO implements Parcelable {
    
    private String certificateNo;
    private String expireDate;
    private String auditStatus;
    private String auditStatusName;
    private List<CertificateImageDTO> certificateImageList;

    public CertificateDTO() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The image list is rebuilt with
     * CertificateImageDTO's CREATOR, and a list written as null comes back as null.
     */
    protected CertificateDTO(Parcel in) {
        certificateNo = in.readString();
        expireDate = in.readString();
        auditStatus = in.readString();
        auditStatusName = in.readString();
        certificateImageList = in.createTypedArrayList(CertificateImageDTO.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<CertificateDTO> CREATOR = new Creator<CertificateDTO>() {
        @Override
        public CertificateDTO createFromParcel(Parcel in) {
            return new CertificateDTO(in);
        }

        @Override
        public CertificateDTO[] newArray(int size) {
            return new CertificateDTO[size];
        }
    };

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public List<CertificateImageDTO> getCertificateImageList() {
        return certificateImageList;
    }

    public void setCertificateImageList(List<CertificateImageDTO> certificateImageList) {
        this.certificateImageList = certificateImageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and then the typed image list; changing this order without changing the
     * constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certificateNo);
        dest.writeString(expireDate);
        dest.writeString(auditStatus);
        dest.writeString(auditStatusName);
        dest.writeTypedList(certificateImageList);
    }
}
