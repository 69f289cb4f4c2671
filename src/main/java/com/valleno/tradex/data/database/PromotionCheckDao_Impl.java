/*
 * Reads and writes `PromotionCheck` rows in the `promotion_check` table through Room. The
 * constructor builds four entity adapters: abort-on-conflict insert, delete by `uid`, update by
 * `uid`, and replace-on-conflict insert. It also builds one reusable statement for a same-day
 * delete. Every write method wraps its statement in its own transaction, and the transaction
 * commits only if `setTransactionSuccessful` is reached before `endTransaction`. Reads bind a
 * pooled query, map each cursor row into a `PromotionCheck`, and release the cursor and the query
 * in `finally`. `SyncState` travels as an integer through the shared `Converters` instance, both
 * when binding and when reading.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.PromotionCheck;
import com.valleno.tradex.data.entity.SyncState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionCheckDao_Impl extends PromotionCheckDao {
  // Each public method first calls `assertNotSuspendingTransaction` on this database, so these
  // blocking calls are refused inside a suspending transaction.
  private final RoomDatabase __db;

  // Backs `insert(...)`: on a constraint conflict the statement aborts, and the exception skips
  // `setTransactionSuccessful`, so the whole batch rolls back.
  private final EntityInsertionAdapter<PromotionCheck> __insertionAdapterOfPromotionCheck;

  private final EntityDeletionOrUpdateAdapter<PromotionCheck> __deletionAdapterOfPromotionCheck;

  private final EntityDeletionOrUpdateAdapter<PromotionCheck> __updateAdapterOfPromotionCheck;

  // Backs `insertAll`: with `OR REPLACE`, a conflicting row is deleted and the new one takes its
  // place, so re-inserting the same checks overwrites rather than fails.
  private final EntityInsertionAdapter<PromotionCheck> __insertionAdapterOfPromotionCheck_1;

  // A single compiled statement reused across calls; each use must `acquire` it, bind, and
  // `release` it in `finally`.
  private final SharedSQLiteStatement __preparedStmtOfDeletePromotionCheck;

  // Maps `SyncState` to `Integer` for binding and back for reading; a null from `toInteger` is
  // stored as SQL NULL.
  private final Converters __converters = new Converters();

  public PromotionCheckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionCheck = new EntityInsertionAdapter<PromotionCheck>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound by position in this column order, so `bind` below must use index
        // 1 for `promotionUid` through index 5 for `uid`.
        return "INSERT OR ABORT INTO `promotion_check` (`promotionUid`,`time`,`userUid`,`syncState`,`uid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionCheck value) {
        // Nullable strings are bound as NULL explicitly, since Android's `bindString` does not
        // accept null.
        if (value.getPromotionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromotionUid());
        }
        // `time` is a primitive `long` and is always bound; it is epoch milliseconds, as the
        // same-day delete divides it by 1000.
        stmt.bindLong(2, value.getTime());
        if (value.getUserUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserUid());
        }
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp.longValue());
        }
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfPromotionCheck = new EntityDeletionOrUpdateAdapter<PromotionCheck>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `promotion_check` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionCheck value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfPromotionCheck = new EntityDeletionOrUpdateAdapter<PromotionCheck>(__db) {
      @Override
      public String createQuery() {
        // `uid` appears twice: once to set the column and once in `WHERE`, so the row located by
        // the object's current `uid` is rewritten in place.
        return "UPDATE OR ABORT `promotion_check` SET `promotionUid` = ?,`time` = ?,`userUid` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionCheck value) {
        if (value.getPromotionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromotionUid());
        }
        stmt.bindLong(2, value.getTime());
        if (value.getUserUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserUid());
        }
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp.longValue());
        }
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
        // Index 6 feeds the `WHERE` clause; if `uid` is null, `uid = NULL` matches no row and the
        // update changes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
      }
    };
    this.__insertionAdapterOfPromotionCheck_1 = new EntityInsertionAdapter<PromotionCheck>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `promotion_check` (`promotionUid`,`time`,`userUid`,`syncState`,`uid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionCheck value) {
        if (value.getPromotionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromotionUid());
        }
        stmt.bindLong(2, value.getTime());
        if (value.getUserUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserUid());
        }
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp.longValue());
        }
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeletePromotionCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows of one promotion whose local calendar day equals that of the argument. Both
        // millisecond values are integer-divided to seconds and converted with the `localtime`
        // modifier. For example, a check stored at 09:00 and an argument at 21:30 on the same
        // local day compare equal, while 23:59 and 00:01 of the next day do not.
        final String _query = "delete from promotion_check WHERE promotionUid = ? and date(time/1000,'unixepoch', 'localtime') = date(?/1000,'unixepoch', 'localtime')";
        return _query;
      }
    };
  }

  // Reports no converters that must be supplied from outside; `Converters` is constructed directly
  // in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PromotionCheck... checks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionCheck.insert(checks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PromotionCheck check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by `uid` only; a check whose `uid` has no row is a no-op, not an error.
      __deletionAdapterOfPromotionCheck.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PromotionCheck check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotionCheck.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PromotionCheck> checks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are updated inside one transaction, so an abort on any item rolls back the ones
      // before it.
      __updateAdapterOfPromotionCheck.handleMultiple(checks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PromotionCheck> checks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionCheck_1.insert(checks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePromotionCheck(final String promotionUid, final long day) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released after the transaction ends, so
    // a later caller never sees these bindings mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromotionCheck.acquire();
    int _argIndex = 1;
    if (promotionUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, promotionUid);
    }
    _argIndex = 2;
    // `day` is a millisecond timestamp; only the local calendar day it falls on matters, not its
    // time of day.
    _stmt.bindLong(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePromotionCheck.release(_stmt);
    }
  }

  @Override
  public List<PromotionCheck> getPromotionChecksPendingToSync(final SyncState[] syncStates) {
    // Builds the `IN` list at run time, one `?` per state: two states give `... IN (?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM promotion_check WHERE syncState IN (");
    final int _inputSize = syncStates.length;
    // one placeholder per state, then the closing part
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to exactly the number of placeholders, so every index from 1 to
    // `_inputSize` must be bound below.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SyncState _item : syncStates) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp.intValue());
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // immediately.
      final int _cursorIndexOfPromotionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<PromotionCheck> _result = new ArrayList<PromotionCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromotionCheck _item_1;
        final String _tmpPromotionUid;
        if (_cursor.isNull(_cursorIndexOfPromotionUid)) {
          _tmpPromotionUid = null;
        } else {
          _tmpPromotionUid = _cursor.getString(_cursorIndexOfPromotionUid);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        // The constructor takes only `promotionUid`, `time` and `userUid`; `syncState` and `uid`
        // are filled in through setters afterwards.
        _item_1 = new PromotionCheck(_tmpPromotionUid,_tmpTime,_tmpUserUid);
        final SyncState _tmpSyncState;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        // A NULL `syncState` column, or a value the converter maps to null, throws here and aborts
        // the whole read; `finally` still closes the cursor.
        final SyncState _tmp_2 = _tmp_1 == null ? null : __converters.toSyncState(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _tmpSyncState = _tmp_2;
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
      // The cursor is closed before the query is returned to the pool, and both happen even when
      // row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll(final SyncState[] syncStates) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // `NOT IN` keeps only rows whose state is in the array and deletes the rest: passing one state
    // leaves only rows in that state. An empty array yields `not in ()`, which SQLite treats as
    // true for every row, so the whole table is cleared.
    _stringBuilder.append("DELETE FROM promotion_check where syncState not in (");
    final int _inputSize = syncStates.length;
    // one placeholder per state, then the closing part
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the placeholder count depends on the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (SyncState _item : syncStates) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp.intValue());
      }
      _argIndex++;
    }
    // The delete runs only after all states are bound; binding happens outside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PromotionCheck getPromotionCheck(final String uid) {
    // Looks up a single check by `uid`; a null `uid` binds NULL, and `uid = NULL` matches nothing,
    // so the result is null.
    final String _sql = "SELECT * FROM promotion_check WHERE uid = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPromotionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final PromotionCheck _result;
      // Only the first row is mapped; if the query returns no row, the method returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final PromotionCheck _tmp;
        final String _tmpPromotionUid;
        if (_cursor.isNull(_cursorIndexOfPromotionUid)) {
          _tmpPromotionUid = null;
        } else {
          _tmpPromotionUid = _cursor.getString(_cursorIndexOfPromotionUid);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        _tmp = new PromotionCheck(_tmpPromotionUid,_tmpTime,_tmpUserUid);
        final SyncState _tmpSyncState;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp_2 = _tmp_1 == null ? null : __converters.toSyncState(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _tmpSyncState = _tmp_2;
        }
        _tmp.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _tmp.setUid(_tmpUid);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
