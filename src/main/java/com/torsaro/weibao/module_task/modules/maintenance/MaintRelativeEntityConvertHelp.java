/*
 * The first overload reads the items of the order's sheet from MaintDaoAccess and keeps those that
 * apply. It groups them into positions in the order the sheet lists them, then calls the second
 * overload. The second overload clears the device's data for the order number before writing the
 * order and the positions. MaintStateChangeEvent is a plain holder of final fields, built once and
 * read directly by receivers.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.content.Context;

import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_network.bull.inner.MaintSheet;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Turns a started order into its local records: the order, its positions and items in the Room
 * tables, from the order's maintenance sheet or from a list the caller built. Runs off the main
 * thread.
 */
public class MaintRelativeEntityConvertHelp {

    /**
     * Builds the positions and items of the order's sheet for its maintenance type (every sheet
     * item of that type or higher, as the item list is read back) and saves them with the order.
     */
    public static List<MaintenancePosition> generateDefaultDoingMaintRelatedInfo(Context context, MaintenanceOrder order) {
        // A null item list yields no positions, yet the order is still saved, with its earlier
        // data removed.
        List<MaintSheet.MaintSheetItem> sheetItems = MaintDaoAccess.getInstance().loadMaintSheetItemList(order.getMaintSheetId());
        // Keying by position code keeps positions in the order their first item appears. It also
        // gathers all items of one code under one position, even when the sheet lists them apart.
        LinkedHashMap<String, MaintenancePosition> positions = new LinkedHashMap<>();
        if (sheetItems != null) {
            for (MaintSheet.MaintSheetItem sheetItem : sheetItems) {
                // Example: an order with maintType 2 keeps sheet items of type 2 and 3 and skips
                // items of type 1.
                if (sheetItem.getMaintType() < order.getMaintType()) {
                    continue;
                }
                MaintenancePosition position = positions.get(sheetItem.getPositionCode());
                if (position == null) {
                    position = new MaintenancePosition();
                    position.setOrderNo(order.getOrderNo());
                    position.setPositionCode(sheetItem.getPositionCode());
                    position.setPositionName(sheetItem.getPositionName());
                    position.setMaintItem(new ArrayList<>());
                    positions.put(sheetItem.getPositionCode(), position);
                }
                MaintenanceItem item = new MaintenanceItem();
                item.setOrderNo(order.getOrderNo());
                item.setPositionCode(sheetItem.getPositionCode());
                item.setPositionName(sheetItem.getPositionName());
                item.setItemCode(sheetItem.getItemCode());
                item.setItemName(sheetItem.getItemName());
                item.setMaintType(sheetItem.getMaintType());
                item.setMaintTypeName(sheetItem.getMaintTypeName());
                item.setRemark(sheetItem.getRemark());
                item.setPhotoNum(sheetItem.getPhotoNum());
                // Each item carries its own position code and name as well as sitting in its
                // position's list, and it starts at state -1 whatever the sheet holds.
                item.setState(-1);
                position.getMaintItem().add(item);
            }
        }
        List<MaintenancePosition> positionList = new ArrayList<>(positions.values());
        // The saving overload receives the same list that is returned, so the caller gets back the
        // very objects that were saved.
        generateDefaultDoingMaintRelatedInfo(order, positionList);
        return positionList;
    }

    /**
     * Saves the order and the given positions (their items go to the item table with them),
     * replacing what the device held for this order.
     */
    public static void generateDefaultDoingMaintRelatedInfo(MaintenanceOrder order, List<MaintenancePosition> positions) {
        MaintDaoAccess dao = MaintDaoAccess.getInstance();
        // Deleting first means a second start does not leave positions or items from an earlier
        // start beside the new ones; the order is then written again.
        dao.deleteMaintOrderRelatedData(order.getOrderNo());
        dao.insertOrUpdateOrder(order);
        // With no positions, only the order is written, so the device ends up holding the order
        // with no positions.
        if (positions != null && positions.size() > 0) {
            dao.insertOrUpdatePositionList(positions);
        }
    }

    /**
     * Posted on the EventBus when an order changes state on this device, so that lists showing it
     * refresh.
     */
    public static class MaintStateChangeEvent {
        /**
         * All fields are final and set only in the constructor, so a receiver sees exactly what
         * the sender passed.
         */
        public final Context context;
        public final String orderNo;
        public final MaintOrderState state;
        public final String maintTypeName;

        public MaintStateChangeEvent(Context context, String orderNo, MaintOrderState state, String maintTypeName) {
            this.context = context;
            this.orderNo = orderNo;
            this.state = state;
            this.maintTypeName = maintTypeName;
        }
    }
}
