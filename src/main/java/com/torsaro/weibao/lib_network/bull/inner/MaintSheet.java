/*
 * Models an electronic inspection sheet with its item list and keeps each item's sheetId in step
 * with the sheet's id. On both sides, -1 means not yet assigned. setId and setItemList both copy
 * the id onto the items through addItemSheetId, each under its own condition.
 * MaintSheetItemsConverts moves item lists to and from storage through MaintDBProxy, keyed by
 * sheetId, so the items must carry the right id before they are saved.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;
import java.util.List;

/**
 * 电子巡查表实体
 */
public class MaintSheet implements Serializable {

    private int id=-1;
    private String name;
    private String createTime;
    private List<MaintSheetItem> itemList;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Copies the new id onto the items only when the first item still has -1, and only that
        // one item is checked. Example: items at -1 and setId(7) gives every item sheetId 7; a
        // later setId(9) leaves them at 7.
        this.id = id;
        if(this.itemList!=null&&itemList.size()>0){
            //新id sheetItem使用该id
            if (this.itemList.get(0).sheetId == -1) {
                addItemSheetId();

            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<MaintSheetItem> getItemList() {
        return itemList;
    }

    /**
     * Stores the given list itself, not a copy. It stamps the current id onto every item unless
     * the id is still -1, in which case the items keep their sheetId until setId supplies one.
     */
    public void setItemList(List<MaintSheetItem> itemList) {
        this.itemList = itemList;
        if(itemList!=null&&id!=-1){
            addItemSheetId();
        }
    }

    /**
     * Overwrites sheetId on every item, whatever each held before. It reads itemList without a
     * null check, so it needs a non-null list, as both setters ensure before calling it.
     */
    public final void addItemSheetId(){
        for (MaintSheetItem item :
                this.itemList) {
            item.sheetId=this.id;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder=new StringBuilder("{");
        builder.append("id:"+id+",");
        builder.append("name:"+name+",");
        builder.append("createTime:"+createTime+",");
        builder.append("itemList: [");

        // A null or empty list prints as an empty bracket pair. Otherwise items are joined with
        // commas, with none after the last.
        if(this.itemList!=null&&this.itemList.size()>0) {
            for (int i = 0; i < this.itemList.size(); i++) {
                builder.append(itemList.get(i).toString());
                if (i != this.itemList.size() - 1) {
                    builder.append(",");
                }
            }
        }

        builder.append("]");
        builder.append("}");

        return builder.toString();
    }

    public static class MaintSheetItem implements Serializable{

        //sheetId默认-1
        int sheetId=-1;

        //位置
        String positionCode;
        String positionName;
        //维保项
        String itemCode;
        String itemName;
        //维保类型
        int maintType;
        String maintTypeName;
        //描述
        String remark;
        //照片数量
        int photoNum;

        public int getSheetId() {
            return sheetId;
        }

        public void setSheetId(int sheetId) {
            this.sheetId = sheetId;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getMaintType() {
            return maintType;
        }

        public void setMaintType(int maintType) {
            this.maintType = maintType;
        }

        public String getMaintTypeName() {
            return maintTypeName;
        }

        public void setMaintTypeName(String maintTypeName) {
            this.maintTypeName = maintTypeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPhotoNum() {
            return photoNum;
        }

        public void setPhotoNum(int photoNum) {
            this.photoNum = photoNum;
        }

        @Override
        public String toString() {
            StringBuilder builder=new StringBuilder("{");
            builder.append("sheetId:"+sheetId+",");
            builder.append("positionCode:"+positionCode+",");
            builder.append("positionName:"+positionName+",");
            builder.append("itemCode:"+itemCode+",");
            builder.append("itemName:"+itemName+",");
            builder.append("maintType:"+maintType+",");
            builder.append("maintTypeName:"+maintTypeName+",");
            builder.append("remark:"+remark+",");
            builder.append("photoNum:"+photoNum+",");

            builder.append("}");
            return builder.toString();
        }

    }

    /**
     * Static helpers that go through the MaintDBProxy singleton, so MaintDBProxy.setImpl must have
     * run before either is called.
     */
    public static class MaintSheetItemsConverts{
        public static List<MaintSheetItem> fromDBToList(int sheetId){
            return MaintDBProxy.getProxy().loadMaintSheetItemList(sheetId);
        }

        /**
         * Saves the list and returns the first item's sheetId as its key, which requires all items
         * to share that id. A null or empty list is not saved and returns -1, and a saved list
         * whose items were never stamped also returns -1.
         */
        public static int fromListToDB(List<MaintSheetItem> itemList){
            int id = -1;
            if(itemList!=null&&itemList.size()>0){
                id= itemList.get(0).sheetId;
                MaintDBProxy.getProxy().insertOrUpdateSheetItemList(itemList);
            }
            return id;

        }

    }
}
