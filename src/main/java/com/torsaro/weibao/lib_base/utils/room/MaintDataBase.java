/*
 * Declares the Room database with the maintenance tables and the permission table, registers
 * UriTypeConverters and DateTypeConverters, and exposes one DAO for each group.
 */
package com.torsaro.weibao.lib_base.utils.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.torsaro.weibao.lib_base.utils.room.dao.PermissionDao;
import com.torsaro.weibao.lib_network.bull.inner.MaintSheet;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.user.inner.PermissionEntity;

/**
 * version 5 must equal the target of the newest migration MaintDaoAccess registers; raising it
 * without a matching migration makes Room rebuild the tables and lose their rows.
 */
@Database(entities = {MaintenanceOrder.class, MaintenancePosition.class, MaintenanceItem.class,
        MaintenanceItemPic.class, MaintSheet.class, MaintSheet.MaintSheetItem.class,
        PermissionEntity.class}, version = 5, exportSchema = false)
@TypeConverters(value = {UriTypeConverters.class, DateTypeConverters.class})
public abstract class MaintDataBase extends RoomDatabase {
    public abstract MaintDao maintDao();
    public abstract PermissionDao permissionDao();
}
