/*
 * Reads and writes `PromotionIssue` rows in the `promotion_issue` table, keyed by the integer
 * `id`. The constructor builds abort-on-conflict insert, delete by `id`, update by `id`, and
 * replace-on-conflict insert adapters, plus a shared statement that empties the table. Each write
 * runs in its own transaction. `overrideAll` runs the superclass logic inside one transaction.
 * `getValidPromotionIssues` returns `LiveData` whose query re-runs whenever Room invalidates
 * `promotion_issue`.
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

import com.valleno.tradex.data.entity.PromotionIssue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionIssueDao_Impl extends PromotionIssueDao {
  private final RoomDatabase __db;

  // Backs `insert(...)`: a conflict on insert aborts, and the batch rolls back because
  // `setTransactionSuccessful` is skipped.
  private final EntityInsertionAdapter<PromotionIssue> __insertionAdapterOfPromotionIssue;

  private final EntityDeletionOrUpdateAdapter<PromotionIssue> __deletionAdapterOfPromotionIssue;

  private final EntityDeletionOrUpdateAdapter<PromotionIssue> __updateAdapterOfPromotionIssue;

  // Backs `insertAll`: conflicting rows are replaced, so the same list can be written repeatedly
  // without failing.
  private final EntityInsertionAdapter<PromotionIssue> __insertionAdapterOfPromotionIssue_1;

  // Reusable statement for `deleteAll`, acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PromotionIssueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionIssue = new EntityInsertionAdapter<PromotionIssue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `promotion_issue` (`id`,`name`,`description`,`commentRequired`,`sequence`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionIssue value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; reads turn any non-zero value back into `true`.
        _tmp = value.getCommentRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getSequence());
      }
    };
    this.__deletionAdapterOfPromotionIssue = new EntityDeletionOrUpdateAdapter<PromotionIssue>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `promotion_issue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionIssue value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPromotionIssue = new EntityDeletionOrUpdateAdapter<PromotionIssue>(__db) {
      @Override
      public String createQuery() {
        // `id` is bound both as the new value and in `WHERE`, so the row is found by the object's
        // own `id`.
        return "UPDATE OR ABORT `promotion_issue` SET `id` = ?,`name` = ?,`description` = ?,`commentRequired` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionIssue value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getCommentRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfPromotionIssue_1 = new EntityInsertionAdapter<PromotionIssue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `promotion_issue` (`id`,`name`,`description`,`commentRequired`,`sequence`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionIssue value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getCommentRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getSequence());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments, so the shared statement needs no binding between `acquire` and
        // execution.
        final String _query = "DELETE FROM promotion_issue";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PromotionIssue... issues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionIssue.insert(issues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PromotionIssue issue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPromotionIssue.handle(issue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PromotionIssue issue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotionIssue.handle(issue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PromotionIssue> issues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotionIssue.handleMultiple(issues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PromotionIssue> issues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionIssue_1.insert(issues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<PromotionIssue> promotionIssues) {
    // Runs the superclass `overrideAll` in one transaction. Any DAO writes it makes nest inside
    // this transaction and commit together. If it throws, `setTransactionSuccessful` is skipped
    // and everything rolls back. Unlike the other methods, it does not call
    // `assertNotSuspendingTransaction`.
    __db.beginTransaction();
    try {
      super.overrideAll(promotionIssues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring the statement before `beginTransaction` means the `finally` can release it even if
    // the transaction fails.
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

  @Override
  public LiveData<List<PromotionIssue>> getValidPromotionIssues(final Integer[] ids) {
    // Builds `... WHERE id IN (?,?,?) order by sequence` for three ids, so results come back in
    // ascending `sequence`, not in the order of `ids`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM promotion_issue WHERE id IN (");
    final int _inputSize = ids.length;
    // one placeholder per id, then the closing part
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by sequence");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Each element is unboxed with `intValue`, so the array must contain no null elements.
      _statement.bindLong(_argIndex, _item.intValue());
      _argIndex++;
    }
    // Observes only `promotion_issue`; the callable runs when the `LiveData` is active and again
    // after each invalidation of that table, reusing the bound statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promotion_issue"}, false, new Callable<List<PromotionIssue>>() {
      @Override
      public List<PromotionIssue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // Sized to the row count; the list is rebuilt from scratch on every re-query.
          final List<PromotionIssue> _result = new ArrayList<PromotionIssue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromotionIssue _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCommentRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCommentRequired);
            _tmpCommentRequired = _tmp != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            // All five columns go through the constructor; nullable strings stay null when the
            // column is NULL.
            _item_1 = new PromotionIssue(_tmpId,_tmpName,_tmpDescription,_tmpCommentRequired,_tmpSequence);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound because later re-queries
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the callable is finalized, since every re-query until
        // then needs the same bound statement.
        _statement.release();
      }
    });
  }
}
