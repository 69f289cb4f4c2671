/*
 * Stores and reads photo rows of the `task_photo` table through one RoomDatabase, turning
 * TaskPhoto objects into SQL parameters and cursor rows back into TaskPhoto objects. Writes go
 * through insert and update adapters or shared prepared statements. Each write runs inside its own
 * transaction that commits only if the statement finishes. Reads either run once and return a list
 * or single row, or are wrapped in LiveData that Room re-queries whenever `task_photo` changes.
 * One Converters instance is shared by every binding and read to map SyncState to and from the
 * integer stored in the `syncState` column.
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
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.TaskPhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

/**
 * Holds every compiled adapter and statement in final fields built once in the constructor. After
 * that, each method only binds parameters and runs them against the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskPhotoDao_Impl extends TaskPhotoDao {
  // Database that every statement, query and transaction here runs against. Begin, success and end
  // calls all pair up on this instance.
  private final RoomDatabase __db;

  // Insert adapter with ABORT conflict handling. Only insert(TaskPhoto...) uses it, so that method
  // fails on a constraint conflict.
  private final EntityInsertionAdapter<TaskPhoto> __insertionAdapterOfTaskPhoto;

  // Insert adapter with IGNORE conflict handling. insertOrIgnore and insertAll use it, so rows
  // that conflict are skipped.
  private final EntityInsertionAdapter<TaskPhoto> __insertionAdapterOfTaskPhoto_1;

  // Delete adapter that matches a row by uid only.
  private final EntityDeletionOrUpdateAdapter<TaskPhoto> __deletionAdapterOfTaskPhoto;

  // Update adapter that rewrites every column of the row with the entity's uid.
  private final EntityDeletionOrUpdateAdapter<TaskPhoto> __updateAdapterOfTaskPhoto;

  // Shared prepared statements, one per fixed SQL text. Each one is acquired for a single call and
  // released in that call's finally block, so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskPhotoSavedAsDraft;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskPhotoByUid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskPhotoSequenceByUid;

  private final SharedSQLiteStatement __preparedStmtOfConfirmTasksPhotoByTaskCommentUid;

  // One converter instance shared by all bindings and cursor reads. SyncState values written by
  // any method are therefore read back through the same mapping.
  private final Converters __converters = new Converters();

  // Only builds the adapter and statement objects; no SQL runs here. Each createQuery supplies the
  // text that Room compiles when the object is first used.
  public TaskPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskPhoto = new EntityInsertionAdapter<TaskPhoto>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used below: taskCommentUid is 1 and so on, up
        // to uid at 9. Reordering columns here means renumbering every bind call.
        return "INSERT OR ABORT INTO `task_photo` (`taskCommentUid`,`sequence`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`savedAsDraft`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskPhoto value) {
        // Nullable String fields are bound as SQL NULL when absent. Binding a null String directly
        // is not done, so each one gets its own branch.
        if (value.getTaskCommentUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTaskCommentUid());
        }
        // sequence and uploadAttempts are primitives, so they are always bound as numbers and
        // never as NULL.
        statement.bindLong(2, value.getSequence());
        if (value.getLocalUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRemoteUri());
        }
        statement.bindLong(5, value.getUploadAttempts());
        // lastUploadResponseCode is a boxed Integer, so a photo with no response yet is stored as
        // NULL rather than 0.
        if (value.getLastUploadResponseCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUploadResponseCode());
        }
        // The boolean is stored as 1 or 0. Readers below treat any nonzero value as true, and the
        // draft queries compare against exactly 1 or 0.
        final int _tmp = value.getSavedAsDraft() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // The converter's result decides the stored value. If it returns null, the column gets
        // NULL, and every read method here later throws IllegalStateException on that row.
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // uid is bound last to match its place at the end of the column list.
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
      }
    };
    this.__insertionAdapterOfTaskPhoto_1 = new EntityInsertionAdapter<TaskPhoto>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and binding as the ABORT adapter. Any change to one bind method
        // must be mirrored in the other, or the two insert paths will write different data.
        return "INSERT OR IGNORE INTO `task_photo` (`taskCommentUid`,`sequence`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`savedAsDraft`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskPhoto value) {
        if (value.getTaskCommentUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTaskCommentUid());
        }
        statement.bindLong(2, value.getSequence());
        if (value.getLocalUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRemoteUri());
        }
        statement.bindLong(5, value.getUploadAttempts());
        if (value.getLastUploadResponseCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUploadResponseCode());
        }
        final int _tmp = value.getSavedAsDraft() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfTaskPhoto = new EntityDeletionOrUpdateAdapter<TaskPhoto>(__db) {
      @Override
      public String createQuery() {
        // Only the uid of the passed entity matters; its other fields are ignored. A null uid
        // binds NULL, and `uid = NULL` is never true, so nothing is deleted.
        return "DELETE FROM `task_photo` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskPhoto value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfTaskPhoto = new EntityDeletionOrUpdateAdapter<TaskPhoto>(__db) {
      @Override
      public String createQuery() {
        // Sets all nine columns and finds the row by uid through the tenth placeholder. A
        // TaskPhoto whose uid matches no row updates nothing.
        return "UPDATE OR ABORT `task_photo` SET `taskCommentUid` = ?,`sequence` = ?,`localUri` = ?,`remoteUri` = ?,`uploadAttempts` = ?,`lastUploadResponseCode` = ?,`savedAsDraft` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskPhoto value) {
        if (value.getTaskCommentUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTaskCommentUid());
        }
        statement.bindLong(2, value.getSequence());
        if (value.getLocalUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRemoteUri());
        }
        statement.bindLong(5, value.getUploadAttempts());
        if (value.getLastUploadResponseCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLastUploadResponseCode());
        }
        final int _tmp = value.getSavedAsDraft() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // uid is bound twice from the same getter. Position 9 writes the key back unchanged and
        // position 10 selects the row, so this update can never move a row to a new uid.
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
        if (value.getUid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteTaskPhotoSavedAsDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows of one comment that are still drafts. Rows already confirmed, with
        // savedAsDraft 0, stay.
        final String _query = "DELETE FROM task_photo WHERE taskCommentUid = ? AND savedAsDraft = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskPhotoByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but takes the uid string directly instead of a
        // TaskPhoto.
        final String _query = "DELETE FROM task_photo WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskPhotoSequenceByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes sequence only, leaving every other column as stored.
        final String _query = "UPDATE task_photo SET sequence = ? WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfConfirmTasksPhotoByTaskCommentUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the draft flag for every photo of one comment. Only after this can they satisfy
        // the `savedAsDraft = 0` filter in getPendingTaskPhotosToSyncServer.
        final String _query = "UPDATE task_photo SET savedAsDraft = 0 WHERE taskCommentUid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrIgnore(final TaskPhoto... taskPhoto) {
    // Fails fast if the caller is inside one of Room's suspending transactions, where this
    // blocking transaction pattern must not be used.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole batch, so the rows are written as one unit rather than one
    // commit per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskPhoto_1.insert(taskPhoto);
      // Marking success must come last inside try. If the insert throws, this line is skipped and
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path so the transaction is always closed. Without a success mark it discards
      // the writes.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskPhoto taskPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskPhoto.handle(taskPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaskPhoto taskPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskPhoto.handle(taskPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TaskPhoto> taskPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskPhoto.handleMultiple(taskPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TaskPhoto> taskPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskPhoto_1.insert(taskPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTaskPhotoSavedAsDraft(final String taskCommentUid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after endTransaction. This
    // returns it for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskPhotoSavedAsDraft.acquire();
    if (taskCommentUid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskCommentUid);
    }
    // Binding happens before the transaction starts, so only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskPhotoSavedAsDraft.release(_stmt);
    }
  }

  @Override
  public void deleteTaskPhotoByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskPhotoByUid.acquire();
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskPhotoByUid.release(_stmt);
    }
  }

  @Override
  public void updateTaskPhotoSequenceByUid(final int sequence, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskPhotoSequenceByUid.acquire();
    // The int is widened to long for binding. Readers later read it back with getInt, so values
    // stay within int range.
    _stmt.bindLong(1, sequence);
    if (uid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskPhotoSequenceByUid.release(_stmt);
    }
  }

  @Override
  public void confirmTasksPhotoByTaskCommentUid(final String taskCommentUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfConfirmTasksPhotoByTaskCommentUid.acquire();
    if (taskCommentUid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskCommentUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfConfirmTasksPhotoByTaskCommentUid.release(_stmt);
    }
  }

  @Override
  public void insert(final TaskPhoto... taskPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskPhoto.insert(taskPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<TaskPhoto> taskPhotoList) {
    __db.beginTransaction();
    try {
      super.overrideAll(taskPhotoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final SyncState[] syncStateList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM task_photo WHERE syncState NOT IN (");
    // The number of placeholders must equal the array length so that each state gets its own bind
    // position.
    final int _inputSize = syncStateList.length;
    // appends one placeholder per state, then the closing text, and builds the query
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than through a shared statement because the SQL text changes with
    // the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind positions start at 1 and follow array order, one per placeholder.
    int _argIndex = 1;
    for (SyncState _item : syncStateList) {
      final Integer _tmp = __converters.toInteger(_item);
      // A state that converts to null is bound as NULL. `x NOT IN (..., NULL)` is never true, so
      // in that case no row is deleted at all. Rows whose own syncState is NULL are never deleted
      // either.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; building and binding the statement happen
    // before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaskPhoto> getPendingTaskPhotosToSyncServer(final String taskCommentUid,
      final SyncState[] syncStateList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("select * FROM task_photo  WHERE taskCommentUid = ?  and syncState IN (");
    final int _inputSize = syncStateList.length;
    // Example: two states give 1 + 2 = 3 arguments. Position 1 is the comment uid and positions 2
    // and 3 are the states.
    final int _totalArgCount = 1 + _inputSize;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and savedAsDraft = 0 and remoteUri IS NULL");
    final String _sql = _stringBuilder.toString();
    // Pooled query object sized to the argument count. It is released in the finally block once
    // the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    if (taskCommentUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskCommentUid);
    }
    // Set explicitly to 2 because position 1 holds the comment uid, so the state loop starts right
    // after it.
    _argIndex = 2;
    for (SyncState _item : syncStateList) {
      final Integer _tmp = __converters.toInteger(_item);
      // A state that converts to null binds NULL. NULL never equals anything in IN, so it adds no
      // matches.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // Checked after binding but before the query runs, so a misuse fails before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // `SELECT *` does not matter. A missing column throws here.
      final int _cursorIndexOfTaskCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCommentUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Sized from the row count so the list does not grow while the rows are added.
      final List<TaskPhoto> _result = new ArrayList<TaskPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskPhoto _item_1;
        final String _tmpTaskCommentUid;
        if (_cursor.isNull(_cursorIndexOfTaskCommentUid)) {
          _tmpTaskCommentUid = null;
        } else {
          _tmpTaskCommentUid = _cursor.getString(_cursorIndexOfTaskCommentUid);
        }
        final int _tmpSequence;
        // sequence has no null branch: a NULL stored there is read by getInt rather than rejected.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final String _tmpRemoteUri;
        if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
          _tmpRemoteUri = null;
        } else {
          _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
        }
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        final Integer _tmpLastUploadResponseCode;
        if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
          _tmpLastUploadResponseCode = null;
        } else {
          _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
        }
        final boolean _tmpSavedAsDraft;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSavedAsDraft);
        // Any nonzero stored value reads as true, not only 1.
        _tmpSavedAsDraft = _tmp_1 != 0;
        // The constructor takes only the first seven columns. syncState and uid are applied
        // through setters afterwards, so those two must be set on every object built here.
        _item_1 = new TaskPhoto(_tmpTaskCommentUid,_tmpSequence,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_2 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_2);
        }
        // A NULL syncState, or one the converter maps to null, throws and abandons the whole list.
        // The finally block still closes the cursor and releases the query.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _item_1.setSyncState(_tmpSyncState);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        // uid is set even when NULL, so callers can receive photos without a uid.
        _item_1.setUid(_tmpUid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query object returns both resources whether the
      // loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskPhoto> getPhotosWithUploadErrors(final SyncState state) {
    final String _sql = "SELECT * FROM task_photo WHERE syncState = ? AND (lastUploadResponseCode = 403 OR uploadAttempts > 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A state that converts to null makes the condition `syncState = NULL`, which matches nothing,
    // so the result is an empty list.
    final Integer _tmp = __converters.toInteger(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCommentUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<TaskPhoto> _result = new ArrayList<TaskPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskPhoto _item_1;
        final String _tmpTaskCommentUid;
        if (_cursor.isNull(_cursorIndexOfTaskCommentUid)) {
          _tmpTaskCommentUid = null;
        } else {
          _tmpTaskCommentUid = _cursor.getString(_cursorIndexOfTaskCommentUid);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final String _tmpRemoteUri;
        if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
          _tmpRemoteUri = null;
        } else {
          _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
        }
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        final Integer _tmpLastUploadResponseCode;
        if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
          _tmpLastUploadResponseCode = null;
        } else {
          _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
        }
        final boolean _tmpSavedAsDraft;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSavedAsDraft);
        _tmpSavedAsDraft = _tmp_1 != 0;
        // Built the same way as in the other list queries: seven constructor arguments, then
        // syncState and uid through setters.
        _item_1 = new TaskPhoto(_tmpTaskCommentUid,_tmpSequence,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_2 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_2);
        }
        // One row with an unreadable state fails the whole call rather than being skipped.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _item_1.setSyncState(_tmpSyncState);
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
  public List<TaskPhoto> getPendingToUpload(final SyncState[] syncState) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM task_photo WHERE syncState IN (");
    final int _inputSize = syncState.length;
    // Every argument is a state here, so the count is just the array length and binding starts at
    // position 1.
    final int _totalArgCount = 0 + _inputSize;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorted by ascending rowid, so rows inserted earlier are returned first.
    _stringBuilder.append(") AND remoteUri IS NOT NULL order by rowid");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    for (SyncState _item : syncState) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCommentUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<TaskPhoto> _result = new ArrayList<TaskPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskPhoto _item_1;
        final String _tmpTaskCommentUid;
        if (_cursor.isNull(_cursorIndexOfTaskCommentUid)) {
          _tmpTaskCommentUid = null;
        } else {
          _tmpTaskCommentUid = _cursor.getString(_cursorIndexOfTaskCommentUid);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final String _tmpRemoteUri;
        if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
          _tmpRemoteUri = null;
        } else {
          _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
        }
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        final Integer _tmpLastUploadResponseCode;
        if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
          _tmpLastUploadResponseCode = null;
        } else {
          _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
        }
        final boolean _tmpSavedAsDraft;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSavedAsDraft);
        _tmpSavedAsDraft = _tmp_1 != 0;
        _item_1 = new TaskPhoto(_tmpTaskCommentUid,_tmpSequence,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_2 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_2);
        }
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _item_1.setSyncState(_tmpSyncState);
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
  public LiveData<List<TaskPhoto>> getTaskPhotoByTaskCommentUid(String uid) {
    // Newest rowid comes first. savedAsDraft is listed as a second sort key.
    final String _sql = "SELECT * FROM task_photo where taskCommentUid = ? order by rowid desc, savedAsDraft desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Observes only `task_photo`; the false flag means the query is not wrapped in a transaction.
    // The callable below is what Room runs on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_photo"}, false, new Callable<List<TaskPhoto>>() {
      @Override
      public List<TaskPhoto> call() throws Exception {
        // Reuses the same bound query object on every run, so it must not be released after a
        // single read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTaskCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCommentUid");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
          final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
          final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
          final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final List<TaskPhoto> _result = new ArrayList<TaskPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskPhoto _item;
            final String _tmpTaskCommentUid;
            if (_cursor.isNull(_cursorIndexOfTaskCommentUid)) {
              _tmpTaskCommentUid = null;
            } else {
              _tmpTaskCommentUid = _cursor.getString(_cursorIndexOfTaskCommentUid);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final String _tmpRemoteUri;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpRemoteUri = null;
            } else {
              _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpUploadAttempts;
            _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
            final Integer _tmpLastUploadResponseCode;
            if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
              _tmpLastUploadResponseCode = null;
            } else {
              _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
            }
            final boolean _tmpSavedAsDraft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSavedAsDraft);
            _tmpSavedAsDraft = _tmp != 0;
            _item = new TaskPhoto(_tmpTaskCommentUid,_tmpSequence,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft);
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
            // A row with an unreadable state throws inside the refresh, so that emission yields no
            // list.
            if (_tmpSyncState == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            } else {
              _item.setSyncState(_tmpSyncState);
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
          // Only the cursor is closed per run. The query object stays alive for the next refresh.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized, so it lives as long as the
      // LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TaskPhoto get(final String uid) {
    final String _sql = "SELECT * FROM task_photo where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCommentUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final TaskPhoto _result;
      // Reads only the first row. Any further rows with the same uid are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpTaskCommentUid;
        if (_cursor.isNull(_cursorIndexOfTaskCommentUid)) {
          _tmpTaskCommentUid = null;
        } else {
          _tmpTaskCommentUid = _cursor.getString(_cursorIndexOfTaskCommentUid);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final String _tmpRemoteUri;
        if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
          _tmpRemoteUri = null;
        } else {
          _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
        }
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        final Integer _tmpLastUploadResponseCode;
        if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
          _tmpLastUploadResponseCode = null;
        } else {
          _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
        }
        final boolean _tmpSavedAsDraft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSavedAsDraft);
        _tmpSavedAsDraft = _tmp != 0;
        _result = new TaskPhoto(_tmpTaskCommentUid,_tmpSequence,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft);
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
        // Even a single lookup throws on an unreadable state instead of returning a photo without
        // one.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _result.setSyncState(_tmpSyncState);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TaskPhoto>> getAll() {
    final String _sql = "SELECT * FROM task_photo";
    // Zero arguments; the query object is still pooled and is released only when the callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_photo"}, false, new Callable<List<TaskPhoto>>() {
      @Override
      public List<TaskPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTaskCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCommentUid");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
          final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
          final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
          final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final List<TaskPhoto> _result = new ArrayList<TaskPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskPhoto _item;
            final String _tmpTaskCommentUid;
            if (_cursor.isNull(_cursorIndexOfTaskCommentUid)) {
              _tmpTaskCommentUid = null;
            } else {
              _tmpTaskCommentUid = _cursor.getString(_cursorIndexOfTaskCommentUid);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final String _tmpRemoteUri;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpRemoteUri = null;
            } else {
              _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpUploadAttempts;
            _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
            final Integer _tmpLastUploadResponseCode;
            if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
              _tmpLastUploadResponseCode = null;
            } else {
              _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
            }
            final boolean _tmpSavedAsDraft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSavedAsDraft);
            _tmpSavedAsDraft = _tmp != 0;
            _item = new TaskPhoto(_tmpTaskCommentUid,_tmpSequence,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft);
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
            // Same state check as the other reads: one bad row fails the whole refresh.
            if (_tmpSyncState == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            } else {
              _item.setSyncState(_tmpSyncState);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no converter has to be supplied from outside. The Converters instance used here
  // is created in this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
