/*
 * Stores GeofenceEvent objects as rows of the geofence_event table and reads them back, using Room
 * and SQLite statements. The constructor builds four row adapters and one shared statement, each
 * with fixed SQL. Each write method runs one of them inside a database transaction, so a batch
 * either commits whole or rolls back. Each read method binds its arguments into a pooled query,
 * expanding an IN list when sync states are passed, and turns cursor rows into GeofenceEvent
 * objects. One Converters instance turns SyncState into the integer stored in the syncState column
 * and back, both when binding and when reading.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.GeofenceEvent;
import com.valleno.tradex.data.entity.SyncState;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method below runs one statement or query against __db and does no caching of its
 * own, so every call goes to the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceEventDao_Impl extends GeofenceEventDao {
  // The database passed to the constructor; every adapter, the shared statement and all
  // transactions and queries use it.
  private final RoomDatabase __db;

  // Backs insert(...): with OR ABORT, a constraint conflict on any row throws instead of
  // overwriting the stored row.
  private final EntityInsertionAdapter<GeofenceEvent> __insertionAdapterOfGeofenceEvent;

  // Backs delete(...): the matching row is found by the uid column alone.
  private final EntityDeletionOrUpdateAdapter<GeofenceEvent> __deletionAdapterOfGeofenceEvent;

  // Backs both update overloads: it rewrites every column of the row whose uid matches the
  // object's uid.
  private final EntityDeletionOrUpdateAdapter<GeofenceEvent> __updateAdapterOfGeofenceEvent;

  // Backs deleteAll(): the compiled statement is acquired and released on each call rather than
  // built again every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The one converter used for SyncState in every bind and every read, so the integer written and
  // the integer read stay consistent.
  private final Converters __converters = new Converters();

  // Backs insertAll(...): with OR REPLACE, a row that breaks a unique constraint is deleted and
  // the new row is written in its place instead of failing.
  private final EntityInsertionAdapter<GeofenceEvent> __replaceAdapterOfGeofenceEvent;

  public GeofenceEventDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    // The order of bound parameters must match the column list in the SQL: 1 customerUid, 2
    // customerVisitUid, 3 type id, 4 time, 5 latitude, 6 longitude, 7 syncState, 8 uid.
    this.__insertionAdapterOfGeofenceEvent = new EntityInsertionAdapter<GeofenceEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `geofence_event` (`customerUid`,`customerVisitUid`,`geofenceEventTypeId`,`geofenceEventTime`,`latitude`,`longitude`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceEvent value) {
        // A nullable String is bound as SQL NULL when absent, because bindString cannot take null.
        if (value.getCustomerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerUid());
        }
        if (value.getCustomerVisitUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerVisitUid());
        }
        // The type id, the time and both coordinates are primitives, so they are bound directly
        // and are never NULL.
        stmt.bindLong(3, value.getGeofenceEventTypeId());
        stmt.bindLong(4, value.getGeofenceEventTime());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        // SyncState is first turned into an Integer, and a null result is written as NULL in
        // column 7.
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
      }
    };
    // Binds exactly as the insertion adapter above; the only difference is the conflict rule in
    // the SQL.
    this.__replaceAdapterOfGeofenceEvent = new EntityInsertionAdapter<GeofenceEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence_event` (`customerUid`,`customerVisitUid`,`geofenceEventTypeId`,`geofenceEventTime`,`latitude`,`longitude`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceEvent value) {
        if (value.getCustomerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerUid());
        }
        if (value.getCustomerVisitUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerVisitUid());
        }
        stmt.bindLong(3, value.getGeofenceEventTypeId());
        stmt.bindLong(4, value.getGeofenceEventTime());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
      }
    };
    // Binds only the uid. A null uid binds NULL, and `uid = NULL` is never true in SQL, so no row
    // is deleted.
    this.__deletionAdapterOfGeofenceEvent = new EntityDeletionOrUpdateAdapter<GeofenceEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `geofence_event` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceEvent value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // Parameters 1 to 8 set every column, including uid, and parameter 9 picks the row, so the row
    // is found by the uid the object holds now.
    this.__updateAdapterOfGeofenceEvent = new EntityDeletionOrUpdateAdapter<GeofenceEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `geofence_event` SET `customerUid` = ?,`customerVisitUid` = ?,`geofenceEventTypeId` = ?,`geofenceEventTime` = ?,`latitude` = ?,`longitude` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceEvent value) {
        if (value.getCustomerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerUid());
        }
        if (value.getCustomerVisitUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerVisitUid());
        }
        stmt.bindLong(3, value.getGeofenceEventTypeId());
        stmt.bindLong(4, value.getGeofenceEventTime());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        // Parameter 9 is the WHERE key. It repeats the uid bound at 8, so the row's uid stays
        // unchanged. A null uid matches no row.
        if (value.getUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUid());
        }
      }
    };
    // Removes every row of the table, since the statement has no WHERE clause and takes no
    // arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofence_event";
        return _query;
      }
    };
  }

  // Inserts the whole varargs batch in one transaction. If any row aborts, the exception skips
  // setTransactionSuccessful, and endTransaction in the finally block rolls back the rows already
  // inserted.
  @Override
  public void insert(final GeofenceEvent... geofenceEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofenceEvent.insert(geofenceEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by uid inside its own transaction. An event with no stored match is a no-op.
  @Override
  public void delete(final GeofenceEvent geofenceEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGeofenceEvent.handle(geofenceEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a single row, matched by uid, inside a transaction.
  @Override
  public void update(final GeofenceEvent geofenceEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGeofenceEvent.handle(geofenceEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every element of the list in one transaction, so a failure on any element undoes the
  // earlier updates as well.
  @Override
  public void update(final List<? extends GeofenceEvent> geofenceEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGeofenceEvent.handleMultiple(geofenceEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it goes back to its shared holder even when executing it throws.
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

  // Returns the earliest matching event, meaning the smallest geofenceEventTime, or null when no
  // row matches. For example, with two sync states the SQL ends in `IN (?,?) order by
  // geofenceEventTime limit 1` and takes four arguments: 1 customerVisitUid, 2 typeId, 3 and 4 the
  // two states.
  @Override
  public GeofenceEvent getGeofenceEventByCustomerVisitUid(final String customerVisitUid,
      final int typeId, final SyncState[] syncState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("select * from geofence_event WHERE customerVisitUid = ? and geofenceEventTypeId = ? and syncState IN (");
    // A null array throws NullPointerException here. An empty array produces `IN ()`, which SQLite
    // accepts and which matches no row, so the result is null.
    final int _inputSize = syncState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by geofenceEventTime limit 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null customerVisitUid binds NULL. Since `= NULL` is never true, the query then finds
    // nothing and returns null.
    if (customerVisitUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerVisitUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    // Sync state arguments start at index 3, after the two fixed parameters. Each one is turned
    // into its stored integer, or NULL when the converter gives null.
    int _argIndex_1 = 3;
    for (SyncState _item : syncState) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindLong(_argIndex_1, _tmp);
      }
      _argIndex_1++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws instead of reading the wrong column.
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfGeofenceEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTypeId");
      final int _cursorIndexOfGeofenceEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final GeofenceEvent _result;
      // moveToFirst is false on an empty result, and that branch returns null. Only the first row
      // is ever read, which agrees with `limit 1`.
      if (_cursor.moveToFirst()) {
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpGeofenceEventTypeId;
        _tmpGeofenceEventTypeId = _cursor.getInt(_cursorIndexOfGeofenceEventTypeId);
        final long _tmpGeofenceEventTime;
        _tmpGeofenceEventTime = _cursor.getLong(_cursorIndexOfGeofenceEventTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        // The constructor takes only the first six columns, so syncState and uid are set
        // afterwards through setters.
        _result = new GeofenceEvent(_tmpCustomerUid,_tmpCustomerVisitUid,_tmpGeofenceEventTypeId,_tmpGeofenceEventTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState_1;
        if (_tmpSyncState == null) {
          _tmpSyncState_1 = null;
        } else {
          _tmpSyncState_1 = __converters.toSyncState(_tmpSyncState);
        }
        // A NULL syncState column, or a value the converter turns into null, throws
        // IllegalStateException instead of returning an event with no state.
        if (_tmpSyncState_1 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState_1);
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
      // The cursor is closed and the pooled query released in finally, whether the method returns
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the list in one transaction with replace semantics: a conflicting stored row is swapped
  // for the new one rather than causing an abort.
  @Override
  public void insertAll(final List<GeofenceEvent> geofenceEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfGeofenceEvent.insert(geofenceEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns, in ascending geofenceEventTime order, every event whose state is one of the given
  // states and whose customerUid is set. For example, three states give `IN (?,?,?)` with
  // arguments 1 to 3 and no fixed parameters.
  @Override
  public List<GeofenceEvent> getPendingEventsToSync(final SyncState[] syncState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM geofence_event WHERE syncState IN (");
    // As in the method above, a null array throws NullPointerException, and an empty array gives
    // `IN ()`, so the list comes back empty.
    final int _inputSize = syncState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND customerUid IS NOT NULL order by geofenceEventTime");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the number of states, because this query has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SyncState _item : syncState) {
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
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfGeofenceEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTypeId");
      final int _cursorIndexOfGeofenceEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is sized in advance to the cursor's row count, so adding the rows needs no
      // regrowth.
      final List<GeofenceEvent> _result = new ArrayList<GeofenceEvent>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row. With no rows the
      // method returns an empty list, not null.
      while(_cursor.moveToNext()) {
        final GeofenceEvent _item_1;
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpGeofenceEventTypeId;
        _tmpGeofenceEventTypeId = _cursor.getInt(_cursorIndexOfGeofenceEventTypeId);
        final long _tmpGeofenceEventTime;
        _tmpGeofenceEventTime = _cursor.getLong(_cursorIndexOfGeofenceEventTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item_1 = new GeofenceEvent(_tmpCustomerUid,_tmpCustomerVisitUid,_tmpGeofenceEventTypeId,_tmpGeofenceEventTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState_1;
        if (_tmpSyncState == null) {
          _tmpSyncState_1 = null;
        } else {
          _tmpSyncState_1 = __converters.toSyncState(_tmpSyncState);
        }
        if (_tmpSyncState_1 == null) {
          // One row with a null or unknown state aborts the whole call, and no partial list is
          // returned.
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item_1.setSyncState(_tmpSyncState_1);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one event by uid. It returns the first row, or null when there is none or when the
  // argument is null (`uid = NULL` matches nothing).
  @Override
  public GeofenceEvent getGeofenceEventByUid(final String geofenceEventUid) {
    final String _sql = "select * from geofence_event WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (geofenceEventUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, geofenceEventUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfGeofenceEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTypeId");
      final int _cursorIndexOfGeofenceEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final GeofenceEvent _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpGeofenceEventTypeId;
        _tmpGeofenceEventTypeId = _cursor.getInt(_cursorIndexOfGeofenceEventTypeId);
        final long _tmpGeofenceEventTime;
        _tmpGeofenceEventTime = _cursor.getLong(_cursorIndexOfGeofenceEventTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result = new GeofenceEvent(_tmpCustomerUid,_tmpCustomerVisitUid,_tmpGeofenceEventTypeId,_tmpGeofenceEventTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState_1;
        if (_tmpSyncState == null) {
          _tmpSyncState_1 = null;
        } else {
          _tmpSyncState_1 = __converters.toSyncState(_tmpSyncState);
        }
        if (_tmpSyncState_1 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState_1);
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

  // Returns the row with the largest rowid, or null when the table is empty. The order follows
  // rowid, not geofenceEventTime, so the result can differ from the latest event by time.
  @Override
  public GeofenceEvent getLastGeofenceEvent() {
    final String _sql = "select * from geofence_event order by rowid desc LIMIT 1";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfGeofenceEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTypeId");
      final int _cursorIndexOfGeofenceEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceEventTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final GeofenceEvent _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpGeofenceEventTypeId;
        _tmpGeofenceEventTypeId = _cursor.getInt(_cursorIndexOfGeofenceEventTypeId);
        final long _tmpGeofenceEventTime;
        _tmpGeofenceEventTime = _cursor.getLong(_cursorIndexOfGeofenceEventTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result = new GeofenceEvent(_tmpCustomerUid,_tmpCustomerVisitUid,_tmpGeofenceEventTypeId,_tmpGeofenceEventTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState_1;
        if (_tmpSyncState == null) {
          _tmpSyncState_1 = null;
        } else {
          _tmpSyncState_1 = __converters.toSyncState(_tmpSyncState);
        }
        if (_tmpSyncState_1 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState_1);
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

  // Reports that no type converter has to be supplied from outside this class. Converters is
  // created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
