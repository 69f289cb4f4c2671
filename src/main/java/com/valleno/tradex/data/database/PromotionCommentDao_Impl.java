/*
 * Maps PromotionComment objects to rows of the promotion_comment table and back, and runs every
 * write inside a database transaction. The constructor builds one adapter or shared statement for
 * each kind of write: an insert that aborts on conflict, an insert that replaces, a delete by uid,
 * a full update by uid, a four-column partial update, and three fixed draft-cleanup statements.
 * Writers bind the entity's fields to positional parameters in column order, store booleans as 1
 * or 0, and pass the issue-id array and the sync state through one Converters instance. Readers
 * run SELECT * through a cursor, find each column by name, rebuild the entity with its 13-argument
 * constructor and then set syncState and uid through setters. One lookup is wrapped in LiveData
 * that reruns whenever the table changes; the other reads return their results directly on the
 * calling thread.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.PromotionComment;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.view.UpdatePromotionComment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

/**
 * Writes go through adapters or shared statements held in final fields and built once in the
 * constructor. The three queries that filter on a variable-length SyncState array build their SQL
 * on each call instead, because the number of placeholders depends on the array length.
 */
public final class PromotionCommentDao_Impl extends PromotionCommentDao {
  /**
   * The single database that every adapter and statement below is created against; it supplies the
   * transactions, statement compilation, cursors and the invalidation tracker behind the LiveData
   * lookup.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert(varargs). Its INSERT OR ABORT makes a constraint conflict fail the
   * statement rather than overwrite the stored row.
   */
  private final EntityInsertionAdapter<PromotionComment> __insertionAdapterOfPromotionComment;

  // Same columns as the adapter above, but replaces rows on conflict.
  private final EntityInsertionAdapter<PromotionComment> __insertionAdapterOfPromotionComment_1;

  /**
   * Matches rows by uid alone, so every other field of the entity passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PromotionComment> __deletionAdapterOfPromotionComment;

  /**
   * Full-row update matched on uid: all 15 columns are bound, then the uid a second time for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<PromotionComment> __updateAdapterOfPromotionComment;

  /**
   * Partial update fed by UpdatePromotionComment values. It writes only uid, comment,
   * promotionStateId and promotionIssueIds into the row with the same uid.
   */
  private final EntityDeletionOrUpdateAdapter<UpdatePromotionComment> __updateAdapterOfUpdatePromotionCommentAsPromotionComment;

  /**
   * Takes no parameter; it is compiled once, then reused through acquire and release on each call
   * to deletePromotionCommentsSavedAsDraft.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePromotionCommentsSavedAsDraft;

  /**
   * Takes a single uid parameter and clears only the local photo reference of a draft comment.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePromotionCommentPhotoByUid;

  /**
   * Takes a single uid parameter and deletes that comment only while it is still a draft.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePromotionCommentSavedAsDraft;

  /**
   * One converter instance shared by all bind and read code. It turns SyncState into an Integer
   * and back, and the issue-id array into a String and back.
   */
  private final Converters __converters = new Converters();

  /**
   * Only wires up adapters and statement holders, each of which supplies its SQL through
   * createQuery; no SQL is run in the constructor.
   */
  public PromotionCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionComment = new EntityInsertionAdapter<PromotionComment>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions that bind uses below: promotionUid
        // is 1, time is 2, and so on up to uid at 15. Reordering the list without reordering bind
        // would write values into the wrong columns.
        return "INSERT OR ABORT INTO `promotion_comment` (`promotionUid`,`time`,`userUid`,`promotionStateId`,`comment`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`savedAsDraft`,`isEditable`,`promotionIssueIds`,`promotionCheckUid`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionComment value) {
        // Each nullable String column is bound as SQL NULL when its getter returns null, because
        // bindString is only called with a non-null value.
        if (value.getPromotionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromotionUid());
        }
        // time, promotionStateId and uploadAttempts are bound straight from their getters with no
        // null branch, unlike the String and boxed columns around them.
        stmt.bindLong(2, value.getTime());
        if (value.getUserUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserUid());
        }
        stmt.bindLong(4, value.getPromotionStateId());
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteUri());
        }
        stmt.bindLong(8, value.getUploadAttempts());
        // lastUploadResponseCode is a boxed Integer, so a missing code is stored as NULL rather
        // than 0. The upload queries further down turn that NULL into 0 with coalesce.
        if (value.getLastUploadResponseCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUploadResponseCode());
        }
        // Booleans are stored as 1 or 0; readers treat any non-zero value as true, so the round
        // trip keeps the flag.
        final int _tmp = value.getSavedAsDraft() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // The issue-id array is stored as converter text. If the converter returns null, the
        // column is written as NULL.
        final String _tmp_2 = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getPromotionCheckUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromotionCheckUid());
        }
        // SyncState is stored as the converter's integer. A null result writes NULL, and every
        // reader in this class rejects a NULL syncState with IllegalStateException, so such a row
        // can be written but not read back.
        final Integer _tmp_3 = __converters.toInteger(value.getSyncState());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        // uid goes last, at position 15, matching its place at the end of the column list.
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
      }
    };
    this.__insertionAdapterOfPromotionComment_1 = new EntityInsertionAdapter<PromotionComment>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite removes any existing row that causes a uniqueness conflict and
        // then inserts this one. This is what lets insertAll re-save comments that are already
        // stored.
        return "INSERT OR REPLACE INTO `promotion_comment` (`promotionUid`,`time`,`userUid`,`promotionStateId`,`comment`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`savedAsDraft`,`isEditable`,`promotionIssueIds`,`promotionCheckUid`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionComment value) {
        // Binding is identical to the aborting adapter, position by position. A change to the
        // shared column list has to be made in both createQuery strings and in both bind bodies.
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
        stmt.bindLong(4, value.getPromotionStateId());
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteUri());
        }
        stmt.bindLong(8, value.getUploadAttempts());
        if (value.getLastUploadResponseCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUploadResponseCode());
        }
        // Same 1-or-0 encoding as the aborting insert, so rows written by either adapter read back
        // the same way.
        final int _tmp = value.getSavedAsDraft() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final String _tmp_2 = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getPromotionCheckUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromotionCheckUid());
        }
        // The sync state goes through the same converter as in the other writers, so filters that
        // bind converted states still match rows stored here.
        final Integer _tmp_3 = __converters.toInteger(value.getSyncState());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfPromotionComment = new EntityDeletionOrUpdateAdapter<PromotionComment>(__db) {
      @Override
      public String createQuery() {
        // If uid is null the adapter binds NULL. Since uid = NULL is never true in SQL, such an
        // entity deletes nothing.
        return "DELETE FROM `promotion_comment` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionComment value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfPromotionComment = new EntityDeletionOrUpdateAdapter<PromotionComment>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, uid included, on the row whose uid matches. Positions 1 to 15
        // follow the insert order, and position 16 is the WHERE key.
        return "UPDATE OR ABORT `promotion_comment` SET `promotionUid` = ?,`time` = ?,`userUid` = ?,`promotionStateId` = ?,`comment` = ?,`localUri` = ?,`remoteUri` = ?,`uploadAttempts` = ?,`lastUploadResponseCode` = ?,`savedAsDraft` = ?,`isEditable` = ?,`promotionIssueIds` = ?,`promotionCheckUid` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionComment value) {
        // Positions 1 to 15 mirror the insert binding exactly, so a column added there must also
        // be added here, both in the SET list and in this bind.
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
        stmt.bindLong(4, value.getPromotionStateId());
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteUri());
        }
        stmt.bindLong(8, value.getUploadAttempts());
        if (value.getLastUploadResponseCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUploadResponseCode());
        }
        final int _tmp = value.getSavedAsDraft() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final String _tmp_2 = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getPromotionCheckUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromotionCheckUid());
        }
        final Integer _tmp_3 = __converters.toInteger(value.getSyncState());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
        // WHERE clause key
        if (value.getUid() == null) {
          // Position 16 takes the same getUid value as position 15, so the SET of uid writes back
          // the key the row was found by. An update cannot move a row to a different uid.
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUid());
        }
      }
    };
    this.__updateAdapterOfUpdatePromotionCommentAsPromotionComment = new EntityDeletionOrUpdateAdapter<UpdatePromotionComment>(__db) {
      @Override
      public String createQuery() {
        // Columns missing from this SET list, such as syncState, localUri, remoteUri or
        // savedAsDraft, keep whatever is stored.
        return "UPDATE OR ABORT `promotion_comment` SET `uid` = ?,`comment` = ?,`promotionStateId` = ?,`promotionIssueIds` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatePromotionComment value) {
        // uid fills both the first SET slot and the WHERE slot at position 5, so the key stays
        // unchanged here as well.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        stmt.bindLong(3, value.getPromotionStateId());
        // Uses the same issue-id conversion as the full adapters, so the stored text format is the
        // same whether a row was last written in full or in part.
        final String _tmp = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeletePromotionCommentsSavedAsDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so all drafts are removed at once, whatever their uid or sync state.
        final String _query = "DELETE FROM promotion_comment WHERE savedAsDraft = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePromotionCommentPhotoByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only localUri. remoteUri and the other fields stay, and a row with this uid that
        // is not a draft is not changed.
        final String _query = "UPDATE promotion_comment SET localUri = null WHERE uid = ? AND savedAsDraft = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePromotionCommentSavedAsDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The savedAsDraft = 1 guard means that passing the uid of a comment that is not a draft
        // deletes nothing.
        final String _query = "DELETE FROM promotion_comment WHERE uid = ? AND savedAsDraft = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PromotionComment... promotionComment) {
    // assertNotSuspendingTransaction is called before any work, then all varargs rows are inserted
    // in one transaction. If any row raises a conflict, the exception skips
    // setTransactionSuccessful, endTransaction rolls back, and none of the rows stay. For example,
    // with three comments where the second conflicts, the table is left as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionComment.insert(promotionComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PromotionComment> promotionComments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing adapter, so rows that clash with stored ones overwrite them instead of
      // failing. The whole list still commits or rolls back as one transaction.
      __insertionAdapterOfPromotionComment_1.insert(promotionComments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PromotionComment promotionComment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity, and only its uid is read.
      __deletionAdapterOfPromotionComment.handle(promotionComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PromotionComment promotionComment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose uid matches no row updates nothing and raises no error. The affected-row
      // count that handle returns is not passed on.
      __updateAdapterOfPromotionComment.handle(promotionComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PromotionComment> promotionComments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside this one transaction, so a failure
      // partway through also rolls back the elements already updated.
      __updateAdapterOfPromotionComment.handleMultiple(promotionComments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePromotionComment(final UpdatePromotionComment updatePromotionComment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the four columns of the partial adapter change. Other fields of the stored row,
      // including its sync state, are left as they were.
      __updateAdapterOfUpdatePromotionCommentAsPromotionComment.handle(updatePromotionComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every comment whose sync state is not one of the given states.
  @Override
  public void deleteAll(final SyncState[] syncState) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL on every call, because the placeholder count follows the array length. A
    // two-element array, for example, gives text ending in not in (?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM promotion_comment WHERE syncState not in (");
    // An empty array appends no placeholders and leaves not in (). SQLite accepts that and treats
    // it as true for every row, so every comment is then deleted.
    StringUtil.appendPlaceholders(_stringBuilder, syncState.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (SyncState _item : syncState) {
      // A state that converts to null is bound as NULL. Under SQL rules a NULL in a NOT IN list
      // means the condition is never true, so the delete then removes nothing.
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // Binding is finished before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePromotionCommentsSavedAsDraft() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement. It is released after the transaction ends,
    // in finally, so the next call can reuse it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromotionCommentsSavedAsDraft.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePromotionCommentsSavedAsDraft.release(_stmt);
    }
  }

  @Override
  public void deletePromotionCommentPhotoByUid(final String promotionCommentUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromotionCommentPhotoByUid.acquire();
    // A null uid binds NULL, which matches no row, so the call then changes nothing.
    if (promotionCommentUid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, promotionCommentUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePromotionCommentPhotoByUid.release(_stmt);
    }
  }

  @Override
  public void deletePromotionCommentSavedAsDraft(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromotionCommentSavedAsDraft.acquire();
    // As with the photo clearing, a null uid binds NULL and removes no row.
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
      __preparedStmtOfDeletePromotionCommentSavedAsDraft.release(_stmt);
    }
  }

  @Override
  public LiveData<PromotionComment> getPromotionComment(final String uid) {
    // The uid is bound once, up front; the same bound query is rerun each time the LiveData
    // recomputes.
    final String _sql = "SELECT * FROM promotion_comment WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    // The table-name array tells the invalidation tracker which table's changes trigger a
    // re-query. The false argument keeps each re-query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"promotion_comment"}, false, new Callable<PromotionComment>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public PromotionComment call() {
        // Each run opens a fresh cursor and closes it in finally, so no cursor is held open
        // between recomputations.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are found by name, so the mapping does not depend on the order SELECT *
          // returns. A missing column throws here, before any row is read.
          final int _cursorIndexOfPromotionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionUid");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
          final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
          final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
          final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
          final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
          final int _cursorIndexOfPromotionCheckUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCheckUid");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final PromotionComment _result;
          // moveToFirst takes the first matching row. With no match the result is null, and the
          // LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpPromotionUid;
            if (_cursor.isNull(_cursorIndexOfPromotionUid)) {
              _tmpPromotionUid = null;
            } else {
              _tmpPromotionUid = _cursor.getString(_cursorIndexOfPromotionUid);
            }
            final long _tmpTime;
            // time, promotionStateId, uploadAttempts and the two flags are read without an isNull
            // check, because the entity holds them as primitives.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final int _tmpPromotionStateId;
            _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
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
            // Any non-zero stored value becomes true, which matches the 1 or 0 that the writers
            // store.
            _tmpSavedAsDraft = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
            }
            final Integer[] _tmpPromotionIssueIds;
            // The converter overload that takes a String rebuilds the Integer[] that the writers
            // stored as text; a NULL column is passed in as null.
            _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_2);
            final String _tmpPromotionCheckUid;
            if (_cursor.isNull(_cursorIndexOfPromotionCheckUid)) {
              _tmpPromotionCheckUid = null;
            } else {
              _tmpPromotionCheckUid = _cursor.getString(_cursorIndexOfPromotionCheckUid);
            }
            // The constructor takes the first 13 columns. syncState and uid are not constructor
            // arguments and are set afterwards.
            _result = new PromotionComment(_tmpPromotionUid,_tmpTime,_tmpUserUid,_tmpPromotionStateId,_tmpComment,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft,_tmpIsEditable,_tmpPromotionIssueIds,_tmpPromotionCheckUid);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncState _tmpSyncState;
            if (_tmp_3 == null) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = __converters.toSyncState(_tmp_3);
            }
            // A NULL syncState column, or a value the converter maps to null, fails the whole read
            // with IllegalStateException rather than producing an entity without a state.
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
            // uid is set last and stays null if the column is NULL.
            _result.setUid(_tmpUid);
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
  public List<PromotionComment> getPendingCommentPhotosToUpload(final SyncState[] syncState) {
    // Selects rows that have a remoteUri, whose last response code is not 200, and whose syncState
    // is outside the given list. coalesce makes a NULL code count as 0, so a row with a remoteUri,
    // no code yet and a state that is not excluded is returned, while the same row with code 200
    // is skipped.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM promotion_comment WHERE remoteUri IS NOT NULL and coalesce(lastUploadResponseCode, 0) != 200 and syncState not in (");
    final int _inputSize = syncState.length;
    // The argument count equals the array length because the query has no other parameters, and
    // the pooled query is sized to it.
    final int _argCount = 0 + _inputSize;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // The assertion runs after binding but before the cursor opens, so misuse fails before any
    // database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPromotionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
      final int _cursorIndexOfPromotionCheckUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCheckUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is sized to the row count. An empty result gives an empty list, never null.
      final List<PromotionComment> _result = new ArrayList<PromotionComment>(_cursor.getCount());
      // Each row is mapped the same way as in the single-row lookups. A missing state on any one
      // row throws and discards the whole list.
      while (_cursor.moveToNext()) {
        final PromotionComment _item_1;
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
        final int _tmpPromotionStateId;
        _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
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
        final boolean _tmpIsEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_2 != 0;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
        }
        final Integer[] _tmpPromotionIssueIds;
        _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_3);
        final String _tmpPromotionCheckUid;
        if (_cursor.isNull(_cursorIndexOfPromotionCheckUid)) {
          _tmpPromotionCheckUid = null;
        } else {
          _tmpPromotionCheckUid = _cursor.getString(_cursorIndexOfPromotionCheckUid);
        }
        _item_1 = new PromotionComment(_tmpPromotionUid,_tmpTime,_tmpUserUid,_tmpPromotionStateId,_tmpComment,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft,_tmpIsEditable,_tmpPromotionIssueIds,_tmpPromotionCheckUid);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_4 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_4);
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
      // The cursor is closed and the pooled query released even when mapping throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PromotionComment> getCommentPhotosWithUploadErrors() {
    // Takes the same upload candidates (remoteUri set, code not 200) and keeps those whose code is
    // 403 or whose attempt count is above 4. A row with 5 attempts and code 500 is returned; a row
    // with 4 attempts and a NULL code passes the first test but fails both alternatives, so it is
    // left out.
    final String _sql = "SELECT * FROM promotion_comment WHERE remoteUri is not null and coalesce(lastUploadResponseCode, 0) != 200 and (lastUploadResponseCode = 403 OR uploadAttempts > 4)";
    // The pooled query is acquired with zero arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPromotionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
      final int _cursorIndexOfPromotionCheckUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCheckUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Pre-sized from the cursor count, and empty rather than null when no row has an upload
      // error.
      final List<PromotionComment> _result = new ArrayList<PromotionComment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionComment _item;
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
        final int _tmpPromotionStateId;
        _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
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
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
        }
        final Integer[] _tmpPromotionIssueIds;
        // Same String-to-array conversion as the other readers, so issue ids written by any
        // adapter read back here.
        _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_2);
        final String _tmpPromotionCheckUid;
        if (_cursor.isNull(_cursorIndexOfPromotionCheckUid)) {
          _tmpPromotionCheckUid = null;
        } else {
          _tmpPromotionCheckUid = _cursor.getString(_cursorIndexOfPromotionCheckUid);
        }
        _item = new PromotionComment(_tmpPromotionUid,_tmpTime,_tmpUserUid,_tmpPromotionStateId,_tmpComment,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft,_tmpIsEditable,_tmpPromotionIssueIds,_tmpPromotionCheckUid);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_3 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_3);
        }
        // As in every reader here, one row whose syncState cannot be converted makes the whole
        // query throw.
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
      _statement.release();
    }
  }

  @Override
  public List<PromotionComment> getPendingPromotionCommentsToSync(final SyncState[] syncState) {
    // Filters the other way from the photo query: only rows that are not drafts and whose
    // syncState is in the given list. An empty array leaves in (), which matches no row, so an
    // empty list is returned.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM promotion_comment where savedAsDraft = 0 and syncState in (");
    final int _inputSize = syncState.length;
    final int _argCount = 0 + _inputSize;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A state that converts to null binds NULL, which never equals anything under IN, so it adds
    // no matches.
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
      final int _cursorIndexOfPromotionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
      final int _cursorIndexOfPromotionCheckUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCheckUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The result is empty, not null, when no row matches the given states.
      final List<PromotionComment> _result = new ArrayList<PromotionComment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionComment _item_1;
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
        final int _tmpPromotionStateId;
        _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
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
        final boolean _tmpIsEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_2 != 0;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
        }
        final Integer[] _tmpPromotionIssueIds;
        _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_3);
        final String _tmpPromotionCheckUid;
        if (_cursor.isNull(_cursorIndexOfPromotionCheckUid)) {
          _tmpPromotionCheckUid = null;
        } else {
          _tmpPromotionCheckUid = _cursor.getString(_cursorIndexOfPromotionCheckUid);
        }
        _item_1 = new PromotionComment(_tmpPromotionUid,_tmpTime,_tmpUserUid,_tmpPromotionStateId,_tmpComment,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft,_tmpIsEditable,_tmpPromotionIssueIds,_tmpPromotionCheckUid);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_4 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_4);
        }
        // A row with no valid sync state fails the whole read, even though the filter matched on
        // that same column.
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
  public PromotionComment getPromotionCommentWithoutObserver(final String uid) {
    // Uses the same SQL and mapping as getPromotionComment but runs once on the calling thread,
    // and it releases the pooled query in finally instead of at finalization.
    final String _sql = "SELECT * FROM promotion_comment WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPromotionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSavedAsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAsDraft");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
      final int _cursorIndexOfPromotionCheckUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCheckUid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final PromotionComment _result;
      // Returns null when no row has this uid. A null uid always gives null, because uid = NULL
      // matches nothing.
      if (_cursor.moveToFirst()) {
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
        final int _tmpPromotionStateId;
        _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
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
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
        }
        final Integer[] _tmpPromotionIssueIds;
        _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_2);
        final String _tmpPromotionCheckUid;
        if (_cursor.isNull(_cursorIndexOfPromotionCheckUid)) {
          _tmpPromotionCheckUid = null;
        } else {
          _tmpPromotionCheckUid = _cursor.getString(_cursorIndexOfPromotionCheckUid);
        }
        _result = new PromotionComment(_tmpPromotionUid,_tmpTime,_tmpUserUid,_tmpPromotionStateId,_tmpComment,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft,_tmpIsEditable,_tmpPromotionIssueIds,_tmpPromotionCheckUid);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_3 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_3);
        }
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the only converter is created with new in the __converters field, so none has to
   * be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
