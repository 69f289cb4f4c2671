/*
 * Stores, reads and deletes TaskGoal rows in the task_goal SQLite table through Room, each column
 * bound or read by position in a fixed order: taskUid, description, quantity, finalQuantity, done,
 * syncState, uid. The constructor builds four statement adapters once, and the insert, update and
 * delete methods run them inside a database transaction. Query methods read rows through a Cursor,
 * building each TaskGoal from five constructor fields before setting syncState and uid. A single
 * Converters instance maps SyncState to and from the integer stored in the syncState column, for
 * writes, reads and filter arguments alike.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.TaskGoal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class TaskGoalDao_Impl extends TaskGoalDao {
  /**
   * Database that every adapter, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert; its conflict clause is ABORT, so a row that breaks a table constraint fails
   * the whole call.
   */
  private final EntityInsertionAdapter<TaskGoal> __insertionAdapterOfTaskGoal;

  /**
   * Shared by all adapters and queries here, so writes and reads map each SyncState to the same
   * integer.
   */
  private final Converters __converters = new Converters();

  /**
   * Used by insertAll; its conflict clause is IGNORE, so conflicting rows are skipped and the rest
   * are still written.
   */
  private final EntityInsertionAdapter<TaskGoal> __insertionAdapterOfTaskGoal_1;

  /**
   * Deletes by uid only; the other fields of the passed TaskGoal are never read.
   */
  private final EntityDeletionOrUpdateAdapter<TaskGoal> __deletionAdapterOfTaskGoal;

  /**
   * Rewrites every column of the row whose uid matches the entity's uid.
   */
  private final EntityDeletionOrUpdateAdapter<TaskGoal> __updateAdapterOfTaskGoal;

  public TaskGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskGoal = new EntityInsertionAdapter<TaskGoal>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below: a column added here needs a
        // matching bind call at the next index.
        return "INSERT OR ABORT INTO `task_goal` (`taskUid`,`description`,`quantity`,`finalQuantity`,`done`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskGoal entity) {
        if (entity.getTaskUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getQuantity());
        }
        if (entity.getFinalQuantity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFinalQuantity());
        }
        // SQLite has no boolean type, so done is stored as 1 for true and 0 for false, and the
        // readers turn any nonzero value back into true.
        final int _tmp;
        _tmp = entity.getDone() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Integer _tmp_1;
        // If the converter returns null for this state, the column is bound as NULL rather than as
        // an integer.
        _tmp_1 = __converters.toInteger(entity.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUid());
        }
      }
    };
    this.__insertionAdapterOfTaskGoal_1 = new EntityInsertionAdapter<TaskGoal>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the ABORT adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `task_goal` (`taskUid`,`description`,`quantity`,`finalQuantity`,`done`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskGoal entity) {
        if (entity.getTaskUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getQuantity());
        }
        if (entity.getFinalQuantity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFinalQuantity());
        }
        final int _tmp;
        _tmp = entity.getDone() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Integer _tmp_1;
        _tmp_1 = __converters.toInteger(entity.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUid());
        }
      }
    };
    this.__deletionAdapterOfTaskGoal = new EntityDeletionOrUpdateAdapter<TaskGoal>(__db) {
      @Override
      public String createQuery() {
        // Under SQL comparison rules, uid = NULL matches nothing, so an entity with a null uid
        // deletes no rows.
        return "DELETE FROM `task_goal` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskGoal entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfTaskGoal = new EntityDeletionOrUpdateAdapter<TaskGoal>(__db) {
      @Override
      public String createQuery() {
        // The uid appears twice, as the new value (index 7) and as the WHERE key (index 8), so the
        // row keeps its key; a uid with no matching row changes nothing.
        return "UPDATE OR ABORT `task_goal` SET `taskUid` = ?,`description` = ?,`quantity` = ?,`finalQuantity` = ?,`done` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskGoal entity) {
        if (entity.getTaskUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getQuantity());
        }
        if (entity.getFinalQuantity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFinalQuantity());
        }
        final int _tmp;
        _tmp = entity.getDone() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Integer _tmp_1;
        _tmp_1 = __converters.toInteger(entity.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUid());
        }
        // Binds the WHERE key; it is the same getter as index 7, so the row is found by the uid it
        // is being rewritten with.
        if (entity.getUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUid());
        }
      }
    };
  }

  /**
   * Deletes every row whose syncState is not among the given states, so the passed states are the
   * ones kept.
   */
  @Override
  public void deleteAll(final SyncState[] syncState) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built at call time because its length depends on the array, and a fixed query
    // cannot hold a variable number of placeholders.
    StringBuilder _stringBuilder = new StringBuilder().append("DELETE FROM task_goal WHERE syncState NOT IN (");
    final int _inputSize = syncState.length;
    // For an array of two states this yields "DELETE FROM task_goal WHERE syncState NOT IN (?,?)
    // ". With an empty array, SQLite treats NOT IN () as true for every row, so the whole table is
    // emptied.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are 1-based, so the first state binds at index 1; a state that converts to null
    // binds NULL, and a row with a NULL syncState is never matched by NOT IN.
    for (SyncState _item : syncState) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The statement is compiled before the transaction begins, but only the execution runs inside
    // it, and the delete is committed only if it completes without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData that runs the query when observed and again after the invalidation tracker
   * reports a change to task_goal; the false argument means the query does not run inside a
   * transaction.
   */
  @Override
  public LiveData<List<TaskGoal>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_goal", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_goal"}, false, new Callable<List<TaskGoal>>() {
      // The query object is reused for every refresh, so it is released only when this Callable is
      // finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskGoal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, before the row loop, and a missing
          // column throws immediately instead of producing partly filled goals.
          final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfFinalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "finalQuantity");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // Presized with the cursor's row count, so the list does not grow while rows are added.
          final List<TaskGoal> _result = new ArrayList<TaskGoal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskGoal _item;
            final String _tmpTaskUid;
            if (_cursor.isNull(_cursorIndexOfTaskUid)) {
              _tmpTaskUid = null;
            } else {
              _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Double _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpFinalQuantity;
            if (_cursor.isNull(_cursorIndexOfFinalQuantity)) {
              _tmpFinalQuantity = null;
            } else {
              _tmpFinalQuantity = _cursor.getDouble(_cursorIndexOfFinalQuantity);
            }
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            _tmpDone = _tmp != 0;
            // The constructor takes only the first five columns, so syncState and uid are applied
            // afterwards through setters.
            _item = new TaskGoal(_tmpTaskUid,_tmpDescription,_tmpQuantity,_tmpFinalQuantity,_tmpDone);
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncState _tmp_1;
            if (_tmpSyncState == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = __converters.toSyncState(_tmpSyncState);
            }
            // A NULL syncState column, or an integer the converter maps to null, throws here and
            // aborts the whole read rather than returning a goal with no state.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            } else {
              _item.setSyncState(_tmp_1);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the rows whose syncState is one of the given states, read at once on the calling
   * thread. An empty array yields IN (), which SQLite treats as false, so the result is an empty
   * list.
   */
  @Override
  public List<TaskGoal> getTaskGoalPendingToSync(final SyncState[] syncState) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM task_goal where syncState in (");
    final int _inputSize = syncState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    // The argument count given to acquire equals the array length, matching the placeholders
    // appended above; for three states it is 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _inputSize);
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
    // Arguments are bound before this check, but nothing is read from the database until the query
    // below runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfFinalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "finalQuantity");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<TaskGoal> _result = new ArrayList<TaskGoal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskGoal _item_1;
        final String _tmpTaskUid;
        if (_cursor.isNull(_cursorIndexOfTaskUid)) {
          _tmpTaskUid = null;
        } else {
          _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final Double _tmpFinalQuantity;
        if (_cursor.isNull(_cursorIndexOfFinalQuantity)) {
          _tmpFinalQuantity = null;
        } else {
          _tmpFinalQuantity = _cursor.getDouble(_cursorIndexOfFinalQuantity);
        }
        final boolean _tmpDone;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp_1 != 0;
        // Row mapping mirrors getAll: five constructor fields, then syncState checked for null and
        // uid set through a setter.
        _item_1 = new TaskGoal(_tmpTaskUid,_tmpDescription,_tmpQuantity,_tmpFinalQuantity,_tmpDone);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp_2;
        if (_tmpSyncState == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __converters.toSyncState(_tmpSyncState);
        }
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _item_1.setSyncState(_tmp_2);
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
      // The query is released here, unlike getAll, because this result is read once and the
      // statement is not reused.
      _statement.release();
    }
  }

  /**
   * Returns the first row with the given uid, or null when none matches.
   */
  @Override
  public TaskGoal getTaskGoalByUid(final String uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_goal where uid = ?", 1);
    // A null uid is bound as NULL, and uid = NULL matches no rows in SQL, so the method then
    // returns null.
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfFinalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "finalQuantity");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final TaskGoal _result;
      // Only the first row is read; any further rows with the same uid are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpTaskUid;
        if (_cursor.isNull(_cursorIndexOfTaskUid)) {
          _tmpTaskUid = null;
        } else {
          _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final Double _tmpFinalQuantity;
        if (_cursor.isNull(_cursorIndexOfFinalQuantity)) {
          _tmpFinalQuantity = null;
        } else {
          _tmpFinalQuantity = _cursor.getDouble(_cursorIndexOfFinalQuantity);
        }
        final boolean _tmpDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp != 0;
        _result = new TaskGoal(_tmpTaskUid,_tmpDescription,_tmpQuantity,_tmpFinalQuantity,_tmpDone);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp_1;
        if (_tmpSyncState == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __converters.toSyncState(_tmpSyncState);
        }
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _result.setSyncState(_tmp_1);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
      } else {
        // Reached when the cursor is empty, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all the given goals in one transaction; if one conflicts, ABORT throws,
   * setTransactionSuccessful is skipped and none of the goals are kept.
   */
  @Override
  public void insert(final TaskGoal... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskGoal.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the list in one transaction with IGNORE, so goals that conflict with existing rows are
   * dropped and the rest are committed.
   */
  @Override
  public void insertAll(final List<TaskGoal> taskGoals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskGoal_1.insert(taskGoals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs whatever the parent's overrideAll does inside one transaction, so its steps are committed
   * together or, if any throws, rolled back together.
   */
  @Override
  public void overrideAll(final List<TaskGoal> taskGoals) {
    __db.beginTransaction();
    try {
      super.overrideAll(taskGoals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the uid-keyed delete in its own transaction; a goal whose uid matches no row leaves the
   * table unchanged.
   */
  @Override
  public void delete(final TaskGoal taskGoal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskGoal.handle(taskGoal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one goal by uid inside a transaction; the affected-row count from handle is not
   * returned.
   */
  @Override
  public void update(final TaskGoal obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskGoal.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the uid-keyed update to each goal in the list within a single transaction, so a
   * failure part way rolls back the earlier updates.
   */
  @Override
  public void update(final List<? extends TaskGoal> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskGoal.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so no converter classes are reported through this method.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
