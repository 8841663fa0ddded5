/*
 * Holds one maintenance point of a task as a serializable object that data-binding layouts can
 * observe. Each bindable setter stores its value and then fires a change event keyed by the
 * generated BR id. Listeners live in a lazily created registry that is not serialized. A nested
 * converter turns a picture list into an "orderNo,itemCode,type" key string, handing the list
 * itself to MaintDBProxy, and turns such a key back into a list. A second nested class carries a
 * sheet and maintenance-type pairing.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.torsaro.weibao.lib_network.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceItem implements Serializable, Observable {
    private String orderNo;                     // 维保任务编号
    private String positionCode;                // 部位代码
    private String positionName;                // 部位名称
    private String itemCode;                    // 保养点代码
    private String itemName;                    // 保养点名称
    /**
     * Set to 1 by the constructor, unlike the other numeric fields, which start at 0.
     */
    private int state;                          // 保养点状态
    private String stateName;               //  状态文本
    private int maintType;
    private String maintTypeName;

    private String remark;                      // 调整说明
    private String description;                 // 说明
    private String itemValue;                   // 调整说明
    /**
     * Also assigned in the constructor, so a new instance starts with empty lists, but the setters
     * accept null and toString allows for that.
     */
    private List<MaintenanceItemPic> maintItemPic = new ArrayList<>();     // 现场照片
    private List<MaintenanceItemPic> maintItemVideo = new ArrayList<>();   // 现场视频
    /**
     * Transient, so a deserialized instance starts with no registry and no listeners until
     * addOnPropertyChangedCallback creates one.
     */
    private transient PropertyChangeRegistry mCallbacks;
    /**
     * Has no BR id, so setPhotoNum changes it without notifying any bound view.
     */
    private int photoNum;
    public MaintenanceItem(){
        maintItemPic = new ArrayList<>();
        maintItemVideo = new ArrayList<>();
        state = 1;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        // The value is stored before notifying so a listener that reads the getter sees the new
        // value; the same order holds in every setter below.
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        notifyPropertyChanged(BR.positionCode);
    }

    @Bindable
    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
        notifyPropertyChanged(BR.positionName);
    }

    @Bindable
    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        notifyPropertyChanged(BR.itemCode);
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        notifyPropertyChanged(BR.itemName);
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
        notifyPropertyChanged(BR.stateName);
    }

    @Bindable
    public int getMaintType() {
        return maintType;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
        notifyPropertyChanged(BR.maintType);
    }

    @Bindable
    public String getMaintTypeName() {
        return maintTypeName;
    }

    public void setMaintTypeName(String maintTypeName) {
        this.maintTypeName = maintTypeName;
        notifyPropertyChanged(BR.maintTypeName);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
        notifyPropertyChanged(BR.itemValue);
    }

    @Bindable
    public List<MaintenanceItemPic> getMaintItemPic() {
        return maintItemPic;
    }

    public void setMaintItemPic(List<MaintenanceItemPic> maintItemPic) {
        // Replacing the list fires an event, but adding to or removing from the returned list does
        // not.
        this.maintItemPic = maintItemPic;
        notifyPropertyChanged(BR.maintItemPic);
    }

    @Bindable
    public List<MaintenanceItemPic> getMaintItemVideo() {
        return maintItemVideo;
    }

    public void setMaintItemVideo(List<MaintenanceItemPic> maintItemVideo) {
        this.maintItemVideo = maintItemVideo;
        notifyPropertyChanged(BR.maintItemVideo);
    }
    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    @Override
    public String toString() {
        // Produces a brace-wrapped series of name:value pairs followed by both lists; each list
        // appends its elements' toString joined by commas, and a null or empty list prints as just
        // the brackets.
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("orderNo").append(":").append(orderNo).append(",");
        sb.append("positionCode").append(":").append(positionCode).append(",");
        sb.append("positionName").append(":").append(positionName).append(",");
        sb.append("itemCode").append(":").append(itemCode).append(",");
        sb.append("itemName").append(":").append(itemName).append(",");
        sb.append("maintType").append(":").append(maintType).append(",");
        sb.append("maintTypeName").append(":").append(maintTypeName).append(",");
        sb.append("state").append(":").append(state).append(",");
        sb.append("stateName").append(":").append(stateName).append(",");
        sb.append("remark").append(":").append(remark).append(",");
        sb.append("description").append(":").append(description).append(",");
        sb.append("itemValue").append(":").append(itemValue).append(",");
        sb.append("photoNum").append(":").append(photoNum).append(",");
        sb.append("maintItemPic: [");
        if (maintItemPic != null && maintItemPic.size() > 0) {
            for (int i=0; i < maintItemPic.size(); i++) {
                sb.append(maintItemPic.get(i).toString());
                // The comma goes only between elements, so with two elements the output is "[a,b]"
                // with no trailing separator.
                if (i != maintItemPic.size() -1)
                    sb.append(",");
            }
        }
        sb.append("]");
        sb.append("maintItemVideo: [");
        if (maintItemVideo != null && maintItemVideo.size() > 0) {
            for (int i=0; i < maintItemVideo.size(); i++) {
                sb.append(maintItemVideo.get(i).toString());
                if (i != maintItemVideo.size() -1)
                    sb.append(",");
            }
        }


        sb.append("]");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The lock makes sure concurrent first registrations create only one registry.
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized(this) {
            // With no registry nothing was ever registered, so there is nothing to remove.
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public void notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return;
            }
        }
        // Field id 0 is the data-binding id meaning every property, so bound views refresh all
        // their bindings.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with {@link Bindable} to generate a field in
     * <code>BR</code> to be used as <code>fieldId</code>.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized(this) {
            // Until a listener has been added, notifications cost nothing and are dropped.
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    /**
     * Each method undoes the other: a list is stored under a three-part key string, and that
     * string is later turned back into a list.
     */
    public static class MaintItemPicsConverts{
        public static List<MaintenanceItemPic> fromDBToList(String orderNoAndItemCodesAndTypes){
            // A null or empty string is what fromListToDB stores for a list that had nothing to
            // persist, so it maps back to a new empty list.
            if(orderNoAndItemCodesAndTypes == null || orderNoAndItemCodesAndTypes.equals("") ){
                return new ArrayList<>();
            }else{
                // For example "T001,P01,2" splits into three parts, giving order number "T001",
                // item code "P01" and type 2; parts past the third are ignored.
                String[] temp = orderNoAndItemCodesAndTypes.split(",");
                // A string with fewer than three parts gives an empty list instead of a lookup; a
                // non-numeric third part makes parseInt throw NumberFormatException.
                if (temp.length >= 3 ){
                    return MaintDBProxy.getProxy().loadItemPicList(temp[0], temp[1], Integer.parseInt(temp[2]));
                }else {
                    return new ArrayList<>();

                }
            }
        }

        public static String fromListToDB(List<MaintenanceItemPic> itemPics){
            String result = "";
            // Null and empty lists are skipped, and both store "".
            if(itemPics != null && itemPics.size() > 0){
                // The key comes from the first element only, so every element of the list is
                // expected to share its order number, item code and type.
                MaintenanceItemPic t = itemPics.get(0);
                // For order "T001", item "P01" and type 2 this yields "T001,P01,2"; a comma inside
                // any of these values would shift the parts when fromDBToList splits the string.
                result = (t.getOrderNo() + "," + t.getItemCode() + "," + t.getType());
                // Deletion for this key runs before the insert of the new list, so the two calls
                // have to stay in this order.
                MaintDBProxy.getProxy().deleteItemPicList(t.orderNo, t.itemCode, t.type);
                MaintDBProxy.getProxy().insertOrUpdateItemPicList(itemPics);
            }

            return result;
        }
    }

    /**
     * A plain holder linking a sheet id and name to a maintenance type id and name, with public
     * fields and no notification.
     */
    public static class MaintTypeInfo{
        public int sheetId;
        public String sheetName;
        public int maintType;
        public String maintTypeName;
    }

}
