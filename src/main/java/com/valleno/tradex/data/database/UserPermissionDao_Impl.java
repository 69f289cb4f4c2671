/*
 * Implements UserPermissionDao with Room against the user_permission table, whose columns are id,
 * name and data. The constructor prepares one statement adapter per write style and a reusable
 * delete-all statement, all bound to the same RoomDatabase. Each write method begins a transaction
 * and marks it successful only after the work returns, then ends it in finally, so an exception
 * leaves nothing committed. getAll returns LiveData that reruns its SELECT through the
 * invalidation tracker whenever user_permission changes.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.UserPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class UserPermissionDao_Impl extends UserPermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPermission> __insertionAdapterOfUserPermission;

  private final EntityInsertionAdapter<UserPermission> __replacementAdapterOfUserPermission;

  private final EntityDeletionOrUpdateAdapter<UserPermission> __deletionAdapterOfUserPermission;

  private final EntityDeletionOrUpdateAdapter<UserPermission> __updateAdapterOfUserPermission;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT means inserting an id that already exists fails with a constraint error. Because
    // setTransactionSuccessful is then skipped, the whole batch rolls back. A null name or data
    // binds SQL NULL, and placeholders 1 to 3 follow the column list.
    this.__insertionAdapterOfUserPermission = new EntityInsertionAdapter<UserPermission>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_permission` (`id`,`name`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserPermission value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getData());
        }
      }
    };
    // OR REPLACE means a row whose id already exists is replaced rather than failing.
    this.__replacementAdapterOfUserPermission = new EntityInsertionAdapter<UserPermission>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_permission` (`id`,`name`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserPermission value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getData());
        }
      }
    };
    // Matches on id alone, so the name and data on the passed object do not affect which row is
    // deleted.
    this.__deletionAdapterOfUserPermission = new EntityDeletionOrUpdateAdapter<UserPermission>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_permission` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserPermission value) {
        statement.bindLong(1, value.getId());
      }
    };
    // id is bound twice: as the new value at 1 and as the WHERE key at 4. Both come from getId, so
    // the row keeps its id and only name and data change. An id with no matching row updates
    // nothing.
    this.__updateAdapterOfUserPermission = new EntityDeletionOrUpdateAdapter<UserPermission>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_permission` SET `id` = ?,`name` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserPermission value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getData());
        }
        statement.bindLong(4, value.getId());
      }
    };
    // Compiled once and shared; acquire and release hand the prepared statement out and take it
    // back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_permission";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserPermission... permissions) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs insert; an empty array simply runs an empty transaction.
      __insertionAdapterOfUserPermission.insert(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UserPermission> userPermissions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replacementAdapterOfUserPermission.insert(userPermissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<UserPermission> userPermissions) {
    // No suspending-transaction check is made here. The superclass overrideAll runs inside this
    // single transaction, so its steps commit or roll back together.
    __db.beginTransaction();
    try {
      super.overrideAll(userPermissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserPermission entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserPermission.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserPermission entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserPermission.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserPermission> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any entity rolls back the ones
      // before it.
      __updateAdapterOfUserPermission.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserPermission>> getAll() {
    final String _sql = "SELECT * FROM user_permission";
    // The query has no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only user_permission and queries outside a transaction (false). The Callable runs
    // on every recompute and reuses the same _statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_permission"},false,new Callable<List<UserPermission>>() {
      @Override
      public List<UserPermission> call() {
        // The cursor is closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are located by name, so a result missing id, name or data throws instead of
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<UserPermission> _result = new ArrayList<UserPermission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPermission _item;
            final int _tmpId;
            // id is read as an int although it is written with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Explicit null checks carry a NULL column through as null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item = new UserPermission(_tmpId,_tmpName,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused across recomputes, so it is released only when the Callable itself is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
