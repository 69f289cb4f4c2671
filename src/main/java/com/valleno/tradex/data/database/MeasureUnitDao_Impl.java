/*
 * Maps MeasureUnit objects to rows of the measure_unit table and back, using Room's adapter and
 * statement helpers over one RoomDatabase. The constructor builds one helper per kind of write: an
 * abort-on-conflict insert, a replace-on-conflict insert, a delete by uid, an update by uid, and a
 * shared statement that empties the table. Each write method opens a transaction, runs one helper
 * and commits only if nothing threw. overrideAll wraps the base-class implementation in one
 * transaction, so all of its steps commit or roll back together. getMeasureUnitsByProduct returns
 * a LiveData that reruns its join query whenever measure_unit or packaging changes.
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

import com.valleno.tradex.data.entity.MeasureUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class MeasureUnitDao_Impl extends MeasureUnitDao {
  private final RoomDatabase __db;

  /**
   * Backs insert(varargs). With OR ABORT a constraint conflict throws, the transaction is never
   * marked successful, and every row passed in that call is rolled back.
   */
  private final EntityInsertionAdapter<MeasureUnit> __insertionAdapterOfMeasureUnit;

  /**
   * Backs insertAll. OR REPLACE deletes any existing row that conflicts on a unique or primary key
   * before inserting, so reloading known uids overwrites those rows instead of failing.
   */
  private final EntityInsertionAdapter<MeasureUnit> __insertionAdapterOfMeasureUnit_1;

  private final EntityDeletionOrUpdateAdapter<MeasureUnit> __deletionAdapterOfMeasureUnit;

  private final EntityDeletionOrUpdateAdapter<MeasureUnit> __updateAdapterOfMeasureUnit;

  /**
   * One compiled DELETE statement, reused across deleteAll calls through acquire and release
   * instead of being compiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MeasureUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasureUnit = new EntityInsertionAdapter<MeasureUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `measure_unit` (`uid`,`name`,`diminutive`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureUnit value) {
        // A null getter result is bound as SQL NULL. Parameters are numbered from 1 and follow the
        // column order uid, name, diminutive in the query above.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDiminutive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiminutive());
        }
      }
    };
    this.__insertionAdapterOfMeasureUnit_1 = new EntityInsertionAdapter<MeasureUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `measure_unit` (`uid`,`name`,`diminutive`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureUnit value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDiminutive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiminutive());
        }
      }
    };
    this.__deletionAdapterOfMeasureUnit = new EntityDeletionOrUpdateAdapter<MeasureUnit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `measure_unit` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureUnit value) {
        // A null uid binds NULL, and `uid = NULL` is never true in SQL, so deleting an entity
        // without a uid removes no rows.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfMeasureUnit = new EntityDeletionOrUpdateAdapter<MeasureUnit>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `measure_unit` SET `uid` = ?,`name` = ?,`diminutive` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureUnit value) {
        // Parameters 1 to 3 feed the SET clause and parameter 4 feeds the WHERE clause. Both
        // receive the same uid, so the row is found by its current uid and that uid stays
        // unchanged. An entity with a null uid matches no row and updates nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDiminutive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiminutive());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of measure_unit is removed.
        final String _query = "DELETE FROM measure_unit";
        return _query;
      }
    };
  }

  @Override
  public void overrideAll(final List<MeasureUnit> measures) {
    // The base-class work runs between begin and end. If it throws, setTransactionSuccessful is
    // skipped and endTransaction discards all of its writes.
    __db.beginTransaction();
    try {
      super.overrideAll(measures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so the shared statement is handed back even when the delete throws.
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
  public LiveData<List<MeasureUnit>> getMeasureUnitsByProduct(final String productUid) {
    // The inner join yields one row per packaging of the product, so a unit used by two packagings
    // of the same product appears twice, because there is no DISTINCT. Rows are sorted by name
    // ascending, and SQLite puts NULL names first. Only mu columns are selected, so the "uid" and
    // "name" lookups below cannot pick up packaging columns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mu.* FROM measure_unit mu INNER JOIN packaging p ON mu.uid = p.measureUnitUid WHERE p.productUid = ? ORDER BY mu.name", 1);
    int _argIndex = 1;
    // A null productUid binds NULL, and `p.productUid = NULL` matches nothing, so the LiveData
    // then emits an empty list.
    if (productUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productUid);
    }
    // Both tables are observed because the query reads both; a change to either one reruns call()
    // and emits a fresh list. The false flag runs the query outside a transaction. The parameters
    // are bound once here and reused on every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"measure_unit","packaging"}, false, new Callable<List<MeasureUnit>>() {
      @Override
      public List<MeasureUnit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Throws if the cursor lacks the column, instead of returning an index of -1 that would
          // fail later.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDiminutive = CursorUtil.getColumnIndexOrThrow(_cursor, "diminutive");
          // The list is pre-sized to the cursor's row count, so it does not grow while rows are
          // added.
          final List<MeasureUnit> _result = new ArrayList<MeasureUnit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeasureUnit _item;
            final String _tmpUid;
            // A NULL column becomes a null field on the MeasureUnit rather than an empty string.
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
            final String _tmpDiminutive;
            if (_cursor.isNull(_cursorIndexOfDiminutive)) {
              _tmpDiminutive = null;
            } else {
              _tmpDiminutive = _cursor.getString(_cursorIndexOfDiminutive);
            }
            _item = new MeasureUnit(_tmpUid,_tmpName,_tmpDiminutive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is handed back only when this Callable is finalized, because every
        // rerun of the LiveData needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<MeasureUnit> measureUnits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element also rolls back
      // the elements inserted before it.
      __insertionAdapterOfMeasureUnit_1.insert(measureUnits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MeasureUnit measureUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMeasureUnit.handle(measureUnit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MeasureUnit... measureUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeasureUnit.insert(measureUnit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MeasureUnit measureUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeasureUnit.handle(measureUnit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MeasureUnit> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own uid within this single transaction. Elements that match
      // no row change nothing and raise no error.
      __updateAdapterOfMeasureUnit.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound and read directly as a string, so no TypeConverter
    // classes are needed.
    return Collections.emptyList();
  }
}
