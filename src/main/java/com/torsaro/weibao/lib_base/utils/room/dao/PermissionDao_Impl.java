/*
 * Maps PermissionEntity objects to and from the seventeen columns of the PermissionEntity table.
 * Writes go through one insert adapter and one shared delete statement, each built once in the
 * constructor and bound or acquired per call, and each write runs in its own transaction. Both
 * reads run the same SELECT and share the same cursor-to-object mapping, so a change to a column
 * must be made in createQuery, bind and both mapping loops together. loadAll defers the query
 * until the Single is subscribed, while loadAllSync runs it at once on the caller's thread.
 */
package com.torsaro.weibao.lib_base.utils.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsaro.weibao.lib_network.user.inner.PermissionEntity;
import com.torsaro.weibao.lib_network.user.inner.PermissionEntity.Attributes;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation of PermissionDao. The embedded attributes are written as six plain
 * columns of the same row and rebuilt from them on read. Reads close their cursor and give back
 * their pooled query; the synchronous methods must not run inside a suspending transaction.
 */
public final class PermissionDao_Impl implements PermissionDao {
  /**
   * Every transaction, statement and cursor in this class runs against this database. The DAO
   * holds no other state.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE, so a row with an id already in the table replaces the old row.
   */
  private final EntityInsertionAdapter<PermissionEntity> __insertionAdapterOfPermissionEntity;

  /**
   * Compiled once and shared across calls. deleteAll borrows it with acquire and must return it
   * with release, even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the insert adapter and the delete statement once. Nothing touches the database until
   * one of the DAO methods is called.
   */
  public PermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionEntity = new EntityInsertionAdapter<PermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 17 columns and 17 placeholders. The last six are the embedded attributes, in
        // the order they are declared in PermissionEntity.Attributes.
        return "INSERT OR REPLACE INTO `PermissionEntity` (`id`,`text`,`leaf`,`level`,`type`,`dorder`,`parentId`,`state`,`checked`,`label`,`ico`,`resourceUrl`,`resourceCode`,`createTime`,`createUser`,`appCode`,`resourceType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of createQuery's column list, so a column
      // added there needs its bind at the same index here. Each null String field binds NULL;
      // otherwise it binds its text.
      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getLeaf() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLeaf());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDorder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDorder());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentId());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        // The boolean is stored as 1 or 0, which is why the column is INTEGER NOT NULL.
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLabel());
        }
        if (value.getIco() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIco());
        }
        // A node without attributes binds NULL to all six attribute columns.
        final Attributes _tmpAttributes = value.getAttributes();
        if(_tmpAttributes != null) {
          if (_tmpAttributes.getResourceUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAttributes.getResourceUrl());
          }
          if (_tmpAttributes.getResourceCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAttributes.getResourceCode());
          }
          if (_tmpAttributes.getCreateTime() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAttributes.getCreateTime());
          }
          if (_tmpAttributes.getCreateUser() == null) {
            stmt.bindNull(15);
          } else {
            // createUser is an Integer widened to long for binding. It is read back with getInt,
            // so the stored value stays within int range both ways.
            stmt.bindLong(15, _tmpAttributes.getCreateUser());
          }
          if (_tmpAttributes.getAppCode() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAttributes.getAppCode());
          }
          if (_tmpAttributes.getResourceType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAttributes.getResourceType());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Takes no arguments, so the same compiled statement serves every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PermissionEntity";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final PermissionEntity... entities) {
    // Throws when called inside a suspending transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back every row written so far.
    __db.beginTransaction();
    try {
      // All nodes go in one transaction: either the whole tree is stored or none of it is.
      List<Long> _result = __insertionAdapterOfPermissionEntity.insertAndReturnIdsList(entities);
      // Must come before endTransaction. Without it, the transaction is rolled back even when
      // every insert succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in the finally
    // block, so the shared statement is returned on failure too.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that executeUpdateDelete returns is dropped, and an empty table
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<PermissionEntity>> loadAll() {
    final String _sql = "SELECT * FROM PermissionEntity";
    // A pooled query with zero bind arguments. Because it selects with *, the column indexes below
    // are looked up by name rather than assumed by position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's compiler would wrap this callable with RxRoom.createSingle from room-rxjava3, which
    // is not among the project's dependencies. Single.fromCallable behaves the same for a list
    // result, which is never null: the query runs once per subscription, on the subscribing
    // thread.
    return Single.fromCallable(new Callable<List<PermissionEntity>>() {
      @Override
      public List<PermissionEntity> call() throws Exception {
        // maybeCopy false returns the live cursor, and null means no cancellation signal. The
        // cursor is closed in the finally block whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException when its column is missing, so a table
          // lacking any of the seventeen columns fails the whole read instead of yielding partial
          // nodes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDorder = CursorUtil.getColumnIndexOrThrow(_cursor, "dorder");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfIco = CursorUtil.getColumnIndexOrThrow(_cursor, "ico");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfResourceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceCode");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createUser");
          final int _cursorIndexOfAppCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appCode");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          // getCount sizes the list to the row count, so an empty table gives an empty list, never
          // null.
          final List<PermissionEntity> _result = new ArrayList<PermissionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PermissionEntity _item;
            final Attributes _tmpAttributes;
            // Attributes are rebuilt only when one of their six columns is not NULL, so a node
            // stored without attributes reads back with null attributes.
            if (! (_cursor.isNull(_cursorIndexOfResourceUrl) && _cursor.isNull(_cursorIndexOfResourceCode) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateUser) && _cursor.isNull(_cursorIndexOfAppCode) && _cursor.isNull(_cursorIndexOfResourceType))) {
              // For example, a row whose only non-NULL attribute column is createUser = 7 gets an
              // Attributes with createUser 7 and the other five null. A node written with an
              // Attributes whose six fields were all null reads back with null attributes, not an
              // empty object.
              _tmpAttributes = new Attributes();
              if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
                _tmpAttributes.setResourceUrl(null);
              } else {
                _tmpAttributes.setResourceUrl(_cursor.getString(_cursorIndexOfResourceUrl));
              }
              if (_cursor.isNull(_cursorIndexOfResourceCode)) {
                _tmpAttributes.setResourceCode(null);
              } else {
                _tmpAttributes.setResourceCode(_cursor.getString(_cursorIndexOfResourceCode));
              }
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpAttributes.setCreateTime(null);
              } else {
                _tmpAttributes.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
              }
              final Integer _tmpCreateUser;
              if (_cursor.isNull(_cursorIndexOfCreateUser)) {
                _tmpCreateUser = null;
              } else {
                // getInt matches the Integer field, and the value was written with bindLong from
                // the same int.
                _tmpCreateUser = _cursor.getInt(_cursorIndexOfCreateUser);
              }
              _tmpAttributes.setCreateUser(_tmpCreateUser);
              if (_cursor.isNull(_cursorIndexOfAppCode)) {
                _tmpAttributes.setAppCode(null);
              } else {
                _tmpAttributes.setAppCode(_cursor.getString(_cursorIndexOfAppCode));
              }
              if (_cursor.isNull(_cursorIndexOfResourceType)) {
                _tmpAttributes.setResourceType(null);
              } else {
                _tmpAttributes.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
              }
            }  else  {
              _tmpAttributes = null;
            }
            _item = new PermissionEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.setText(null);
            } else {
              _item.setText(_cursor.getString(_cursorIndexOfText));
            }
            if (_cursor.isNull(_cursorIndexOfLeaf)) {
              _item.setLeaf(null);
            } else {
              _item.setLeaf(_cursor.getString(_cursorIndexOfLeaf));
            }
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _item.setLevel(null);
            } else {
              _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfDorder)) {
              _item.setDorder(null);
            } else {
              _item.setDorder(_cursor.getString(_cursorIndexOfDorder));
            }
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item.setParentId(null);
            } else {
              _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
            }
            if (_cursor.isNull(_cursorIndexOfState)) {
              _item.setState(null);
            } else {
              _item.setState(_cursor.getString(_cursorIndexOfState));
            }
            final boolean _tmpChecked;
            final int _tmp;
            // Read with no null test. A stored 0 gives false, and any other value, such as 2,
            // gives true.
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _item.setChecked(_tmpChecked);
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _item.setLabel(null);
            } else {
              _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            }
            if (_cursor.isNull(_cursorIndexOfIco)) {
              _item.setIco(null);
            } else {
              _item.setIco(_cursor.getString(_cursorIndexOfIco));
            }
            _item.setAttributes(_tmpAttributes);
            _result.add(_item);
          }
          // No ORDER BY is given, so rows come back in whatever order SQLite scans them, and
          // parent and child order is not restored here.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is shared by every subscription, so it is released only when the
      // callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PermissionEntity> loadAllSync() {
    final String _sql = "SELECT * FROM PermissionEntity";
    // Acquired per call and released in the finally block after the cursor closes, whereas loadAll
    // keeps its query for as long as its callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDorder = CursorUtil.getColumnIndexOrThrow(_cursor, "dorder");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIco = CursorUtil.getColumnIndexOrThrow(_cursor, "ico");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfResourceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createUser");
      final int _cursorIndexOfAppCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appCode");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final List<PermissionEntity> _result = new ArrayList<PermissionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermissionEntity _item;
        final Attributes _tmpAttributes;
        // Attributes are rebuilt only when one of their six columns is not NULL, so a node
        // stored without attributes reads back with null attributes.
        if (! (_cursor.isNull(_cursorIndexOfResourceUrl) && _cursor.isNull(_cursorIndexOfResourceCode) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateUser) && _cursor.isNull(_cursorIndexOfAppCode) && _cursor.isNull(_cursorIndexOfResourceType))) {
          _tmpAttributes = new Attributes();
          if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
            _tmpAttributes.setResourceUrl(null);
          } else {
            _tmpAttributes.setResourceUrl(_cursor.getString(_cursorIndexOfResourceUrl));
          }
          if (_cursor.isNull(_cursorIndexOfResourceCode)) {
            _tmpAttributes.setResourceCode(null);
          } else {
            _tmpAttributes.setResourceCode(_cursor.getString(_cursorIndexOfResourceCode));
          }
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpAttributes.setCreateTime(null);
          } else {
            _tmpAttributes.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
          }
          final Integer _tmpCreateUser;
          if (_cursor.isNull(_cursorIndexOfCreateUser)) {
            _tmpCreateUser = null;
          } else {
            _tmpCreateUser = _cursor.getInt(_cursorIndexOfCreateUser);
          }
          _tmpAttributes.setCreateUser(_tmpCreateUser);
          if (_cursor.isNull(_cursorIndexOfAppCode)) {
            _tmpAttributes.setAppCode(null);
          } else {
            _tmpAttributes.setAppCode(_cursor.getString(_cursorIndexOfAppCode));
          }
          if (_cursor.isNull(_cursorIndexOfResourceType)) {
            _tmpAttributes.setResourceType(null);
          } else {
            _tmpAttributes.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
          }
        }  else  {
          _tmpAttributes = null;
        }
        _item = new PermissionEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.setText(null);
        } else {
          _item.setText(_cursor.getString(_cursorIndexOfText));
        }
        if (_cursor.isNull(_cursorIndexOfLeaf)) {
          _item.setLeaf(null);
        } else {
          _item.setLeaf(_cursor.getString(_cursorIndexOfLeaf));
        }
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _item.setLevel(null);
        } else {
          _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfDorder)) {
          _item.setDorder(null);
        } else {
          _item.setDorder(_cursor.getString(_cursorIndexOfDorder));
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.setParentId(null);
        } else {
          _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.setState(null);
        } else {
          _item.setState(_cursor.getString(_cursorIndexOfState));
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        // Non-zero means true, exactly as in loadAll.
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _item.setLabel(null);
        } else {
          _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
        }
        if (_cursor.isNull(_cursorIndexOfIco)) {
          _item.setIco(null);
        } else {
          _item.setIco(_cursor.getString(_cursorIndexOfIco));
        }
        _item.setAttributes(_tmpAttributes);
        _result.add(_item);
      }
      // An empty table yields an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool only after the cursor built from it has been closed.
      _statement.release();
    }
  }

  /**
   * No converters are declared for this DAO; every column maps to a String, a boolean or an
   * Integer directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
