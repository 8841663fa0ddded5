/*
 * Holds an image url and file name and writes them to a Parcel and reads them back, so the object
 * can pass between Android components. fileName has a setter but no getter.
 */
package com.torsaro.weibao.lib_network.user.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One certificate image: its url and file name, parcelable so it can travel inside CertificateDTO.
 */
public class CertificateImageDTO implements Parcelable {
    private String url;
    private String fileName;

    /**
     * Leaves both fields null for callers to fill through the setters.
     */
    public CertificateImageDTO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected CertificateImageDTO(Parcel in) {
        url = in.readString();
        fileName = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding the type from a Parcel, so it must stay
     * public static final and be named CREATOR.
     */
    public static final Creator<CertificateImageDTO> CREATOR = new Creator<CertificateImageDTO>() {
        @Override
        public CertificateImageDTO createFromParcel(Parcel in) {
            return new CertificateImageDTO(in);
        }

        @Override
        public CertificateImageDTO[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new CertificateImageDTO[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: url first, then fileName. Swapping one side
        // swaps the two values on read.
        dest.writeString(url);
        dest.writeString(fileName);
    }
}
