/*
 * Keeps the schedule_exception table in step with ScheduleException objects and reads them back.
 * Each kind of write has its own prepared adapter: an insert that aborts on a duplicate uid, an
 * insert that replaces, a delete by uid, an update by uid, and a shared statement that deletes
 * every row. Every write method opens its own transaction, runs its adapter and marks the
 * transaction successful before ending it. If an exception is thrown, the whole call rolls back.
 * getAll returns LiveData whose query runs again each time the table is invalidated, turning every
 * cursor row into a ScheduleException.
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

import com.valleno.tradex.data.entity.ScheduleException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the schedule_exception table. Each write runs in its own transaction, and
 * overrideAll runs the inherited delete and insert in one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleExceptionDao_Impl extends ScheduleExceptionDao {
  // Database that all methods below use for transactions and change tracking. Each adapter is also
  // built on it, so their statements compile against the same connection.
  private final RoomDatabase __db;

  // Both insert adapters bind the same eight columns in the same order. Only the conflict clause
  // in their SQL differs, so a column change must be made in both.
  private final EntityInsertionAdapter<ScheduleException> __insertionAdapterOfScheduleException;

  private final EntityInsertionAdapter<ScheduleException> __insertionAdapterOfScheduleException_1;

  private final EntityDeletionOrUpdateAdapter<ScheduleException> __deletionAdapterOfScheduleException;

  // Also serves the single-object and the list form of update.
  private final EntityDeletionOrUpdateAdapter<ScheduleException> __updateAdapterOfScheduleException;

  // One compiled DELETE that deleteAll borrows with acquire and hands back with release, instead
  // of compiling it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduleExceptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insert (BaseDao) aborts on a duplicate uid.
    this.__insertionAdapterOfScheduleException = new EntityInsertionAdapter<ScheduleException>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `schedule_exception` (`uid`,`exceptionTypeId`,`name`,`collaboratorUid`,`startDate`,`endDate`,`startTime`,`endTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScheduleException value) {
        // Every text column follows this pattern: a null getter value binds SQL NULL rather than a
        // string.
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        // Bound with no null branch, so exceptionTypeId always lands as an integer. It is read
        // back with getInt.
        statement.bindLong(2, value.getExceptionTypeId());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getCollaboratorUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCollaboratorUid());
        }
        if (value.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEndTime());
        }
      }
    };
    // insertAll replaces a row with the same uid.
    this.__insertionAdapterOfScheduleException_1 = new EntityInsertionAdapter<ScheduleException>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `schedule_exception` (`uid`,`exceptionTypeId`,`name`,`collaboratorUid`,`startDate`,`endDate`,`startTime`,`endTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScheduleException value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        statement.bindLong(2, value.getExceptionTypeId());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getCollaboratorUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCollaboratorUid());
        }
        if (value.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEndTime());
        }
      }
    };
    this.__deletionAdapterOfScheduleException = new EntityDeletionOrUpdateAdapter<ScheduleException>(__db) {
      @Override
      public String createQuery() {
        // Only the uid is bound, so delete removes the row by its key whatever the object's other
        // fields hold. A uid with no matching row deletes nothing and raises no error.
        return "DELETE FROM `schedule_exception` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScheduleException value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfScheduleException = new EntityDeletionOrUpdateAdapter<ScheduleException>(__db) {
      @Override
      public String createQuery() {
        // The uid is both a SET value and the WHERE key, and both come from the same getter. The
        // update therefore only reaches a row that already has that uid, and it cannot rename a
        // row's uid. With OR ABORT, a constraint failure throws out of update, and the enclosing
        // transaction then rolls back.
        return "UPDATE OR ABORT `schedule_exception` SET `uid` = ?,`exceptionTypeId` = ?,`name` = ?,`collaboratorUid` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScheduleException value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        statement.bindLong(2, value.getExceptionTypeId());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getCollaboratorUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCollaboratorUid());
        }
        if (value.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEndTime());
        }
        // The last placeholder is the WHERE key.
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM schedule_exception";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScheduleException... obj) {
    // Throws when the calling thread is inside a suspending transaction, because this blocking
    // call would run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows are written in one transaction. For example, with insert(a, b) where b's
      // uid already exists, b aborts. setTransactionSuccessful is then skipped, so endTransaction
      // also rolls back a.
      __insertionAdapterOfScheduleException.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ScheduleException> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are replaced one at a time in list order. If two entries share a uid, the later one
      // is the row left in the table.
      __insertionAdapterOfScheduleException_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScheduleException obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, and this method ignores it.
      __deletionAdapterOfScheduleException.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScheduleException obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScheduleException.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ScheduleException> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is updated in turn inside the one transaction. An abort on any of them also
      // undoes the ones updated before it.
      __updateAdapterOfScheduleException.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited body in one transaction, as Room does for an open @Transaction method.
  @Override
  public void overrideAll(final List<ScheduleException> list) {
    __db.beginTransaction();
    try {
      // Calls made by the inherited body begin their own transactions nested in this one. They
      // commit only when this outer transaction is marked successful.
      super.overrideAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and returned in finally after it ends.
    // It goes back to the pool even when the delete throws.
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

  // startDate and endDate are date text; both ends are inclusive. date is epoch ms, compared by its
  // local calendar day.
  @Override
  public LiveData<List<ScheduleException>> getAll(final long date) {
    // ?/1000 turns milliseconds into seconds, and integer division drops the leftover
    // milliseconds. If date() cannot parse a stored startDate or endDate, it gives NULL, BETWEEN
    // is then not true and the row is left out. A row whose startDate equals its endDate matches
    // only on that one local day.
    final String _sql = "SELECT * FROM schedule_exception WHERE date(?/1000,'unixepoch', 'localtime') between date(startDate) and date(endDate) order by name";
    // The argument is bound once here and reused on every rerun, so date stays fixed for the life
    // of this LiveData. A different day needs a new getAll call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // false means the query is not wrapped in a transaction. While the LiveData is active, call()
    // runs again each time schedule_exception is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[] {"schedule_exception"}, false, new Callable<List<ScheduleException>>() {
      @Override
      public List<ScheduleException> call() throws Exception {
        // The cursor is closed after each run, but _statement is kept for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name on every run, so the column order of SELECT * does not
          // matter. A missing column throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfExceptionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCollaboratorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "collaboratorUid");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          // Sized from the row count. No matching rows gives an empty list, not null.
          final List<ScheduleException> _result = new ArrayList<ScheduleException>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduleException _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpExceptionTypeId;
            _tmpExceptionTypeId = _cursor.getInt(_cursorIndexOfExceptionTypeId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCollaboratorUid;
            if (_cursor.isNull(_cursorIndexOfCollaboratorUid)) {
              _tmpCollaboratorUid = null;
            } else {
              _tmpCollaboratorUid = _cursor.getString(_cursorIndexOfCollaboratorUid);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            // The constructor takes the eight values in the table's column order.
            _item = new ScheduleException(_tmpUid,_tmpExceptionTypeId,_tmpName,_tmpCollaboratorUid,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is finalized, because every rerun of call() reuses the
        // bound statement.
        _statement.release();
      }
    });
  }

  // Empty, because no column of schedule_exception needs a type converter here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
