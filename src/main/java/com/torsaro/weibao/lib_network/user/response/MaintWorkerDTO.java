/*
 * Holds one maintenance worker's profile, covering employee, department, position, unit and user
 * details, and is Parcelable so it can be passed between Android components. Strings go straight
 * into the Parcel, while each boxed Integer is preceded by a presence byte so that null survives
 * the trip. writeToParcel and the Parcel constructor walk all eighteen fields in one shared order.
 * A Parcel carries no field names, so any reordering, insertion or removal must be mirrored in
 * both, or every later field is read from the wrong bytes.
 */
package com.torsaro.weibao.lib_network.user.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintWorkerDTO implements Parcelable {
    private String clientType;
    /**
     * The id and code fields use Integer rather than int, so an absent value stays null instead of
     * turning into 0.
     */
    private Integer departmentId;
    private Integer departmentManager;
    private String departmentName;
    private Integer employeeId;
    private String employeeName;
    private String imageUrl;
    private String parentPath;
    private Integer phoneType;
    private String positionCode;
    private Integer positionId;
    private String positionName;
    private Integer unitDetailId;
    private Integer unitMasterId;
    private String unitName;
    private Integer userId;
    private String userMobile;
    private String userName;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public MaintWorkerDTO() {

    }

    /**
     * Rebuilds the object in the same order writeToParcel used. For each Integer a byte is read
     * first: 0 means null and nothing more is read for that field, while any other value means an
     * int follows.
     */
    protected MaintWorkerDTO(Parcel in) {
        clientType = in.readString();
        // Example: a departmentId of 7 was written as byte 1 then int 7, so this reads 1 and then
        // 7. A null was written as byte 0 alone, so readInt is skipped.
        if (in.readByte() == 0) {
            departmentId = null;
        } else {
            // readInt runs only after a nonzero byte, which keeps the read position aligned with
            // what was written.
            departmentId = in.readInt();
        }
        if (in.readByte() == 0) {
            departmentManager = null;
        } else {
            departmentManager = in.readInt();
        }
        departmentName = in.readString();
        if (in.readByte() == 0) {
            employeeId = null;
        } else {
            employeeId = in.readInt();
        }
        employeeName = in.readString();
        imageUrl = in.readString();
        parentPath = in.readString();
        if (in.readByte() == 0) {
            phoneType = null;
        } else {
            phoneType = in.readInt();
        }
        positionCode = in.readString();
        if (in.readByte() == 0) {
            positionId = null;
        } else {
            positionId = in.readInt();
        }
        positionName = in.readString();
        if (in.readByte() == 0) {
            unitDetailId = null;
        } else {
            unitDetailId = in.readInt();
        }
        // unitDetailId and unitMasterId sit back to back with no string between them, so their two
        // presence bytes must stay in this order.
        if (in.readByte() == 0) {
            unitMasterId = null;
        } else {
            unitMasterId = in.readInt();
        }
        unitName = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        userMobile = in.readString();
        userName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<MaintWorkerDTO> CREATOR = new Creator<MaintWorkerDTO>() {
        @Override
        public MaintWorkerDTO createFromParcel(Parcel in) {
            return new MaintWorkerDTO(in);
        }

        @Override
        public MaintWorkerDTO[] newArray(int size) {
            return new MaintWorkerDTO[size];
        }
    };

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Returns null when the id was never set or was written as absent into the parcel this object
     * came from.
     */
    public Integer getDepartmentId() {
        return departmentId;
    }

    /**
     * Accepts null; writeToParcel then records it as a single 0 byte.
     */
    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getDepartmentManager() {
        return departmentManager;
    }

    public void setDepartmentManager(Integer departmentManager) {
        this.departmentManager = departmentManager;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public Integer getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(Integer phoneType) {
        this.phoneType = phoneType;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public void setPositionId(Integer positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Integer getUnitDetailId() {
        return unitDetailId;
    }

    public void setUnitDetailId(Integer unitDetailId) {
        this.unitDetailId = unitDetailId;
    }

    public Integer getUnitMasterId() {
        return unitMasterId;
    }

    public void setUnitMasterId(Integer unitMasterId) {
        this.unitMasterId = unitMasterId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientType);
        // Without this check, unboxing a null departmentId for writeInt would throw a
        // NullPointerException.
        if (departmentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(departmentId);
        }
        if (departmentManager == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(departmentManager);
        }
        dest.writeString(departmentName);
        if (employeeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(employeeId);
        }
        dest.writeString(employeeName);
        dest.writeString(imageUrl);
        dest.writeString(parentPath);
        if (phoneType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(phoneType);
        }
        dest.writeString(positionCode);
        if (positionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(positionId);
        }
        dest.writeString(positionName);
        if (unitDetailId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitDetailId);
        }
        if (unitMasterId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitMasterId);
        }
        dest.writeString(unitName);
        // userId is the last nullable field; the two strings after it end the layout the
        // constructor expects.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        dest.writeString(userMobile);
        dest.writeString(userName);
    }
}
