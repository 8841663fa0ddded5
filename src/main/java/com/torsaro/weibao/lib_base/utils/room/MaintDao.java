/*
 * Declares the Room queries behind the local maintenance store: orders with their positions, items
 * and item pictures, plus maintenance sheets and their sheet items. Each of the four order tables
 * is searched and cleared by the maintOrderNumber column, so removing an order takes one delete
 * per table. Every insert here uses REPLACE, so writing a row whose primary key already exists
 * overwrites it instead of failing. MaintDaoAccess calls these methods synchronously on whatever
 * thread it runs on.
 */
package com.torsaro.weibao.lib_base.utils.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.torsaro.weibao.lib_network.bull.inner.MaintSheet;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;

import java.util.List;

@Dao
public interface MaintDao {

    /**
     * Returns null when no order has this number.
     */
    @Query("SELECT * FROM MaintOrder WHERE maintOrderNumber = :orderNo")
    MaintenanceOrder loadOrderByNo(String orderNo);

    /**
     * Returns only the orders found; numbers with no row are simply absent from the result.
     */
    @Query("SELECT * FROM MaintOrder WHERE maintOrderNumber in (:orderNoList)")
    List<MaintenanceOrder> loadOrderByNoList(List<String> orderNoList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateOrder(MaintenanceOrder... order);

    @Query("Delete from MaintOrder where maintOrderNumber = :orderNo")
    void deleteMaintOrder(String orderNo);

    @Query("Delete from MaintPosition where maintOrderNumber = :orderNo")
    void deleteMaintPosition(String orderNo);

    @Query("Delete from MaintItem where maintOrderNumber = :orderNo")
    void deleteMaintItem(String orderNo);

    @Query("Delete from MaintItemPic where maintOrderNumber = :orderNo")
    void deleteMaintItemPic(String orderNo);

    @Transaction
    @Query("SELECT * FROM MaintPosition WHERE maintOrderNumber = :orderNo order by position_order")
    List<MaintenancePosition> loadPositionListByOrderNo(String orderNo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdatePositionList(List<MaintenancePosition> positionList);

    /**
     * Matches the row by primary key; if no row matches, nothing changes.
     */
    @Update
    void updatePosition(MaintenancePosition position);

    /**
     * Two overloads: this one matches by position number, the next by exact maintenance type; both
     * sort by item code.
     */
    @Query("SELECT * FROM MaintItem WHERE maintOrderNumber = :orderNo and positionNumber = :positionCode order by maintItemCode")
    List<MaintenanceItem> loadItemList(String orderNo, String positionCode);

    @Query("SELECT * FROM MaintItem WHERE maintOrderNumber = :orderNo and positionMaintType = :maintType order by maintItemCode")
    List<MaintenanceItem> loadItemList(String orderNo, int maintType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateItemList(List<MaintenanceItem> maintItems);

    @Update
    void updateItems(MaintenanceItem... items);

    /**
     * type separates kinds of picture on one item; rows stored before version 5 have type 0.
     */
    @Query("SELECT * FROM MaintItemPic WHERE maintOrderNumber = :orderNo and maintItemCode = :maintItemCode and type = :type")
    List<MaintenanceItemPic> loadItemPicList(String orderNo, String maintItemCode, int type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateItemPicList(List<MaintenanceItemPic> picList);

    @Query("Delete from MaintItemPic where maintOrderNumber = :orderNo and maintItemCode = :itemCode and type = :type")
    void deleteItemPicList(String orderNo, String itemCode, int type);

    @Query("SELECT * FROM MaintSheet WHERE id = :sheetId")
    MaintSheet loadMaintSheetById(int sheetId);

    @Query("SELECT * FROM MaintSheet")
    List<MaintSheet> loadMaintSheetList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateSheetList(List<MaintSheet> sheetList);

    @Query("Delete from MaintSheet")
    void clearMaintSheet();

    /**
     * id here is the owning sheet's id, the same key the join below uses.
     */
    @Query("SELECT * FROM MaintSheetItem WHERE id = :id")
    List<MaintSheet.MaintSheetItem> loadMaintSheetItemList(int id);

    @Query("SELECT * FROM MaintSheetItem")
    List<MaintSheet.MaintSheetItem> loadMaintSheetItemListAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateSheetItemList(List<MaintSheet.MaintSheetItem> sheetItemList);

    @Query("Delete from MaintSheetItem")
    void clearMaintSheetItem();

    /**
     * The left join keeps a sheet even when it has no sheet items, giving one row with null type
     * columns; rows are sorted with the largest maintenance type first.
     */
    @Query("SELECT MaintSheet.id as sheetId, MaintSheet.name as sheetName, MaintSheetItem.maintType, MaintSheetItem.maintTypeName FROM MaintSheet left join MaintSheetItem on MaintSheet.id = MaintSheetItem.id where MaintSheet.id = :maintSheetId order by MaintSheetItem.maintType desc")
    List<MaintenanceItem.MaintTypeInfo> loadMaintTypeListFromMaintSheet(int maintSheetId);
}
