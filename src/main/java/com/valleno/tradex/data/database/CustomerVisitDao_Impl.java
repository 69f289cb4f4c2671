/*
 * Stores and loads CustomerVisit objects as rows of the customer_visit table through a shared
 * RoomDatabase. Four statement adapters are built once in the constructor and reused by the write
 * methods. Each adapter binds the entity's fields by position, and every bind and every read turns
 * syncState to and from an integer with one shared Converters instance. Reads run a query, find
 * column indexes by name, then rebuild each row with the seven-argument constructor and apply
 * syncState and uid through setters. Each method that touches the database directly first checks
 * it is not inside a suspending transaction. Except for the LiveData query, each read closes its
 * cursor and releases its statement before returning.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.CustomerVisit;
import com.valleno.tradex.data.entity.SyncState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the customer_visit table. Each write runs in its own transaction.
 * customerVisitLocations and accuracy are not columns and are never read or written. "Last" visit
 * means the latest startTime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerVisitDao_Impl implements CustomerVisitDao {
  // The database that every transaction, statement and query here runs against; its invalidation
  // tracker also re-runs the LiveData query after writes to customer_visit.
  private final RoomDatabase __db;

  // Used only by insert. Its column list and bind order are the same as the replace adapter's;
  // only the conflict clause differs.
  private final EntityInsertionAdapter<CustomerVisit> __insertionAdapterOfCustomerVisit;

  // Shared by all four adapters and every read to map SyncState to and from the integer stored in
  // syncState. A null from toInteger is stored as SQL NULL, and the readers reject such rows.
  private final Converters __converters = new Converters();

  // Used only by insertOrReplace. Its bind body mirrors the abort adapter's index for index, so a
  // change to one column list must be made in both.
  private final EntityInsertionAdapter<CustomerVisit> __insertionAdapterOfCustomerVisit_1;

  // Deletes by uid alone. Every other field of the visit passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CustomerVisit> __deletionAdapterOfCustomerVisit;

  // Rewrites all nine columns of the row whose uid equals the entity's uid.
  private final EntityDeletionOrUpdateAdapter<CustomerVisit> __updateAdapterOfCustomerVisit;

  // Only builds the adapters, which hold SQL text and binding rules. Nothing touches the database
  // until a write method hands them an entity.
  public CustomerVisitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insert (BaseDao) aborts on a duplicate uid.
    this.__insertionAdapterOfCustomerVisit = new EntityInsertionAdapter<CustomerVisit>(__db) {
      @Override
      public String createQuery() {
        // Placeholder i fills the i-th listed column, so bind must use index 1 for userUid through
        // index 9 for uid. Reordering this list without reordering bind would store values in the
        // wrong columns.
        return "INSERT OR ABORT INTO `customer_visit` (`userUid`,`customerUid`,`startTime`,`endTime`,`latitude`,`longitude`,`dailyTaskUid`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerVisit value) {
        // Each nullable field is checked first, so a missing value is stored as SQL NULL instead
        // of being passed to bindString.
        if (value.getUserUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserUid());
        }
        if (value.getCustomerUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCustomerUid());
        }
        // startTime is a primitive long, so it has no null branch. Every stored visit therefore
        // has a start time for the "last visit" queries to sort on.
        statement.bindLong(3, value.getStartTime());
        // endTime is a boxed Long. It is unboxed only after the null check, because unboxing null
        // would throw NullPointerException before anything is written.
        if (value.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getEndTime());
        }
        // Latitude and longitude are bound separately, so one can be NULL while the other holds a
        // value.
        if (value.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getLongitude());
        }
        if (value.getDailyTaskUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDailyTaskUid());
        }
        // The enum goes through the shared converter. If the converter yields null, the column
        // becomes NULL, and any later read of that row fails with IllegalStateException.
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // uid is bound last, matching its place at the end of the column list; it is the value
        // that the abort and replace conflict handling compares.
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
      }
    };
    // insertOrReplace replaces a row with the same uid.
    this.__insertionAdapterOfCustomerVisit_1 = new EntityInsertionAdapter<CustomerVisit>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes the clashing row and inserts this one. If one call passes two visits
        // with the same uid, the later one in the array is what remains.
        return "INSERT OR REPLACE INTO `customer_visit` (`userUid`,`customerUid`,`startTime`,`endTime`,`latitude`,`longitude`,`dailyTaskUid`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerVisit value) {
        if (value.getUserUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserUid());
        }
        if (value.getCustomerUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCustomerUid());
        }
        // This block matches the abort adapter, so the two inserts can never store different
        // values for the same visit.
        statement.bindLong(3, value.getStartTime());
        if (value.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getEndTime());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getLongitude());
        }
        if (value.getDailyTaskUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDailyTaskUid());
        }
        // Same converter step as in the other adapters; the integer written here is what
        // getCustomerVisitsPendingToSync compares against.
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfCustomerVisit = new EntityDeletionOrUpdateAdapter<CustomerVisit>(__db) {
      @Override
      public String createQuery() {
        // If no row has this uid, the delete removes nothing and raises no error.
        return "DELETE FROM `customer_visit` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerVisit value) {
        // A null uid binds NULL, and in SQL `uid = NULL` is never true, so deleting a visit
        // without a uid removes nothing.
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfCustomerVisit = new EntityDeletionOrUpdateAdapter<CustomerVisit>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders: nine for SET and one for WHERE. The uid is bound to both, so
        // the row's key stays the same; an update cannot change a visit's uid.
        return "UPDATE OR ABORT `customer_visit` SET `userUid` = ?,`customerUid` = ?,`startTime` = ?,`endTime` = ?,`latitude` = ?,`longitude` = ?,`dailyTaskUid` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerVisit value) {
        // Indexes 1 to 9 follow the SET list in the same order as the insert column list.
        if (value.getUserUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserUid());
        }
        if (value.getCustomerUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCustomerUid());
        }
        // startTime is rewritten on every update, so changing it here can change which visit the
        // "last visit" queries return.
        statement.bindLong(3, value.getStartTime());
        if (value.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getEndTime());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getLongitude());
        }
        if (value.getDailyTaskUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDailyTaskUid());
        }
        // Updating syncState through this adapter is how a visit moves between the states that
        // getCustomerVisitsPendingToSync filters on.
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
        // The last placeholder is the WHERE key.
        if (value.getUid() == null) {
          // With a null uid the WHERE clause matches no row, so the update changes nothing.
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUid());
        }
      }
    };
  }

  @Override
  public void insert(final CustomerVisit... obj) {
    // Checks that the call is not inside a suspending transaction before this blocking transaction
    // opens.
    __db.assertNotSuspendingTransaction();
    // For insert(a, b), if b's uid already exists the ABORT throws. setTransactionSuccessful is
    // then skipped and endTransaction rolls back a too, so the call stores all visits or none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerVisit.insert(obj);
      // This is reached only when every element went in. Marking success before endTransaction is
      // what makes the transaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the exception
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final CustomerVisit... customerVisit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE does not abort on a duplicate uid, so this call fails only on other errors. Any
      // other failure still rolls back the whole batch.
      __insertionAdapterOfCustomerVisit_1.insert(customerVisit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomerVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were affected, but that count is dropped, so the caller
      // cannot tell whether a row was deleted.
      __deletionAdapterOfCustomerVisit.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomerVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a visit whose uid matches no row is not an error and the call returns
      // normally.
      __updateAdapterOfCustomerVisit.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CustomerVisit> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each element inside this one transaction, so a
      // failure on any element undoes the earlier ones. An empty list commits a transaction that
      // changed nothing.
      __updateAdapterOfCustomerVisit.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Visits of the given day that have no dailyTaskUid yet, each carrying the uid of its customer's
  // root daily task of that day (any one if several). Nothing is written here.
  @Override
  public List<CustomerVisit> getCustomerVisitWithDailyTaskUids(final long datestamp) {
    // startTime and datestamp are compared by local calendar date, but taskDate is converted as a
    // UTC date with no 'localtime'. All three are epoch milliseconds divided by 1000. dailyTaskUid
    // comes from the joined task, while the WHERE clause keeps only visits whose own column is
    // NULL. entityTypeId 1 and parentUid IS NULL narrow the join to matching root tasks. Results
    // are newest first.
    final String _sql = "SELECT cv.userUid, cv.customerUid, cv.startTime, cv.endTime, cv.latitude, cv.longitude, dt.uid AS dailyTaskUid, cv.syncState, cv.uid FROM customer_visit cv INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = cv.customerUid AND dt.parentUid IS NULL AND date(dt.taskDate/1000,'unixepoch') = date(cv.startTime/1000,'unixepoch', 'localtime') WHERE cv.dailyTaskUid IS NULL AND date(cv.startTime/1000,'unixepoch', 'localtime') = date(?/1000,'unixepoch', 'localtime') GROUP BY cv.uid ORDER BY cv.startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // datestamp must be in milliseconds because the SQL divides it by 1000. Any instant inside a
    // local day selects that whole day; for example, 1,700,000,000,000 and 1,700,000,000,999 give
    // the same date.
    _statement.bindLong(_argIndex, datestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are found by name, which works because the select renames dt.uid to dailyTaskUid
      // and leaves cv.uid named uid. getColumnIndexOrThrow throws if a name is missing.
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDailyTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTaskUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is sized from the row count up front, so it does not grow while rows are added.
      final List<CustomerVisit> _result = new ArrayList<CustomerVisit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerVisit _item;
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpDailyTaskUid;
        if (_cursor.isNull(_cursorIndexOfDailyTaskUid)) {
          _tmpDailyTaskUid = null;
        } else {
          _tmpDailyTaskUid = _cursor.getString(_cursorIndexOfDailyTaskUid);
        }
        // The constructor takes seven fields. syncState and uid are set afterwards because they
        // are not constructor arguments.
        _item = new CustomerVisit(_tmpUserUid,_tmpCustomerUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude,_tmpDailyTaskUid);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp);
        }
        // A row whose syncState is NULL, or one for which the converter returns null, aborts the
        // whole read with IllegalStateException. No partial list is returned, and the finally
        // block still closes the cursor.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        // uid may be set to null here, since the column is read with a null check like every other
        // text field.
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on exception. The cursor is closed before the pooled statement is
      // released back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerVisit getLastCustomerVisit() {
    // If several visits share the highest startTime, the SQL does not fix which of them LIMIT 1
    // returns.
    final String _sql = "SELECT * FROM customer_visit ORDER BY startTime DESC LIMIT 1";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDailyTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTaskUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final CustomerVisit _result;
      // moveToFirst returns false when the table is empty, which sends the method to the null
      // result below rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpDailyTaskUid;
        if (_cursor.isNull(_cursorIndexOfDailyTaskUid)) {
          _tmpDailyTaskUid = null;
        } else {
          _tmpDailyTaskUid = _cursor.getString(_cursorIndexOfDailyTaskUid);
        }
        // Each field read is null-checked before use, so NULL columns become null fields instead
        // of default values.
        _result = new CustomerVisit(_tmpUserUid,_tmpCustomerUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude,_tmpDailyTaskUid);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp);
        }
        // The non-null check on syncState applies to single-row reads too, so one bad row makes
        // this method throw instead of returning null.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
      } else {
        // An empty result is not an error; callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerVisit getCustomerVisitByUid(final String uid) {
    // uid is the key, so LIMIT 1 only stops the scan early. A null uid binds NULL, which matches
    // no row, so the method returns null.
    final String _sql = "SELECT * FROM customer_visit WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the calling thread, so this method must be called off the main
    // thread like the other blocking reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDailyTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTaskUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final CustomerVisit _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpDailyTaskUid;
        if (_cursor.isNull(_cursorIndexOfDailyTaskUid)) {
          _tmpDailyTaskUid = null;
        } else {
          _tmpDailyTaskUid = _cursor.getString(_cursorIndexOfDailyTaskUid);
        }
        _result = new CustomerVisit(_tmpUserUid,_tmpCustomerUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude,_tmpDailyTaskUid);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp);
        }
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits null while the table is empty.
  @Override
  public LiveData<CustomerVisit> getLastCustomerVisitLiveData() {
    // The statement is acquired once and reused each time the query runs again, which is why it is
    // released in finalize and not after each query.
    final String _sql = "SELECT * FROM customer_visit ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs call again whenever a write invalidates customer_visit, including writes
    // from every write method here. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_visit"}, false, new Callable<CustomerVisit>() {
      @Override
      public CustomerVisit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
          final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDailyTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTaskUid");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final CustomerVisit _result;
          // On an empty table the LiveData value becomes null and stays null until a visit is
          // inserted.
          if (_cursor.moveToFirst()) {
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final String _tmpCustomerUid;
            if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
              _tmpCustomerUid = null;
            } else {
              _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpDailyTaskUid;
            if (_cursor.isNull(_cursorIndexOfDailyTaskUid)) {
              _tmpDailyTaskUid = null;
            } else {
              _tmpDailyTaskUid = _cursor.getString(_cursorIndexOfDailyTaskUid);
            }
            _result = new CustomerVisit(_tmpUserUid,_tmpCustomerUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude,_tmpDailyTaskUid);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncState _tmpSyncState;
            if (_tmp == null) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = __converters.toSyncState(_tmp);
            }
            // Here the exception is thrown inside the callable, so a bad syncState affects the
            // observed query rather than a direct caller.
            if (_tmpSyncState == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            }
            _result.setSyncState(_tmpSyncState);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the shared statement once the callable is finalized, since call never releases it
        // itself.
        _statement.release();
      }
    });
  }

  @Override
  public CustomerVisit getLastCustomerVisitByCustomer(final String customerUid) {
    // A null customerUid binds NULL, which matches no row, so visits stored without a customer are
    // never returned here.
    final String _sql = "SELECT * FROM customer_visit WHERE customerUid = ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    __db.assertNotSuspendingTransaction();
    // Like getLastCustomerVisit, but narrowed to one customer. Ties on startTime are resolved the
    // same way, in no fixed order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDailyTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTaskUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final CustomerVisit _result;
      // If the customer has no visits, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpDailyTaskUid;
        if (_cursor.isNull(_cursorIndexOfDailyTaskUid)) {
          _tmpDailyTaskUid = null;
        } else {
          _tmpDailyTaskUid = _cursor.getString(_cursorIndexOfDailyTaskUid);
        }
        _result = new CustomerVisit(_tmpUserUid,_tmpCustomerUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude,_tmpDailyTaskUid);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp);
        }
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomerVisit> getCustomerVisitsPendingToSync(final SyncState[] states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customer_visit WHERE syncState IN (");
    // states must not be null, because its length sets both the number of placeholders and the
    // argument count. For two states the clause becomes `IN (?,?)` with two arguments.
    final int _inputSize = states.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other arguments exist, so the argument count is exactly the number of states.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in array order to indexes 1 to n, matching the placeholders appended
    // above.
    for (SyncState _item : states) {
      // Each state is stored as the same integer the adapters write. A null element binds NULL,
      // which IN never matches. Listing a state twice does not return its rows twice, because IN
      // only tests membership.
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDailyTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTaskUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The SQL has no ORDER BY, so callers cannot rely on the order of the returned visits.
      final List<CustomerVisit> _result = new ArrayList<CustomerVisit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerVisit _item_1;
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpDailyTaskUid;
        if (_cursor.isNull(_cursorIndexOfDailyTaskUid)) {
          _tmpDailyTaskUid = null;
        } else {
          _tmpDailyTaskUid = _cursor.getString(_cursorIndexOfDailyTaskUid);
        }
        _item_1 = new CustomerVisit(_tmpUserUid,_tmpCustomerUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude,_tmpDailyTaskUid);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_1 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_1);
        }
        // One row with an unreadable syncState makes the whole pending-sync read fail, rather than
        // skipping that row.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item_1.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the statement, whether rows were read or an exception
      // was thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be supplied from outside, because this class creates its own
  // Converters instance as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
