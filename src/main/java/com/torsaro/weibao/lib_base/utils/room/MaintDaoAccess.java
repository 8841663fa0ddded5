/*
 * Wraps the Room database in a process-wide singleton and exposes maintenance reads and writes,
 * most of them passed straight to MaintDao. init must run once with the Application before
 * getInstance, which otherwise throws; the database is built in the constructor and queries run
 * synchronously on the caller's thread, main thread included. Some methods add logic on top:
 * deletes that span all order tables, filtering positions by maintenance type, and building a
 * flat, de-duplicated list of maintenance types across sheets together with the index of the
 * order's own type. Permission entities instead go through RxJava, working on the io scheduler and
 * reporting on the main thread.
 */
package com.torsaro.weibao.lib_base.utils.room;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_network.bull.inner.MaintDBOperator;
import com.torsaro.weibao.lib_network.bull.inner.MaintSheet;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.user.inner.PermissionEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MaintDaoAccess implements MaintDBOperator {

    private static final String TAG = "MaintDaoAccess";
    /**
     * Set by the first init call and never reset, so later init calls with another Application
     * change nothing.
     */
    private static Application app;
    /**
     * volatile so a thread reading it after init sees the fully built instance.
     */
    private static volatile MaintDaoAccess INSTANCE;
    /**
     * Every method reads this field at call time, so setDb switches the database for all later
     * calls.
     */
    private MaintDataBase db;

    private MaintDaoAccess(Application app) {
        // Room runs the listed migrations step by step up to version 5, keeping stored rows, and
        // rebuilds tables only when no migration path exists; allowMainThreadQueries lets the
        // synchronous methods below run on the UI thread.
        db = Room.databaseBuilder(app, MaintDataBase.class, "wxbnb.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()//数据库版本升级时，清除旧数据。使用迁移后，则可保留旧数据。
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .build();
    }

    public MaintDataBase getDb() {
        return db;
    }

    public void setDb(MaintDataBase db) {
        this.db = db;
    }

    /**
     * Only the first call, made while app is still null, stores the Application and builds the
     * database.
     */
    public static void init(Application application) {
        synchronized (MaintDaoAccess.class) {
            if (app == null) {
                app = application;
                if (INSTANCE == null) {
                    synchronized (MaintDaoAccess.class) {
                        if (INSTANCE == null) {
                            INSTANCE = new MaintDaoAccess(app);
                        }
                    }
                }
            }
        }

    }

    /**
     * Throws RuntimeException until init has run; otherwise returns the instance init built.
     */
    public static MaintDaoAccess getInstance() {
        if (app == null) {
            throw new RuntimeException("You need init this class first");
        }
        return INSTANCE;
    }

    public MaintenanceOrder loadOrderByNo(String orderNo) {
        return db.maintDao().loadOrderByNo(orderNo);
    }

    public List<MaintenanceOrder> loadOrderByNoList(List<String> orderNoList) {
        return db.maintDao().loadOrderByNoList(orderNoList);
    }

    public void insertOrUpdateOrder(MaintenanceOrder... order) {
        db.maintDao().insertOrUpdateOrder(order);
    }

    /**
     * Removes the order row and then every position, item and picture row with the same order
     * number, each as a separate statement.
     */
    public void deleteMaintOrder(String orderNo) {
        db.maintDao().deleteMaintOrder(orderNo);
        db.maintDao().deleteMaintPosition(orderNo);
        db.maintDao().deleteMaintItem(orderNo);
        db.maintDao().deleteMaintItemPic(orderNo);
    }

    /**
     * Like deleteMaintOrder but keeps the order row, clearing only its positions, items and
     * pictures.
     */
    public void deleteMaintOrderRelatedData(String orderNo) {
        db.maintDao().deleteMaintPosition(orderNo);
        db.maintDao().deleteMaintItem(orderNo);
        db.maintDao().deleteMaintItemPic(orderNo);
    }

    public List<MaintenancePosition> loadPositionListByOrderNo(String orderNo) {
        return db.maintDao().loadPositionListByOrderNo(orderNo);
    }

    /**
     * Narrows the order's positions in place: items whose maintenance type is below maintType are
     * dropped, and positions left with no items are removed. For example, with maintType 2 a
     * position holding items of types 1, 2 and 3 keeps the 2 and 3 items, while a position holding
     * only type 1 items disappears. Returns a new empty list when nothing is stored.
     */
    public List<MaintenancePosition> loadPositionListByOrderNoAndMaintType(String orderNo, int maintType) {
        List<MaintenancePosition> maintenancePositions = db.maintDao().loadPositionListByOrderNo(orderNo);
        if (maintenancePositions == null || maintenancePositions.size() == 0) {
            return new ArrayList<MaintenancePosition>();
        }
        Iterator<MaintenancePosition> iterator = maintenancePositions.iterator();
        while (iterator.hasNext()) {
            MaintenancePosition position = iterator.next();
            List<MaintenanceItem> itemList = position.getMaintItem();
            if (itemList == null || itemList.size() == 0) {
                iterator.remove();
            } else {
                Iterator<MaintenanceItem> itemIterator = itemList.iterator();
                while (itemIterator.hasNext()) {
                    MaintenanceItem item = itemIterator.next();
                    if (item.getMaintType() < maintType) {
                        // Removing through the iterator lets the list shrink while it is being
                        // walked without a ConcurrentModificationException.
                        itemIterator.remove();
                    }
                }
                if (position.getMaintItem().size() == 0) {
                    iterator.remove();
                }
            }
        }
        return maintenancePositions;
    }

    public void insertOrUpdatePositionList(List<MaintenancePosition> positionList) {
        db.maintDao().insertOrUpdatePositionList(positionList);
    }

    @Override
    public List<MaintenanceItem> loadItemList(String orderNo, String positionCode) {
        return db.maintDao().loadItemList(orderNo, positionCode);
    }

    public List<MaintenanceItem> loadItemList(String orderNo, int maintType) {
        return db.maintDao().loadItemList(orderNo, maintType);
    }

    @Override
    public void insertOrUpdateItemList(List<MaintenanceItem> maintItems) {
        db.maintDao().insertOrUpdateItemList(maintItems);
    }

    /**
     * Updates the row with this item's primary key; unlike the DAO method it takes a single item.
     */
    public void updateItems(MaintenanceItem maintItem) {
        db.maintDao().updateItems(maintItem);
    }

    @Override
    public List<MaintenanceItemPic> loadItemPicList(String orderNo, String maintItemCode, int type) {
        return db.maintDao().loadItemPicList(orderNo, maintItemCode, type);
    }

    @Override
    public void insertOrUpdateItemPicList(List<MaintenanceItemPic> picList) {
        db.maintDao().insertOrUpdateItemPicList(picList);
    }

    @Override
    public void deleteItemPicList(String orderNo, String itemCode, int type) {
        db.maintDao().deleteItemPicList(orderNo, itemCode, type);
    }

    public MaintSheet loadMaintSheetById(int sheetId) {
        return db.maintDao().loadMaintSheetById(sheetId);
    }

    public void insertOrUpdateSheetList(List<MaintSheet> sheetList) {
        db.maintDao().insertOrUpdateSheetList(sheetList);
    }

    /**
     * Clears sheets and sheet items together, so no sheet item is left without its sheet.
     */
    public void clearMaintSheet() {
        db.maintDao().clearMaintSheet();
        db.maintDao().clearMaintSheetItem();
    }

    @Override
    public List<MaintSheet.MaintSheetItem> loadMaintSheetItemList(int sheetId) {
        return db.maintDao().loadMaintSheetItemList(sheetId);
    }

    public List<MaintSheet.MaintSheetItem> loadMaintSheetItemListAll() {
        return db.maintDao().loadMaintSheetItemListAll();
    }

    @Override
    public void insertOrUpdateSheetItemList(List<MaintSheet.MaintSheetItem> sheetItemList) {
        db.maintDao().insertOrUpdateSheetItemList(sheetItemList);
    }

    /**
     * Appends to infoList one entry per sheet item of each sheet and returns that list with the
     * index of the entry matching the order's sheet id and maintenance type, or -1 if none
     * matches. typeInfoHashSet is shared by all sheets, so an entry repeating an earlier sheet
     * name and type name is skipped. Each sheet's entries are sorted by type, largest first,
     * before they are appended, and baseIdx makes the index global: with a first sheet of 2
     * entries and the order's sheet sorted to types 3 and 1, an order of type 1 gets 2 + 1 = 3.
     */
    private Pair<List<MaintenanceItem.MaintTypeInfo>, Integer> loadMaintTypeListCommon(MaintenanceOrder maintenanceOrder, ArrayList<MaintenanceItem.MaintTypeInfo> infoList, HashSet<String> typeInfoHashSet, List<MaintSheet> sheetList) {
        List<MaintSheet.MaintSheetItem> maintSheetItemList;
        int baseIdx = 0;
        int position = -1;

        for (MaintSheet item : sheetList) {
            maintSheetItemList = item.getItemList();
            List<MaintenanceItem.MaintTypeInfo> maintTypeInfoList = new ArrayList<>();
            // A sheet with no item list adds nothing and leaves baseIdx unchanged.
            if (maintSheetItemList != null) {
                for (MaintSheet.MaintSheetItem sheetItem : maintSheetItemList) {
                    MaintenanceItem.MaintTypeInfo maintTypeInfo = new MaintenanceItem.MaintTypeInfo();
                    maintTypeInfo.sheetId = item.getId();
                    maintTypeInfo.sheetName = item.getName();
                    maintTypeInfo.maintType = sheetItem.getMaintType();
                    maintTypeInfo.maintTypeName = sheetItem.getMaintTypeName();
                    // The key joins sheet name and type name with "--"; the sheet id is not part
                    // of it, so two sheets with the same name share keys.
                    String tempString = String.format("%s%s%s", item.getName(), "--", sheetItem.getMaintTypeName());
                    if (!typeInfoHashSet.contains(tempString)) {
                        maintTypeInfoList.add(maintTypeInfo);
                        typeInfoHashSet.add(tempString);
                    }
                }
                //对保养类型列表，按保养类型从大到小排列，保养类型大的排在前面。
                Collections.sort(maintTypeInfoList, (lhs, rhs) -> (rhs.maintType - lhs.maintType));

                // Only the order's own sheet is searched, after sorting, so the index matches
                // where the entry ends up in infoList.
                if (item.getId() == maintenanceOrder.getMaintSheetId()) {
                    for (int idx = 0; idx < maintTypeInfoList.size(); idx++) {
                        MaintenanceItem.MaintTypeInfo maintTypeInfo = maintTypeInfoList.get(idx);
                        if ((maintTypeInfo.sheetId == maintenanceOrder.getMaintSheetId()) &&
                                (maintTypeInfo.maintType == maintenanceOrder.getMaintType())) {
                            position = baseIdx + idx;
                            break;
                        }
                    }
                }
                // Advanced after the search, so position counts the earlier sheets' entries plus
                // idx within this one.
                baseIdx += maintTypeInfoList.size();
                infoList.addAll(maintTypeInfoList);
            }
        }
        return new Pair<List<MaintenanceItem.MaintTypeInfo>, Integer>(infoList, position);
    }

    /**
     * 从保养单数据中加载保养流程列表。
     * 加载成功时，Pair中可得到列表和订单的保养类型所占的位置。
     * 加载失败时，Pair的第二值为-1。
     */
    public Pair<List<MaintenanceItem.MaintTypeInfo>, Integer> loadMaintTypeListFromMaintSheet(MaintenanceOrder maintenanceOrder) {
        // Only the order's own sheet is used, so the index counts from its first entry; it is
        // still -1 when the sheet exists but has no entry with the order's type.
        MaintSheet maintSheet = db.maintDao().loadMaintSheetById(maintenanceOrder.getMaintSheetId());
        List<MaintenanceItem.MaintTypeInfo> infoList = new ArrayList<>();
        HashSet<String> typeInfoHashSet = new HashSet<>();
        //保养单流程信息加载失败时，返回-1。
        if (maintSheet == null) {
            return new Pair<List<MaintenanceItem.MaintTypeInfo>, Integer>(infoList, -1);
        }

        // infoList was created as an ArrayList above, so the cast holds.
        return loadMaintTypeListCommon(maintenanceOrder, (ArrayList<MaintenanceItem.MaintTypeInfo>) infoList, typeInfoHashSet, Collections.singletonList(maintSheet));
    }

    /**
     * 加载全部的保养流程。
     */
    public Pair<List<MaintenanceItem.MaintTypeInfo>, Integer> loadMaintTypeListFromMaintSheetAll(MaintenanceOrder maintenanceOrder) {
        // All stored sheets are used in the order the query returns them, which has no ORDER BY;
        // the index depends on how many entries come before the order's sheet.
        List<MaintSheet> maintSheetList = db.maintDao().loadMaintSheetList();
        List<MaintenanceItem.MaintTypeInfo> infoList = new ArrayList<>();
        HashSet<String> typeInfoHashSet = new HashSet<>();
        //保养单流程信息加载失败时，返回-1。
        if (maintSheetList == null) {
            return new Pair<List<MaintenanceItem.MaintTypeInfo>, Integer>(infoList, -1);
        }

        return loadMaintTypeListCommon(maintenanceOrder, (ArrayList<MaintenanceItem.MaintTypeInfo>) infoList, typeInfoHashSet, maintSheetList);
    }

    /**
     * Adds two nullable TEXT columns to MaintOrder; existing rows get null in them.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE MaintOrder  ADD COLUMN scanType TEXT");
            database.execSQL("ALTER TABLE MaintOrder  ADD COLUMN scanFaultReason TEXT");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE MaintOrder  ADD COLUMN equipmentCode TEXT");
        }
    };


    /**
     * Adds one column to each of MaintItem and MaintItemPic in a single step.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE MaintItem  ADD COLUMN maintItemVideo TEXT");
            database.execSQL("ALTER TABLE MaintItemPic  ADD COLUMN originalPath TEXT");
        }
    };


    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite only accepts a NOT NULL column added to an existing table when it has a
            // default, so pictures already stored get type 0.
            database.execSQL("ALTER TABLE MaintItemPic  ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Flattens the permission trees, writes every node on the io scheduler, then on the main
     * thread updates UserPermissionUtil's list before passing the inserted row ids to ok; on
     * failure e is called and the util's list is not updated.
     */
    private Disposable insertPermissionEntity(List<PermissionEntity> permissionEntities, Consumer<List<Long>> ok, Consumer<Throwable> e) {
        // 20 is only the starting capacity; the list grows for larger trees.
        List<PermissionEntity> entityList = new ArrayList<>(20);
        for (PermissionEntity item : permissionEntities) {
            getPermissionEntityList(entityList, item);
        }

        return Single.fromCallable(() -> db.permissionDao().insertAll(entityList.toArray(new PermissionEntity[0])))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    UserPermissionUtil.setPermissionEntityList(entityList);
                    ok.accept(list);
                }, e);
    }

    /**
     * Depth-first with each parent before its children: a root A with children B (which has child
     * C) and D yields A, B, C, D. A null children list ends that branch.
     */
    private void getPermissionEntityList(List<PermissionEntity> entityList, PermissionEntity entity) {
        entityList.add(entity);
        List<PermissionEntity> children = entity.getChildren();

        if (children != null) {
            for (PermissionEntity childItem : children) {
                getPermissionEntityList(entityList, childItem);
            }
        }
    }

    /**
     * Clears the permission table on the io scheduler and then, on the main thread, starts the
     * insert; errors from either step reach e. The returned Disposable belongs to the delete step,
     * and the insert runs under its own subscription.
     */
    public Disposable deleteAndInsertPermissionEntity(List<PermissionEntity> permissionEntities, Consumer<List<Long>> ok, Consumer<Throwable> e) {
        return Completable.fromAction(() -> db.permissionDao().deleteAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> insertPermissionEntity(permissionEntities, ok, e), e);
    }

    /**
     * Subscribes to the DAO's reactive query on the io scheduler and hands results to ok on the
     * main thread.
     */
    public Disposable loadPermissionEntity(Consumer<List<PermissionEntity>> ok, Consumer<Throwable> e) {
        return db.permissionDao().loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok, e);
    }

    /**
     * Blocks the calling thread; allowMainThreadQueries permits this on the main thread.
     */
    public List<PermissionEntity> loadPermissionEntitySync() {
        return db.permissionDao().loadAllSync();
    }

}
