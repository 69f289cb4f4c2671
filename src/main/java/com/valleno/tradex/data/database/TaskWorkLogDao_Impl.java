/*
 * Stores and reads TaskWorkLog rows. Each row is a work span for one task and user: a startTime,
 * an optional endTime and optional coordinates, plus a SyncState stored as an integer. Writes use
 * an insert that aborts on conflict and a delete and update keyed by uid, each run in its own
 * transaction. The three blocking reads build a row the same way: six values go through the
 * constructor, then syncState is set through __converters and uid by setter. A missing syncState
 * throws. getTaskWorkProgress instead returns LiveData that recomputes worked minutes against the
 * task's estimate whenever task_work_log or task changes.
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

import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.TaskWorkLog;
import com.valleno.tradex.data.entity.view.TaskWorkProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the task_work_log table. Each write method runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskWorkLogDao_Impl extends TaskWorkLogDao {
  // Database that every read, write and LiveData query here runs against.
  private final RoomDatabase __db;

  // Used by insert. Because of OR ABORT, a row whose uid already exists fails the whole call.
  private final EntityInsertionAdapter<TaskWorkLog> __insertionAdapterOfTaskWorkLog;

  /**
   * Maps SyncState to and from the integer in the syncState column.
   */
  private final Converters __converters = new Converters();

  // Binds only the uid, so delete matches by key alone.
  private final EntityDeletionOrUpdateAdapter<TaskWorkLog> __deletionAdapterOfTaskWorkLog;

  // Serves both update overloads. Its SQL binds the uid twice, once as a SET value and once as the
  // WHERE key.
  private final EntityDeletionOrUpdateAdapter<TaskWorkLog> __updateAdapterOfTaskWorkLog;

  public TaskWorkLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskWorkLog = new EntityInsertionAdapter<TaskWorkLog>(__db) {
      @Override
      public String createQuery() {
        // Unlike schedule_exception, uid is the last column here, so it binds at position 8.
        return "INSERT OR ABORT INTO `task_work_log` (`taskUid`,`userUid`,`startTime`,`endTime`,`latitude`,`longitude`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskWorkLog entity) {
        if (entity.getTaskUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUid());
        }
        if (entity.getUserUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserUid());
        }
        // startTime is a primitive and always bound. endTime, latitude and longitude are boxed and
        // bind NULL when absent. A NULL endTime is what marks a log as still open, which
        // getLastByTaskAndUser relies on.
        statement.bindLong(3, entity.getStartTime());
        if (entity.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEndTime());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        // syncState is stored through the converter. If the converter gives null, NULL is stored,
        // and every read method below then throws IllegalStateException for that row.
        final Integer _tmp = __converters.toInteger(entity.getSyncState());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUid());
        }
      }
    };
    this.__deletionAdapterOfTaskWorkLog = new EntityDeletionOrUpdateAdapter<TaskWorkLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task_work_log` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskWorkLog entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfTaskWorkLog = new EntityDeletionOrUpdateAdapter<TaskWorkLog>(__db) {
      @Override
      public String createQuery() {
        // uid is set from the entity at position 8 and matched again at position 9. update
        // therefore finds the row by the object's own uid and cannot change a uid. An object whose
        // uid has no row updates nothing.
        return "UPDATE OR ABORT `task_work_log` SET `taskUid` = ?,`userUid` = ?,`startTime` = ?,`endTime` = ?,`latitude` = ?,`longitude` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskWorkLog entity) {
        if (entity.getTaskUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUid());
        }
        if (entity.getUserUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserUid());
        }
        statement.bindLong(3, entity.getStartTime());
        if (entity.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEndTime());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        final Integer _tmp = __converters.toInteger(entity.getSyncState());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUid());
        }
        if (entity.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUid());
        }
      }
    };
  }

  @Override
  public void insert(final TaskWorkLog... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs are written in one transaction, so one aborting row undoes the rows inserted
      // before it.
      __insertionAdapterOfTaskWorkLog.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskWorkLog obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by uid and ignores the returned count.
      __deletionAdapterOfTaskWorkLog.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaskWorkLog obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskWorkLog.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TaskWorkLog> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is updated in turn in one transaction. An abort on any of them rolls back the
      // whole list.
      __updateAdapterOfTaskWorkLog.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TaskWorkLog getByUid(final String uid) {
    // A null uid binds NULL, and uid = NULL is never true in SQL, so a null uid finds no row and
    // the method returns null.
    final String _sql = "SELECT * FROM task_work_log WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Checked after binding but before touching the database. A call from inside a suspending
    // transaction throws here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final TaskWorkLog _result;
      // Only the first row is read. An empty cursor gives a null result.
      if (_cursor.moveToFirst()) {
        final String _tmpTaskUid;
        if (_cursor.isNull(_cursorIndexOfTaskUid)) {
          _tmpTaskUid = null;
        } else {
          _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
        }
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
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
        // The constructor takes six values. syncState and uid are not constructor arguments and
        // are set afterwards through setters, so a change to the entity must keep both paths in
        // step.
        _result = new TaskWorkLog(_tmpTaskUid,_tmpUserUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp;
        if (_tmpSyncState == null) {
          _tmp = null;
        } else {
          _tmp = __converters.toSyncState(_tmpSyncState);
        }
        // A NULL syncState column, or a converter that returns null, throws here instead of
        // leaving the field unset. One such row fails the whole read.
        if (_tmp == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _result.setSyncState(_tmp);
        }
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
      // A blocking read runs once, so the pooled statement is released right after its cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public List<TaskWorkLog> getTaskWorkLogPendingToSync(final SyncState[] states) {
    // Builds one placeholder per state. Two states give IN (?,?) with _argCount 2. An empty array
    // gives IN (), which matches no row. A null array throws NullPointerException at
    // states.length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM task_work_log WHERE syncState IN (");
    final int _inputSize = states.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SyncState _item : states) {
      // Each state goes through the same converter as the stored column, so the IN list compares
      // the same integers. A state that converts to null binds NULL, which never equals any value
      // in IN.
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
      final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Sized from the cursor count. With no matches an empty list is returned, never null.
      final List<TaskWorkLog> _result = new ArrayList<TaskWorkLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskWorkLog _item_1;
        final String _tmpTaskUid;
        if (_cursor.isNull(_cursorIndexOfTaskUid)) {
          _tmpTaskUid = null;
        } else {
          _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
        }
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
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
        _item_1 = new TaskWorkLog(_tmpTaskUid,_tmpUserUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp;
        if (_tmpSyncState == null) {
          _tmp = null;
        } else {
          _tmp = __converters.toSyncState(_tmpSyncState);
        }
        // One row with an unreadable syncState fails the entire list, not just that row.
        if (_tmp == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _item_1.setSyncState(_tmp);
        }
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

  @Override
  public LiveData<TaskWorkProgress> getTaskWorkProgress(final String taskUid, final String userUid,
      final long timestamp) {
    // Sums this user's logs of the task in whole minutes; an open log (endTime NULL) counts up to
    // timestamp. A NULL estimate reads as 0. No row when the task does not exist.
    final String _sql = "SELECT (SELECT IFNULL(SUM(IFNULL(wl.endTime, ?) - wl.startTime), 0) / 60000 FROM task_work_log wl WHERE wl.taskUid = t.uid AND wl.userUid = ?) as workedTimeInMinutes, IFNULL(t.estimatedHours, 0.0) as estimatedHours FROM task t WHERE t.uid = ?";
    // The placeholders run timestamp, userUid, taskUid in the order they appear in the SQL, not in
    // parameter order, which is why each _argIndex is set explicitly. For example, a closed log of
    // 5400000 ms plus an open log that started 1800000 ms before timestamp add up to 7200000 ms,
    // and 7200000 / 60000 gives 120 minutes. Integer division truncates, so 119999 ms counts as 1
    // minute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (userUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUid);
    }
    _argIndex = 3;
    if (taskUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskUid);
    }
    // Watches both tables, so a changed log or a changed estimate reruns the query. timestamp
    // stays bound at the value passed in, so open logs keep being counted up to that fixed moment
    // until getTaskWorkProgress is called again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_work_log", "task"}, false, new Callable<TaskWorkProgress>() {
      @Override
      public void finalize() {
        // Released only when the callable is finalized, because each rerun reuses the bound
        // statement.
        _statement.release();
      }

      @Override
      public TaskWorkProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWorkedTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "workedTimeInMinutes");
          final int _cursorIndexOfEstimatedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedHours");
          final TaskWorkProgress _result;
          if (_cursor.moveToFirst()) {
            final int _tmpWorkedTimeInMinutes;
            // The minutes come from SQL integer division and are read as an int. The estimate is
            // read as a double, already defaulted to 0.0 by the query.
            _tmpWorkedTimeInMinutes = _cursor.getInt(_cursorIndexOfWorkedTimeInMinutes);
            final double _tmpEstimatedHours;
            _tmpEstimatedHours = _cursor.getDouble(_cursorIndexOfEstimatedHours);
            _result = new TaskWorkProgress(_tmpWorkedTimeInMinutes,_tmpEstimatedHours);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public TaskWorkLog getLastByTaskAndUser(final String taskUid, final String userUid) {
    // The latest log of this user that is still open; null when every log is closed.
    final String _sql = "SELECT * FROM task_work_log WHERE taskUid=? AND userUid=? AND endTime IS NULL ORDER BY startTime DESC LIMIT 1";
    // ORDER BY startTime DESC LIMIT 1 picks the newest open log. With two open logs started at
    // 1000 and 2000, the one started at 2000 is returned. A null taskUid or userUid binds NULL and
    // matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskUid);
    }
    _argIndex = 2;
    if (userUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUid);
    }
    // The check runs after both arguments are bound and before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final TaskWorkLog _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTaskUid;
        if (_cursor.isNull(_cursorIndexOfTaskUid)) {
          _tmpTaskUid = null;
        } else {
          _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
        }
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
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
        _result = new TaskWorkLog(_tmpTaskUid,_tmpUserUid,_tmpStartTime,_tmpEndTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp;
        if (_tmpSyncState == null) {
          _tmp = null;
        } else {
          _tmp = __converters.toSyncState(_tmpSyncState);
        }
        if (_tmp == null) {
          // As in the other reads, a missing or unconvertible syncState throws rather than
          // returning a partly filled log.
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _result.setSyncState(_tmp);
        }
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

  // Empty list of converter classes to supply. __converters is created directly in this class
  // instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
