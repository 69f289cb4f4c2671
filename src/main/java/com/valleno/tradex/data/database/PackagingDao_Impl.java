/*
 * Persists Packaging objects in the packaging table; each row links a productUid to a
 * measureUnitUid and carries a quantity and a weight. The constructor prepares an
 * abort-on-conflict insert, a replace-on-conflict insert, a delete and an update keyed by uid, and
 * a shared statement that empties the table. Every write method runs one of these in its own
 * transaction and commits only if no exception escapes. overrideAll runs the base-class
 * implementation inside one transaction, so its steps succeed or fail as a unit.
 */
package com.valleno.tradex.data.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.Packaging;

import java.util.Collections;
import java.util.List;

public final class PackagingDao_Impl extends PackagingDao {
  private final RoomDatabase __db;

  /**
   * Backs insert(varargs). A conflict aborts the statement with an exception, and the unfinished
   * transaction rolls back every row of that call.
   */
  private final EntityInsertionAdapter<Packaging> __insertionAdapterOfPackaging;

  /**
   * Backs insertAll. OR REPLACE removes a conflicting existing row first, so inserting a known uid
   * again replaces that row's productUid, measureUnitUid, quantity and weight.
   */
  private final EntityInsertionAdapter<Packaging> __insertionAdapterOfPackaging_1;

  private final EntityDeletionOrUpdateAdapter<Packaging> __deletionAdapterOfPackaging;

  private final EntityDeletionOrUpdateAdapter<Packaging> __updateAdapterOfPackaging;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PackagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackaging = new EntityInsertionAdapter<Packaging>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `packaging` (`uid`,`productUid`,`measureUnitUid`,`quantity`,`weight`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Packaging value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUid());
        }
        if (value.getMeasureUnitUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeasureUnitUid());
        }
        // Quantity and weight are always bound, as an integer and a floating-point value, so this
        // adapter never writes NULL to them. The three string columns above become NULL when their
        // getters return null.
        stmt.bindLong(4, value.getQuantity());
        stmt.bindDouble(5, value.getWeight());
      }
    };
    this.__insertionAdapterOfPackaging_1 = new EntityInsertionAdapter<Packaging>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `packaging` (`uid`,`productUid`,`measureUnitUid`,`quantity`,`weight`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Packaging value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUid());
        }
        if (value.getMeasureUnitUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeasureUnitUid());
        }
        stmt.bindLong(4, value.getQuantity());
        stmt.bindDouble(5, value.getWeight());
      }
    };
    this.__deletionAdapterOfPackaging = new EntityDeletionOrUpdateAdapter<Packaging>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `packaging` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Packaging value) {
        // Only the uid is bound, so the other fields of the argument are ignored: a stale copy
        // with the right uid still removes the row. A null uid removes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfPackaging = new EntityDeletionOrUpdateAdapter<Packaging>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `packaging` SET `uid` = ?,`productUid` = ?,`measureUnitUid` = ?,`quantity` = ?,`weight` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Packaging value) {
        // Six parameters: five feed the SET clause and the sixth repeats uid for the WHERE clause.
        // For example, with uid "p1", the row whose uid is "p1" gets the new productUid,
        // measureUnitUid, quantity and weight, and its uid stays "p1". If no row has that uid,
        // nothing changes and no error is raised.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUid());
        }
        if (value.getMeasureUnitUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeasureUnitUid());
        }
        stmt.bindLong(4, value.getQuantity());
        stmt.bindDouble(5, value.getWeight());
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole packaging table.
        final String _query = "DELETE FROM packaging";
        return _query;
      }
    };
  }

  @Override
  public void overrideAll(final List<Packaging> packaging) {
    // The base-class work runs between begin and end. If it throws, setTransactionSuccessful is
    // skipped and endTransaction discards all of its writes.
    __db.beginTransaction();
    try {
      super.overrideAll(packaging);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so the pooled statement is handed back whether the delete succeeds or throws.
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
  public void insertAll(final List<Packaging> packagings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any element also undoes the
      // elements written before it.
      __insertionAdapterOfPackaging_1.insert(packagings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Packaging packaging) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPackaging.handle(packaging);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Packaging... packaging) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the OR ABORT helper, unlike insertAll, so an existing uid makes the whole
      // call fail instead of overwriting.
      __insertionAdapterOfPackaging.insert(packaging);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Packaging packaging) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPackaging.handle(packaging);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Packaging> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own uid within this one transaction. Elements that match no
      // row are skipped without error.
      __updateAdapterOfPackaging.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the strings, the integer quantity and the floating-point
    // weight are all bound directly.
    return Collections.emptyList();
  }
}
