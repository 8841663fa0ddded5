/*
 * Implements the maintenance database on top of Room: it supplies the SQLite open helper, the
 * table schema, schema validation, change tracking, bulk clearing and the two DAO accessors.
 * createOpenHelper gives Room a delegate whose createAllTables, dropAllTables and onValidateSchema
 * all describe the same seven tables. Any change to a table or column therefore has to be made in
 * the CREATE statement, the expected TableInfo map, the drop and delete lists and the invalidation
 * table list together, along with a new version. On open, the delegate stores the database in
 * mDatabase and starts change tracking before user callbacks run. The DAO accessors build each DAO
 * lazily, once per database object, and pass this object to it.
 */
package com.torsaro.weibao.lib_base.utils.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torsaro.weibao.lib_base.utils.room.dao.PermissionDao;
import com.torsaro.weibao.lib_base.utils.room.dao.PermissionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that fills in the hooks the Room base class calls while opening,
 * validating, tracking and clearing the database, plus the maintDao and permissionDao accessors
 * declared on MaintDataBase; unchecked and deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaintDataBase_Impl extends MaintDataBase {
  // Lazily created MaintDao; volatile so a thread that reads it outside the lock in maintDao sees
  // either null or a fully constructed instance.
  private volatile MaintDao _maintDao;

  // Lazily created PermissionDao, guarded the same way as _maintDao and sharing the same lock
  // (this).
  private volatile PermissionDao _permissionDao;

  // Builds the low-level open helper Room uses for every connection: the schema delegate is
  // wrapped in a RoomOpenHelper callback, then the configured factory creates the helper from the
  // context, database name and that callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's stored version to choose between create, migrate or plain open. The two hash strings
    // passed after the delegate are compared with the hash stored in room_master_table on open,
    // and a mismatch stops the open. Changing any table below without raising this number leaves
    // existing installs failing that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only for a brand-new database file, or after dropAllTables during a destructive
      // migration; every statement uses IF NOT EXISTS, so running it over tables that already
      // exist does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Order table keyed by orderNo alone, so inserting a second row with the same orderNo
        // conflicts. Columns declared NOT NULL must be supplied on every insert, while fillUserId2
        // to fillUserId4 and refuseType are INTEGER columns that may hold NULL. The column list
        // here must match the 77 entries checked in onValidateSchema exactly, name, type and
        // nullability included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintOrder` (`orderNo` TEXT NOT NULL, `plotId` INTEGER NOT NULL, `plotName` TEXT, `lon` TEXT, `lat` TEXT, `liftName` TEXT, `registCode` TEXT, `equipmentCode` TEXT, `liftType` TEXT, `liftTypeName` TEXT, `maintType` INTEGER NOT NULL, `maintTypeName` TEXT, `status` TEXT, `statusName` TEXT, `overdue` INTEGER NOT NULL, `planTime` TEXT, `planTimeStr` TEXT, `startTime` TEXT, `endTime` TEXT, `subTime` TEXT, `updateTime` TEXT, `fillUserId` INTEGER NOT NULL, `fillUserName` TEXT, `verifyUserId` INTEGER NOT NULL, `verifyUserName` TEXT, `taskId` TEXT, `taskId2` TEXT, `remark` TEXT, `normalCount` INTEGER NOT NULL, `maintCount` INTEGER NOT NULL, `errorCount` INTEGER NOT NULL, `nothingCount` INTEGER NOT NULL, `maintSheetId` INTEGER NOT NULL, `maintSheetName` TEXT, `isLocationCheck` INTEGER NOT NULL, `checkDistance` INTEGER NOT NULL, `located` INTEGER NOT NULL, `terminalCostTime` INTEGER NOT NULL, `localCostTime` INTEGER NOT NULL, `isNeedPhoto` INTEGER NOT NULL, `photoNum` INTEGER NOT NULL, `randomPhotoNum` INTEGER NOT NULL, `albumFlag` INTEGER NOT NULL, `tempOrder` INTEGER NOT NULL, `subWay` INTEGER NOT NULL, `wbSignWy` INTEGER NOT NULL, `lastMaintTime` TEXT, `nextCheckDate` TEXT, `useUnit` INTEGER NOT NULL, `useUnitName` TEXT, `fillUserId2` INTEGER, `fillUserName2` TEXT, `fillUserPhone2` TEXT, `fillUserId3` INTEGER, `fillUserName3` TEXT, `fillUserPhone3` TEXT, `fillUserId4` INTEGER, `fillUserName4` TEXT, `fillUserPhone4` TEXT, `refuseType` INTEGER, `refuseReason` TEXT, `wbExamTime` TEXT, `examUserName` TEXT, `autoExam` INTEGER NOT NULL, `intelligentMaintAdviseItemNum` INTEGER NOT NULL, `faultTypeDtoList` TEXT, `maintModel` TEXT, `maintDurationLimitSwitch` INTEGER NOT NULL, `maintDurationLimit` INTEGER NOT NULL, `totalRemark` TEXT, `remarkPics` TEXT, `idCode` TEXT, `useUnitContacter` TEXT, `useUnitPhone` TEXT, `collectFlag` INTEGER NOT NULL, `scanType` TEXT, `scanFaultReason` TEXT, PRIMARY KEY(`orderNo`))");
        // Composite key: one row per (orderNo, positionCode) pair, so the same position may appear
        // under many orders but only once within a single order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintPosition` (`orderNo` TEXT NOT NULL, `positionCode` TEXT NOT NULL, `positionName` TEXT, `maintItem` TEXT, PRIMARY KEY(`orderNo`, `positionCode`))");
        // One row per (orderNo, itemCode); positionCode is nullable here and not part of the key,
        // so an item's position can be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintItem` (`orderNo` TEXT NOT NULL, `positionName` TEXT, `positionCode` TEXT, `itemCode` TEXT NOT NULL, `itemName` TEXT, `maintType` INTEGER NOT NULL, `maintTypeName` TEXT, `remark` TEXT, `state` INTEGER NOT NULL, `stateName` TEXT, `description` TEXT, `itemValue` TEXT, `maintItemPic` TEXT, `maintItemVideo` TEXT, `photoNum` INTEGER NOT NULL, PRIMARY KEY(`orderNo`, `itemCode`))");
        // Non-unique index for lookups by order and position; it must also appear in the expected
        // index set in onValidateSchema or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MaintItem_orderNo_positionCode` ON `MaintItem` (`orderNo`, `positionCode`)");
        // Picture rows get their id from AUTOINCREMENT, so SQLite keeps a sequence for the table
        // and does not reuse ids of deleted rows. orderNo and itemCode are nullable and not
        // unique, so one item can own many pictures.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintItemPic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderNo` TEXT, `itemCode` TEXT, `itemName` TEXT, `path` TEXT, `originalPath` TEXT, `imgFrom` INTEGER NOT NULL, `createTime` TEXT, `type` INTEGER NOT NULL)");
        // Non-unique index matching the (orderNo, itemCode) lookup on pictures, listed again in
        // the MaintItemPic validation block.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MaintItemPic_orderNo_itemCode` ON `MaintItemPic` (`orderNo`, `itemCode`)");
        // Sheet rows keyed by a caller-supplied id; without AUTOINCREMENT, the caller must provide
        // the id. itemList is stored as a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintSheet` (`id` INTEGER NOT NULL, `name` TEXT, `createTime` TEXT, `itemList` INTEGER, PRIMARY KEY(`id`))");
        // Sheet entries keyed by (sheetId, itemCode), so each item code appears at most once per
        // sheet.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintSheetItem` (`sheetId` INTEGER NOT NULL, `positionCode` TEXT, `positionName` TEXT, `itemCode` TEXT NOT NULL, `itemName` TEXT, `maintType` INTEGER NOT NULL, `maintTypeName` TEXT, `remark` TEXT, `photoNum` INTEGER NOT NULL, PRIMARY KEY(`sheetId`, `itemCode`))");
        // Permission rows keyed by a text id; checked is the only NOT NULL column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PermissionEntity` (`id` TEXT NOT NULL, `text` TEXT, `leaf` TEXT, `level` TEXT, `type` TEXT, `dorder` TEXT, `parentId` TEXT, `state` TEXT, `checked` INTEGER NOT NULL, `label` TEXT, `ico` TEXT, `resourceUrl` TEXT, `resourceCode` TEXT, `createTime` TEXT, `createUser` INTEGER, `appCode` TEXT, `resourceType` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table that holds a single row and is not part of the schema checked in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is written with INSERT OR REPLACE, so rerunning createAllTables overwrites the
        // stored identity hash instead of failing on the key. RoomOpenHelper reads this value back
        // on later opens and compares it with the hash passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebcf8ff37f6b1628868f5a4dd9fefb66')");
      }

      // Called when Room falls back to rebuilding the schema, for example in a destructive
      // migration; every user row in the seven tables is lost. room_master_table is not dropped
      // here, because createAllTables overwrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MaintOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintPosition`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintItem`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintItemPic`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintSheet`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintSheetItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PermissionEntity`");
        // Callbacks are told only after all seven drops have run, so a callback sees an empty
        // schema and not a partly dropped one.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database, so registered callbacks can seed data into
      // tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the base class before anything else, since the invalidation
        // tracker and user callbacks reach the database through it.
        mDatabase = _db;
        // Sets up change tracking on this connection; it must come before user callbacks so that
        // writes they make are tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run; none of the seven tables is
      // an FTS table, so there are none to restore in onPostMigrate.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no FTS triggers were removed, so there is nothing to recreate after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after a migration to prove the on-disk schema equals what the entities expect. Each
      // table is checked in a fixed order, and the first mismatch returns a failed result naming
      // the table and its entity class, with the expected and found descriptions. Room then
      // refuses to open the database. Only when all seven tables match does it return success.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 77 is the number of columns put into this map, so all of them fit.
        final HashMap<String, TableInfo.Column> _columnsMaintOrder = new HashMap<String, TableInfo.Column>(77);
        // Column arguments are name, declared type, NOT NULL flag, 1-based position in the primary
        // key (0 means not a key column), default value and origin. Here orderNo is key column 1,
        // the sole key of MaintOrder, and every other column carries 0.
        _columnsMaintOrder.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("plotId", new TableInfo.Column("plotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("plotName", new TableInfo.Column("plotName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("liftName", new TableInfo.Column("liftName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("registCode", new TableInfo.Column("registCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("equipmentCode", new TableInfo.Column("equipmentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("liftType", new TableInfo.Column("liftType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("liftTypeName", new TableInfo.Column("liftTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER columns built with true must match NOT NULL in the CREATE statement; a column
        // that is NOT NULL on one side only makes the whole MaintOrder comparison fail.
        _columnsMaintOrder.put("maintType", new TableInfo.Column("maintType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("maintTypeName", new TableInfo.Column("maintTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("overdue", new TableInfo.Column("overdue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("planTime", new TableInfo.Column("planTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("planTimeStr", new TableInfo.Column("planTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("subTime", new TableInfo.Column("subTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserId", new TableInfo.Column("fillUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserName", new TableInfo.Column("fillUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("verifyUserId", new TableInfo.Column("verifyUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("verifyUserName", new TableInfo.Column("verifyUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("taskId2", new TableInfo.Column("taskId2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("normalCount", new TableInfo.Column("normalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("maintCount", new TableInfo.Column("maintCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("errorCount", new TableInfo.Column("errorCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("nothingCount", new TableInfo.Column("nothingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("maintSheetId", new TableInfo.Column("maintSheetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("maintSheetName", new TableInfo.Column("maintSheetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("isLocationCheck", new TableInfo.Column("isLocationCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("checkDistance", new TableInfo.Column("checkDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("located", new TableInfo.Column("located", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("terminalCostTime", new TableInfo.Column("terminalCostTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("localCostTime", new TableInfo.Column("localCostTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("isNeedPhoto", new TableInfo.Column("isNeedPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("photoNum", new TableInfo.Column("photoNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("randomPhotoNum", new TableInfo.Column("randomPhotoNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("albumFlag", new TableInfo.Column("albumFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("tempOrder", new TableInfo.Column("tempOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("subWay", new TableInfo.Column("subWay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("wbSignWy", new TableInfo.Column("wbSignWy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("lastMaintTime", new TableInfo.Column("lastMaintTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("nextCheckDate", new TableInfo.Column("nextCheckDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("useUnit", new TableInfo.Column("useUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("useUnitName", new TableInfo.Column("useUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fillUserId2 is an INTEGER column built with false, matching its nullable declaration in
        // the CREATE statement; the same holds for fillUserId3, fillUserId4 and refuseType below.
        _columnsMaintOrder.put("fillUserId2", new TableInfo.Column("fillUserId2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserName2", new TableInfo.Column("fillUserName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserPhone2", new TableInfo.Column("fillUserPhone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserId3", new TableInfo.Column("fillUserId3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserName3", new TableInfo.Column("fillUserName3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserPhone3", new TableInfo.Column("fillUserPhone3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserId4", new TableInfo.Column("fillUserId4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserName4", new TableInfo.Column("fillUserName4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("fillUserPhone4", new TableInfo.Column("fillUserPhone4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("refuseType", new TableInfo.Column("refuseType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("refuseReason", new TableInfo.Column("refuseReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("wbExamTime", new TableInfo.Column("wbExamTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("examUserName", new TableInfo.Column("examUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("autoExam", new TableInfo.Column("autoExam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("intelligentMaintAdviseItemNum", new TableInfo.Column("intelligentMaintAdviseItemNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("faultTypeDtoList", new TableInfo.Column("faultTypeDtoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("maintModel", new TableInfo.Column("maintModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("maintDurationLimitSwitch", new TableInfo.Column("maintDurationLimitSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("maintDurationLimit", new TableInfo.Column("maintDurationLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("totalRemark", new TableInfo.Column("totalRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("remarkPics", new TableInfo.Column("remarkPics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("idCode", new TableInfo.Column("idCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("useUnitContacter", new TableInfo.Column("useUnitContacter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("useUnitPhone", new TableInfo.Column("useUnitPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("collectFlag", new TableInfo.Column("collectFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("scanType", new TableInfo.Column("scanType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintOrder.put("scanFaultReason", new TableInfo.Column("scanFaultReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected on MaintOrder; an index added on
        // disk but not here would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintOrder = new HashSet<TableInfo.Index>(0);
        // Expected description assembled from the maps above, compared next against what SQLite
        // reports.
        final TableInfo _infoMaintOrder = new TableInfo("MaintOrder", _columnsMaintOrder, _foreignKeysMaintOrder, _indicesMaintOrder);
        // Reads the real table's columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingMaintOrder = TableInfo.read(_db, "MaintOrder");
        // Any difference in names, types, NOT NULL flags, key positions, foreign keys or indices
        // fails validation and stops checking the later tables.
        if (!_infoMaintOrder.equals(_existingMaintOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintOrder(com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder).\n"
                  + " Expected:\n" + _infoMaintOrder + "\n"
                  + " Found:\n" + _existingMaintOrder);
        }
        // Four entries, matching the four columns of MaintPosition.
        final HashMap<String, TableInfo.Column> _columnsMaintPosition = new HashMap<String, TableInfo.Column>(4);
        _columnsMaintPosition.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes positionCode the second key column after orderNo, matching PRIMARY
        // KEY(`orderNo`, `positionCode`); giving it 1, or swapping the order, would not match what
        // SQLite reports.
        _columnsMaintPosition.put("positionCode", new TableInfo.Column("positionCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintPosition.put("positionName", new TableInfo.Column("positionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintPosition.put("maintItem", new TableInfo.Column("maintItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintPosition = new TableInfo("MaintPosition", _columnsMaintPosition, _foreignKeysMaintPosition, _indicesMaintPosition);
        final TableInfo _existingMaintPosition = TableInfo.read(_db, "MaintPosition");
        if (!_infoMaintPosition.equals(_existingMaintPosition)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintPosition(com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition).\n"
                  + " Expected:\n" + _infoMaintPosition + "\n"
                  + " Found:\n" + _existingMaintPosition);
        }
        // Fifteen entries for MaintItem; orderNo is key column 1 and itemCode key column 2,
        // matching PRIMARY KEY(`orderNo`, `itemCode`).
        final HashMap<String, TableInfo.Column> _columnsMaintItem = new HashMap<String, TableInfo.Column>(15);
        _columnsMaintItem.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("positionName", new TableInfo.Column("positionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("positionCode", new TableInfo.Column("positionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("itemCode", new TableInfo.Column("itemCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("maintType", new TableInfo.Column("maintType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("maintTypeName", new TableInfo.Column("maintTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("itemValue", new TableInfo.Column("itemValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("maintItemPic", new TableInfo.Column("maintItemPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("maintItemVideo", new TableInfo.Column("maintItemVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItem.put("photoNum", new TableInfo.Column("photoNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintItem = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, the one created right after the MaintItem table.
        final HashSet<TableInfo.Index> _indicesMaintItem = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique, and the column list order (orderNo, then
        // positionCode) must match the CREATE INDEX statement.
        _indicesMaintItem.add(new TableInfo.Index("index_MaintItem_orderNo_positionCode", false, Arrays.asList("orderNo", "positionCode")));
        final TableInfo _infoMaintItem = new TableInfo("MaintItem", _columnsMaintItem, _foreignKeysMaintItem, _indicesMaintItem);
        final TableInfo _existingMaintItem = TableInfo.read(_db, "MaintItem");
        if (!_infoMaintItem.equals(_existingMaintItem)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintItem(com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem).\n"
                  + " Expected:\n" + _infoMaintItem + "\n"
                  + " Found:\n" + _existingMaintItem);
        }
        // Nine entries for MaintItemPic; only id is a key column, and it alone is NOT NULL apart
        // from imgFrom and type.
        final HashMap<String, TableInfo.Column> _columnsMaintItemPic = new HashMap<String, TableInfo.Column>(9);
        // id is expected as key column 1 with INTEGER type, which is what the AUTOINCREMENT
        // declaration reports.
        _columnsMaintItemPic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("originalPath", new TableInfo.Column("originalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("imgFrom", new TableInfo.Column("imgFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintItemPic.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintItemPic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintItemPic = new HashSet<TableInfo.Index>(1);
        _indicesMaintItemPic.add(new TableInfo.Index("index_MaintItemPic_orderNo_itemCode", false, Arrays.asList("orderNo", "itemCode")));
        final TableInfo _infoMaintItemPic = new TableInfo("MaintItemPic", _columnsMaintItemPic, _foreignKeysMaintItemPic, _indicesMaintItemPic);
        final TableInfo _existingMaintItemPic = TableInfo.read(_db, "MaintItemPic");
        if (!_infoMaintItemPic.equals(_existingMaintItemPic)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintItemPic(com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic).\n"
                  + " Expected:\n" + _infoMaintItemPic + "\n"
                  + " Found:\n" + _existingMaintItemPic);
        }
        // Four entries for MaintSheet, keyed by id alone.
        final HashMap<String, TableInfo.Column> _columnsMaintSheet = new HashMap<String, TableInfo.Column>(4);
        _columnsMaintSheet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheet.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // itemList is expected as a nullable INTEGER, exactly as declared in the CREATE statement.
        _columnsMaintSheet.put("itemList", new TableInfo.Column("itemList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintSheet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintSheet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintSheet = new TableInfo("MaintSheet", _columnsMaintSheet, _foreignKeysMaintSheet, _indicesMaintSheet);
        final TableInfo _existingMaintSheet = TableInfo.read(_db, "MaintSheet");
        if (!_infoMaintSheet.equals(_existingMaintSheet)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintSheet(com.torsaro.weibao.lib_network.bull.inner.MaintSheet).\n"
                  + " Expected:\n" + _infoMaintSheet + "\n"
                  + " Found:\n" + _existingMaintSheet);
        }
        // Nine entries for MaintSheetItem, with sheetId as key column 1 and itemCode as key column
        // 2; the failure message below names the nested entity class.
        final HashMap<String, TableInfo.Column> _columnsMaintSheetItem = new HashMap<String, TableInfo.Column>(9);
        _columnsMaintSheetItem.put("sheetId", new TableInfo.Column("sheetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("positionCode", new TableInfo.Column("positionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("positionName", new TableInfo.Column("positionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("itemCode", new TableInfo.Column("itemCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("maintType", new TableInfo.Column("maintType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("maintTypeName", new TableInfo.Column("maintTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintSheetItem.put("photoNum", new TableInfo.Column("photoNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintSheetItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintSheetItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintSheetItem = new TableInfo("MaintSheetItem", _columnsMaintSheetItem, _foreignKeysMaintSheetItem, _indicesMaintSheetItem);
        final TableInfo _existingMaintSheetItem = TableInfo.read(_db, "MaintSheetItem");
        if (!_infoMaintSheetItem.equals(_existingMaintSheetItem)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintSheetItem(com.torsaro.weibao.lib_network.bull.inner.MaintSheet.MaintSheetItem).\n"
                  + " Expected:\n" + _infoMaintSheetItem + "\n"
                  + " Found:\n" + _existingMaintSheetItem);
        }
        // Seventeen entries for PermissionEntity, keyed by the text column id.
        final HashMap<String, TableInfo.Column> _columnsPermissionEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsPermissionEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("leaf", new TableInfo.Column("leaf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("dorder", new TableInfo.Column("dorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("ico", new TableInfo.Column("ico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("resourceCode", new TableInfo.Column("resourceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("createUser", new TableInfo.Column("createUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("appCode", new TableInfo.Column("appCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEntity.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionEntity = new TableInfo("PermissionEntity", _columnsPermissionEntity, _foreignKeysPermissionEntity, _indicesPermissionEntity);
        final TableInfo _existingPermissionEntity = TableInfo.read(_db, "PermissionEntity");
        if (!_infoPermissionEntity.equals(_existingPermissionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PermissionEntity(com.torsaro.weibao.lib_network.user.inner.PermissionEntity).\n"
                  + " Expected:\n" + _infoPermissionEntity + "\n"
                  + " Found:\n" + _existingPermissionEntity);
        }
        // Reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebcf8ff37f6b1628868f5a4dd9fefb66", "c40a33b7965f1e092b07d7ea9aec85b7");
    // The configuration passes the context and database name from Room's settings, so the file
    // used is the one the database builder named.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so a custom factory set on the
    // builder replaces the default SQLite implementation here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch, so observers of any of these tables are notified
  // after writes to them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so each watched name is a
    // plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The seven names must match the table names exactly; a table left out of this list never
    // reports changes to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MaintOrder","MaintPosition","MaintItem","MaintItemPic","MaintSheet","MaintSheetItem","PermissionEntity");
  }

  // Deletes every row from all seven tables while keeping the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Uses the writable connection so the deletes and the VACUUM below run on the same database
    // handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MaintOrder`");
      _db.execSQL("DELETE FROM `MaintPosition`");
      _db.execSQL("DELETE FROM `MaintItem`");
      _db.execSQL("DELETE FROM `MaintItemPic`");
      _db.execSQL("DELETE FROM `MaintSheet`");
      _db.execSQL("DELETE FROM `MaintSheetItem`");
      _db.execSQL("DELETE FROM `PermissionEntity`");
      // Marks the transaction for commit; if any delete threw, this line is skipped and
      // endTransaction rolls back instead.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing only when it was marked successful above.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction still open on the connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs; the base class
  // uses this to match converters registered on the builder to the DAOs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MaintDao_Impl reports its own converter list, so adding a converter to that DAO needs no
    // change here.
    _typeConvertersMap.put(MaintDao.class, MaintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns one shared MaintDao per database object, created on first use.
  @Override
  public MaintDao maintDao() {
    // Fast path without locking once the DAO exists; this relies on the field being volatile.
    if (_maintDao != null) {
      return _maintDao;
    } else {
      // Locks on this database object, so maintDao and permissionDao serialize their first
      // creation with each other.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first check and taking the lock; without it, two instances could be built.
        if(_maintDao == null) {
          _maintDao = new MaintDao_Impl(this);
        }
        return _maintDao;
      }
    }
  }

  // Returns one shared PermissionDao per database object, using the same check, lock and re-check
  // as maintDao.
  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }
}
