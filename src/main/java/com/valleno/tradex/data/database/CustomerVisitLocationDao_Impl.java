/*
 * Stores and reads location rows in the customer_visit_location table, each tied to a visit by
 * customerVisitUid and stamped with a time and a latitude/longitude pair. The constructor builds
 * one statement holder per write: insert, delete by uid, full-row update and purge. The write
 * methods run those holders inside a database transaction, so a failing row rolls back the whole
 * call. The read binds the visit uid into a pooled query, maps each cursor row to a new
 * CustomerVisitLocation by column name, and always closes the cursor and releases the query. Every
 * query and write method first asserts it is not running inside a coroutine-based transaction.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.CustomerVisitLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

public final class CustomerVisitLocationDao_Impl implements CustomerVisitLocationDao {
  /**
   * Database these statements run against; it also supplies the begin, mark-successful and end
   * calls that each write wraps around its work.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a row that breaks a table constraint makes the statement throw rather
   * than be skipped or replaced.
   */
  private final EntityInsertionAdapter<CustomerVisitLocation> __insertionAdapterOfCustomerVisitLocation;

  private final EntityDeletionOrUpdateAdapter<CustomerVisitLocation> __deletionAdapterOfCustomerVisitLocation;

  private final EntityDeletionOrUpdateAdapter<CustomerVisitLocation> __updateAdapterOfCustomerVisitLocation;

  /**
   * One compiled DELETE reused across calls; purge must acquire it and release it afterwards so
   * the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public CustomerVisitLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerVisitLocation = new EntityInsertionAdapter<CustomerVisitLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `customer_visit_location` (`uid`,`customerVisitUid`,`time`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerVisitLocation entity) {
        // Placeholders are 1-based and follow the column list order; a null uid or visit uid is
        // written as SQL NULL, while time and both coordinates are primitives and are always
        // bound.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getCustomerVisitUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerVisitUid());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
      }
    };
    this.__deletionAdapterOfCustomerVisitLocation = new EntityDeletionOrUpdateAdapter<CustomerVisitLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customer_visit_location` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerVisitLocation entity) {
        // A null uid binds NULL, and `uid = NULL` is never true in SQL, so deleting such an entity
        // removes nothing.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfCustomerVisitLocation = new EntityDeletionOrUpdateAdapter<CustomerVisitLocation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `customer_visit_location` SET `uid` = ?,`customerVisitUid` = ?,`time` = ?,`latitude` = ?,`longitude` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerVisitLocation entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getCustomerVisitUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerVisitUid());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        // Parameter 6 is the WHERE key and gets the same uid as the SET, so an update rewrites the
        // other columns of the matching row and never moves it to a new uid; a null uid matches no
        // row.
        if (entity.getUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only a synced visit (syncState 2) loses its locations, and only those before the cutoff.
        // With a cutoff of 1000, a row at 999 is deleted and rows at 1000 and 1001 are kept.
        final String _query = "DELETE FROM customer_visit_location WHERE customerVisitUid = ? AND customerVisitUid IN (SELECT uid FROM customer_visit WHERE syncState = 2) AND time < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CustomerVisitLocation... customerVisitLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any row fails, the exception skips setTransactionSuccessful and endTransaction rolls back
    // the rows this call already inserted, so three rows with a bad second one leave none stored.
    try {
      __insertionAdapterOfCustomerVisitLocation.insert(customerVisitLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomerVisitLocation customerVisitLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerVisitLocation.handle(customerVisitLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomerVisitLocation customerVisitLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update that matches no uid returns
      // silently.
      __updateAdapterOfCustomerVisitLocation.handle(customerVisitLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CustomerVisitLocation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is updated in turn inside this one transaction; an empty list updates
      // nothing and still commits.
      __updateAdapterOfCustomerVisitLocation.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int purge(final String customerVisitUid, final long time) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts, and the statement is released only after
    // endTransaction in the finally block, so it goes back to its holder even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
    int _argIndex = 1;
    if (customerVisitUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerVisitUid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows; a null visit uid binds NULL, which `= ?` never
      // matches, so the result is 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurge.release(_stmt);
    }
  }

  @Override
  public List<CustomerVisitLocation> getCustomerVisitLocations(final String customerVisitUid) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them; callers needing
    // time order must sort.
    final String _sql = "SELECT * FROM customer_visit_location WHERE customerVisitUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerVisitUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerVisitUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query rather than per row; a missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Presized to the row count; an unknown visit uid yields an empty list, never null.
      final List<CustomerVisitLocation> _result = new ArrayList<CustomerVisitLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerVisitLocation _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item = new CustomerVisitLocation(_tmpUid,_tmpCustomerVisitUid,_tmpTime,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an immutable empty list, so the caller gets no converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
