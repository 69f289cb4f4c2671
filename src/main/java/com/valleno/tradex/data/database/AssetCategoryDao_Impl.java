/*
 * Implements the data-access object for the `asset_category` table on top of a Room database.
 * Writes go through prepared adapters, and each runs inside a transaction that commits only if the
 * write completes. Plain inserts abort on a conflicting id, while bulk inserts replace the
 * existing row. The category list is read as LiveData that reruns its query whenever the table is
 * invalidated. Rows are returned ordered by `sequence`, and nullable columns map to null Java
 * fields.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.AssetCategory;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

public final class AssetCategoryDao_Impl extends AssetCategoryDao {
  private final RoomDatabase __db;

  /**
   * This adapter uses OR ABORT, so inserting an id that already exists throws instead of
   * overwriting. It is used by `insert(AssetCategory...)`.
   */
  private final EntityInsertionAdapter<AssetCategory> __insertionAdapterOfAssetCategory;

  /**
   * This adapter uses OR REPLACE, so an existing row with the same id is overwritten. It is used
   * by `insertAll`.
   */
  private final EntityInsertionAdapter<AssetCategory> __insertionAdapterOfAssetCategory_1;

  /**
   * Deletes match on the primary key `id` only, and the other fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AssetCategory> __deletionAdapterOfAssetCategory;

  private final EntityDeletionOrUpdateAdapter<AssetCategory> __updateAdapterOfAssetCategory;

  /**
   * One DELETE statement is compiled once and shared, so each use must acquire it and later
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetCategory = new EntityInsertionAdapter<AssetCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `asset_category` (`id`,`parentId`,`name`,`sequence`,`photoUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCategory entity) {
        // The `id` and `sequence` fields are bound straight away without a null check. `parentId`,
        // `name` and `photoUrl` are checked and written as SQL NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getSequence());
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotoUrl());
        }
      }
    };
    this.__insertionAdapterOfAssetCategory_1 = new EntityInsertionAdapter<AssetCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `asset_category` (`id`,`parentId`,`name`,`sequence`,`photoUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getSequence());
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotoUrl());
        }
      }
    };
    this.__deletionAdapterOfAssetCategory = new EntityDeletionOrUpdateAdapter<AssetCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `asset_category` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCategory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAssetCategory = new EntityDeletionOrUpdateAdapter<AssetCategory>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites `id` with the same value that the WHERE clause matches in slot
        // 6, so an update never changes the key. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `asset_category` SET `id` = ?,`parentId` = ?,`name` = ?,`sequence` = ?,`photoUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getSequence());
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotoUrl());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_category";
        return _query;
      }
    };
  }

  /**
   * Gives the LiveData callable access to the database field so it can run its query.
   */
  public static RoomDatabase getDb(AssetCategoryDao_Impl assetCategoryDao_Impl) {
    return assetCategoryDao_Impl.__db;
  }

  /**
   * The entity needs no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the inherited `overrideAll` inside one transaction, so all of its writes commit together
   * or roll back together if it throws.
   */
  @Override
  public void overrideAll(final List<AssetCategory> assetCategories) {
    __db.beginTransaction();
    try {
      super.overrideAll(assetCategories);
      // This line is reached only when the block did not throw. Otherwise `endTransaction` in the
      // finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Checks that the call is not made inside a suspending transaction before doing blocking
    // database work.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in the finally block, so it returns to reuse even when
      // the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AssetCategory>> getAssetCategories() {
    final String _sql = "SELECT * FROM asset_category ORDER BY sequence";
    // query without bind arguments
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is tied to the `asset_category` table, and any write to that table makes observers
    // get a fresh list. `false` means the read does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset_category"}, false, new Callable<List<AssetCategory>>() {
      @Override
      public void finalize() {
        // The pooled query object goes back to its pool only when this callable is finalized,
        // because every rerun of `call()` needs it.
        _statement.release();
      }

      @Override
      public List<AssetCategory> call() {
        final Cursor _cursor = DBUtil.query(AssetCategoryDao_Impl.getDb(AssetCategoryDao_Impl.this), _statement, false);
        try {
          // Column positions are looked up by name once per run, and the lookup throws if a column
          // is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          // The list is sized to the row count, so an empty table gives an empty list rather than
          // null.
          final List<AssetCategory> _result = new ArrayList<AssetCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParentId;
            // `getInt` on a NULL column would give 0, so the null check keeps a missing parent as
            // null instead of pointing to id 0.
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            _item = new AssetCategory(_tmpId,_tmpParentId,_tmpName,_tmpSequence,_tmpPhotoUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block, even if building an item throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insertAll(final List<AssetCategory> assetCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a category whose id already exists overwrites the stored row. If the list
      // holds the same id twice, the later entry wins. The whole list is written in a single
      // transaction.
      __insertionAdapterOfAssetCategory_1.insert(assetCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetCategory assetCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's id, nothing is removed and no error is raised.
      __deletionAdapterOfAssetCategory.handle(assetCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AssetCategory... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any category's id already exists, the insert throws and the transaction rolls back.
      // Categories written earlier in the same call are then discarded too.
      __insertionAdapterOfAssetCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssetCategory assetCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetCategory.handle(assetCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AssetCategory> assetCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id inside one transaction, so a failure part-way rolls
      // back the updates already made.
      __updateAdapterOfAssetCategory.handleMultiple(assetCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
