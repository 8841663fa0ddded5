/*
 * Describes one field of a collection template. It holds an int type code, a dictionary sort for
 * choices, a property, a name, the entered value and a hint. It also holds length and attachment
 * limits, image and video lists, a required flag, its order inside the group and the name of a
 * precondition field. It parcels itself with both media lists nested through their own CREATORs,
 * and CollectTempGroupBean nests it in turn. The Parcel constructor and writeToParcel share one
 * field order, so a new field needs the same position in both.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 项信息
 */
public class CollectTempItemBean implements Parcelable {
    /**
     * 项的信息类型
     */
    private int fieldType;
    /**
     * 选择时的字典类型
     */
    private String dicSort;
    /**
     * 字段属性
     */
    private String fieldProperty;
    /**
     * 项的名称
     */
    private String fieldName;
    /**
     * 项的填入值
     */
    private String fieldValue;
    /**
     * 项的填入框提示
     */
    private String hint;
    /**
     * 项的填入值长度限制
     */
    private int lengthLimit;
    /**
     * 项下允许的添加数量限制，如图片，视频等
     */
    private int itemLimit;
    /**
     * 图片数据集合
     */
    private List<CollectTempImageBean> imageBeans;
    /**
     * 视屏数据集合
     */
    private List<CollectTempVideoBean> videoBeans;
    /**
     * 是否必填
     */
    private boolean required;
    /**
     * 组别内部顺序号
     */
    private int order;
    /**
     * 前置条件字段名称
     */
    private String prepositionField;

    /**
     * Leaves both media lists null, so code reading getImageBeans or getVideoBeans must handle
     * null before iterating.
     */
    public CollectTempItemBean() {
    }

    /**
     * Sets all thirteen fields in declaration order; both lists are stored by reference, so the
     * caller and this item share them.
     */
    public CollectTempItemBean(int fieldType, String dicSort, String fieldProperty, String fieldName, String fieldValue, String hint, int lengthLimit, int itemLimit, List<CollectTempImageBean> imageBeans, List<CollectTempVideoBean> videoBeans, boolean required, int order, String prepositionField) {
        this.fieldType = fieldType;
        this.dicSort = dicSort;
        this.fieldProperty = fieldProperty;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.hint = hint;
        this.lengthLimit = lengthLimit;
        this.itemLimit = itemLimit;
        this.imageBeans = imageBeans;
        this.videoBeans = videoBeans;
        this.required = required;
        this.order = order;
        this.prepositionField = prepositionField;
    }

    /**
     * Read order is an int, five strings, two ints, the image list, the video list, one byte, an
     * int and a string. Swapping any two reads would misparse the rest, for example reading
     * lengthLimit's int as a string.
     */
    protected CollectTempItemBean(Parcel in) {
        fieldType = in.readInt();
        dicSort = in.readString();
        fieldProperty = in.readString();
        fieldName = in.readString();
        fieldValue = in.readString();
        hint = in.readString();
        lengthLimit = in.readInt();
        itemLimit = in.readInt();
        // Images are rebuilt first and then videos, each through its element CREATOR; a list
        // written as null returns as null.
        imageBeans = in.createTypedArrayList(CollectTempImageBean.CREATOR);
        videoBeans = in.createTypedArrayList(CollectTempVideoBean.CREATOR);
        // required is stored as a byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        required = in.readByte() != 0;
        order = in.readInt();
        prepositionField = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fieldType);
        dest.writeString(dicSort);
        dest.writeString(fieldProperty);
        dest.writeString(fieldName);
        dest.writeString(fieldValue);
        dest.writeString(hint);
        dest.writeInt(lengthLimit);
        dest.writeInt(itemLimit);
        // Media lists are written in the same image-then-video order the reader expects, between
        // itemLimit and required.
        dest.writeTypedList(imageBeans);
        dest.writeTypedList(videoBeans);
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeInt(order);
        dest.writeString(prepositionField);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the group rebuild its items through createTypedArrayList; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<CollectTempItemBean> CREATOR = new Creator<CollectTempItemBean>() {
        @Override
        public CollectTempItemBean createFromParcel(Parcel in) {
            return new CollectTempItemBean(in);
        }

        @Override
        public CollectTempItemBean[] newArray(int size) {
            return new CollectTempItemBean[size];
        }
    };

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getDicSort() {
        return dicSort;
    }

    public void setDicSort(String dicSort) {
        this.dicSort = dicSort;
    }

    public String getFieldProperty() {
        return fieldProperty;
    }

    public void setFieldProperty(String fieldProperty) {
        this.fieldProperty = fieldProperty;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getLengthLimit() {
        return lengthLimit;
    }

    public void setLengthLimit(int lengthLimit) {
        this.lengthLimit = lengthLimit;
    }

    public int getItemLimit() {
        return itemLimit;
    }

    public void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
    }

    public List<CollectTempImageBean> getImageBeans() {
        return imageBeans;
    }

    /**
     * Replaces the list reference outright; after a null argument the item parcels a null list.
     */
    public void setImageBeans(List<CollectTempImageBean> imageBeans) {
        this.imageBeans = imageBeans;
    }

    public List<CollectTempVideoBean> getVideoBeans() {
        return videoBeans;
    }

    public void setVideoBeans(List<CollectTempVideoBean> videoBeans) {
        this.videoBeans = videoBeans;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPrepositionField() {
        return prepositionField;
    }

    /**
     * Stores the precondition field name as given; it is the last value written to the parcel.
     */
    public void setPrepositionField(String prepositionField) {
        this.prepositionField = prepositionField;
    }
}
