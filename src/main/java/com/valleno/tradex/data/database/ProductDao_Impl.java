/*
 * Maps Product objects to rows of the product table and back through one RoomDatabase. The
 * constructor builds one statement object per kind of write. Each bind method copies the ten
 * Product fields into numbered placeholders in column order, binding NULL for absent strings and
 * the boolean as 1 or 0. Each public write method opens a transaction, runs one adapter or
 * statement, marks success and ends the transaction in finally, so an exception rolls back the
 * whole call. getProduct instead returns LiveData that reruns its query whenever the product table
 * changes.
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

import com.valleno.tradex.data.entity.Product;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the product table. Each write method runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl extends ProductDao {
  // Shared by every adapter and statement below; all transactions begin and end on it.
  private final RoomDatabase __db;

  /**
   * Used by insert. INSERT OR ABORT: a uid that already exists fails the call.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Used by insertAll. INSERT OR REPLACE: a uid that already exists is overwritten.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct_1;

  // Deletes by uid only; the other fields of the passed Product are never bound.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Rewrites every column of the row whose uid matches the entity's own uid.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Reusable statement with no arguments for deleteAll; callers must acquire it and release it
  // after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product` (`uid`,`companyUid`,`name`,`weight`,`weightMeasureUnitId`,`volume`,`volumeMeasureUnitId`,`isCompetition`,`productCategoryUid`,`code`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes follow the column list in createQuery, so adding a column means
      // changing both in step. Nullable strings get bindNull, while weight, volume and the two
      // unit ids are primitives and are bound directly.
      @Override
      public void bind(SupportSQLiteStatement statement, Product entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getCompanyUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompanyUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getWeight());
        statement.bindLong(5, entity.getWeightMeasureUnitId());
        statement.bindDouble(6, entity.getVolume());
        statement.bindLong(7, entity.getVolumeMeasureUnitId());
        final int _tmp;
        // The table stores the flag as an integer: true becomes 1 and false becomes 0.
        _tmp = entity.isCompetition() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getProductCategoryUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductCategoryUid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCode());
        }
      }
    };
    this.__insertionAdapterOfProduct_1 = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product` (`uid`,`companyUid`,`name`,`weight`,`weightMeasureUnitId`,`volume`,`volumeMeasureUnitId`,`isCompetition`,`productCategoryUid`,`code`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the OR ABORT binder does; only the conflict rule in the query differs.
      @Override
      public void bind(SupportSQLiteStatement statement, Product entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getCompanyUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompanyUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getWeight());
        statement.bindLong(5, entity.getWeightMeasureUnitId());
        statement.bindDouble(6, entity.getVolume());
        statement.bindLong(7, entity.getVolumeMeasureUnitId());
        final int _tmp;
        _tmp = entity.isCompetition() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getProductCategoryUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductCategoryUid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCode());
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Product entity) {
        // A null uid binds NULL, and uid = NULL never matches in SQL, so such a Product deletes
        // nothing.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten for the SET list and an eleventh for the WHERE clause.
        return "UPDATE OR ABORT `product` SET `uid` = ?,`companyUid` = ?,`name` = ?,`weight` = ?,`weightMeasureUnitId` = ?,`volume` = ?,`volumeMeasureUnitId` = ?,`isCompetition` = ?,`productCategoryUid` = ?,`code` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Product entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getCompanyUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompanyUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getWeight());
        statement.bindLong(5, entity.getWeightMeasureUnitId());
        statement.bindDouble(6, entity.getVolume());
        statement.bindLong(7, entity.getVolumeMeasureUnitId());
        final int _tmp;
        _tmp = entity.isCompetition() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getProductCategoryUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductCategoryUid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCode());
        }
        // The uid is bound again at index 11 for WHERE. Because it is the same value as index 1,
        // this update cannot change a row's uid, and a Product whose uid has no row updates
        // nothing without raising an error.
        if (entity.getUid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Product... obj) {
    // Fails fast when a suspending Room transaction is active, before any blocking transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT a duplicate uid throws, setTransactionSuccessful is skipped, and
      // endTransaction rolls back the whole call. Example: insert(a, b) where b's uid already
      // exists leaves a unsaved as well.
      __insertionAdapterOfProduct.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Product> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: for a list of three whose second uid already exists, the first and third are
      // inserted and the stored second row is replaced by the new values. Nothing throws for the
      // duplicate.
      __insertionAdapterOfProduct_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Product obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduct.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Product obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so callers cannot tell whether a
      // row matched.
      __updateAdapterOfProduct.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Product> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every list item is updated inside this one transaction, so a failure on one item undoes
      // the updates made before it.
      __updateAdapterOfProduct.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<Product> list) {
    // The inherited delete-then-insert runs in this one transaction.
    __db.beginTransaction();
    try {
      // Android SQLite transactions nest, so the inherited method's own writes join this
      // transaction instead of committing separately. If any step throws, both the delete and the
      // insert are undone.
      super.overrideAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // freed for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<Product> getProduct(final String uid) {
    final String _sql = "SELECT * FROM product WHERE uid = ?";
    // The query takes one argument slot. It stays bound for as long as the returned LiveData lives
    // instead of being released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, which matches no row, so the LiveData emits null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The tracker watches the product table and calls call() again after each change to it,
    // emitting the fresh result. The false argument means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<Product>() {
      @Override
      public void finalize() {
        // The query is released only when this callable is finalized, because call() may run again
        // after every table change.
        _statement.release();
      }

      @Override
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on each run; a missing column throws rather than
          // reading the wrong slot.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMeasureUnitId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfVolumeMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeMeasureUnitId");
          final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
          final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final Product _result;
          // No row for the uid gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpCompanyUid;
            if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
              _tmpCompanyUid = null;
            } else {
              _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpWeightMeasureUnitId;
            _tmpWeightMeasureUnitId = _cursor.getInt(_cursorIndexOfWeightMeasureUnitId);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final int _tmpVolumeMeasureUnitId;
            _tmpVolumeMeasureUnitId = _cursor.getInt(_cursorIndexOfVolumeMeasureUnitId);
            final boolean _tmpIsCompetition;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIsCompetition = _tmp != 0;
            final String _tmpProductCategoryUid;
            if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
              _tmpProductCategoryUid = null;
            } else {
              _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            // Argument order must match the parameter order of the Product constructor.
            _result = new Product(_tmpUid,_tmpCompanyUid,_tmpName,_tmpWeight,_tmpWeightMeasureUnitId,_tmpVolume,_tmpVolumeMeasureUnitId,_tmpIsCompetition,_tmpProductCategoryUid,_tmpCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws; the query itself is kept
          // for the next run.
          _cursor.close();
        }
      }
    });
  }

  // Empty because every column is a String, a number or a boolean, and none of these needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
