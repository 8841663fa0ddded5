/*
 * Declares the local storage operations for maintenance sheet items, maintenance items and their
 * pictures. These cover loading by key, inserting or updating whole lists, and deleting pictures
 * selected by order number, item code and type.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.util.List;

public interface MaintDBOperator {

    List<MaintSheet.MaintSheetItem> loadMaintSheetItemList(int id);
    void insertOrUpdateSheetItemList(List<MaintSheet.MaintSheetItem> sheetItemList);


    List<MaintenanceItem> loadItemList(String orderNo,String positionCode);

    void insertOrUpdateItemList(List<MaintenanceItem> itemList);

    List<MaintenanceItemPic> loadItemPicList(String orderNo, String itemCode, int type);
    void deleteItemPicList(String orderNo, String itemCode, int type);
    void insertOrUpdateItemPicList(List<MaintenanceItemPic> itemPicList);
}
