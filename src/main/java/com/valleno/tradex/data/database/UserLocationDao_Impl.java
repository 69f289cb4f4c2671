/*
 * Stores and reads location records in the SQLite table user_location through Room, mapping each
 * UserLocation field to one column. The constructor builds five reusable statements: an aborting
 * insert, a replacing insert, a delete by uid, an update by uid and a delete-all. Each write
 * method wraps its statement in a transaction that is committed only if the statement finishes
 * without throwing. The read methods share one pattern: bind the arguments into a pooled query,
 * walk the cursor column by column into a UserLocation, then close the cursor and return the query
 * to its pool in a finally block. Every binder and reader goes through one shared Converters
 * instance to turn SyncState into a stored integer and back.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.UserLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLocationDao_Impl extends UserLocationDao {
  // Database handle used by every method here to open transactions and run queries; all adapters
  // below are tied to it.
  private final RoomDatabase __db;

  // Insert adapter that uses INSERT OR ABORT, so a constraint conflict raises an error instead of
  // overwriting; used only by insert(UserLocation...).
  private final EntityInsertionAdapter<UserLocation> __insertionAdapterOfUserLocation;

  // Insert adapter that uses INSERT OR REPLACE, so a conflicting existing row is removed and the
  // new one written in its place; used only by insertAll.
  private final EntityInsertionAdapter<UserLocation> __insertionAdapterOfUserLocationReplace;

  // Delete adapter keyed on the uid column; used by delete(UserLocation).
  private final EntityDeletionOrUpdateAdapter<UserLocation> __deletionAdapterOfUserLocation;

  // Update adapter that rewrites every column of the row whose uid matches; used by both update
  // overloads.
  private final EntityDeletionOrUpdateAdapter<UserLocation> __updateAdapterOfUserLocation;

  // Parameterless statement that empties the table; compiled once and reused by deleteAll through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single Converters instance shared by all binders and cursor readers in this class, so
  // SyncState is written and read through the same mapping.
  private final Converters __converters = new Converters();

  // Builds all statements up front against the given database; each adapter compiles its SQL only
  // when first used, so construction runs no SQL.
  public UserLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLocation = new EntityInsertionAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers that bind must follow: userUid is 1 and
        // uid is 11; adding or moving a column means renumbering every bind call below.
        return "INSERT OR ABORT INTO `user_location` (`userUid`,`latitude`,`longitude`,`accuracy`,`userLocationEventTypeId`,`referenceUid`,`userNoLocationReasonId`,`time`,`foregroundLocation`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the eleven placeholders; each nullable field becomes SQL NULL when
      // absent, otherwise its string, double or integer value.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        if (value.getUserUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserUid());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAccuracy());
        }
        // Event type id and time (position 8) are bound with no null check, so they are always
        // written as integer values.
        stmt.bindLong(5, value.getUserLocationEventTypeId());
        if (value.getReferenceUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReferenceUid());
        }
        if (value.getUserNoLocationReasonId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserNoLocationReasonId());
        }
        stmt.bindLong(8, value.getTime());
        // Boolean has no SQLite type, so foregroundLocation is stored as an integer: true becomes
        // 1, false becomes 0, and null stays NULL.
        final Integer _tmp;
        if (value.getForegroundLocation() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForegroundLocation() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // SyncState is stored as whatever integer the shared converter produces; if it yields
        // null, the column receives NULL.
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // uid is written last, as placeholder 11, matching the column list above.
        if (value.getUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUid());
        }
      }
    };
    this.__insertionAdapterOfUserLocationReplace = new EntityInsertionAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder numbering as the aborting insert; only the conflict
        // clause differs.
        return "INSERT OR REPLACE INTO `user_location` (`userUid`,`latitude`,`longitude`,`accuracy`,`userLocationEventTypeId`,`referenceUid`,`userNoLocationReasonId`,`time`,`foregroundLocation`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is the same as in the aborting insert, so both insert paths store an entity
      // identically.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        if (value.getUserUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserUid());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAccuracy());
        }
        stmt.bindLong(5, value.getUserLocationEventTypeId());
        if (value.getReferenceUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReferenceUid());
        }
        if (value.getUserNoLocationReasonId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserNoLocationReasonId());
        }
        stmt.bindLong(8, value.getTime());
        final Integer _tmp;
        if (value.getForegroundLocation() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForegroundLocation() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfUserLocation = new EntityDeletionOrUpdateAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // Matches on uid only; with a null uid the bound NULL never compares equal under SQL
        // rules, so nothing is deleted.
        return "DELETE FROM `user_location` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfUserLocation = new EntityDeletionOrUpdateAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 are the new column values and placeholder 12 is the key in the
        // WHERE clause.
        return "UPDATE OR ABORT `user_location` SET `userUid` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`userLocationEventTypeId` = ?,`referenceUid` = ?,`userNoLocationReasonId` = ?,`time` = ?,`foregroundLocation` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      // Binds the same eleven values as the inserts, then the uid again as the match key.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        if (value.getUserUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserUid());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAccuracy());
        }
        stmt.bindLong(5, value.getUserLocationEventTypeId());
        if (value.getReferenceUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReferenceUid());
        }
        if (value.getUserNoLocationReasonId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserNoLocationReasonId());
        }
        stmt.bindLong(8, value.getTime());
        final Integer _tmp;
        if (value.getForegroundLocation() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForegroundLocation() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUid());
        }
        // uid is bound a second time as the WHERE key; because both come from the same getter, the
        // row keeps its uid, and a null uid matches no row, so the update changes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; there is no WHERE clause, so a call empties the table completely.
        final String _query = "DELETE FROM user_location";
        return _query;
      }
    };
  }

  // Clears the table inside its own transaction so the delete is committed as one step or rolled
  // back if it throws.
  @Override
  public void deleteAll() {
    // Room check that fails when called from within a suspending transaction scope, where running
    // blocking SQL here is not allowed.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be handed back with release, which the finally
    // block does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing the statement keeps the statement out of other
      // callers' hands until this write is done.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns all rows whose syncState is one of the given states, in random order, fully read into
  // a list.
  @Override
  public List<UserLocation> getPendingUserLocationsToSync(final SyncState[] state) {
    // The IN list is built at run time with one placeholder per array element, because SQL cannot
    // bind an array to a single placeholder.
    final StringBuilder _sb = StringUtil.newStringBuilder().append("SELECT * FROM user_location WHERE syncState IN (");
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") order by random()");
    final String _sql = _sb.toString();
    // Only the states are bound here; for example, a two-element array gives "IN (?,?)", an
    // argument count of 2 and bindings at positions 1 and 2.
    final int _argCount = 0 + _inputSize;
    // Takes a query object from Room's pool sized for the argument count; release in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SyncState _item : state) {
      // Each state goes through the same converter used when writing, so the stored and queried
      // integers agree; a null result is bound as NULL, which no IN comparison matches.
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
      // Columns are located by name, not position, so a result set missing any of these eleven
      // columns throws here before any row is read.
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfUserLocationEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocationEventTypeId");
      final int _cursorIndexOfReferenceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceUid");
      final int _cursorIndexOfUserNoLocationReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "userNoLocationReasonId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfForegroundLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundLocation");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The row count sizes the list up front so adding rows does not trigger resizing.
      final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserLocation _item_1;
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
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
        final Double _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        }
        final int _tmpUserLocationEventTypeId;
        // Event type id and time are read without a null check, matching how they are bound on
        // write.
        _tmpUserLocationEventTypeId = _cursor.getInt(_cursorIndexOfUserLocationEventTypeId);
        final String _tmpReferenceUid;
        if (_cursor.isNull(_cursorIndexOfReferenceUid)) {
          _tmpReferenceUid = null;
        } else {
          _tmpReferenceUid = _cursor.getString(_cursorIndexOfReferenceUid);
        }
        final Integer _tmpUserNoLocationReasonId;
        if (_cursor.isNull(_cursorIndexOfUserNoLocationReasonId)) {
          _tmpUserNoLocationReasonId = null;
        } else {
          _tmpUserNoLocationReasonId = _cursor.getInt(_cursorIndexOfUserNoLocationReasonId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Boolean _tmpForegroundLocation;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfForegroundLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfForegroundLocation);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          // Any nonzero stored value reads back as true, so for example 2 becomes true, only 0
          // becomes false, and NULL stays null.
          _tmp_2 = _tmp_1 == 0 ? false : true;
        }
        _tmpForegroundLocation = _tmp_2;
        // The constructor takes nine values; syncState and uid are not constructor arguments and
        // are set on the new object right after.
        _item_1 = new UserLocation(_tmpUserUid,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpUserLocationEventTypeId,_tmpReferenceUid,_tmpUserNoLocationReasonId,_tmpTime,_tmpForegroundLocation);
        final SyncState _tmpSyncState;
        final Integer _tmp_3;
        // A NULL syncState column skips the converter and goes straight to the null check below.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp_4;
        if (_tmp_3 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __converters.toSyncState(_tmp_3);
        }
        // syncState must be present: a NULL column, or a stored integer the converter maps to
        // null, aborts the whole read with this exception and discards the rows read so far.
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _tmpSyncState = _tmp_4;
        }
        _item_1.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        // uid may be null on the returned object; it is set through its setter just like
        // syncState.
        _item_1.setUid(_tmpUid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on success and on the exception above, so the cursor is closed and the query returns
      // to its pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the earliest-timed row with the given referenceUid whose syncState is in the given set,
  // or null when none matches.
  @Override
  public UserLocation getUserLocationByReferenceUid(final String referenceUid,
      final SyncState[] state) {
    // Same run-time IN list as the pending query, preceded by a fixed placeholder for
    // referenceUid.
    final StringBuilder _sb = StringUtil.newStringBuilder().append("select * from user_location WHERE referenceUid = ? and syncState IN (");
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") order by time limit 1");
    final String _sql = _sb.toString();
    // One extra argument for referenceUid; for example, three states give four arguments, with
    // referenceUid at 1 and the states at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null referenceUid is bound as NULL, which equality never matches in SQL, so the result is
    // then null.
    if (referenceUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceUid);
    }
    // States start at position 2 because position 1 holds referenceUid.
    _argIndex = 2;
    for (SyncState _item : state) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The limit of 1 together with ordering by time means only the row with the smallest time can
    // be returned; ties are broken by the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfUserLocationEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocationEventTypeId");
      final int _cursorIndexOfReferenceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceUid");
      final int _cursorIndexOfUserNoLocationReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "userNoLocationReasonId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfForegroundLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundLocation");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final UserLocation _result;
      // Only the first row is read; an empty result leaves the result null instead of throwing.
      if (_cursor.moveToFirst()) {
        final UserLocation _item_1;
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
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
        final Double _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        }
        final int _tmpUserLocationEventTypeId;
        _tmpUserLocationEventTypeId = _cursor.getInt(_cursorIndexOfUserLocationEventTypeId);
        final String _tmpReferenceUid;
        if (_cursor.isNull(_cursorIndexOfReferenceUid)) {
          _tmpReferenceUid = null;
        } else {
          _tmpReferenceUid = _cursor.getString(_cursorIndexOfReferenceUid);
        }
        final Integer _tmpUserNoLocationReasonId;
        if (_cursor.isNull(_cursorIndexOfUserNoLocationReasonId)) {
          _tmpUserNoLocationReasonId = null;
        } else {
          _tmpUserNoLocationReasonId = _cursor.getInt(_cursorIndexOfUserNoLocationReasonId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Boolean _tmpForegroundLocation;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfForegroundLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfForegroundLocation);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 == 0 ? false : true;
        }
        _tmpForegroundLocation = _tmp_2;
        _item_1 = new UserLocation(_tmpUserUid,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpUserLocationEventTypeId,_tmpReferenceUid,_tmpUserNoLocationReasonId,_tmpTime,_tmpForegroundLocation);
        final SyncState _tmpSyncState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp_4;
        if (_tmp_3 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __converters.toSyncState(_tmp_3);
        }
        // Same strict syncState rule as the list query: a missing or unmapped value throws instead
        // of returning a partial object.
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _tmpSyncState = _tmp_4;
        }
        _item_1.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        _result = _item_1;
      } else {
        // No matching row returns null, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by uid and maps it the same way as the other reads, returning null when there
  // is no match.
  @Override
  public UserLocation getUserLocationByUid(final String uid) {
    final String _sql = "select * from user_location WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL, which never equals a stored value in SQL, so the lookup then
    // returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfUserLocationEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocationEventTypeId");
      final int _cursorIndexOfReferenceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceUid");
      final int _cursorIndexOfUserNoLocationReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "userNoLocationReasonId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfForegroundLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundLocation");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final UserLocation _result;
      // If several rows share the uid, only the first one the cursor returns is mapped.
      if (_cursor.moveToFirst()) {
        final UserLocation _item;
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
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
        final Double _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        }
        final int _tmpUserLocationEventTypeId;
        _tmpUserLocationEventTypeId = _cursor.getInt(_cursorIndexOfUserLocationEventTypeId);
        final String _tmpReferenceUid;
        if (_cursor.isNull(_cursorIndexOfReferenceUid)) {
          _tmpReferenceUid = null;
        } else {
          _tmpReferenceUid = _cursor.getString(_cursorIndexOfReferenceUid);
        }
        final Integer _tmpUserNoLocationReasonId;
        if (_cursor.isNull(_cursorIndexOfUserNoLocationReasonId)) {
          _tmpUserNoLocationReasonId = null;
        } else {
          _tmpUserNoLocationReasonId = _cursor.getInt(_cursorIndexOfUserNoLocationReasonId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Boolean _tmpForegroundLocation;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfForegroundLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfForegroundLocation);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp == 0 ? false : true;
        }
        _tmpForegroundLocation = _tmp_1;
        _item = new UserLocation(_tmpUserUid,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpUserLocationEventTypeId,_tmpReferenceUid,_tmpUserNoLocationReasonId,_tmpTime,_tmpForegroundLocation);
        final SyncState _tmpSyncState;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp_3;
        if (_tmp_2 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __converters.toSyncState(_tmp_2);
        }
        // A row with a missing or unmapped syncState throws here rather than yielding an entity
        // without one.
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _tmpSyncState = _tmp_3;
        }
        _item.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the whole list with the replacing adapter inside one transaction, so existing
  // conflicting rows are overwritten and a failure part way rolls back every row in the batch.
  @Override
  public void insertAll(final List<UserLocation> userLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserLocationReplace.insert(userLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited overrideAll inside one transaction, so all of its steps commit together or
  // are all rolled back if any step throws.
  @Override
  public void overrideAll(final List<UserLocation> userLocations) {
    __db.beginTransaction();
    try {
      super.overrideAll(userLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's uid; only the uid is read from the entity, other fields
  // are ignored.
  @Override
  public void delete(final UserLocation userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once for the given entity; a uid with no matching row deletes
      // nothing and does not throw.
      __deletionAdapterOfUserLocation.handle(userLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each given entity with the aborting adapter; a constraint conflict on any of them
  // throws, and the transaction rolls back the ones already written.
  @Override
  public void insert(final UserLocation... userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserLocation.insert(userLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose uid matches the entity, inside its own transaction.
  @Override
  public void update(final UserLocation userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserLocation.handle(userLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in the list within a single transaction, so a failure on one rolls back
  // the updates already applied to the others.
  @Override
  public void update(final List<? extends UserLocation> userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per list element, each matched by its own uid.
      __updateAdapterOfUserLocation.handleMultiple(userLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports the type converters this class needs supplied from outside; the list returned here is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
