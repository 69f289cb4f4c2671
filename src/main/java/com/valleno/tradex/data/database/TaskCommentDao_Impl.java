/*
 * Stores and reads TaskComment rows in the task_comment table through Room, implementing the
 * abstract TaskCommentDao. Writes use statement holders built once in the constructor: two inserts
 * that differ only in conflict handling, a delete and an update keyed on uid, and a shared
 * draft-delete statement. Each write runs inside a transaction that is marked successful only
 * after its statement finishes, so an exception makes endTransaction roll the work back. Reads
 * turn each cursor row into a TaskComment with the same column steps, converting the integer
 * syncState through Converters. getAll and getTaskCommentByUid return LiveData that re-runs its
 * query when task_comment changes; the other reads query at once on the calling thread.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.TaskComment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Subclass of TaskCommentDao; the database passed to the constructor is the one every method
 * reads, writes and opens transactions on.
 */
public final class TaskCommentDao_Impl extends TaskCommentDao {
    /**
     * Used for transactions, the invalidation tracker, pooled queries and statement compilation in
     * every method below.
     */
    private final RoomDatabase __db;

    /**
     * Abort-on-conflict insert used by insert(TaskComment...). A row that breaks a table
     * constraint throws, and the surrounding transaction then rolls back the whole batch.
     */
    private final EntityInsertionAdapter<TaskComment> __insertionAdapterOfTaskComment;

    /**
     * Ignore-on-conflict insert used by insertAll. A conflicting row is skipped without an error,
     * and the other rows in the list are still inserted.
     */
    private final EntityInsertionAdapter<TaskComment> __insertionAdapterOfTaskComment_1;

    /**
     * Deletes one row by uid. Only the entity's uid is read; its other fields play no part in the
     * match.
     */
    private final EntityDeletionOrUpdateAdapter<TaskComment> __deletionAdapterOfTaskComment;

    /**
     * Rewrites all nine columns of the row whose uid matches the entity's uid.
     */
    private final EntityDeletionOrUpdateAdapter<TaskComment> __updateAdapterOfTaskComment;

    /**
     * One statement object reused across calls. Callers must acquire it, bind it, execute it and
     * release it, in that order.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTasksCommentSavedAsDraft;

    /**
     * Maps SyncState to and from Integer. It is used when binding parameters and when reading the
     * syncState column, so both directions must stay consistent for stored rows to read back.
     */
    private final Converters __converters = new Converters();

    /**
     * Only builds the statement holders. Each one keeps its SQL text and binding logic, and all of
     * them share __db.
     */
    public TaskCommentDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTaskComment = new EntityInsertionAdapter<TaskComment>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes 1 to 9 in bind below. Reordering
                // either one without the other writes values into the wrong columns.
                return "INSERT OR ABORT INTO `task_comment` (`taskUid`,`time`,`userUid`,`userName`,`description`,`savedAsDraft`,`isEditable`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TaskComment entity) {
                // bindString does not take null, so each nullable String field is bound as SQL
                // NULL instead.
                if (entity.getTaskUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTaskUid());
                }
                statement.bindLong(2, entity.getTime());
                if (entity.getUserUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserUid());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUserName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                // Booleans are stored as 0 or 1. The read methods treat any non-zero value as
                // true.
                final int _tmp = entity.getSavedAsDraft() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = entity.isEditable() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                // If the converter returns null, syncState is stored as NULL. Every read method
                // throws IllegalStateException on a NULL syncState, so such a row cannot be read
                // back through this class.
                final Integer _tmp_2 = __converters.toInteger(entity.getSyncState());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                if (entity.getUid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUid());
                }
            }
        };
        // Binding is identical to the abort adapter above; only the INSERT OR IGNORE clause
        // differs.
        this.__insertionAdapterOfTaskComment_1 = new EntityInsertionAdapter<TaskComment>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `task_comment` (`taskUid`,`time`,`userUid`,`userName`,`description`,`savedAsDraft`,`isEditable`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TaskComment entity) {
                if (entity.getTaskUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTaskUid());
                }
                statement.bindLong(2, entity.getTime());
                if (entity.getUserUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserUid());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUserName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                final int _tmp = entity.getSavedAsDraft() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = entity.isEditable() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                final Integer _tmp_2 = __converters.toInteger(entity.getSyncState());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                if (entity.getUid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUid());
                }
            }
        };
        this.__deletionAdapterOfTaskComment = new EntityDeletionOrUpdateAdapter<TaskComment>(__db) {
            @Override
            public String createQuery() {
                // Matches on uid alone. A uid that has no row deletes nothing and raises no error.
                return "DELETE FROM `task_comment` WHERE `uid` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TaskComment entity) {
                if (entity.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUid());
                }
            }
        };
        this.__updateAdapterOfTaskComment = new EntityDeletionOrUpdateAdapter<TaskComment>(__db) {
            @Override
            public String createQuery() {
                // uid appears twice: as the new value at index 9 and as the WHERE key at index 10.
                // Both come from the same getUid(), so this statement never changes a row's uid.
                return "UPDATE OR ABORT `task_comment` SET `taskUid` = ?,`time` = ?,`userUid` = ?,`userName` = ?,`description` = ?,`savedAsDraft` = ?,`isEditable` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TaskComment entity) {
                if (entity.getTaskUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTaskUid());
                }
                statement.bindLong(2, entity.getTime());
                if (entity.getUserUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserUid());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUserName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                final int _tmp = entity.getSavedAsDraft() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = entity.isEditable() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                final Integer _tmp_2 = __converters.toInteger(entity.getSyncState());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                if (entity.getUid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUid());
                }
                // Index 10 is the WHERE key. It is bound from the same uid as index 9, so the
                // updated row keeps its key.
                if (entity.getUid() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getUid());
                }
            }
        };
        this.__preparedStmtOfDeleteTasksCommentSavedAsDraft = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only when the row is still a draft. For example, a row with this uid and
                // savedAsDraft = 0 is left in place.
                final String _query = "DELETE FROM task_comment WHERE uid = ? AND savedAsDraft = 1";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<TaskComment> comments) {
        // Room's guard against running this blocking call inside a suspending transaction; it
        // throws instead of running the insert.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the ignore adapter, so duplicates in the list do not fail the call. An empty
            // list commits an empty transaction.
            __insertionAdapterOfTaskComment_1.insert(comments);
            // Marking success only after the insert returns means an exception skips this line,
            // and the finally block then rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void overrideAll(final List<TaskComment> comments) {
        // The parent's overrideAll runs inside this transaction, so everything it writes through
        // __db commits or rolls back as one unit.
        __db.beginTransaction();
        try {
            super.overrideAll(comments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TaskComment taskComment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes at most the row matching the entity's uid. A missing row changes nothing.
            __deletionAdapterOfTaskComment.handle(taskComment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTasksCommentSavedAsDraft(final String taskCommentUid) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement. It is bound before the transaction starts and returned to
        // the holder in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTasksCommentSavedAsDraft.acquire();
        // A null uid is bound as NULL. Because uid = NULL is never true in SQL, that call deletes
        // nothing.
        if (taskCommentUid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, taskCommentUid);
        }
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs after endTransaction and even when execute throws, so the next caller
            // can acquire the statement again.
            __preparedStmtOfDeleteTasksCommentSavedAsDraft.release(_stmt);
        }
    }

    @Override
    public void insert(final TaskComment... taskComments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the abort adapter. One conflicting comment in the varargs throws, and the
            // rollback also discards the comments inserted before it in this call.
            __insertionAdapterOfTaskComment.insert(taskComments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TaskComment taskComment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An update whose uid matches no row changes nothing and does not throw.
            __updateAdapterOfTaskComment.handle(taskComment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends TaskComment> taskComments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the update once per element inside this single transaction, so a failure on any
            // element rolls back the earlier ones too.
            __updateAdapterOfTaskComment.handleMultiple(taskComments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<TaskComment>> getAll() {
        final String _sql = "SELECT * FROM task_comment";
        // The query takes no arguments. It is taken from Room's pool and kept for the LiveData's
        // lifetime, because the LiveData re-runs it each time the table changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches task_comment and calls call() again, off the main thread, after
        // each change to that table while it has active observers. The false means the query is
        // not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"task_comment"}, false, new Callable<List<TaskComment>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<TaskComment> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name once per query rather than assumed. A
                    // missing column throws before any row is read.
                    final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
                    final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
                    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    // The list is pre-sized to the row count, so an empty table returns an empty
                    // list rather than null.
                    final List<TaskComment> _result = new ArrayList<TaskComment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpTaskUid;
                        if (_cursor.isNull(_cursorIndexOfTaskUid)) {
                            _tmpTaskUid = null;
                        } else {
                            _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
                        }
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpUserUid;
                        if (_cursor.isNull(_cursorIndexOfUserUid)) {
                            _tmpUserUid = null;
                        } else {
                            _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpSavedAsDraft;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSavedAsDraft);
                        // Any non-zero value counts as true; for example, a stored 2 reads as true
                        // and 0 reads as false.
                        _tmpSavedAsDraft = _tmp != 0;
                        final boolean _tmpIsEditable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
                        _tmpIsEditable = _tmp_1 != 0;
                        final TaskComment _item;
                        // The constructor takes only seven fields. syncState and uid are set
                        // afterwards through setters.
                        _item = new TaskComment(_tmpTaskUid,_tmpTime,_tmpUserUid,_tmpUserName,_tmpDescription,_tmpSavedAsDraft,_tmpIsEditable);
                        final SyncState _tmpSyncState;
                        final Integer _tmp_2;
                        // The syncState column is read as a nullable Integer so that NULL can be
                        // told apart from 0 before conversion.
                        if (_cursor.isNull(_cursorIndexOfSyncState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
                        }
                        if (_tmp_2 == null) {
                            _tmpSyncState = null;
                        } else {
                            _tmpSyncState = __converters.toSyncState(_tmp_2);
                        }
                        // Throws when the column is NULL or when the converter returns null for
                        // the stored integer. This aborts the whole query, so getAll delivers no
                        // list at all rather than skipping the bad row.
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
                        // uid is applied as read and may be null if the column holds NULL.
                        _item.setUid(_tmpUid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, but the pooled query is kept, since
                    // finalize releases it.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<TaskComment> getTaskCommentByUid(final String uid) {
        // Binds a single uid parameter. The statement is pooled for the lifetime of the LiveData,
        // as in getAll.
        final String _sql = "SELECT * FROM task_comment where uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null uid is bound as NULL. Since uid = NULL never matches, the LiveData then always
        // emits null.
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // Re-runs on every change to task_comment, not only on changes to this uid, so observers
        // may receive the same comment again.
        return __db.getInvalidationTracker().createLiveData(new String[] {"task_comment"}, false, new Callable<TaskComment>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public TaskComment call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
                    final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
                    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final TaskComment _result;
                    // Only the first matching row is used. If several rows share the uid, the rest
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTaskUid;
                        if (_cursor.isNull(_cursorIndexOfTaskUid)) {
                            _tmpTaskUid = null;
                        } else {
                            _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
                        }
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpUserUid;
                        if (_cursor.isNull(_cursorIndexOfUserUid)) {
                            _tmpUserUid = null;
                        } else {
                            _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpSavedAsDraft;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSavedAsDraft);
                        _tmpSavedAsDraft = _tmp != 0;
                        final boolean _tmpIsEditable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
                        _tmpIsEditable = _tmp_1 != 0;
                        _result = new TaskComment(_tmpTaskUid,_tmpTime,_tmpUserUid,_tmpUserName,_tmpDescription,_tmpSavedAsDraft,_tmpIsEditable);
                        final SyncState _tmpSyncState;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSyncState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
                        }
                        if (_tmp_2 == null) {
                            _tmpSyncState = null;
                        } else {
                            _tmpSyncState = __converters.toSyncState(_tmp_2);
                        }
                        // A NULL or unconvertible syncState on the matched row throws instead of
                        // emitting a comment.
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
                        // No matching row yields null, so observers must handle a null value.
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
    public TaskComment getTaskCommentByUidWithoutLive(final String uid) {
        // Same query as getTaskCommentByUid, but it runs once on the calling thread and the caller
        // gets the result directly.
        final String _sql = "SELECT * FROM task_comment where uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // Binding happens before this check. If the check throws, the pooled statement is not
        // released, because the try block has not yet started.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final TaskComment _result;
            // Reads only the first row; the method returns null when nothing matches.
            if (_cursor.moveToFirst()) {
                final String _tmpTaskUid;
                if (_cursor.isNull(_cursorIndexOfTaskUid)) {
                    _tmpTaskUid = null;
                } else {
                    _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpUserUid;
                if (_cursor.isNull(_cursorIndexOfUserUid)) {
                    _tmpUserUid = null;
                } else {
                    _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpSavedAsDraft;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSavedAsDraft);
                _tmpSavedAsDraft = _tmp != 0;
                final boolean _tmpIsEditable;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_1 != 0;
                _result = new TaskComment(_tmpTaskUid,_tmpTime,_tmpUserUid,_tmpUserName,_tmpDescription,_tmpSavedAsDraft,_tmpIsEditable);
                final SyncState _tmpSyncState;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSyncState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
                }
                if (_tmp_2 == null) {
                    _tmpSyncState = null;
                } else {
                    _tmpSyncState = __converters.toSyncState(_tmp_2);
                }
                // As in the other reads, a NULL or unconvertible syncState throws
                // IllegalStateException instead of returning a comment.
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
            // The statement goes back to the pool after the cursor is closed, on both normal and
            // exceptional exits.
            _statement.release();
        }
    }

    @Override
    public List<TaskComment> getTaskCommentsPendingToSync(final SyncState[] syncStates) {
        // The SQL is built per call with one placeholder per state. For example, two states give
        // "... syncState in (?,?) ", and an empty array gives "in ()", which SQLite accepts and
        // which matches no row.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM task_comment where savedAsDraft = 0 and syncState in (");
        // A null array throws NullPointerException here, before any query runs.
        final int _inputSize = syncStates.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of states, so each placeholder receives exactly one
        // binding.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (SyncState _item : syncStates) {
            // Each state passes through the converter. A null result is bound as NULL, which never
            // matches an IN list, so that entry selects nothing.
            final Integer _tmp = __converters.toInteger(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _tmp);
            }
            // Placeholders are 1-based, so the first state goes to index 1 and the nth to index n.
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // Only rows with savedAsDraft = 0 come back, so drafts are never returned however their
        // syncState is set.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // An empty result gives an empty list, never null.
            final List<TaskComment> _result = new ArrayList<TaskComment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpTaskUid;
                if (_cursor.isNull(_cursorIndexOfTaskUid)) {
                    _tmpTaskUid = null;
                } else {
                    _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpUserUid;
                if (_cursor.isNull(_cursorIndexOfUserUid)) {
                    _tmpUserUid = null;
                } else {
                    _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpSavedAsDraft;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSavedAsDraft);
                _tmpSavedAsDraft = _tmp_1 != 0;
                final boolean _tmpIsEditable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_2 != 0;
                final TaskComment _item_1;
                _item_1 = new TaskComment(_tmpTaskUid,_tmpTime,_tmpUserUid,_tmpUserName,_tmpDescription,_tmpSavedAsDraft,_tmpIsEditable);
                final SyncState _tmpSyncState;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSyncState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
                }
                if (_tmp_3 == null) {
                    _tmpSyncState = null;
                } else {
                    _tmpSyncState = __converters.toSyncState(_tmp_3);
                }
                // One row with a NULL or unconvertible syncState makes the whole call throw, and
                // no list is returned.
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll(final SyncState[] notIn) {
        __db.assertNotSuspendingTransaction();
        // Builds a DELETE that keeps the listed states. For example, with two states the SQL is
        // "... NOT IN (?,?)" and rows in either state survive.
        final StringBuilder _stringBuilder = new StringBuilder().append("DELETE FROM task_comment WHERE syncState NOT IN (");
        final int _inputSize = notIn.length;
        // With an empty array the clause is "NOT IN ()", which is true for every row, so that call
        // deletes the whole table. Rows whose syncState is NULL survive any non-empty list,
        // because NULL NOT IN (...) is not true.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, because the SQL text changes with the array length; it
        // cannot use a shared statement like the draft delete.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (SyncState _item : notIn) {
            // Each kept state is converted the same way as when rows are written, so the
            // comparison matches the stored integers.
            final Integer _tmp = __converters.toInteger(_item);
            if (_tmp == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // All parameters are bound before the transaction begins. The execute and its rollback on
        // failure happen inside it.
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list, because this class creates its own Converters instance instead of
     * receiving one from the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
