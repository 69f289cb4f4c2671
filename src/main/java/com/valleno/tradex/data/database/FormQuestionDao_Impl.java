/*
 * Stores and reads rows of the form_question table through Room, each holding a type id, section,
 * sequence, required flag and free-text fields. The constructor prepares five adapters: insert
 * that aborts on conflict, insert that replaces on conflict, delete by uid, full update by uid,
 * and a table wipe. Every write method runs its adapter in its own transaction on the shared
 * database. The class extends the abstract FormQuestionDao and calls its overrideAll body through
 * super inside a single transaction. getFormQuestions returns LiveData that re-queries whenever
 * form_question changes, while getFormQuestionsByFormTemplate is a one-shot blocking read limited
 * to one template's sections.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.FormQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

/**
 * Concrete subclass of the abstract FormQuestionDao. Each query method is implemented here, while
 * overrideAll defers to the parent's body.
 */
public final class FormQuestionDao_Impl extends FormQuestionDao {
  private final RoomDatabase __db;

  /**
   * Backs insert(varargs). INSERT OR ABORT fails on a constraint conflict, and the surrounding
   * transaction then rolls back the whole call.
   */
  private final EntityInsertionAdapter<FormQuestion> __insertionAdapterOfFormQuestion;

  /**
   * Backs insertAll. INSERT OR REPLACE deletes a conflicting stored row and writes the new one in
   * its place.
   */
  private final EntityInsertionAdapter<FormQuestion> __insertionAdapterOfFormQuestion_1;

  /**
   * Matches rows by uid alone; the rest of the entity is not bound.
   */
  private final EntityDeletionOrUpdateAdapter<FormQuestion> __deletionAdapterOfFormQuestion;

  /**
   * Overwrites all eight columns of the row whose uid equals the entity's uid.
   */
  private final EntityDeletionOrUpdateAdapter<FormQuestion> __updateAdapterOfFormQuestion;

  /**
   * One DELETE FROM form_question statement shared across deleteAll calls, handed out by acquire
   * and returned by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormQuestion = new EntityInsertionAdapter<FormQuestion>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column list: 1 uid, 2 formQuestionTypeId, 3 formSectionUid, 4
        // sequence, 5 required, 6 description, 7 productFormTemplateUid, 8 customAttributes.
        return "INSERT OR ABORT INTO `form_question` (`uid`,`formQuestionTypeId`,`formSectionUid`,`sequence`,`required`,`description`,`productFormTemplateUid`,`customAttributes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestion entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        // Int fields are bound directly with no null branch, while strings get bindNull when
        // absent.
        statement.bindLong(2, entity.getFormQuestionTypeId());
        if (entity.getFormSectionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormSectionUid());
        }
        statement.bindLong(4, entity.getSequence());
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false. The readers below turn
        // it back with != 0.
        _tmp = entity.getRequired() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getProductFormTemplateUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductFormTemplateUid());
        }
        if (entity.getCustomAttributes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomAttributes());
        }
      }
    };
    this.__insertionAdapterOfFormQuestion_1 = new EntityInsertionAdapter<FormQuestion>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the abort adapter; only the conflict clause in the SQL differs.
        return "INSERT OR REPLACE INTO `form_question` (`uid`,`formQuestionTypeId`,`formSectionUid`,`sequence`,`required`,`description`,`productFormTemplateUid`,`customAttributes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestion entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        statement.bindLong(2, entity.getFormQuestionTypeId());
        if (entity.getFormSectionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormSectionUid());
        }
        statement.bindLong(4, entity.getSequence());
        final int _tmp;
        _tmp = entity.getRequired() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getProductFormTemplateUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductFormTemplateUid());
        }
        if (entity.getCustomAttributes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomAttributes());
        }
      }
    };
    this.__deletionAdapterOfFormQuestion = new EntityDeletionOrUpdateAdapter<FormQuestion>(__db) {
      @Override
      public String createQuery() {
        // A null uid binds NULL, and uid = NULL never matches, so such an entity deletes nothing.
        return "DELETE FROM `form_question` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestion entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfFormQuestion = new EntityDeletionOrUpdateAdapter<FormQuestion>(__db) {
      @Override
      public String createQuery() {
        // uid is bound twice, at 1 in SET and at 9 in WHERE, from the same getter, so the update
        // cannot move a row to a new uid.
        return "UPDATE OR ABORT `form_question` SET `uid` = ?,`formQuestionTypeId` = ?,`formSectionUid` = ?,`sequence` = ?,`required` = ?,`description` = ?,`productFormTemplateUid` = ?,`customAttributes` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestion entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        statement.bindLong(2, entity.getFormQuestionTypeId());
        if (entity.getFormSectionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormSectionUid());
        }
        statement.bindLong(4, entity.getSequence());
        final int _tmp;
        _tmp = entity.getRequired() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getProductFormTemplateUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductFormTemplateUid());
        }
        if (entity.getCustomAttributes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomAttributes());
        }
        // Index 9 is the WHERE key and must be the ninth placeholder, after all eight SET columns.
        if (entity.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete of every question row.
        final String _query = "DELETE FROM form_question";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FormQuestion... question) {
    // This is a blocking write, and Room throws if a suspending transaction is open on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities go in one transaction. An abort on any of them throws before
      // setTransactionSuccessful, so none are kept.
      __insertionAdapterOfFormQuestion.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormQuestion question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormQuestion question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once. A uid with no stored row affects zero rows and raises no
      // error.
      __updateAdapterOfFormQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormQuestion> question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each list element in turn inside this single transaction, so the
      // batch commits together.
      __updateAdapterOfFormQuestion.handleMultiple(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FormQuestion> question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted inside one transaction, and a conflicting row replaces the stored one
      // rather than failing.
      __insertionAdapterOfFormQuestion_1.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<FormQuestion> question) {
    // The parent's overrideAll runs inside this transaction. The DAO calls it makes commit
    // together, or all roll back if it throws.
    __db.beginTransaction();
    try {
      super.overrideAll(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it in finally, so the
    // pooled statement is returned even on failure.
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
  public LiveData<List<FormQuestion>> getFormQuestions() {
    // Sorted by sequence alone across all sections, not grouped by section first.
    final String _sql = "SELECT *  FROM form_question order by sequence";
    // Zero bind arguments. The same statement object is re-executed on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes the form_question table: after each change to it, the callable below
    // runs again and the new list is delivered to observers. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_question"}, false, new Callable<List<FormQuestion>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FormQuestion> call() throws Exception {
        // Runs once per invalidation. The cursor is closed after each run, but the statement is
        // kept for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * gives no fixed column order, so indexes are looked up by name; a missing
          // column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFormQuestionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionTypeId");
          final int _cursorIndexOfFormSectionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionUid");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productFormTemplateUid");
          final int _cursorIndexOfCustomAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttributes");
          // Presized to the row count; an empty table yields an empty list rather than null.
          final List<FormQuestion> _result = new ArrayList<FormQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormQuestion _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpFormQuestionTypeId;
            _tmpFormQuestionTypeId = _cursor.getInt(_cursorIndexOfFormQuestionTypeId);
            final String _tmpFormSectionUid;
            if (_cursor.isNull(_cursorIndexOfFormSectionUid)) {
              _tmpFormSectionUid = null;
            } else {
              _tmpFormSectionUid = _cursor.getString(_cursorIndexOfFormSectionUid);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            // Any nonzero stored value reads as true: 2 becomes true, and only 0 gives false.
            _tmpRequired = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpProductFormTemplateUid;
            if (_cursor.isNull(_cursorIndexOfProductFormTemplateUid)) {
              _tmpProductFormTemplateUid = null;
            } else {
              _tmpProductFormTemplateUid = _cursor.getString(_cursorIndexOfProductFormTemplateUid);
            }
            final String _tmpCustomAttributes;
            if (_cursor.isNull(_cursorIndexOfCustomAttributes)) {
              _tmpCustomAttributes = null;
            } else {
              _tmpCustomAttributes = _cursor.getString(_cursorIndexOfCustomAttributes);
            }
            // Arguments follow the entity constructor's order, with all eight columns passed.
            _item = new FormQuestion(_tmpUid,_tmpFormQuestionTypeId,_tmpFormSectionUid,_tmpSequence,_tmpRequired,_tmpDescription,_tmpProductFormTemplateUid,_tmpCustomAttributes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for the next refresh.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<FormQuestion> getFormQuestionsByFormTemplate(final String formTemplateUid) {
    // Only questions whose formSectionUid names a section of the given template are returned, and
    // questions with no matching section row are left out. With no ORDER BY, row order is whatever
    // SQLite produces.
    final String _sql = "SELECT fq.* FROM form_template_section fts inner join form_question fq on fts.uid = fq.formSectionUid where fts.formTemplateUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null formTemplateUid compares as NULL and matches no section, so the result is an empty
    // list.
    if (formTemplateUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTemplateUid);
    }
    // This is a blocking read, rejected by Room inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // fq.* keeps the question table's own column names, so the same by-name lookup as in
      // getFormQuestions finds them.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFormQuestionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "formQuestionTypeId");
      final int _cursorIndexOfFormSectionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfProductFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productFormTemplateUid");
      final int _cursorIndexOfCustomAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttributes");
      final List<FormQuestion> _result = new ArrayList<FormQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormQuestion _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpFormQuestionTypeId;
        _tmpFormQuestionTypeId = _cursor.getInt(_cursorIndexOfFormQuestionTypeId);
        final String _tmpFormSectionUid;
        if (_cursor.isNull(_cursorIndexOfFormSectionUid)) {
          _tmpFormSectionUid = null;
        } else {
          _tmpFormSectionUid = _cursor.getString(_cursorIndexOfFormSectionUid);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequired);
        // Same integer-to-boolean rule as the LiveData reader: nonzero means required.
        _tmpRequired = _tmp != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpProductFormTemplateUid;
        if (_cursor.isNull(_cursorIndexOfProductFormTemplateUid)) {
          _tmpProductFormTemplateUid = null;
        } else {
          _tmpProductFormTemplateUid = _cursor.getString(_cursorIndexOfProductFormTemplateUid);
        }
        final String _tmpCustomAttributes;
        if (_cursor.isNull(_cursorIndexOfCustomAttributes)) {
          _tmpCustomAttributes = null;
        } else {
          _tmpCustomAttributes = _cursor.getString(_cursorIndexOfCustomAttributes);
        }
        _item = new FormQuestion(_tmpUid,_tmpFormQuestionTypeId,_tmpFormSectionUid,_tmpSequence,_tmpRequired,_tmpDescription,_tmpProductFormTemplateUid,_tmpCustomAttributes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData query, this statement serves one call, so it is released right after
      // the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String, int or boolean.
    return Collections.emptyList();
  }
}
