/*
 * Declares the whole-table operations on stored permission nodes: a bulk insert, a delete of every
 * row, and two reads of every row, one as an Rx Single and one blocking. A refresh is deleteAll
 * followed by insertAll. Reads return flat rows with no ordering, and any tree has to be rebuilt
 * from parentId by the caller.
 */
package com.torsaro.weibao.lib_base.utils.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsaro.weibao.lib_network.user.inner.PermissionEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Access to the flat PermissionEntity table. The table only ever holds the current user's
 * permissions: it is emptied and filled again as a whole, never updated row by row.
 */
@Dao
public interface PermissionDao {

    /**
     * REPLACE lets a node id that appears twice in the tree keep its last copy instead of failing
     * the whole insert. Returns the row ids in the order of the given entities.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(PermissionEntity... entities);

    /**
     * Empties the table in one statement. Because it is a separate call from insertAll, a read
     * between the two sees no rows.
     */
    @Query("DELETE FROM PermissionEntity")
    void deleteAll();

    /**
     * Emits the rows once, on the thread the Single is subscribed on. Children are not stored, so
     * every returned node has null children.
     */
    @Query("SELECT * FROM PermissionEntity")
    Single<List<PermissionEntity>> loadAll();

    /**
     * Same rows as loadAll, read on the calling thread.
     */
    @Query("SELECT * FROM PermissionEntity")
    List<PermissionEntity> loadAllSync();
}
