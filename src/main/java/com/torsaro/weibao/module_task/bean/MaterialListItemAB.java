/*
 * Holds one material list entry: its name, unit, brand, price, supplier, stock, and audit fields.
 * It lets the entry travel through an Android Parcel. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them, so the two methods form a single layout. The
 * nullable deleteUser field is written with a marker byte, because a primitive int write cannot
 * carry null. Outside parceling, the class only stores what the constructor or setters give it.
 */
package com.torsaro.weibao.module_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialListItemAB implements Parcelable {

    /**
     * Primitive int, so it defaults to 0 and is never null.
     */
    private int id;
    /**
     * 材料名称
     */
    private String materialName;
    /**
     * 材料单位
     */
    private String materialUnit;
    /**
     * 型号
     */
    private String materialBrand;
    /**
     * 价格
     */
    private double price;
    /**
     * 供应商名称
     */
    private String supplierName;
    private int supplierId;
    /**
     * 库存数量
     */
    private int stockNum;
    private int unitMasterId;
    private String createTime;
    private String updateTime;
    private int enable;
    /**
     * The only boxed field, so it alone can hold null. This is why parceling needs the extra
     * marker byte for it.
     */
    private Integer deleteUser;
    private String deleteTime;

    /**
     * Takes all fourteen values in declaration order. deleteUser is an Integer, so null may be
     * passed for it. The int parameters still need real numbers.
     */
    public MaterialListItemAB(int id, String materialName, String materialUnit, String materialBrand, double price, String supplierName, int supplierId, int stockNum, int unitMasterId, String createTime, String updateTime, int enable, Integer deleteUser, String deleteTime) {
        this.id = id;
        this.materialName = materialName;
        this.materialUnit = materialUnit;
        this.materialBrand = materialBrand;
        this.price = price;
        this.supplierName = supplierName;
        this.supplierId = supplierId;
        this.stockNum = stockNum;
        this.unitMasterId = unitMasterId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.enable = enable;
        this.deleteUser = deleteUser;
        this.deleteTime = deleteTime;
    }

    /**
     * Each read must match the type and position of the write in writeToParcel. Reading a double
     * where an int was written, or skipping the marker byte, throws every later value out of
     * place.
     */
    protected MaterialListItemAB(Parcel in) {
        id = in.readInt();
        materialName = in.readString();
        materialUnit = in.readString();
        materialBrand = in.readString();
        // Read as a double because writeToParcel writes price with writeDouble.
        price = in.readDouble();
        supplierName = in.readString();
        supplierId = in.readInt();
        stockNum = in.readInt();
        unitMasterId = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        enable = in.readInt();
        // The marker byte says whether an int follows. A 0 means deleteUser was null and no int
        // was written, so reading goes straight on to deleteTime.
        if (in.readByte() == 0) {
            deleteUser = null;
        } else {
            deleteUser = in.readInt();
        }
        deleteTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(materialName);
        dest.writeString(materialUnit);
        dest.writeString(materialBrand);
        dest.writeDouble(price);
        dest.writeString(supplierName);
        dest.writeInt(supplierId);
        dest.writeInt(stockNum);
        dest.writeInt(unitMasterId);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(enable);
        // Writes marker 0 for null. Otherwise it writes marker 1 and then the value. For example,
        // deleteUser 5 writes byte 1 and int 5, and the constructor reads 1, then 5.
        if (deleteUser == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deleteUser);
        }
        // Written last, after the optional deleteUser int, so the constructor also reads it last.
        dest.writeString(deleteTime);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * createFromParcel rebuilds an entry through the protected constructor. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<MaterialListItemAB> CREATOR = new Creator<MaterialListItemAB>() {
        @Override
        public MaterialListItemAB createFromParcel(Parcel in) {
            return new MaterialListItemAB(in);
        }

        @Override
        public MaterialListItemAB[] newArray(int size) {
            return new MaterialListItemAB[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public String getMaterialBrand() {
        return materialBrand;
    }

    public void setMaterialBrand(String materialBrand) {
        this.materialBrand = materialBrand;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getUnitMasterId() {
        return unitMasterId;
    }

    public void setUnitMasterId(int unitMasterId) {
        this.unitMasterId = unitMasterId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public Integer getDeleteUser() {
        return deleteUser;
    }

    public void setDeleteUser(Integer deleteUser) {
        this.deleteUser = deleteUser;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }
}
