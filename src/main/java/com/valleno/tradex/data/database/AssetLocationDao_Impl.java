/*
 * Stores, reads and removes AssetLocation rows in the asset_location table through a RoomDatabase,
 * mapping each object's id and name to the two columns. Each write method opens its own
 * transaction, runs one adapter or prepared statement, marks success and ends the transaction in a
 * finally block, so a thrown exception leaves the table unchanged. Reads come back as LiveData
 * that reruns the query whenever asset_location is written. All statements are built once in the
 * constructor and reused by every call on this instance.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.AssetLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class AssetLocationDao_Impl extends AssetLocationDao {
  private final RoomDatabase __db;

  /**
   * Insert with OR ABORT, used by the varargs insert: a duplicate id makes the statement fail and
   * the surrounding transaction roll back.
   */
  private final EntityInsertionAdapter<AssetLocation> __insertionAdapterOfAssetLocation;

  /**
   * Same binding as the adapter above but with OR REPLACE, so a row whose id already exists is
   * overwritten instead of failing; only insertAll uses it.
   */
  private final EntityInsertionAdapter<AssetLocation> __insertionAdapterOfAssetLocation_1;

  private final EntityDeletionOrUpdateAdapter<AssetLocation> __deletionAdapterOfAssetLocation;

  private final EntityDeletionOrUpdateAdapter<AssetLocation> __updateAdapterOfAssetLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetLocation = new EntityInsertionAdapter<AssetLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `asset_location` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssetLocation value) {
        statement.bindLong(1, value.getId());
        // A null name is stored as SQL NULL, and getAssetLocations turns it back into null.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfAssetLocation_1 = new EntityInsertionAdapter<AssetLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `asset_location` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssetLocation value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfAssetLocation = new EntityDeletionOrUpdateAdapter<AssetLocation>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleting an object whose id is not in the table removes nothing
        // and does not fail.
        return "DELETE FROM `asset_location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssetLocation value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAssetLocation = new EntityDeletionOrUpdateAdapter<AssetLocation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `asset_location` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssetLocation value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // The id is bound both as the new value and as the WHERE key, so update rewrites only the
        // name of the row with that id and never moves a row to another id; an id with no row
        // changes nothing.
        statement.bindLong(3, value.getId());
      }
    };
    // One reusable DELETE statement that deleteAll must acquire before use and release afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_location";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because both columns are plain integer and text types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the parent class's overrideAll inside one transaction, so all of its work is committed
   * together, or rolled back together if it throws.
   */
  @Override
  public void overrideAll(final List<AssetLocation> assetLocations) {
    __db.beginTransaction();
    try {
      super.overrideAll(assetLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, inside the finally, so the shared statement goes back
      // even when the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AssetLocation>> getAssetLocations() {
    final String _sql = "SELECT * FROM asset_location ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is bound once and reused on every rerun; naming asset_location makes the
    // LiveData refresh when that table changes, and false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().<List<AssetLocation>>createLiveData(new String[] {"asset_location"}, false, new Callable<List<AssetLocation>>() {
      @Override
      public List<AssetLocation> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count up front, so 3 rows give a list of capacity 3.
          final List<AssetLocation> _result = new ArrayList<AssetLocation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetLocation _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new AssetLocation(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, since the LiveData may
      // rerun it at any time before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<AssetLocation> assetLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE adapter: a list holding id 1 twice leaves one row, the later object replacing
      // the earlier one.
      __insertionAdapterOfAssetLocation_1.insert(assetLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetLocation assetLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssetLocation.handle(assetLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AssetLocation... assetLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT adapter: if any given id already exists the insert throws, and the finally ends
      // the transaction without success, so none of the given rows are kept.
      __insertionAdapterOfAssetLocation.insert(assetLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssetLocation assetLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetLocation.handle(assetLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AssetLocation> assetLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated in one transaction, so a failure on any of them keeps none of the
      // changes.
      __updateAdapterOfAssetLocation.handleMultiple(assetLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
