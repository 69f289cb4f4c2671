/*
 * Stores SalesTerritory rows in the sales_territory table and reads them back as an observable
 * list. Each write method uses one of four adapters built in the constructor. Each adapter fills
 * the placeholders for uid, name, parentUid, level and pathName in that order. If anything throws
 * before setTransactionSuccessful, endTransaction rolls the call back. getAll returns LiveData
 * that Room re-queries whenever sales_territory changes, turning each row into a SalesTerritory.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.SalesTerritory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the sales_territory table. Each write runs in its own transaction, and overrideAll
 * runs the inherited delete and insert in one. children is not a column and is never read or
 * written.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalesTerritoryDao_Impl extends SalesTerritoryDao {
  // Database that every adapter, the shared statement and each transaction here use.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalesTerritory> __insertionAdapterOfSalesTerritory;

  private final EntityInsertionAdapter<SalesTerritory> __insertionAdapterOfSalesTerritory_1;

  // Used by delete. It binds only uid, and a null uid matches no row.
  private final EntityDeletionOrUpdateAdapter<SalesTerritory> __deletionAdapterOfSalesTerritory;

  // Used by both update overloads. uid appears in SET and WHERE with the same value, so the key
  // stays unchanged.
  private final EntityDeletionOrUpdateAdapter<SalesTerritory> __updateAdapterOfSalesTerritory;

  // Compiled once and shared by every deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SalesTerritoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insert (BaseDao) aborts on a duplicate uid.
    this.__insertionAdapterOfSalesTerritory = new EntityInsertionAdapter<SalesTerritory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sales_territory` (`uid`,`name`,`parentUid`,`level`,`pathName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SalesTerritory value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // parentUid may be null and is then stored as NULL.
        if (value.getParentUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getParentUid());
        }
        // level is a primitive int, so it is always bound and never NULL.
        statement.bindLong(4, value.getLevel());
        if (value.getPathName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPathName());
        }
      }
    };
    // insertAll replaces a row with the same uid.
    this.__insertionAdapterOfSalesTerritory_1 = new EntityInsertionAdapter<SalesTerritory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sales_territory` (`uid`,`name`,`parentUid`,`level`,`pathName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SalesTerritory value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getParentUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getParentUid());
        }
        statement.bindLong(4, value.getLevel());
        if (value.getPathName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPathName());
        }
      }
    };
    this.__deletionAdapterOfSalesTerritory = new EntityDeletionOrUpdateAdapter<SalesTerritory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sales_territory` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SalesTerritory value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfSalesTerritory = new EntityDeletionOrUpdateAdapter<SalesTerritory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure throws, and the caller's transaction is rolled back.
        return "UPDATE OR ABORT `sales_territory` SET `uid` = ?,`name` = ?,`parentUid` = ?,`level` = ?,`pathName` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SalesTerritory value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getParentUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getParentUid());
        }
        statement.bindLong(4, value.getLevel());
        if (value.getPathName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPathName());
        }
        // The last placeholder is the WHERE key.
        if (value.getUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM sales_territory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SalesTerritory... obj) {
    // Room's assertion against calling this blocking method from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing entity skips setTransactionSuccessful, so endTransaction also undoes the
      // entities inserted before it.
      __insertionAdapterOfSalesTerritory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SalesTerritory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no insert and commits an empty transaction.
      __insertionAdapterOfSalesTerritory_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SalesTerritory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handle is dropped, so deleting a territory that is not stored raises no
      // error.
      __deletionAdapterOfSalesTerritory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SalesTerritory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose uid matches no row updates nothing and raises no error.
      __updateAdapterOfSalesTerritory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SalesTerritory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per list element inside this transaction; if any of them throws, all are
      // rolled back.
      __updateAdapterOfSalesTerritory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited body in one transaction, as Room does for an open @Transaction method.
  @Override
  public void overrideAll(final List<SalesTerritory> items) {
    __db.beginTransaction();
    try {
      super.overrideAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it, in finally, so the statement is
    // returned even when the delete throws.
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

  // Every territory, unfiltered: callers build the whole tree from the list. search is not used, as
  // v31 has no column it could match.
  @Override
  public LiveData<List<SalesTerritory>> getAll(final String search) {
    final String _sql = "SELECT * FROM sales_territory";
    // Pooled query with no arguments; it is kept for every re-run of the LiveData and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable re-runs whenever the invalidation tracker sees sales_territory change; false
    // means it is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sales_territory"}, false, new Callable<List<SalesTerritory>>() {
      @Override
      public List<SalesTerritory> call() throws Exception {
        // false: the cursor is read in place rather than copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on each run; a missing column throws rather than
          // misreading a field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUid");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "pathName");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<SalesTerritory> _result = new ArrayList<SalesTerritory>(_cursor.getCount());
          // Rows come in whatever order SQLite returns them, since the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final SalesTerritory _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpParentUid;
            if (_cursor.isNull(_cursorIndexOfParentUid)) {
              _tmpParentUid = null;
            } else {
              _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
            }
            final int _tmpLevel;
            // level is read with getInt, matching the int it was bound from.
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpPathName;
            if (_cursor.isNull(_cursorIndexOfPathName)) {
              _tmpPathName = null;
            } else {
              _tmpPathName = _cursor.getString(_cursorIndexOfPathName);
            }
            // A NULL parentUid comes back as null.
            _item = new SalesTerritory(_tmpUid,_tmpName,_tmpParentUid,_tmpLevel,_tmpPathName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
