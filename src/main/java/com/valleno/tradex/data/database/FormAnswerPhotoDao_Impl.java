/*
 * Stores FormAnswerPhoto rows in the form_answer_photo table of a Room database and reads them
 * back to find photos that still need uploading or have failed. The constructor builds four
 * statement adapters once: an insert that aborts on conflict, an insert that ignores conflicts, a
 * delete by uid and a full-row update by uid. Each write method runs its adapter call inside its
 * own transaction. Each read binds its arguments and maps every column by name onto a new
 * FormAnswerPhoto. It converts the stored integer syncState through the shared Converters
 * instance, then closes the cursor and releases the query in a finally block.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.FormAnswerPhoto;
import com.valleno.tradex.data.entity.SyncState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "SuspiciousToArrayCall"})
public final class FormAnswerPhotoDao_Impl implements FormAnswerPhotoDao {
  private final RoomDatabase __db;

  // This one Converters instance is used by every bind and every read, so SyncState is written as
  // an Integer and decoded from that Integer by the same mapping.
  private final Converters __converters = new Converters();

  // Uses the ABORT conflict policy, so a constraint violation makes the statement throw; only
  // insert uses it.
  private final EntityInsertionAdapter<FormAnswerPhoto> __insertionAdapterOfFormAnswerPhoto;

  // Same columns as the adapter above but with IGNORE, so a conflicting row is skipped instead of
  // throwing; only insertOrIgnore uses it.
  private final EntityInsertionAdapter<FormAnswerPhoto> __insertionAdapterOfFormAnswerPhoto_1;

  // Matches rows on uid alone, so uid acts as the row key for delete and update.
  private final EntityDeletionOrUpdateAdapter<FormAnswerPhoto> __deletionAdapterOfFormAnswerPhoto;

  private final EntityDeletionOrUpdateAdapter<FormAnswerPhoto> __updateAdapterOfFormAnswerPhoto;

  // Bind positions in every adapter must follow the column order in its SQL string: 1
  // formAnswerUi, 2 localUri, 3 remoteUri, 4 uploadAttempts, 5 lastUploadResponseCode, 6
  // syncState, 7 uid. Reordering one without the other would store values in the wrong columns.
  public FormAnswerPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormAnswerPhoto = new EntityInsertionAdapter<FormAnswerPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `form_answer_photo` (`formAnswerUi`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormAnswerPhoto value) {
        // Nullable strings are checked first so that null becomes SQL NULL through bindNull rather
        // than being passed to bindString.
        if (value.getFormAnswerUi() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormAnswerUi());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemoteUri());
        }
        // uploadAttempts is bound with no null check, so the column always receives a number; the
        // read side likewise reads it with getInt into an int.
        stmt.bindLong(4, value.getUploadAttempts());
        if (value.getLastUploadResponseCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUploadResponseCode());
        }
        final Integer _tmp;
        // syncState is stored as the converter's Integer; if the converter gives null the column
        // gets NULL, and every read method in this class later throws IllegalStateException on
        // that row.
        _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUid());
        }
      }
    };
    // Binds exactly as the ABORT adapter does; the only difference is the OR IGNORE clause in the
    // SQL.
    this.__insertionAdapterOfFormAnswerPhoto_1 = new EntityInsertionAdapter<FormAnswerPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `form_answer_photo` (`formAnswerUi`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormAnswerPhoto value) {
        if (value.getFormAnswerUi() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormAnswerUi());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemoteUri());
        }
        stmt.bindLong(4, value.getUploadAttempts());
        if (value.getLastUploadResponseCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUploadResponseCode());
        }
        final Integer _tmp;
        _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfFormAnswerPhoto = new EntityDeletionOrUpdateAdapter<FormAnswerPhoto>(__db) {
      @Override
      public String createQuery() {
        // A photo with a null uid binds NULL, and uid = NULL is never true in SQL, so such a
        // delete removes no row.
        return "DELETE FROM `form_answer_photo` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormAnswerPhoto value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfFormAnswerPhoto = new EntityDeletionOrUpdateAdapter<FormAnswerPhoto>(__db) {
      @Override
      public String createQuery() {
        // uid appears both in SET and in WHERE, and both come from the same getter, so update
        // rewrites the key to its own value and can never move a row to a new uid.
        return "UPDATE OR ABORT `form_answer_photo` SET `formAnswerUi` = ?,`localUri` = ?,`remoteUri` = ?,`uploadAttempts` = ?,`lastUploadResponseCode` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormAnswerPhoto value) {
        if (value.getFormAnswerUi() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormAnswerUi());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalUri());
        }
        if (value.getRemoteUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemoteUri());
        }
        stmt.bindLong(4, value.getUploadAttempts());
        if (value.getLastUploadResponseCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUploadResponseCode());
        }
        final Integer _tmp;
        _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUid());
        }
        // Position 8 is the WHERE key and must match the row already stored; a uid with no stored
        // row updates nothing.
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
      }
    };
  }

  @Override
  public void insert(final FormAnswerPhoto... formAnswerPhoto) {
    // All photos of one call share a single transaction. If any row hits a conflict under ABORT,
    // the adapter throws and setTransactionSuccessful is skipped. endTransaction then rolls back
    // every row of that call, not only the failing one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormAnswerPhoto.insert(formAnswerPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrIgnore(final FormAnswerPhoto... formAnswerPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting rows are skipped without an exception, so the remaining photos still commit
      // together.
      __insertionAdapterOfFormAnswerPhoto_1.insert(formAnswerPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormAnswerPhoto formAnswerPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count returned by handle is ignored, so deleting a photo that is not
      // stored ends quietly.
      __deletionAdapterOfFormAnswerPhoto.handle(formAnswerPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormAnswerPhoto formAnswerPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole row except the key is overwritten from the object, so fields the caller left
      // null are written as NULL.
      __updateAdapterOfFormAnswerPhoto.handle(formAnswerPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormAnswerPhoto> formAnswer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every list entry is updated in one transaction, so an exception on any row rolls back the
      // updates already made for the others.
      __updateAdapterOfFormAnswerPhoto.handleMultiple(formAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFormAnswerPhotos(final Map<String, String> map) {
    // Delegates to the interface's default body and passes this, so any DAO calls that body makes
    // run against this instance and its transactions.
    FormAnswerPhotoDao.DefaultImpls.updateFormAnswerPhotos(this, map);
  }

  // Returns the photo stored for one form answer, or null when no row matches.
  @Override
  public FormAnswerPhoto get(final String formAnswerUi) {
    final String _sql = "SELECT * FROM form_answer_photo WHERE formAnswerUi = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and formAnswerUi = NULL matches nothing in SQL, so a null key
    // always yields a null result.
    if (formAnswerUi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formAnswerUi);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name because the query is SELECT *, so table column order does
      // not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfFormAnswerUi = CursorUtil.getColumnIndexOrThrow(_cursor, "formAnswerUi");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final FormAnswerPhoto _result;
      // Only the first matching row is mapped; if several rows share this formAnswerUi, the query
      // has no ORDER BY, so which one comes back is not fixed.
      if (_cursor.moveToFirst()) {
        final String _tmpFormAnswerUi;
        if (_cursor.isNull(_cursorIndexOfFormAnswerUi)) {
          _tmpFormAnswerUi = null;
        } else {
          _tmpFormAnswerUi = _cursor.getString(_cursorIndexOfFormAnswerUi);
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
        // Five columns go through the constructor; syncState and uid are set afterwards through
        // setters, so both must be applied before the object is returned.
        _result = new FormAnswerPhoto(_tmpFormAnswerUi,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp);
        }
        // A NULL syncState column, or an integer the converter maps to null, aborts the read with
        // this exception instead of returning a partial object.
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
      // The cursor is closed and the pooled query released even when the mapping above throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormAnswerPhoto> getPendingToUpload(final SyncState[] states) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM form_answer_photo WHERE syncState IN (");
    final int _inputSize = states.length;
    // One placeholder is added per state. For example, two states produce IN (?,?), the query is
    // acquired with 2 arguments, and the loop below binds them at positions 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // A row qualifies only with a non-null remoteUri, a last response code that is absent or not
    // 403, and fewer than 5 attempts. The explicit IS NULL is needed because NULL != 403 evaluates
    // to NULL in SQL and would drop rows that were never tried. For example, 4 attempts with code
    // 500 qualify, while 5 attempts or code 403 do not. Ascending rowid makes the result order
    // repeatable.
    _stringBuilder.append(") AND remoteUri IS NOT NULL AND (lastUploadResponseCode IS NULL OR lastUploadResponseCode != 403) AND uploadAttempts < 5 order by rowid");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (SyncState _item : states) {
      final Integer _tmp;
      // Each state goes through the same converter used for writing; a state that converts to null
      // binds NULL and so matches no row.
      _tmp = __converters.toInteger(_item);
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
      final int _cursorIndexOfFormAnswerUi = CursorUtil.getColumnIndexOrThrow(_cursor, "formAnswerUi");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is sized up front from the cursor's row count, so it holds every matching row
      // without growing.
      final List<FormAnswerPhoto> _result = new ArrayList<FormAnswerPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAnswerPhoto _item_1;
        final String _tmpFormAnswerUi;
        if (_cursor.isNull(_cursorIndexOfFormAnswerUi)) {
          _tmpFormAnswerUi = null;
        } else {
          _tmpFormAnswerUi = _cursor.getString(_cursorIndexOfFormAnswerUi);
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
        _item_1 = new FormAnswerPhoto(_tmpFormAnswerUi,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode);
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
        // One row with an unreadable syncState fails the whole call; no partial list is returned.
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
        // Rows are appended in cursor order, so the list keeps the rowid order from the query.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormAnswerPhoto> getPhotosWithUploadErrors(final SyncState state) {
    // The error test, code 403 or more than 4 attempts, is the exact opposite of the retry test in
    // getPendingToUpload. For a row whose remoteUri is set, checked against the same state,
    // exactly one of the two queries returns it. This query does not check remoteUri, so rows
    // without one can also appear here.
    final String _sql = "SELECT * FROM form_answer_photo WHERE syncState = ? AND (lastUploadResponseCode = 403 OR uploadAttempts > 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A state that converts to null binds NULL, which matches no row, so the result is an empty
    // list.
    _tmp = __converters.toInteger(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFormAnswerUi = CursorUtil.getColumnIndexOrThrow(_cursor, "formAnswerUi");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<FormAnswerPhoto> _result = new ArrayList<FormAnswerPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAnswerPhoto _item;
        final String _tmpFormAnswerUi;
        if (_cursor.isNull(_cursorIndexOfFormAnswerUi)) {
          _tmpFormAnswerUi = null;
        } else {
          _tmpFormAnswerUi = _cursor.getString(_cursorIndexOfFormAnswerUi);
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
        _item = new FormAnswerPhoto(_tmpFormAnswerUi,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode);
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
        // As in the other reads, a NULL or unmappable syncState throws and discards the rows
        // already mapped.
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

  // Returns an empty list because Converters is built directly in a field of this class, so no
  // converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
