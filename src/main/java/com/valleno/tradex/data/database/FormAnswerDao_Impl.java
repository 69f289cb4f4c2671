/*
 * Reads and writes rows of the form_answer table, each holding an answer's value, a list of chosen
 * option uids and two boolean flags, linked to a form application and a form question. The
 * constructor builds four statement holders: an aborting insert, a delete by uid, a full-row
 * update keyed on uid and a replacing insert. Each write method wraps one holder in a transaction,
 * so a failure rolls back the whole call. The option uid array passes through one shared
 * Converters instance to a single text column and back, while booleans are stored as 1 or 0. Both
 * reads bind their uids into pooled queries, map cursor rows by column name, and always close the
 * cursor and release the query.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.valleno.tradex.data.entity.FormAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

public final class FormAnswerDao_Impl implements FormAnswerDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT holder used by insert(); a constraint conflict throws and rolls back that
   * call.
   */
  private final EntityInsertionAdapter<FormAnswer> __insertionAdapterOfFormAnswer;

  private final EntityDeletionOrUpdateAdapter<FormAnswer> __deletionAdapterOfFormAnswer;

  /**
   * Full-row update keyed on uid, shared by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<FormAnswer> __updateAdapterOfFormAnswer;

  /**
   * Same column list and binding as the holder above, but with OR REPLACE and used by insertAll():
   * a row that clashes on a unique constraint replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<FormAnswer> __insertionAdapterOfFormAnswer_1;

  /**
   * One converter instance used by every bind and read to turn the option uid array into the
   * formQuestionOptionUids text and back.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds all statement holders once against the given database; they are reused for every call
   * on this instance.
   */
  public FormAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormAnswer = new EntityInsertionAdapter<FormAnswer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `form_answer` (`uid`,`formApplicationUid`,`formQuestionUid`,`formQuestionTypeId`,`value`,`formQuestionOptionUids`,`editable`,`isConditionalRequired`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormAnswer entity) {
        // Placeholders are 1-based and follow the column list order; each nullable text field
        // binds SQL NULL when absent, while the type id and both flags are primitives and always
        // bound.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getFormApplicationUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormApplicationUid());
        }
        if (entity.getFormQuestionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormQuestionUid());
        }
        statement.bindLong(4, entity.getFormQuestionTypeId());
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValue());
        }
        // The entity's valueUids array is stored in the formQuestionOptionUids column; when the
        // converter returns null the column is bound as NULL.
        final String _tmp = __converters.fromStringArrayToString(entity.getValueUids());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the reads treat any
        // nonzero value as true.
        final int _tmp_1 = entity.getEditable() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isConditionalRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }
    };
    this.__deletionAdapterOfFormAnswer = new EntityDeletionOrUpdateAdapter<FormAnswer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `form_answer` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormAnswer entity) {
        // A null uid binds NULL, and `uid = NULL` never matches in SQL, so deleting such an answer
        // removes nothing.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfFormAnswer = new EntityDeletionOrUpdateAdapter<FormAnswer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `form_answer` SET `uid` = ?,`formApplicationUid` = ?,`formQuestionUid` = ?,`formQuestionTypeId` = ?,`value` = ?,`formQuestionOptionUids` = ?,`editable` = ?,`isConditionalRequired` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormAnswer entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getFormApplicationUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormApplicationUid());
        }
        if (entity.getFormQuestionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormQuestionUid());
        }
        statement.bindLong(4, entity.getFormQuestionTypeId());
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValue());
        }
        // Converted the same way as on insert, so a row written by either path reads back through
        // the same converter.
        final String _tmp = __converters.fromStringArrayToString(entity.getValueUids());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.getEditable() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isConditionalRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        // Parameter 9 is the WHERE key and repeats the uid bound as parameter 1, so the row keeps
        // its uid and only its other columns change; a null uid updates no row.
        if (entity.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUid());
        }
      }
    };
    this.__insertionAdapterOfFormAnswer_1 = new EntityInsertionAdapter<FormAnswer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_answer` (`uid`,`formApplicationUid`,`formQuestionUid`,`formQuestionTypeId`,`value`,`formQuestionOptionUids`,`editable`,`isConditionalRequired`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormAnswer entity) {
        // Binds exactly as the aborting insert does; only the conflict clause in the SQL differs.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getFormApplicationUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormApplicationUid());
        }
        if (entity.getFormQuestionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormQuestionUid());
        }
        statement.bindLong(4, entity.getFormQuestionTypeId());
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValue());
        }
        final String _tmp = __converters.fromStringArrayToString(entity.getValueUids());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.getEditable() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isConditionalRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }
    };
  }

  @Override
  public void insert(final FormAnswer... formAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any failing row skips setTransactionSuccessful, so endTransaction rolls back every answer
      // this call had already inserted.
      __insertionAdapterOfFormAnswer.insert(formAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormAnswer formAnswer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormAnswer.handle(formAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormAnswer formAnswer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating an answer whose uid is not
      // stored returns without error.
      __updateAdapterOfFormAnswer.handle(formAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormAnswer> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every list element is updated inside this single transaction; one failure undoes the
      // earlier ones, and an empty list commits with no change.
      __updateAdapterOfFormAnswer.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FormAnswer> formAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in list order, so when two rows in one call clash on a unique constraint
      // the later one is the one kept.
      __insertionAdapterOfFormAnswer_1.insert(formAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FormAnswer> getCompleteFormAnswerByFormApplication(final String formApplicationUid) {
    // Keeps only editable answers that carry a value: coalesce turns a NULL value into '', so NULL
    // and empty strings are both dropped, and the bare editable column passes only when nonzero.
    // For example, value 'yes' with editable 1 is returned, while value NULL or editable 0 is not.
    final String _sql = "SELECT fan.* FROM form_answer fan WHERE fan.formApplicationUid = ? and coalesce(fan.value, '') != '' and fan.editable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (formApplicationUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formApplicationUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once per query; a missing column throws instead of mapping
      // the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFormApplicationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formApplicationUid");
      final int _cursorIndexOfFormQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionUid");
      final int _cursorIndexOfFormQuestionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionTypeId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The array field is read from the column named formQuestionOptionUids, matching the name
      // used by the writes.
      final int _cursorIndexOfValueUids = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionOptionUids");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfIsConditionalRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isConditionalRequired");
      // Presized to the row count; a form application with no qualifying answers yields an empty
      // list, never null.
      final List<FormAnswer> _result = new ArrayList<FormAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAnswer _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpFormApplicationUid;
        if (_cursor.isNull(_cursorIndexOfFormApplicationUid)) {
          _tmpFormApplicationUid = null;
        } else {
          _tmpFormApplicationUid = _cursor.getString(_cursorIndexOfFormApplicationUid);
        }
        final String _tmpFormQuestionUid;
        if (_cursor.isNull(_cursorIndexOfFormQuestionUid)) {
          _tmpFormQuestionUid = null;
        } else {
          _tmpFormQuestionUid = _cursor.getString(_cursorIndexOfFormQuestionUid);
        }
        final int _tmpFormQuestionTypeId;
        _tmpFormQuestionTypeId = _cursor.getInt(_cursorIndexOfFormQuestionTypeId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String[] _tmpValueUids;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValueUids)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValueUids);
        }
        // The converter receives the raw column text, null included, and decides which array that
        // becomes.
        _tmpValueUids = __converters.fromStringToStringArray(_tmp);
        final boolean _tmpEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
        // Any nonzero stored value reads as true, so both 1 and 2 give true and only 0 gives
        // false.
        _tmpEditable = _tmp_1 != 0;
        final boolean _tmpIsConditionalRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConditionalRequired);
        _tmpIsConditionalRequired = _tmp_2 != 0;
        _item = new FormAnswer(_tmpUid,_tmpFormApplicationUid,_tmpFormQuestionUid,_tmpFormQuestionTypeId,_tmpValue,_tmpValueUids,_tmpEditable,_tmpIsConditionalRequired);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query runs on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FormAnswer getFormAnswers(final String formApplicationUid, final String formQuestionUid) {
    // The INNER JOIN drops answers whose formQuestionUid has no matching form_question row, so
    // such an answer reads as absent even though it is stored.
    final String _sql = "SELECT fan.* FROM form_answer fan INNER JOIN form_question fq ON fan.formQuestionUid = fq.uid WHERE fan.formApplicationUid = ? AND fan.formQuestionUid = ?";
    // Two arguments: the form application uid first, then the question uid; a null for either
    // binds NULL, which `= ?` never matches, so the result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formApplicationUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formApplicationUid);
    }
    _argIndex = 2;
    if (formQuestionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formQuestionUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFormApplicationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formApplicationUid");
      final int _cursorIndexOfFormQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionUid");
      final int _cursorIndexOfFormQuestionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionTypeId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueUids = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionOptionUids");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfIsConditionalRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isConditionalRequired");
      final FormAnswer _result;
      // Only the first row is mapped; if the join yields several rows the rest are ignored, and
      // with no rows the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpFormApplicationUid;
        if (_cursor.isNull(_cursorIndexOfFormApplicationUid)) {
          _tmpFormApplicationUid = null;
        } else {
          _tmpFormApplicationUid = _cursor.getString(_cursorIndexOfFormApplicationUid);
        }
        final String _tmpFormQuestionUid;
        if (_cursor.isNull(_cursorIndexOfFormQuestionUid)) {
          _tmpFormQuestionUid = null;
        } else {
          _tmpFormQuestionUid = _cursor.getString(_cursorIndexOfFormQuestionUid);
        }
        final int _tmpFormQuestionTypeId;
        _tmpFormQuestionTypeId = _cursor.getInt(_cursorIndexOfFormQuestionTypeId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String[] _tmpValueUids;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValueUids)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValueUids);
        }
        _tmpValueUids = __converters.fromStringToStringArray(_tmp);
        final boolean _tmpEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
        _tmpEditable = _tmp_1 != 0;
        final boolean _tmpIsConditionalRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConditionalRequired);
        _tmpIsConditionalRequired = _tmp_2 != 0;
        _result = new FormAnswer(_tmpUid,_tmpFormApplicationUid,_tmpFormQuestionUid,_tmpFormQuestionTypeId,_tmpValue,_tmpValueUids,_tmpEditable,_tmpIsConditionalRequired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
