/*
 * Stores maintenance orders, their positions, items, item pictures, maintenance sheets and sheet
 * items in a Room database, and turns rows back into those objects. The constructor builds one
 * statement holder per write: insert adapters that replace on conflict, update adapters that match
 * rows by identifying columns, and shared delete statements. Each write method runs its one
 * statement inside a transaction that commits only if the statement finishes without throwing.
 * Each read method binds its arguments to a pooled query, walks the cursor, copies every column
 * into a fresh object, and then closes the cursor and releases the query. List-valued fields go
 * through converter classes and are stored as a string or an int.
 */
package com.torsaro.weibao.lib_base.utils.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsaro.weibao.lib_network.bull.inner.MaintSheet;
import com.torsaro.weibao.lib_network.bull.inner.MaintSheet.MaintSheetItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem.MaintTypeInfo;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrderConverts;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MaintDao against a single RoomDatabase. Every field is final and set once in the
 * constructor. Per-call state lives only in local variables and in statements borrowed from Room's
 * pools, so no data is left on the instance between calls.
 */
public final class MaintDao_Impl implements MaintDao {
  /**
   * The database that every method runs against. Its transaction calls, thread checks and query
   * pool are shared by all the methods below, so a call made while the caller already holds a
   * transaction on this same object nests inside that transaction.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per table. Each holds an INSERT OR REPLACE statement that is compiled on
   * first use and reused afterwards. When a new row clashes with an existing key, SQLite deletes
   * the old row and writes the new one in full. Fields that are null on the incoming object
   * therefore become NULL in the table instead of keeping their old values.
   */
  private final EntityInsertionAdapter<MaintenanceOrder> __insertionAdapterOfMaintenanceOrder;

  private final EntityInsertionAdapter<MaintenancePosition> __insertionAdapterOfMaintenancePosition;

  private final EntityInsertionAdapter<MaintenanceItem> __insertionAdapterOfMaintenanceItem;

  private final EntityInsertionAdapter<MaintenanceItemPic> __insertionAdapterOfMaintenanceItemPic;

  private final EntityInsertionAdapter<MaintSheet> __insertionAdapterOfMaintSheet;

  private final EntityInsertionAdapter<MaintSheetItem> __insertionAdapterOfMaintSheetItem;

  /**
   * Update adapters overwrite every column of the rows matched by their WHERE clause. If no row
   * matches, nothing changes and no error is raised, which is how an update differs from the
   * REPLACE inserts above.
   */
  private final EntityDeletionOrUpdateAdapter<MaintenancePosition> __updateAdapterOfMaintenancePosition;

  private final EntityDeletionOrUpdateAdapter<MaintenanceItem> __updateAdapterOfMaintenanceItem;

  /**
   * Shared delete statements. acquire() hands out the compiled statement and release() gives it
   * back. If the statement is already out when another call asks for it, acquire() creates a
   * separate one, so two concurrent calls never share argument bindings.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemPicList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintPosition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintItemPic;

  /**
   * The two clear statements have no WHERE clause and no arguments, so each one empties its whole
   * table when run.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMaintSheet;

  private final SharedSQLiteStatement __preparedStmtOfClearMaintSheetItem;

  /**
   * Only creates the adapter and statement objects; no SQL is compiled or run here. Each query is
   * compiled the first time its statement is acquired, so a mistake in a query string surfaces on
   * the first call that uses it, not when the object is built.
   */
  public MaintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes one MaintenanceOrder per row of MaintOrder, binding each getter to a fixed parameter
    // position.
    this.__insertionAdapterOfMaintenanceOrder = new EntityInsertionAdapter<MaintenanceOrder>(__db) {
      @Override
      public String createQuery() {
        // The column list and the ? list must stay the same length and in the same order, because
        // bind() addresses parameters by index: orderNo is parameter 1 and scanFaultReason is
        // parameter 77. Adding a field means adding a column name, one more ? and a bind call at
        // the matching new index. A gap or a swap silently stores a value under the wrong column.
        return "INSERT OR REPLACE INTO `MaintOrder` (`orderNo`,`plotId`,`plotName`,`lon`,`lat`,`liftName`,`registCode`,`equipmentCode`,`liftType`,`liftTypeName`,`maintType`,`maintTypeName`,`status`,`statusName`,`overdue`,`planTime`,`planTimeStr`,`startTime`,`endTime`,`subTime`,`updateTime`,`fillUserId`,`fillUserName`,`verifyUserId`,`verifyUserName`,`taskId`,`taskId2`,`remark`,`normalCount`,`maintCount`,`errorCount`,`nothingCount`,`maintSheetId`,`maintSheetName`,`isLocationCheck`,`checkDistance`,`located`,`terminalCostTime`,`localCostTime`,`isNeedPhoto`,`photoNum`,`randomPhotoNum`,`albumFlag`,`tempOrder`,`subWay`,`wbSignWy`,`lastMaintTime`,`nextCheckDate`,`useUnit`,`useUnitName`,`fillUserId2`,`fillUserName2`,`fillUserPhone2`,`fillUserId3`,`fillUserName3`,`fillUserPhone3`,`fillUserId4`,`fillUserName4`,`fillUserPhone4`,`refuseType`,`refuseReason`,`wbExamTime`,`examUserName`,`autoExam`,`intelligentMaintAdviseItemNum`,`faultTypeDtoList`,`maintModel`,`maintDurationLimitSwitch`,`maintDurationLimit`,`totalRemark`,`remarkPics`,`idCode`,`useUnitContacter`,`useUnitPhone`,`collectFlag`,`scanType`,`scanFaultReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // For String and boxed fields, a null is bound explicitly as NULL, because bindString
      // refuses a null argument. Primitive int and long getters are bound directly with bindLong,
      // so those columns never receive NULL from this adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceOrder value) {
        // A null orderNo is stored as NULL. Every lookup and delete below compares orderNo with =,
        // which is never true for NULL. A row saved with a null orderNo therefore cannot be found
        // or removed by orderNo afterwards.
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        // plotId is a primitive int widened to long by bindLong. For example, plotId 42 is stored
        // as the integer 42, and loadOrderByNo reads it back with getInt as 42.
        stmt.bindLong(2, value.getPlotId());
        if (value.getPlotName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlotName());
        }
        if (value.getLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLat());
        }
        if (value.getLiftName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLiftName());
        }
        if (value.getRegistCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegistCode());
        }
        if (value.getEquipmentCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEquipmentCode());
        }
        if (value.getLiftType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLiftType());
        }
        if (value.getLiftTypeName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLiftTypeName());
        }
        // maintType is a primitive, so every order row has a number here. loadItemList(orderNo,
        // maintType) compares against the same kind of column in MaintItem, not this one.
        stmt.bindLong(11, value.getMaintType());
        if (value.getMaintTypeName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMaintTypeName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatusName());
        }
        // overdue is a primitive int with no null case, so 0 is written when the object holds 0
        // and is indistinguishable from an unset value.
        stmt.bindLong(15, value.getOverdue());
        if (value.getPlanTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPlanTime());
        }
        if (value.getPlanTimeStr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPlanTimeStr());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEndTime());
        }
        if (value.getSubTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdateTime());
        }
        // fillUserId and verifyUserId are primitives, unlike fillUserId2 to fillUserId4 further
        // down, which are boxed and may be stored as NULL.
        stmt.bindLong(22, value.getFillUserId());
        if (value.getFillUserName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFillUserName());
        }
        stmt.bindLong(24, value.getVerifyUserId());
        if (value.getVerifyUserName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVerifyUserName());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskId());
        }
        if (value.getTaskId2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskId2());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRemark());
        }
        // The four counts are primitive ints bound unchanged, so the table never holds NULL for
        // them. A count of 0 and a count the caller never set look the same once stored.
        stmt.bindLong(29, value.getNormalCount());
        stmt.bindLong(30, value.getMaintCount());
        stmt.bindLong(31, value.getErrorCount());
        stmt.bindLong(32, value.getNothingCount());
        // maintSheetId is the sheet number kept on the order. It is stored as a plain integer and
        // is not checked here against the MaintSheet table.
        stmt.bindLong(33, value.getMaintSheetId());
        if (value.getMaintSheetName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMaintSheetName());
        }
        // isLocationCheck through albumFlag are stored as the numbers the getters return, even
        // where the name reads like a flag. Only tempOrder and wbSignWy below go through a
        // boolean-to-1/0 mapping.
        stmt.bindLong(35, value.getIsLocationCheck());
        stmt.bindLong(36, value.getCheckDistance());
        stmt.bindLong(37, value.getLocated());
        stmt.bindLong(38, value.getTerminalCostTime());
        stmt.bindLong(39, value.getLocalCostTime());
        stmt.bindLong(40, value.getIsNeedPhoto());
        stmt.bindLong(41, value.getPhotoNum());
        stmt.bindLong(42, value.getRandomPhotoNum());
        stmt.bindLong(43, value.getAlbumFlag());
        // SQLite has no boolean type, so isTemp() is stored as 1 for true and 0 for false in the
        // column named tempOrder. The loads turn any nonzero value back into true; a stored 2
        // would also read as true.
        final int _tmp;
        _tmp = value.isTemp() ? 1 : 0;
        stmt.bindLong(44, _tmp);
        stmt.bindLong(45, value.getSubWay());
        final int _tmp_1;
        // Same 1/0 mapping for wbSignWy. The column name and the getter differ only by the is
        // prefix here.
        _tmp_1 = value.isWbSignWy() ? 1 : 0;
        stmt.bindLong(46, _tmp_1);
        if (value.getLastMaintTime() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLastMaintTime());
        }
        if (value.getNextCheckDate() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getNextCheckDate());
        }
        // useUnit is a primitive int, while useUnitName next to it may be NULL. The two are bound
        // independently and not cross-checked.
        stmt.bindLong(49, value.getUseUnit());
        if (value.getUseUnitName() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getUseUnitName());
        }
        // fillUserId2 is a boxed Integer. Testing for null before bindLong avoids unboxing a null,
        // which would throw NullPointerException and roll back the whole insert. A missing user is
        // stored as NULL and read back as null, not as 0.
        if (value.getFillUserId2() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getFillUserId2());
        }
        if (value.getFillUserName2() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getFillUserName2());
        }
        if (value.getFillUserPhone2() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getFillUserPhone2());
        }
        // fillUserId3 follows the same null-preserving path as fillUserId2. Its name and phone in
        // parameters 55 and 56 are nullable strings bound independently of it.
        if (value.getFillUserId3() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getFillUserId3());
        }
        if (value.getFillUserName3() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getFillUserName3());
        }
        if (value.getFillUserPhone3() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFillUserPhone3());
        }
        // fillUserId4 is the last of the three optional user slots. All three slots use the same
        // pattern, so each may be partly filled; for example, a name can be present while the id
        // is NULL.
        if (value.getFillUserId4() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, value.getFillUserId4());
        }
        if (value.getFillUserName4() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getFillUserName4());
        }
        if (value.getFillUserPhone4() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getFillUserPhone4());
        }
        // refuseType is boxed like the optional user ids, so an order with no refusal keeps NULL
        // instead of 0.
        if (value.getRefuseType() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, value.getRefuseType());
        }
        if (value.getRefuseReason() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getRefuseReason());
        }
        if (value.getWbExamTime() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getWbExamTime());
        }
        if (value.getExamUserName() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getExamUserName());
        }
        // autoExam and intelligentMaintAdviseItemNum are primitive ints and are always written as
        // numbers.
        stmt.bindLong(64, value.getAutoExam());
        stmt.bindLong(65, value.getIntelligentMaintAdviseItemNum());
        // The fault list is flattened into one string by MaintenanceOrderConverts and kept in a
        // single column. loadOrderByNo and loadOrderByNoList reverse it with
        // stringToIntelligentMaintAdviseFaultDTO, so the two converter methods must agree on the
        // format. If the converter returns null, NULL is stored.
        final String _tmp_2 = MaintenanceOrderConverts.intelligentMaintAdviseFaultDTOToString(value.getFaultTypeDtoList());
        if (_tmp_2 == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, _tmp_2);
        }
        if (value.getMaintModel() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getMaintModel());
        }
        // maintDurationLimitSwitch and maintDurationLimit are stored as two independent ints.
        // Nothing here links the limit to the switch.
        stmt.bindLong(68, value.getMaintDurationLimitSwitch());
        stmt.bindLong(69, value.getMaintDurationLimit());
        if (value.getTotalRemark() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getTotalRemark());
        }
        // remarkPics is flattened to a string by listToString and read back by stringToList.
        // Changing either method changes how rows that are already stored are read.
        final String _tmp_3 = MaintenanceOrderConverts.listToString(value.getRemarkPics());
        if (_tmp_3 == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmp_3);
        }
        if (value.getIdCode() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getIdCode());
        }
        if (value.getUseUnitContacter() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getUseUnitContacter());
        }
        if (value.getUseUnitPhone() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getUseUnitPhone());
        }
        // collectFlag is a primitive int. scanType and scanFaultReason after it are nullable
        // strings.
        stmt.bindLong(75, value.getCollectFlag());
        if (value.getScanType() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getScanType());
        }
        if (value.getScanFaultReason() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getScanFaultReason());
        }
      }
    };
    // Writes MaintPosition rows. A position's maint items are not spread over separate rows here;
    // the whole list goes into the single maintItem column as text.
    this.__insertionAdapterOfMaintenancePosition = new EntityInsertionAdapter<MaintenancePosition>(__db) {
      @Override
      public String createQuery() {
        // Four columns and four parameters, bound in the order orderNo, positionCode,
        // positionName, maintItem.
        return "INSERT OR REPLACE INTO `MaintPosition` (`orderNo`,`positionCode`,`positionName`,`maintItem`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenancePosition value) {
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        if (value.getPositionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionCode());
        }
        if (value.getPositionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPositionName());
        }
        // MaintPositionItemsConverts.fromListToDB produces the text for the maintItem column. If
        // it returns null, NULL is bound, and loadPositionListByOrderNo hands that null back to
        // fromDBToList on read.
        final String _tmp = MaintenancePosition.MaintPositionItemsConverts.fromListToDB(value.getMaintItem());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Writes MaintItem rows, one per maintenance item of an order and position.
    this.__insertionAdapterOfMaintenanceItem = new EntityInsertionAdapter<MaintenanceItem>(__db) {
      @Override
      public String createQuery() {
        // In this table positionName precedes positionCode, which is the reverse of MaintPosition.
        // Parameters 2 and 3 in bind() follow this order, so swapping them would store each value
        // under the other column.
        return "INSERT OR REPLACE INTO `MaintItem` (`orderNo`,`positionName`,`positionCode`,`itemCode`,`itemName`,`maintType`,`maintTypeName`,`remark`,`state`,`stateName`,`description`,`itemValue`,`maintItemPic`,`maintItemVideo`,`photoNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceItem value) {
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        if (value.getPositionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionName());
        }
        if (value.getPositionCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPositionCode());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        // maintType and state are primitive ints and are always written. A filter such as
        // maintType>=? in loadItemList therefore never sees NULL in this column for rows written
        // here.
        stmt.bindLong(6, value.getMaintType());
        if (value.getMaintTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintTypeName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        stmt.bindLong(9, value.getState());
        if (value.getStateName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStateName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getItemValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemValue());
        }
        // Pictures and videos use the same converter, MaintItemPicsConverts.fromListToDB, but go
        // to different columns: pictures to 13 and videos to 14. The read paths decode both with
        // fromDBToList.
        final String _tmp = MaintenanceItem.MaintItemPicsConverts.fromListToDB(value.getMaintItemPic());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = MaintenanceItem.MaintItemPicsConverts.fromListToDB(value.getMaintItemVideo());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // photoNum is the last parameter, 15, matching the final ? in the query.
        stmt.bindLong(15, value.getPhotoNum());
      }
    };
    // Writes MaintItemPic rows, one per picture attached to an order and item.
    this.__insertionAdapterOfMaintenanceItemPic = new EntityInsertionAdapter<MaintenanceItemPic>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. For an INTEGER PRIMARY KEY column, SQLite
        // assigns a fresh rowid when given NULL. For example, two new pics with id 0 each get
        // their own new id instead of the second replacing the first. A nonzero id is stored as
        // given and replaces any row that already has that id.
        return "INSERT OR REPLACE INTO `MaintItemPic` (`id`,`orderNo`,`itemCode`,`itemName`,`path`,`originalPath`,`imgFrom`,`createTime`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceItemPic value) {
        // The id is a primitive bound with bindLong. A value of 0 is the only one that the nullif
        // in the query turns into a new key.
        stmt.bindLong(1, value.getId());
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getOriginalPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalPath());
        }
        // imgFrom and type are primitive ints. type is also one of the three match conditions in
        // loadItemPicList and deleteItemPicList.
        stmt.bindLong(7, value.getImgFrom());
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        stmt.bindLong(9, value.getType());
      }
    };
    // Writes MaintSheet rows with their id, name, creation time and an itemList column.
    this.__insertionAdapterOfMaintSheet = new EntityInsertionAdapter<MaintSheet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MaintSheet` (`id`,`name`,`createTime`,`itemList`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintSheet value) {
        // The sheet id is bound as given, with no nullif. A sheet with id 0 is stored under 0 and
        // replaces any earlier sheet with that id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        // The item list is turned into an int by MaintSheetItemsConverts.fromListToDB and stored
        // as an integer. loadMaintSheetById and loadMaintSheetList pass that int back to
        // fromDBToList, so the list they return is whatever that method builds from the number.
        // The items themselves are written through the MaintSheetItem adapter.
        final int _tmp = MaintSheet.MaintSheetItemsConverts.fromListToDB(value.getItemList());
        stmt.bindLong(4, _tmp);
      }
    };
    // Writes MaintSheetItem rows. sheetId ties each item to a sheet id and is the filter used by
    // loadMaintSheetItemList and loadMaintTypeListFromMaintSheet.
    this.__insertionAdapterOfMaintSheetItem = new EntityInsertionAdapter<MaintSheetItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MaintSheetItem` (`sheetId`,`positionCode`,`positionName`,`itemCode`,`itemName`,`maintType`,`maintTypeName`,`remark`,`photoNum`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintSheetItem value) {
        // sheetId is a primitive, so an item always carries a sheet number; 0 is stored as 0, not
        // NULL.
        stmt.bindLong(1, value.getSheetId());
        if (value.getPositionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionCode());
        }
        if (value.getPositionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPositionName());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        stmt.bindLong(6, value.getMaintType());
        if (value.getMaintTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintTypeName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        stmt.bindLong(9, value.getPhotoNum());
      }
    };
    // Updates one MaintPosition row, matched on orderNo and positionCode.
    this.__updateAdapterOfMaintenancePosition = new EntityDeletionOrUpdateAdapter<MaintenancePosition>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and undoes that
        // statement's changes. The exception then leaves updatePosition before
        // setTransactionSuccessful, so its transaction rolls back as well.
        return "UPDATE OR ABORT `MaintPosition` SET `orderNo` = ?,`positionCode` = ?,`positionName` = ?,`maintItem` = ? WHERE `orderNo` = ? AND `positionCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenancePosition value) {
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        if (value.getPositionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionCode());
        }
        if (value.getPositionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPositionName());
        }
        final String _tmp = MaintenancePosition.MaintPositionItemsConverts.fromListToDB(value.getMaintItem());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The WHERE values come from the same object as the SET values, so the key columns are
        // rewritten with the values they already had. Changing orderNo or positionCode on the
        // object does not move an existing row; the update targets the row with the new key, or
        // none. A null key matches nothing, since NULL = NULL is not true.
        if (value.getOrderNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderNo());
        }
        if (value.getPositionCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPositionCode());
        }
      }
    };
    // Updates MaintItem rows, overwriting all fifteen columns of each matched row.
    this.__updateAdapterOfMaintenanceItem = new EntityDeletionOrUpdateAdapter<MaintenanceItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on orderNo and itemCode only. Every row sharing those two values is
        // overwritten, whatever its positionCode, and positionCode itself is set from the object.
        return "UPDATE OR ABORT `MaintItem` SET `orderNo` = ?,`positionName` = ?,`positionCode` = ?,`itemCode` = ?,`itemName` = ?,`maintType` = ?,`maintTypeName` = ?,`remark` = ?,`state` = ?,`stateName` = ?,`description` = ?,`itemValue` = ?,`maintItemPic` = ?,`maintItemVideo` = ?,`photoNum` = ? WHERE `orderNo` = ? AND `itemCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceItem value) {
        if (value.getOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNo());
        }
        if (value.getPositionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionName());
        }
        if (value.getPositionCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPositionCode());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        stmt.bindLong(6, value.getMaintType());
        if (value.getMaintTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintTypeName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        stmt.bindLong(9, value.getState());
        if (value.getStateName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStateName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getItemValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemValue());
        }
        final String _tmp = MaintenanceItem.MaintItemPicsConverts.fromListToDB(value.getMaintItemPic());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = MaintenanceItem.MaintItemPicsConverts.fromListToDB(value.getMaintItemVideo());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        stmt.bindLong(15, value.getPhotoNum());
        // Parameters 16 and 17 repeat orderNo and itemCode from the same object for the WHERE
        // clause. As with positions, editing either field on the object changes which row is
        // targeted instead of renaming the row.
        if (value.getOrderNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrderNo());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getItemCode());
        }
      }
    };
    // All three conditions must hold for a row to be deleted. Passing a null orderNo or itemCode
    // binds NULL, which = never matches, so that call deletes nothing.
    this.__preparedStmtOfDeleteItemPicList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MaintItemPic where orderNo=? and itemCode=? and type=?";
        return _query;
      }
    };
    // Deletes the order row itself. The positions, items and pictures of that order are removed
    // only by the separate statements below.
    this.__preparedStmtOfDeleteMaintOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MaintOrder where orderNo=?";
        return _query;
      }
    };
    // Removes every position row of one order in a single statement.
    this.__preparedStmtOfDeleteMaintPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MaintPosition where orderNo=?";
        return _query;
      }
    };
    // Removes every item row of one order, across all its positions and maintenance types.
    this.__preparedStmtOfDeleteMaintItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MaintItem where orderNo=?";
        return _query;
      }
    };
    // Removes every picture row of one order, of every item and type, unlike the narrower delete
    // above that also needs itemCode and type.
    this.__preparedStmtOfDeleteMaintItemPic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MaintItemPic where orderNo=?";
        return _query;
      }
    };
    // Empties MaintSheet. Items in MaintSheetItem are removed only by the next statement.
    this.__preparedStmtOfClearMaintSheet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MaintSheet";
        return _query;
      }
    };
    this.__preparedStmtOfClearMaintSheetItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MaintSheetItem";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces any number of orders in one transaction. An empty array commits a
   * transaction that writes nothing. If binding or inserting any order throws, none of the orders
   * in the call are kept.
   */
  @Override
  public void insertOrUpdateOrder(final MaintenanceOrder... orders) {
    // Throws IllegalStateException when this thread carries the marker of a suspending transaction
    // that it is not actually inside. This stops the write from running quietly outside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction, or nests inside one the caller already holds. Room also refuses this on
    // the main thread unless the database was built to allow main-thread queries.
    __db.beginTransaction();
    try {
      // Binds and runs the REPLACE statement once per element. The adapter borrows its compiled
      // statement for the whole loop and gives it back at the end.
      __insertionAdapterOfMaintenanceOrder.insert(orders);
      // Marks the work for commit. If the insert throws, this line is skipped and endTransaction
      // rolls back every row written in this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing when marked and rolling
      // back otherwise. Skipping it would leave the database locked in an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing pattern as insertOrUpdateOrder, for a list of positions. An empty list
   * writes nothing. A position that clashes with an existing key replaces that row in full,
   * including its maintItem text.
   */
  @Override
  public void insertOrUpdatePositionList(final List<MaintenancePosition> positions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintenancePosition.insert(positions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a list of items in one transaction. Rows that clash on their key are replaced whole,
   * so, for example, an item saved with a null description loses the description stored before.
   */
  @Override
  public void insertOrUpdateItemList(final List<MaintenanceItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintenanceItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a list of pictures in one transaction. Through the nullif in the query, each pic with
   * id 0 becomes a new row, and each pic with a nonzero id overwrites the row of that id.
   */
  @Override
  public void insertOrUpdateItemPicList(final List<MaintenanceItemPic> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintenanceItemPic.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes sheets in one transaction, each with its itemList reduced to the converter's int.
   */
  @Override
  public void insertOrUpdateSheetList(final List<MaintSheet> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintSheet.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes sheet items in one transaction. clearMaintSheetItem is the only method here that
   * removes them again.
   */
  @Override
  public void insertOrUpdateSheetItemList(final List<MaintSheetItem> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintSheetItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates a single position through the update adapter. handle() returns the number of rows
   * changed, and that number is dropped here, so a caller cannot tell whether a matching row
   * existed.
   */
  @Override
  public void updatePosition(final MaintenancePosition position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMaintenancePosition.handle(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates any number of items in one transaction. If one update hits a constraint violation, the
   * ABORT propagates and the updates already done for earlier items in this call are rolled back
   * too.
   */
  @Override
  public void updateItems(final MaintenanceItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element with the same borrowed statement. Items
      // with no matching row change nothing and do not stop the rest.
      __updateAdapterOfMaintenanceItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the pictures of one item of one order with one type value.
   */
  @Override
  public void deleteItemPicList(final String orderNo, final String itemCode, final int type) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and returned in finally after it
    // ends, so a failed delete still gives it back for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemPicList.acquire();
    int _argIndex = 1;
    // A null orderNo binds NULL, which makes the orderNo=? condition false for every row, so
    // nothing is deleted. The same applies to itemCode.
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    _argIndex = 2;
    if (itemCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemCode);
    }
    _argIndex = 3;
    // type is a primitive int, so it is always bound as a number; 0 matches only rows whose type
    // is 0.
    _stmt.bindLong(_argIndex, type);
    // The arguments are bound before the transaction begins. Only executeUpdateDelete runs inside
    // it.
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which this method discards. Zero rows is a normal
      // outcome, not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() must follow endTransaction and happen in finally. Otherwise the statement would
      // stay marked as in use, and every later call would compile a fresh copy instead of reusing
      // it.
      __preparedStmtOfDeleteItemPicList.release(_stmt);
    }
  }

  /**
   * Deletes the order with the given number, in its own transaction.
   */
  @Override
  public void deleteMaintOrder(final String orderNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintOrder.acquire();
    int _argIndex = 1;
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMaintOrder.release(_stmt);
    }
  }

  /**
   * Deletes all positions of an order. Run after deleteMaintOrder, it forms a second transaction:
   * each of these deletes commits on its own, so a sequence of them is not atomic unless the
   * caller wraps them in an outer transaction.
   */
  @Override
  public void deleteMaintPosition(final String orderNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintPosition.acquire();
    int _argIndex = 1;
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMaintPosition.release(_stmt);
    }
  }

  /**
   * Deletes all items of an order in one statement and one transaction. A null orderNo matches no
   * row.
   */
  @Override
  public void deleteMaintItem(final String orderNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintItem.acquire();
    int _argIndex = 1;
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMaintItem.release(_stmt);
    }
  }

  /**
   * Deletes every picture row of an order. A null orderNo deletes nothing because the = comparison
   * with NULL is never true.
   */
  @Override
  public void deleteMaintItemPic(final String orderNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintItemPic.acquire();
    int _argIndex = 1;
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMaintItemPic.release(_stmt);
    }
  }

  /**
   * Empties MaintSheet. There is nothing to bind, so the statement is run as acquired.
   */
  @Override
  public void clearMaintSheet() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMaintSheet.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMaintSheet.release(_stmt);
    }
  }

  /**
   * Empties MaintSheetItem in its own transaction, separate from clearMaintSheet.
   */
  @Override
  public void clearMaintSheetItem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMaintSheetItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMaintSheetItem.release(_stmt);
    }
  }

  /**
   * Looks up one order by number and returns it, or null when no row matches.
   */
  @Override
  public MaintenanceOrder loadOrderByNo(final String orderNo) {
    // select * returns whatever columns the table has. Each field below is found by name, so the
    // physical column order does not matter.
    final String _sql = "select * from MaintOrder where orderNo=?";
    // Borrows a query object sized for one argument from Room's pool. It must be released in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    // The check comes after binding but before any database access, so a thread that violates it
    // never opens a cursor.
    __db.assertNotSuspendingTransaction();
    // The last two arguments ask Room not to copy the cursor into memory and pass no cancellation
    // signal. The method reads the live cursor and must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow looks a column up by name and throws if the table lacks it. A column
      // renamed in the schema but not here makes every call fail before any row is read.
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "plotId");
      final int _cursorIndexOfPlotName = CursorUtil.getColumnIndexOrThrow(_cursor, "plotName");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "liftName");
      final int _cursorIndexOfRegistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "registCode");
      final int _cursorIndexOfEquipmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCode");
      final int _cursorIndexOfLiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "liftType");
      final int _cursorIndexOfLiftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "liftTypeName");
      final int _cursorIndexOfMaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintType");
      final int _cursorIndexOfMaintTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintTypeName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
      final int _cursorIndexOfPlanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planTime");
      final int _cursorIndexOfPlanTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeStr");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFillUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId");
      final int _cursorIndexOfFillUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName");
      final int _cursorIndexOfVerifyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyUserId");
      final int _cursorIndexOfVerifyUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyUserName");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId2");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNormalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalCount");
      final int _cursorIndexOfMaintCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintCount");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
      final int _cursorIndexOfNothingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nothingCount");
      final int _cursorIndexOfMaintSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintSheetId");
      final int _cursorIndexOfMaintSheetName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintSheetName");
      final int _cursorIndexOfIsLocationCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationCheck");
      final int _cursorIndexOfCheckDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDistance");
      final int _cursorIndexOfLocated = CursorUtil.getColumnIndexOrThrow(_cursor, "located");
      final int _cursorIndexOfTerminalCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalCostTime");
      final int _cursorIndexOfLocalCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localCostTime");
      final int _cursorIndexOfIsNeedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedPhoto");
      final int _cursorIndexOfPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "photoNum");
      final int _cursorIndexOfRandomPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "randomPhotoNum");
      final int _cursorIndexOfAlbumFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "albumFlag");
      // The boolean isTemp is read from the column named tempOrder, matching the name used by the
      // insert adapter.
      final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "tempOrder");
      final int _cursorIndexOfSubWay = CursorUtil.getColumnIndexOrThrow(_cursor, "subWay");
      final int _cursorIndexOfIsWbSignWy = CursorUtil.getColumnIndexOrThrow(_cursor, "wbSignWy");
      final int _cursorIndexOfLastMaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMaintTime");
      final int _cursorIndexOfNextCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCheckDate");
      final int _cursorIndexOfUseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnit");
      final int _cursorIndexOfUseUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnitName");
      final int _cursorIndexOfFillUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId2");
      final int _cursorIndexOfFillUserName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName2");
      final int _cursorIndexOfFillUserPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserPhone2");
      final int _cursorIndexOfFillUserId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId3");
      final int _cursorIndexOfFillUserName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName3");
      final int _cursorIndexOfFillUserPhone3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserPhone3");
      final int _cursorIndexOfFillUserId4 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId4");
      final int _cursorIndexOfFillUserName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName4");
      final int _cursorIndexOfFillUserPhone4 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserPhone4");
      final int _cursorIndexOfRefuseType = CursorUtil.getColumnIndexOrThrow(_cursor, "refuseType");
      final int _cursorIndexOfRefuseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refuseReason");
      final int _cursorIndexOfWbExamTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wbExamTime");
      final int _cursorIndexOfExamUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "examUserName");
      final int _cursorIndexOfAutoExam = CursorUtil.getColumnIndexOrThrow(_cursor, "autoExam");
      final int _cursorIndexOfIntelligentMaintAdviseItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "intelligentMaintAdviseItemNum");
      final int _cursorIndexOfFaultTypeDtoList = CursorUtil.getColumnIndexOrThrow(_cursor, "faultTypeDtoList");
      final int _cursorIndexOfMaintModel = CursorUtil.getColumnIndexOrThrow(_cursor, "maintModel");
      final int _cursorIndexOfMaintDurationLimitSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "maintDurationLimitSwitch");
      final int _cursorIndexOfMaintDurationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "maintDurationLimit");
      final int _cursorIndexOfTotalRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRemark");
      final int _cursorIndexOfRemarkPics = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkPics");
      final int _cursorIndexOfIdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfUseUnitContacter = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnitContacter");
      final int _cursorIndexOfUseUnitPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnitPhone");
      final int _cursorIndexOfCollectFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "collectFlag");
      final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanType");
      final int _cursorIndexOfScanFaultReason = CursorUtil.getColumnIndexOrThrow(_cursor, "scanFaultReason");
      final MaintenanceOrder _result;
      // moveToFirst reads only the first row. If several rows share this orderNo, the rest are
      // ignored. With no rows, _result is set to null below.
      if (_cursor.moveToFirst()) {
        _result = new MaintenanceOrder();
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _result.setOrderNo(null);
        } else {
          _result.setOrderNo(_cursor.getString(_cursorIndexOfOrderNo));
        }
        // Primitive fields are read with getInt without a null check, so a NULL in such a column
        // is not distinguished from a number.
        _result.setPlotId(_cursor.getInt(_cursorIndexOfPlotId));
        if (_cursor.isNull(_cursorIndexOfPlotName)) {
          _result.setPlotName(null);
        } else {
          _result.setPlotName(_cursor.getString(_cursorIndexOfPlotName));
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _result.setLon(null);
        } else {
          _result.setLon(_cursor.getString(_cursorIndexOfLon));
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _result.setLat(null);
        } else {
          _result.setLat(_cursor.getString(_cursorIndexOfLat));
        }
        if (_cursor.isNull(_cursorIndexOfLiftName)) {
          _result.setLiftName(null);
        } else {
          _result.setLiftName(_cursor.getString(_cursorIndexOfLiftName));
        }
        if (_cursor.isNull(_cursorIndexOfRegistCode)) {
          _result.setRegistCode(null);
        } else {
          _result.setRegistCode(_cursor.getString(_cursorIndexOfRegistCode));
        }
        if (_cursor.isNull(_cursorIndexOfEquipmentCode)) {
          _result.setEquipmentCode(null);
        } else {
          _result.setEquipmentCode(_cursor.getString(_cursorIndexOfEquipmentCode));
        }
        if (_cursor.isNull(_cursorIndexOfLiftType)) {
          _result.setLiftType(null);
        } else {
          _result.setLiftType(_cursor.getString(_cursorIndexOfLiftType));
        }
        if (_cursor.isNull(_cursorIndexOfLiftTypeName)) {
          _result.setLiftTypeName(null);
        } else {
          _result.setLiftTypeName(_cursor.getString(_cursorIndexOfLiftTypeName));
        }
        _result.setMaintType(_cursor.getInt(_cursorIndexOfMaintType));
        if (_cursor.isNull(_cursorIndexOfMaintTypeName)) {
          _result.setMaintTypeName(null);
        } else {
          _result.setMaintTypeName(_cursor.getString(_cursorIndexOfMaintTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _result.setStatusName(null);
        } else {
          _result.setStatusName(_cursor.getString(_cursorIndexOfStatusName));
        }
        _result.setOverdue(_cursor.getInt(_cursorIndexOfOverdue));
        if (_cursor.isNull(_cursorIndexOfPlanTime)) {
          _result.setPlanTime(null);
        } else {
          _result.setPlanTime(_cursor.getString(_cursorIndexOfPlanTime));
        }
        if (_cursor.isNull(_cursorIndexOfPlanTimeStr)) {
          _result.setPlanTimeStr(null);
        } else {
          _result.setPlanTimeStr(_cursor.getString(_cursorIndexOfPlanTimeStr));
        }
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _result.setStartTime(null);
        } else {
          _result.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _result.setEndTime(null);
        } else {
          _result.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        }
        if (_cursor.isNull(_cursorIndexOfSubTime)) {
          _result.setSubTime(null);
        } else {
          _result.setSubTime(_cursor.getString(_cursorIndexOfSubTime));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _result.setUpdateTime(null);
        } else {
          _result.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        }
        _result.setFillUserId(_cursor.getInt(_cursorIndexOfFillUserId));
        if (_cursor.isNull(_cursorIndexOfFillUserName)) {
          _result.setFillUserName(null);
        } else {
          _result.setFillUserName(_cursor.getString(_cursorIndexOfFillUserName));
        }
        _result.setVerifyUserId(_cursor.getInt(_cursorIndexOfVerifyUserId));
        if (_cursor.isNull(_cursorIndexOfVerifyUserName)) {
          _result.setVerifyUserName(null);
        } else {
          _result.setVerifyUserName(_cursor.getString(_cursorIndexOfVerifyUserName));
        }
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _result.setTaskId(null);
        } else {
          _result.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        }
        if (_cursor.isNull(_cursorIndexOfTaskId2)) {
          _result.setTaskId2(null);
        } else {
          _result.setTaskId2(_cursor.getString(_cursorIndexOfTaskId2));
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _result.setRemark(null);
        } else {
          _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        _result.setNormalCount(_cursor.getInt(_cursorIndexOfNormalCount));
        _result.setMaintCount(_cursor.getInt(_cursorIndexOfMaintCount));
        _result.setErrorCount(_cursor.getInt(_cursorIndexOfErrorCount));
        _result.setNothingCount(_cursor.getInt(_cursorIndexOfNothingCount));
        _result.setMaintSheetId(_cursor.getInt(_cursorIndexOfMaintSheetId));
        if (_cursor.isNull(_cursorIndexOfMaintSheetName)) {
          _result.setMaintSheetName(null);
        } else {
          _result.setMaintSheetName(_cursor.getString(_cursorIndexOfMaintSheetName));
        }
        _result.setIsLocationCheck(_cursor.getInt(_cursorIndexOfIsLocationCheck));
        _result.setCheckDistance(_cursor.getInt(_cursorIndexOfCheckDistance));
        // located, terminalCostTime and localCostTime are read with getLong, so values beyond the
        // int range survive the round trip.
        _result.setLocated(_cursor.getLong(_cursorIndexOfLocated));
        _result.setTerminalCostTime(_cursor.getLong(_cursorIndexOfTerminalCostTime));
        _result.setLocalCostTime(_cursor.getLong(_cursorIndexOfLocalCostTime));
        _result.setIsNeedPhoto(_cursor.getInt(_cursorIndexOfIsNeedPhoto));
        _result.setPhotoNum(_cursor.getInt(_cursorIndexOfPhotoNum));
        _result.setRandomPhotoNum(_cursor.getInt(_cursorIndexOfRandomPhotoNum));
        _result.setAlbumFlag(_cursor.getInt(_cursorIndexOfAlbumFlag));
        // Any nonzero integer becomes true. For example, 1 and 2 both give true, and only 0 gives
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTemp);
        _result.setTemp(_tmp != 0);
        _result.setSubWay(_cursor.getInt(_cursorIndexOfSubWay));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWbSignWy);
        _result.setWbSignWy(_tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfLastMaintTime)) {
          _result.setLastMaintTime(null);
        } else {
          _result.setLastMaintTime(_cursor.getString(_cursorIndexOfLastMaintTime));
        }
        if (_cursor.isNull(_cursorIndexOfNextCheckDate)) {
          _result.setNextCheckDate(null);
        } else {
          _result.setNextCheckDate(_cursor.getString(_cursorIndexOfNextCheckDate));
        }
        _result.setUseUnit(_cursor.getInt(_cursorIndexOfUseUnit));
        if (_cursor.isNull(_cursorIndexOfUseUnitName)) {
          _result.setUseUnitName(null);
        } else {
          _result.setUseUnitName(_cursor.getString(_cursorIndexOfUseUnitName));
        }
        // The boxed user id is set to null when the column is NULL, so an empty slot round-trips
        // as null rather than 0. The same holds for slots 3 and 4 and for refuseType.
        final Integer _tmpFillUserId2;
        if (_cursor.isNull(_cursorIndexOfFillUserId2)) {
          _tmpFillUserId2 = null;
        } else {
          _tmpFillUserId2 = _cursor.getInt(_cursorIndexOfFillUserId2);
        }
        _result.setFillUserId2(_tmpFillUserId2);
        if (_cursor.isNull(_cursorIndexOfFillUserName2)) {
          _result.setFillUserName2(null);
        } else {
          _result.setFillUserName2(_cursor.getString(_cursorIndexOfFillUserName2));
        }
        if (_cursor.isNull(_cursorIndexOfFillUserPhone2)) {
          _result.setFillUserPhone2(null);
        } else {
          _result.setFillUserPhone2(_cursor.getString(_cursorIndexOfFillUserPhone2));
        }
        final Integer _tmpFillUserId3;
        if (_cursor.isNull(_cursorIndexOfFillUserId3)) {
          _tmpFillUserId3 = null;
        } else {
          _tmpFillUserId3 = _cursor.getInt(_cursorIndexOfFillUserId3);
        }
        _result.setFillUserId3(_tmpFillUserId3);
        if (_cursor.isNull(_cursorIndexOfFillUserName3)) {
          _result.setFillUserName3(null);
        } else {
          _result.setFillUserName3(_cursor.getString(_cursorIndexOfFillUserName3));
        }
        if (_cursor.isNull(_cursorIndexOfFillUserPhone3)) {
          _result.setFillUserPhone3(null);
        } else {
          _result.setFillUserPhone3(_cursor.getString(_cursorIndexOfFillUserPhone3));
        }
        final Integer _tmpFillUserId4;
        if (_cursor.isNull(_cursorIndexOfFillUserId4)) {
          _tmpFillUserId4 = null;
        } else {
          _tmpFillUserId4 = _cursor.getInt(_cursorIndexOfFillUserId4);
        }
        _result.setFillUserId4(_tmpFillUserId4);
        if (_cursor.isNull(_cursorIndexOfFillUserName4)) {
          _result.setFillUserName4(null);
        } else {
          _result.setFillUserName4(_cursor.getString(_cursorIndexOfFillUserName4));
        }
        if (_cursor.isNull(_cursorIndexOfFillUserPhone4)) {
          _result.setFillUserPhone4(null);
        } else {
          _result.setFillUserPhone4(_cursor.getString(_cursorIndexOfFillUserPhone4));
        }
        final Integer _tmpRefuseType;
        if (_cursor.isNull(_cursorIndexOfRefuseType)) {
          _tmpRefuseType = null;
        } else {
          _tmpRefuseType = _cursor.getInt(_cursorIndexOfRefuseType);
        }
        _result.setRefuseType(_tmpRefuseType);
        if (_cursor.isNull(_cursorIndexOfRefuseReason)) {
          _result.setRefuseReason(null);
        } else {
          _result.setRefuseReason(_cursor.getString(_cursorIndexOfRefuseReason));
        }
        if (_cursor.isNull(_cursorIndexOfWbExamTime)) {
          _result.setWbExamTime(null);
        } else {
          _result.setWbExamTime(_cursor.getString(_cursorIndexOfWbExamTime));
        }
        if (_cursor.isNull(_cursorIndexOfExamUserName)) {
          _result.setExamUserName(null);
        } else {
          _result.setExamUserName(_cursor.getString(_cursorIndexOfExamUserName));
        }
        _result.setAutoExam(_cursor.getInt(_cursorIndexOfAutoExam));
        _result.setIntelligentMaintAdviseItemNum(_cursor.getInt(_cursorIndexOfIntelligentMaintAdviseItemNum));
        // The converter always receives a value. When the column is NULL it receives null, and
        // what it returns for null decides the field.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFaultTypeDtoList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFaultTypeDtoList);
        }
        // stringToIntelligentMaintAdviseFaultDTO reverses the flattening done by the insert
        // adapter.
        _result.setFaultTypeDtoList(MaintenanceOrderConverts.stringToIntelligentMaintAdviseFaultDTO(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfMaintModel)) {
          _result.setMaintModel(null);
        } else {
          _result.setMaintModel(_cursor.getString(_cursorIndexOfMaintModel));
        }
        _result.setMaintDurationLimitSwitch(_cursor.getInt(_cursorIndexOfMaintDurationLimitSwitch));
        _result.setMaintDurationLimit(_cursor.getInt(_cursorIndexOfMaintDurationLimit));
        if (_cursor.isNull(_cursorIndexOfTotalRemark)) {
          _result.setTotalRemark(null);
        } else {
          _result.setTotalRemark(_cursor.getString(_cursorIndexOfTotalRemark));
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRemarkPics)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRemarkPics);
        }
        // stringToList rebuilds the remark picture list from the stored string.
        _result.setRemarkPics(MaintenanceOrderConverts.stringToList(_tmp_3));
        if (_cursor.isNull(_cursorIndexOfIdCode)) {
          _result.setIdCode(null);
        } else {
          _result.setIdCode(_cursor.getString(_cursorIndexOfIdCode));
        }
        if (_cursor.isNull(_cursorIndexOfUseUnitContacter)) {
          _result.setUseUnitContacter(null);
        } else {
          _result.setUseUnitContacter(_cursor.getString(_cursorIndexOfUseUnitContacter));
        }
        if (_cursor.isNull(_cursorIndexOfUseUnitPhone)) {
          _result.setUseUnitPhone(null);
        } else {
          _result.setUseUnitPhone(_cursor.getString(_cursorIndexOfUseUnitPhone));
        }
        _result.setCollectFlag(_cursor.getInt(_cursorIndexOfCollectFlag));
        if (_cursor.isNull(_cursorIndexOfScanType)) {
          _result.setScanType(null);
        } else {
          _result.setScanType(_cursor.getString(_cursorIndexOfScanType));
        }
        if (_cursor.isNull(_cursorIndexOfScanFaultReason)) {
          _result.setScanFaultReason(null);
        } else {
          _result.setScanFaultReason(_cursor.getString(_cursorIndexOfScanFaultReason));
        }
      } else {
        // No matching row produces null, not an empty order, so callers must null-check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to the pool, and both happen even
      // if reading a column threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads all orders whose number appears in the list, building the IN clause to fit the list's
   * length.
   */
  @Override
  public List<MaintenanceOrder> loadOrderByNoList(final List<String> orderNoList) {
    // The SQL is assembled at call time because the number of ? placeholders depends on the list.
    // The resulting string differs per list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from MaintOrder where orderNo in (");
    // A null list throws NullPointerException here. An empty list yields in (), which SQLite
    // accepts and which matches no row, so the result is an empty list.
    final int _inputSize = orderNoList.size();
    // Appends one ? per element, separated by commas; three numbers produce ?,?,? inside the
    // parentheses. Each element uses one host parameter, so the list length is bounded by SQLite's
    // parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. The leading 0 counts arguments fixed in the query
    // text, and there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are numbered from 1 in list order. A null element binds NULL, which never equals
    // any orderNo. Duplicate numbers in the list still return each matching row only once.
    for (String _item : orderNoList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "plotId");
      final int _cursorIndexOfPlotName = CursorUtil.getColumnIndexOrThrow(_cursor, "plotName");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "liftName");
      final int _cursorIndexOfRegistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "registCode");
      final int _cursorIndexOfEquipmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCode");
      final int _cursorIndexOfLiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "liftType");
      final int _cursorIndexOfLiftTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "liftTypeName");
      final int _cursorIndexOfMaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintType");
      final int _cursorIndexOfMaintTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintTypeName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
      final int _cursorIndexOfPlanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planTime");
      final int _cursorIndexOfPlanTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeStr");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSubTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFillUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId");
      final int _cursorIndexOfFillUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName");
      final int _cursorIndexOfVerifyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyUserId");
      final int _cursorIndexOfVerifyUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyUserName");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId2");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNormalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalCount");
      final int _cursorIndexOfMaintCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintCount");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
      final int _cursorIndexOfNothingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nothingCount");
      final int _cursorIndexOfMaintSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintSheetId");
      final int _cursorIndexOfMaintSheetName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintSheetName");
      final int _cursorIndexOfIsLocationCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationCheck");
      final int _cursorIndexOfCheckDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDistance");
      final int _cursorIndexOfLocated = CursorUtil.getColumnIndexOrThrow(_cursor, "located");
      final int _cursorIndexOfTerminalCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalCostTime");
      final int _cursorIndexOfLocalCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localCostTime");
      final int _cursorIndexOfIsNeedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedPhoto");
      final int _cursorIndexOfPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "photoNum");
      final int _cursorIndexOfRandomPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "randomPhotoNum");
      final int _cursorIndexOfAlbumFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "albumFlag");
      final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "tempOrder");
      final int _cursorIndexOfSubWay = CursorUtil.getColumnIndexOrThrow(_cursor, "subWay");
      final int _cursorIndexOfIsWbSignWy = CursorUtil.getColumnIndexOrThrow(_cursor, "wbSignWy");
      final int _cursorIndexOfLastMaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMaintTime");
      final int _cursorIndexOfNextCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCheckDate");
      final int _cursorIndexOfUseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnit");
      final int _cursorIndexOfUseUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnitName");
      final int _cursorIndexOfFillUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId2");
      final int _cursorIndexOfFillUserName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName2");
      final int _cursorIndexOfFillUserPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserPhone2");
      final int _cursorIndexOfFillUserId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId3");
      final int _cursorIndexOfFillUserName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName3");
      final int _cursorIndexOfFillUserPhone3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserPhone3");
      final int _cursorIndexOfFillUserId4 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserId4");
      final int _cursorIndexOfFillUserName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserName4");
      final int _cursorIndexOfFillUserPhone4 = CursorUtil.getColumnIndexOrThrow(_cursor, "fillUserPhone4");
      final int _cursorIndexOfRefuseType = CursorUtil.getColumnIndexOrThrow(_cursor, "refuseType");
      final int _cursorIndexOfRefuseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refuseReason");
      final int _cursorIndexOfWbExamTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wbExamTime");
      final int _cursorIndexOfExamUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "examUserName");
      final int _cursorIndexOfAutoExam = CursorUtil.getColumnIndexOrThrow(_cursor, "autoExam");
      final int _cursorIndexOfIntelligentMaintAdviseItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "intelligentMaintAdviseItemNum");
      final int _cursorIndexOfFaultTypeDtoList = CursorUtil.getColumnIndexOrThrow(_cursor, "faultTypeDtoList");
      final int _cursorIndexOfMaintModel = CursorUtil.getColumnIndexOrThrow(_cursor, "maintModel");
      final int _cursorIndexOfMaintDurationLimitSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "maintDurationLimitSwitch");
      final int _cursorIndexOfMaintDurationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "maintDurationLimit");
      final int _cursorIndexOfTotalRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRemark");
      final int _cursorIndexOfRemarkPics = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkPics");
      final int _cursorIndexOfIdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfUseUnitContacter = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnitContacter");
      final int _cursorIndexOfUseUnitPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "useUnitPhone");
      final int _cursorIndexOfCollectFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "collectFlag");
      final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanType");
      final int _cursorIndexOfScanFaultReason = CursorUtil.getColumnIndexOrThrow(_cursor, "scanFaultReason");
      // The list is presized to the row count. There is no ORDER BY, so the rows need not follow
      // the order of orderNoList.
      final List<MaintenanceOrder> _result = new ArrayList<MaintenanceOrder>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and does
      // nothing for an empty cursor.
      while(_cursor.moveToNext()) {
        final MaintenanceOrder _item_1;
        _item_1 = new MaintenanceOrder();
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _item_1.setOrderNo(null);
        } else {
          _item_1.setOrderNo(_cursor.getString(_cursorIndexOfOrderNo));
        }
        _item_1.setPlotId(_cursor.getInt(_cursorIndexOfPlotId));
        if (_cursor.isNull(_cursorIndexOfPlotName)) {
          _item_1.setPlotName(null);
        } else {
          _item_1.setPlotName(_cursor.getString(_cursorIndexOfPlotName));
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item_1.setLon(null);
        } else {
          _item_1.setLon(_cursor.getString(_cursorIndexOfLon));
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item_1.setLat(null);
        } else {
          _item_1.setLat(_cursor.getString(_cursorIndexOfLat));
        }
        if (_cursor.isNull(_cursorIndexOfLiftName)) {
          _item_1.setLiftName(null);
        } else {
          _item_1.setLiftName(_cursor.getString(_cursorIndexOfLiftName));
        }
        if (_cursor.isNull(_cursorIndexOfRegistCode)) {
          _item_1.setRegistCode(null);
        } else {
          _item_1.setRegistCode(_cursor.getString(_cursorIndexOfRegistCode));
        }
        if (_cursor.isNull(_cursorIndexOfEquipmentCode)) {
          _item_1.setEquipmentCode(null);
        } else {
          _item_1.setEquipmentCode(_cursor.getString(_cursorIndexOfEquipmentCode));
        }
        if (_cursor.isNull(_cursorIndexOfLiftType)) {
          _item_1.setLiftType(null);
        } else {
          _item_1.setLiftType(_cursor.getString(_cursorIndexOfLiftType));
        }
        if (_cursor.isNull(_cursorIndexOfLiftTypeName)) {
          _item_1.setLiftTypeName(null);
        } else {
          _item_1.setLiftTypeName(_cursor.getString(_cursorIndexOfLiftTypeName));
        }
        _item_1.setMaintType(_cursor.getInt(_cursorIndexOfMaintType));
        if (_cursor.isNull(_cursorIndexOfMaintTypeName)) {
          _item_1.setMaintTypeName(null);
        } else {
          _item_1.setMaintTypeName(_cursor.getString(_cursorIndexOfMaintTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item_1.setStatus(null);
        } else {
          _item_1.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _item_1.setStatusName(null);
        } else {
          _item_1.setStatusName(_cursor.getString(_cursorIndexOfStatusName));
        }
        _item_1.setOverdue(_cursor.getInt(_cursorIndexOfOverdue));
        if (_cursor.isNull(_cursorIndexOfPlanTime)) {
          _item_1.setPlanTime(null);
        } else {
          _item_1.setPlanTime(_cursor.getString(_cursorIndexOfPlanTime));
        }
        if (_cursor.isNull(_cursorIndexOfPlanTimeStr)) {
          _item_1.setPlanTimeStr(null);
        } else {
          _item_1.setPlanTimeStr(_cursor.getString(_cursorIndexOfPlanTimeStr));
        }
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _item_1.setStartTime(null);
        } else {
          _item_1.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _item_1.setEndTime(null);
        } else {
          _item_1.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        }
        if (_cursor.isNull(_cursorIndexOfSubTime)) {
          _item_1.setSubTime(null);
        } else {
          _item_1.setSubTime(_cursor.getString(_cursorIndexOfSubTime));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item_1.setUpdateTime(null);
        } else {
          _item_1.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        }
        _item_1.setFillUserId(_cursor.getInt(_cursorIndexOfFillUserId));
        if (_cursor.isNull(_cursorIndexOfFillUserName)) {
          _item_1.setFillUserName(null);
        } else {
          _item_1.setFillUserName(_cursor.getString(_cursorIndexOfFillUserName));
        }
        _item_1.setVerifyUserId(_cursor.getInt(_cursorIndexOfVerifyUserId));
        if (_cursor.isNull(_cursorIndexOfVerifyUserName)) {
          _item_1.setVerifyUserName(null);
        } else {
          _item_1.setVerifyUserName(_cursor.getString(_cursorIndexOfVerifyUserName));
        }
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item_1.setTaskId(null);
        } else {
          _item_1.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        }
        if (_cursor.isNull(_cursorIndexOfTaskId2)) {
          _item_1.setTaskId2(null);
        } else {
          _item_1.setTaskId2(_cursor.getString(_cursorIndexOfTaskId2));
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item_1.setRemark(null);
        } else {
          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        _item_1.setNormalCount(_cursor.getInt(_cursorIndexOfNormalCount));
        _item_1.setMaintCount(_cursor.getInt(_cursorIndexOfMaintCount));
        _item_1.setErrorCount(_cursor.getInt(_cursorIndexOfErrorCount));
        _item_1.setNothingCount(_cursor.getInt(_cursorIndexOfNothingCount));
        _item_1.setMaintSheetId(_cursor.getInt(_cursorIndexOfMaintSheetId));
        if (_cursor.isNull(_cursorIndexOfMaintSheetName)) {
          _item_1.setMaintSheetName(null);
        } else {
          _item_1.setMaintSheetName(_cursor.getString(_cursorIndexOfMaintSheetName));
        }
        _item_1.setIsLocationCheck(_cursor.getInt(_cursorIndexOfIsLocationCheck));
        _item_1.setCheckDistance(_cursor.getInt(_cursorIndexOfCheckDistance));
        _item_1.setLocated(_cursor.getLong(_cursorIndexOfLocated));
        _item_1.setTerminalCostTime(_cursor.getLong(_cursorIndexOfTerminalCostTime));
        _item_1.setLocalCostTime(_cursor.getLong(_cursorIndexOfLocalCostTime));
        _item_1.setIsNeedPhoto(_cursor.getInt(_cursorIndexOfIsNeedPhoto));
        _item_1.setPhotoNum(_cursor.getInt(_cursorIndexOfPhotoNum));
        _item_1.setRandomPhotoNum(_cursor.getInt(_cursorIndexOfRandomPhotoNum));
        _item_1.setAlbumFlag(_cursor.getInt(_cursorIndexOfAlbumFlag));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTemp);
        // Same nonzero-is-true rule as in loadOrderByNo, so both lookups build identical objects
        // from the same row.
        _item_1.setTemp(_tmp_4 != 0);
        _item_1.setSubWay(_cursor.getInt(_cursorIndexOfSubWay));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsWbSignWy);
        _item_1.setWbSignWy(_tmp_5 != 0);
        if (_cursor.isNull(_cursorIndexOfLastMaintTime)) {
          _item_1.setLastMaintTime(null);
        } else {
          _item_1.setLastMaintTime(_cursor.getString(_cursorIndexOfLastMaintTime));
        }
        if (_cursor.isNull(_cursorIndexOfNextCheckDate)) {
          _item_1.setNextCheckDate(null);
        } else {
          _item_1.setNextCheckDate(_cursor.getString(_cursorIndexOfNextCheckDate));
        }
        _item_1.setUseUnit(_cursor.getInt(_cursorIndexOfUseUnit));
        if (_cursor.isNull(_cursorIndexOfUseUnitName)) {
          _item_1.setUseUnitName(null);
        } else {
          _item_1.setUseUnitName(_cursor.getString(_cursorIndexOfUseUnitName));
        }
        final Integer _tmpFillUserId2_1;
        if (_cursor.isNull(_cursorIndexOfFillUserId2)) {
          _tmpFillUserId2_1 = null;
        } else {
          _tmpFillUserId2_1 = _cursor.getInt(_cursorIndexOfFillUserId2);
        }
        // As in the single-order load, an empty user slot comes back as null.
        _item_1.setFillUserId2(_tmpFillUserId2_1);
        if (_cursor.isNull(_cursorIndexOfFillUserName2)) {
          _item_1.setFillUserName2(null);
        } else {
          _item_1.setFillUserName2(_cursor.getString(_cursorIndexOfFillUserName2));
        }
        if (_cursor.isNull(_cursorIndexOfFillUserPhone2)) {
          _item_1.setFillUserPhone2(null);
        } else {
          _item_1.setFillUserPhone2(_cursor.getString(_cursorIndexOfFillUserPhone2));
        }
        final Integer _tmpFillUserId3_1;
        if (_cursor.isNull(_cursorIndexOfFillUserId3)) {
          _tmpFillUserId3_1 = null;
        } else {
          _tmpFillUserId3_1 = _cursor.getInt(_cursorIndexOfFillUserId3);
        }
        _item_1.setFillUserId3(_tmpFillUserId3_1);
        if (_cursor.isNull(_cursorIndexOfFillUserName3)) {
          _item_1.setFillUserName3(null);
        } else {
          _item_1.setFillUserName3(_cursor.getString(_cursorIndexOfFillUserName3));
        }
        if (_cursor.isNull(_cursorIndexOfFillUserPhone3)) {
          _item_1.setFillUserPhone3(null);
        } else {
          _item_1.setFillUserPhone3(_cursor.getString(_cursorIndexOfFillUserPhone3));
        }
        final Integer _tmpFillUserId4_1;
        if (_cursor.isNull(_cursorIndexOfFillUserId4)) {
          _tmpFillUserId4_1 = null;
        } else {
          _tmpFillUserId4_1 = _cursor.getInt(_cursorIndexOfFillUserId4);
        }
        _item_1.setFillUserId4(_tmpFillUserId4_1);
        if (_cursor.isNull(_cursorIndexOfFillUserName4)) {
          _item_1.setFillUserName4(null);
        } else {
          _item_1.setFillUserName4(_cursor.getString(_cursorIndexOfFillUserName4));
        }
        if (_cursor.isNull(_cursorIndexOfFillUserPhone4)) {
          _item_1.setFillUserPhone4(null);
        } else {
          _item_1.setFillUserPhone4(_cursor.getString(_cursorIndexOfFillUserPhone4));
        }
        final Integer _tmpRefuseType;
        if (_cursor.isNull(_cursorIndexOfRefuseType)) {
          _tmpRefuseType = null;
        } else {
          _tmpRefuseType = _cursor.getInt(_cursorIndexOfRefuseType);
        }
        _item_1.setRefuseType(_tmpRefuseType);
        if (_cursor.isNull(_cursorIndexOfRefuseReason)) {
          _item_1.setRefuseReason(null);
        } else {
          _item_1.setRefuseReason(_cursor.getString(_cursorIndexOfRefuseReason));
        }
        if (_cursor.isNull(_cursorIndexOfWbExamTime)) {
          _item_1.setWbExamTime(null);
        } else {
          _item_1.setWbExamTime(_cursor.getString(_cursorIndexOfWbExamTime));
        }
        if (_cursor.isNull(_cursorIndexOfExamUserName)) {
          _item_1.setExamUserName(null);
        } else {
          _item_1.setExamUserName(_cursor.getString(_cursorIndexOfExamUserName));
        }
        _item_1.setAutoExam(_cursor.getInt(_cursorIndexOfAutoExam));
        _item_1.setIntelligentMaintAdviseItemNum(_cursor.getInt(_cursorIndexOfIntelligentMaintAdviseItemNum));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFaultTypeDtoList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFaultTypeDtoList);
        }
        _item_1.setFaultTypeDtoList(MaintenanceOrderConverts.stringToIntelligentMaintAdviseFaultDTO(_tmp_6));
        if (_cursor.isNull(_cursorIndexOfMaintModel)) {
          _item_1.setMaintModel(null);
        } else {
          _item_1.setMaintModel(_cursor.getString(_cursorIndexOfMaintModel));
        }
        _item_1.setMaintDurationLimitSwitch(_cursor.getInt(_cursorIndexOfMaintDurationLimitSwitch));
        _item_1.setMaintDurationLimit(_cursor.getInt(_cursorIndexOfMaintDurationLimit));
        if (_cursor.isNull(_cursorIndexOfTotalRemark)) {
          _item_1.setTotalRemark(null);
        } else {
          _item_1.setTotalRemark(_cursor.getString(_cursorIndexOfTotalRemark));
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfRemarkPics)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfRemarkPics);
        }
        _item_1.setRemarkPics(MaintenanceOrderConverts.stringToList(_tmp_7));
        if (_cursor.isNull(_cursorIndexOfIdCode)) {
          _item_1.setIdCode(null);
        } else {
          _item_1.setIdCode(_cursor.getString(_cursorIndexOfIdCode));
        }
        if (_cursor.isNull(_cursorIndexOfUseUnitContacter)) {
          _item_1.setUseUnitContacter(null);
        } else {
          _item_1.setUseUnitContacter(_cursor.getString(_cursorIndexOfUseUnitContacter));
        }
        if (_cursor.isNull(_cursorIndexOfUseUnitPhone)) {
          _item_1.setUseUnitPhone(null);
        } else {
          _item_1.setUseUnitPhone(_cursor.getString(_cursorIndexOfUseUnitPhone));
        }
        _item_1.setCollectFlag(_cursor.getInt(_cursorIndexOfCollectFlag));
        if (_cursor.isNull(_cursorIndexOfScanType)) {
          _item_1.setScanType(null);
        } else {
          _item_1.setScanType(_cursor.getString(_cursorIndexOfScanType));
        }
        if (_cursor.isNull(_cursorIndexOfScanFaultReason)) {
          _item_1.setScanFaultReason(null);
        } else {
          _item_1.setScanFaultReason(_cursor.getString(_cursorIndexOfScanFaultReason));
        }
        // The object is added only after every field is filled, so a column read that throws
        // leaves no half-built order in the list.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all positions of one order, in whatever order the table yields them, since the query
   * has no ORDER BY. No match gives an empty list, never null.
   */
  @Override
  public List<MaintenancePosition> loadPositionListByOrderNo(final String orderNo) {
    final String _sql = "select * from MaintPosition where orderNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCode");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfMaintItem = CursorUtil.getColumnIndexOrThrow(_cursor, "maintItem");
      final List<MaintenancePosition> _result = new ArrayList<MaintenancePosition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenancePosition _item;
        _item = new MaintenancePosition();
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _item.setOrderNo(null);
        } else {
          _item.setOrderNo(_cursor.getString(_cursorIndexOfOrderNo));
        }
        if (_cursor.isNull(_cursorIndexOfPositionCode)) {
          _item.setPositionCode(null);
        } else {
          _item.setPositionCode(_cursor.getString(_cursorIndexOfPositionCode));
        }
        if (_cursor.isNull(_cursorIndexOfPositionName)) {
          _item.setPositionName(null);
        } else {
          _item.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMaintItem)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMaintItem);
        }
        // fromDBToList receives null when the column is NULL, and its result becomes the
        // position's item list.
        _item.setMaintItem(MaintenancePosition.MaintPositionItemsConverts.fromDBToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads items for one position of an order. Java picks this overload when the second argument is
   * a String and the other one when it is an int.
   */
  @Override
  public List<MaintenanceItem> loadItemList(final String orderNo, final String positionCode) {
    final String _sql = "select * from MaintItem where orderNo=? and positionCode=?";
    // Two arguments, bound in order: orderNo at 1 and positionCode at 2. A null in either matches
    // no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    _argIndex = 2;
    if (positionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, positionCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCode");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfMaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintType");
      final int _cursorIndexOfMaintTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintTypeName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfItemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemValue");
      final int _cursorIndexOfMaintItemPic = CursorUtil.getColumnIndexOrThrow(_cursor, "maintItemPic");
      final int _cursorIndexOfMaintItemVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "maintItemVideo");
      final int _cursorIndexOfPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "photoNum");
      final List<MaintenanceItem> _result = new ArrayList<MaintenanceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenanceItem _item;
        _item = new MaintenanceItem();
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _item.setOrderNo(null);
        } else {
          _item.setOrderNo(_cursor.getString(_cursorIndexOfOrderNo));
        }
        if (_cursor.isNull(_cursorIndexOfPositionName)) {
          _item.setPositionName(null);
        } else {
          _item.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        }
        if (_cursor.isNull(_cursorIndexOfPositionCode)) {
          _item.setPositionCode(null);
        } else {
          _item.setPositionCode(_cursor.getString(_cursorIndexOfPositionCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _item.setItemCode(null);
        } else {
          _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _item.setItemName(null);
        } else {
          _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
        }
        _item.setMaintType(_cursor.getInt(_cursorIndexOfMaintType));
        if (_cursor.isNull(_cursorIndexOfMaintTypeName)) {
          _item.setMaintTypeName(null);
        } else {
          _item.setMaintTypeName(_cursor.getString(_cursorIndexOfMaintTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.setRemark(null);
        } else {
          _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _item.setStateName(null);
        } else {
          _item.setStateName(_cursor.getString(_cursorIndexOfStateName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfItemValue)) {
          _item.setItemValue(null);
        } else {
          _item.setItemValue(_cursor.getString(_cursorIndexOfItemValue));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMaintItemPic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMaintItemPic);
        }
        // Pictures and videos are decoded by the same converter from their separate columns,
        // mirroring the two writes in the insertion adapter.
        _item.setMaintItemPic(MaintenanceItem.MaintItemPicsConverts.fromDBToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMaintItemVideo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMaintItemVideo);
        }
        _item.setMaintItemVideo(MaintenanceItem.MaintItemPicsConverts.fromDBToList(_tmp_1));
        _item.setPhotoNum(_cursor.getInt(_cursorIndexOfPhotoNum));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads an order's items whose maintenance type is at least the given value.
   */
  @Override
  public List<MaintenanceItem> loadItemList(final String orderNo, final int maintType) {
    // The filter is >=, not =. For example, maintType 2 returns items with types 2, 3 and higher
    // but not 1, and maintType 0 returns every item with a type of 0 or more.
    final String _sql = "select * from MaintItem where orderNo=? and maintType>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    _argIndex = 2;
    // The int is bound as a long, and SQLite compares it numerically with the integer column.
    _statement.bindLong(_argIndex, maintType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCode");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfMaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintType");
      final int _cursorIndexOfMaintTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintTypeName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfItemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemValue");
      final int _cursorIndexOfMaintItemPic = CursorUtil.getColumnIndexOrThrow(_cursor, "maintItemPic");
      final int _cursorIndexOfMaintItemVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "maintItemVideo");
      final int _cursorIndexOfPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "photoNum");
      final List<MaintenanceItem> _result = new ArrayList<MaintenanceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenanceItem _item;
        _item = new MaintenanceItem();
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _item.setOrderNo(null);
        } else {
          _item.setOrderNo(_cursor.getString(_cursorIndexOfOrderNo));
        }
        if (_cursor.isNull(_cursorIndexOfPositionName)) {
          _item.setPositionName(null);
        } else {
          _item.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        }
        if (_cursor.isNull(_cursorIndexOfPositionCode)) {
          _item.setPositionCode(null);
        } else {
          _item.setPositionCode(_cursor.getString(_cursorIndexOfPositionCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _item.setItemCode(null);
        } else {
          _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _item.setItemName(null);
        } else {
          _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
        }
        _item.setMaintType(_cursor.getInt(_cursorIndexOfMaintType));
        if (_cursor.isNull(_cursorIndexOfMaintTypeName)) {
          _item.setMaintTypeName(null);
        } else {
          _item.setMaintTypeName(_cursor.getString(_cursorIndexOfMaintTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.setRemark(null);
        } else {
          _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _item.setStateName(null);
        } else {
          _item.setStateName(_cursor.getString(_cursorIndexOfStateName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfItemValue)) {
          _item.setItemValue(null);
        } else {
          _item.setItemValue(_cursor.getString(_cursorIndexOfItemValue));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMaintItemPic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMaintItemPic);
        }
        _item.setMaintItemPic(MaintenanceItem.MaintItemPicsConverts.fromDBToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMaintItemVideo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMaintItemVideo);
        }
        _item.setMaintItemVideo(MaintenanceItem.MaintItemPicsConverts.fromDBToList(_tmp_1));
        _item.setPhotoNum(_cursor.getInt(_cursorIndexOfPhotoNum));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the pictures of one item with one type value, using the same three conditions as
   * deleteItemPicList.
   */
  @Override
  public List<MaintenanceItemPic> loadItemPicList(final String orderNo, final String itemCode,
      final int type) {
    final String _sql = "select * from MaintItemPic where orderNo=? and itemCode=? and type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    _argIndex = 2;
    if (itemCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfImgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFrom");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<MaintenanceItemPic> _result = new ArrayList<MaintenanceItemPic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenanceItemPic _item;
        _item = new MaintenanceItemPic();
        // The id is read as an int into setId even though it was bound as a long on insert.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _item.setOrderNo(null);
        } else {
          _item.setOrderNo(_cursor.getString(_cursorIndexOfOrderNo));
        }
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _item.setItemCode(null);
        } else {
          _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _item.setItemName(null);
        } else {
          _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _item.setOriginalPath(null);
        } else {
          _item.setOriginalPath(_cursor.getString(_cursorIndexOfOriginalPath));
        }
        _item.setImgFrom(_cursor.getInt(_cursorIndexOfImgFrom));
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.setCreateTime(null);
        } else {
          _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        }
        // type is read back as stored. Since it is one of the filters, every returned pic has the
        // type that was asked for.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sheet with the given id, or null when none exists.
   */
  @Override
  public MaintSheet loadMaintSheetById(final int sheetId) {
    final String _sql = "select * from MaintSheet where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sheetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemList");
      final MaintSheet _result;
      if (_cursor.moveToFirst()) {
        _result = new MaintSheet();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.setCreateTime(null);
        } else {
          _result.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        }
        final int _tmp;
        // itemList holds the integer written by fromListToDB. The item list on the returned sheet
        // is whatever fromDBToList builds from that number, not a read of MaintSheetItem.
        _tmp = _cursor.getInt(_cursorIndexOfItemList);
        _result.setItemList(MaintSheet.MaintSheetItemsConverts.fromDBToList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every sheet, newest createTime first by the query's ordering.
   */
  @Override
  public List<MaintSheet> loadMaintSheetList() {
    // createTime is compared as stored text, so the order is chronological only when every value
    // has the same fixed-width, most-significant-first layout. SQLite sorts NULL below all values,
    // so under desc, sheets with no createTime come last.
    final String _sql = "select * from MaintSheet order by createTime desc";
    // Zero arguments. The pooled query object is still acquired and must still be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemList");
      final List<MaintSheet> _result = new ArrayList<MaintSheet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintSheet _item;
        _item = new MaintSheet();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.setCreateTime(null);
        } else {
          _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfItemList);
        // Each sheet's item list is rebuilt from its stored int, as in loadMaintSheetById.
        _item.setItemList(MaintSheet.MaintSheetItemsConverts.fromDBToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the items of one sheet, in unspecified order because there is no ORDER BY. No match
   * gives an empty list.
   */
  @Override
  public List<MaintSheetItem> loadMaintSheetItemList(final int sheetId) {
    final String _sql = "select * from MaintSheetItem where sheetId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sheetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheetId");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCode");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfMaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintType");
      final int _cursorIndexOfMaintTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintTypeName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "photoNum");
      final List<MaintSheetItem> _result = new ArrayList<MaintSheetItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintSheetItem _item;
        _item = new MaintSheetItem();
        // sheetId is read with getInt, matching the int it was bound from.
        _item.setSheetId(_cursor.getInt(_cursorIndexOfSheetId));
        if (_cursor.isNull(_cursorIndexOfPositionCode)) {
          _item.setPositionCode(null);
        } else {
          _item.setPositionCode(_cursor.getString(_cursorIndexOfPositionCode));
        }
        if (_cursor.isNull(_cursorIndexOfPositionName)) {
          _item.setPositionName(null);
        } else {
          _item.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        }
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _item.setItemCode(null);
        } else {
          _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _item.setItemName(null);
        } else {
          _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
        }
        _item.setMaintType(_cursor.getInt(_cursorIndexOfMaintType));
        if (_cursor.isNull(_cursorIndexOfMaintTypeName)) {
          _item.setMaintTypeName(null);
        } else {
          _item.setMaintTypeName(_cursor.getString(_cursorIndexOfMaintTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.setRemark(null);
        } else {
          _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        _item.setPhotoNum(_cursor.getInt(_cursorIndexOfPhotoNum));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every sheet item of every sheet. Callers can group them by getSheetId.
   */
  @Override
  public List<MaintSheetItem> loadMaintSheetItemListAll() {
    final String _sql = "select * from MaintSheetItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheetId");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCode");
      final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "positionName");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfMaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintType");
      final int _cursorIndexOfMaintTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintTypeName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhotoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "photoNum");
      final List<MaintSheetItem> _result = new ArrayList<MaintSheetItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintSheetItem _item;
        _item = new MaintSheetItem();
        _item.setSheetId(_cursor.getInt(_cursorIndexOfSheetId));
        if (_cursor.isNull(_cursorIndexOfPositionCode)) {
          _item.setPositionCode(null);
        } else {
          _item.setPositionCode(_cursor.getString(_cursorIndexOfPositionCode));
        }
        if (_cursor.isNull(_cursorIndexOfPositionName)) {
          _item.setPositionName(null);
        } else {
          _item.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        }
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _item.setItemCode(null);
        } else {
          _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _item.setItemName(null);
        } else {
          _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
        }
        _item.setMaintType(_cursor.getInt(_cursorIndexOfMaintType));
        if (_cursor.isNull(_cursorIndexOfMaintTypeName)) {
          _item.setMaintTypeName(null);
        } else {
          _item.setMaintTypeName(_cursor.getString(_cursorIndexOfMaintTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.setRemark(null);
        } else {
          _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        _item.setPhotoNum(_cursor.getInt(_cursorIndexOfPhotoNum));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the distinct maintenance types used by one sheet, highest type first.
   */
  @Override
  public List<MaintTypeInfo> loadMaintTypeListFromMaintSheet(final int sheetId) {
    // distinct applies to all three selected columns. With sheetId fixed, a type appears once per
    // distinct name; for example, type 3 stored under two different names yields two entries. Rows
    // tied on maintType have no set order between them.
    final String _sql = "select distinct maintType, maintTypeName, sheetId from MaintSheetItem"
            + " where sheetId=?"
            + " order by maintType desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sheetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintType");
      final int _cursorIndexOfMaintTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintTypeName");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheetId");
      final List<MaintTypeInfo> _result = new ArrayList<MaintTypeInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintTypeInfo _item;
        _item = new MaintTypeInfo();
        // MaintTypeInfo is filled through its fields directly instead of setters. Only these three
        // columns are selected, so these are the only fields set.
        _item.maintType = _cursor.getInt(_cursorIndexOfMaintType);
        if (_cursor.isNull(_cursorIndexOfMaintTypeName)) {
          _item.maintTypeName = null;
        } else {
          _item.maintTypeName = _cursor.getString(_cursorIndexOfMaintTypeName);
        }
        _item.sheetId = _cursor.getInt(_cursorIndexOfSheetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list. The converter classes this file uses are called directly as static
   * methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
