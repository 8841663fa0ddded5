/*
 * Models one dictionary entry, keyed by a numeric guid and grouped by dictionary type code, with
 * item code, display name, order, description, application codes and a parent reference. It is
 * Parcelable, so its writeToParcel and Parcel constructor walk the same eight fields in the same
 * order: guid as int, then seven Strings.
 */
package com.torsaro.weibao.lib_network.ant.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单个字典项
 */
public class DictionaryItemV2 implements Parcelable {
    /**
     * The only numeric field; all other values, including order and parent ID, are text.
     */
    private int guid;

    /**
     * 字典类型代码
     */
    private String dictTypeCode;
    private String dictItemCode;
    private String dictItemName;
    /**
     * Held as text, so comparing two orders as strings puts "10" before "9"; parse the value to
     * get numeric order.
     */
    private String dictItemOrder;
    private String dictItemDesc;
    private String appCodes;
    /**
     * A String here, unlike the int parentId of a department node, so the two cannot be compared
     * without conversion.
     */
    private String parentId;

    /**
     * Read order must match writeToParcel exactly: guid first, then the seven Strings in
     * declaration order.
     */
    protected DictionaryItemV2(Parcel in) {
        guid = in.readInt();
        dictTypeCode = in.readString();
        dictItemCode = in.readString();
        dictItemName = in.readString();
        dictItemOrder = in.readString();
        dictItemDesc = in.readString();
        appCodes = in.readString();
        parentId = in.readString();
    }

    /**
     * Any new field must be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guid);
        dest.writeString(dictTypeCode);
        dest.writeString(dictItemCode);
        dest.writeString(dictItemName);
        dest.writeString(dictItemOrder);
        dest.writeString(dictItemDesc);
        dest.writeString(appCodes);
        dest.writeString(parentId);
    }

    /**
     * Returns 0 since the item holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static creator; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<DictionaryItemV2> CREATOR = new Creator<DictionaryItemV2>() {
        @Override
        public DictionaryItemV2 createFromParcel(Parcel in) {
            return new DictionaryItemV2(in);
        }

        @Override
        public DictionaryItemV2[] newArray(int size) {
            return new DictionaryItemV2[size];
        }
    };

    /**
     * Leaves guid at 0 and every String null until setters run.
     */
    public DictionaryItemV2() {

    }

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getDictTypeCode() {
        return dictTypeCode;
    }

    public void setDictTypeCode(String dictTypeCode) {
        this.dictTypeCode = dictTypeCode;
    }

    public String getDictItemCode() {
        return dictItemCode;
    }

    public void setDictItemCode(String dictItemCode) {
        this.dictItemCode = dictItemCode;
    }

    public String getDictItemName() {
        return dictItemName;
    }

    public void setDictItemName(String dictItemName) {
        this.dictItemName = dictItemName;
    }

    public String getDictItemOrder() {
        return dictItemOrder;
    }

    public void setDictItemOrder(String dictItemOrder) {
        this.dictItemOrder = dictItemOrder;
    }

    public String getDictItemDesc() {
        return dictItemDesc;
    }

    public void setDictItemDesc(String dictItemDesc) {
        this.dictItemDesc = dictItemDesc;
    }

    public String getAppCodes() {
        return appCodes;
    }

    public void setAppCodes(String appCodes) {
        this.appCodes = appCodes;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
