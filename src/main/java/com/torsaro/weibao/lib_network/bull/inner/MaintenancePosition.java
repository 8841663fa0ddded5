/*
 * Groups the maintenance items for one position of an order and implements Observable, though none
 * of its setters send notifications. The nested converter persists the item list indirectly
 * through MaintDBProxy: writing saves every item and returns a short key, and reading splits that
 * key and reloads the list. clone copies the fields and the list container but shares the item
 * objects.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaintenancePosition implements Serializable, Cloneable, Observable {
    String orderNo;
    String positionCode;
    String positionName;
    List<MaintenanceItem> maintItem;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public List<MaintenanceItem> getMaintItem() {
        return maintItem;
    }

    public void setMaintItem(List<MaintenanceItem> maintItem) {
        this.maintItem = maintItem;
    }

    public static class MaintPositionItemsConverts {

        // The stored value is "orderNo,positionCode"; the items themselves live in a separate table
        public static List<MaintenanceItem> fromDBToList(String items) {
            // Null or empty input, and a value without a comma, give a fresh empty list rather
            // than null.
            if ((items == null) || items.equals("")) {
                return new ArrayList<MaintenanceItem>();
            }
            // Example: "A01,P3" splits into ["A01","P3"], and loadItemList receives order A01 and
            // position P3; any parts after a second comma are ignored.
            String ss[] = items.split(",");
            if (ss.length < 2) {
                return new ArrayList<MaintenanceItem>();
            }
            List<MaintenanceItem> items2 = MaintDBProxy.getProxy().loadItemList(ss[0], ss[1]);
            return items2;
        }

        public static String fromListToDB(List<MaintenanceItem> items) {
            // A null or empty list yields the empty string, which fromDBToList reads back as an
            // empty list.
            if ((items == null) || (items.size() <= 0)) {
                return "";
            }
            for (MaintenanceItem item : items) {
                System.out.println("item:" + item);
            }
            StringBuilder sb = new StringBuilder();
            // Only the first item's orderNo and positionCode form the key; the other items do not
            // affect it.
            MaintenanceItem item = items.get(0);
            sb.append(item.getOrderNo());
            sb.append(",");
            sb.append(item.getPositionCode());

            // Saving happens as a side effect of building the key, so each conversion writes the
            // whole list through MaintDBProxy before the key is returned.
            MaintDBProxy.getProxy().insertOrUpdateItemList(items);

            return sb.toString();
        }
    }

    @Override
    public MaintenancePosition clone() {
        MaintenancePosition o = new MaintenancePosition();
        o.orderNo = this.orderNo;
        o.positionCode = this.positionCode;
        o.positionName = this.positionName;
        if (maintItem != null) {
            o.maintItem = new ArrayList<>();
            o.maintItem.addAll(maintItem);
        }
        return o;
    }

    @Override
    public String toString() {
        // Items are joined with commas and no trailing separator; a null or empty list prints as
        // "maintItem: []".
        StringBuilder sb = new StringBuilder("{");
        sb.append("orderNo:" + orderNo + ",");
        sb.append("positionCode:" + positionCode + ",");
        sb.append("positionName:" + positionName + ",");
        sb.append("maintItem: [");
        if ((maintItem != null) && (maintItem.size() > 0)) {
            for (int i = 0; i < maintItem.size(); i++){
                sb.append(maintItem.get(i).toString());
                if (i != maintItem.size() - 1) {
                    sb.append(",");
                }
            }
        }
        sb.append("]");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Transient, so it is not serialized. It is created on the first addOnPropertyChangedCallback
     * and stays null until then.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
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
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Notifies listeners that a specific property has changed.
     *
     * @param fieldId The generated BR id for the changed property.
     */
    public void notifyPropertyChanged(int fieldId) {
        // Returns silently when no callback has been added, so calling it on a fresh or
        // deserialized instance is harmless.
        synchronized(this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
