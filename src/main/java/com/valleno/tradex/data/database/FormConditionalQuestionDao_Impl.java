/*
 * Persists rows of the form_conditional_question table through Room and reads them back matched
 * against a form application's template. The constructor builds one prepared-statement adapter per
 * write style: insert that aborts on conflict, insert that replaces on conflict, delete by uid,
 * full-row update by uid, and a table wipe. Each public write method runs its adapter call in its
 * own transaction on the shared RoomDatabase. Reads build FormConditionalQuestion objects column
 * by column from a cursor. overrideAll runs the interface's default implementation inside one
 * transaction, so the DAO calls it makes commit or roll back together.
 */
package com.valleno.tradex.data.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.FormConditionalQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

public final class FormConditionalQuestionDao_Impl implements FormConditionalQuestionDao {
  private final RoomDatabase __db;

  /**
   * Backs insert(varargs). INSERT OR ABORT makes a constraint conflict fail the statement instead
   * of overwriting the stored row.
   */
  private final EntityInsertionAdapter<FormConditionalQuestion> __insertionAdapterOfFormConditionalQuestion;

  /**
   * Backs insertAll. INSERT OR REPLACE removes a conflicting row and writes the new one in its
   * place.
   */
  private final EntityInsertionAdapter<FormConditionalQuestion> __insertionAdapterOfFormConditionalQuestion_1;

  /**
   * Deletes by uid only; the entity's other fields are never bound.
   */
  private final EntityDeletionOrUpdateAdapter<FormConditionalQuestion> __deletionAdapterOfFormConditionalQuestion;

  /**
   * Rewrites every column of the row whose uid equals the entity's uid.
   */
  private final EntityDeletionOrUpdateAdapter<FormConditionalQuestion> __updateAdapterOfFormConditionalQuestion;

  /**
   * One DELETE statement reused across deleteAll calls; each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormConditionalQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormConditionalQuestion = new EntityInsertionAdapter<FormConditionalQuestion>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes below, from 1 for uid through 7 for
        // operator.
        return "INSERT OR ABORT INTO `form_conditional_question` (`uid`,`parentQuestionUid`,`parentQuestionOptionUid`,`formConditionalActionId`,`formSectionUid`,`questionUid`,`operator`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormConditionalQuestion entity) {
        // Nullable string fields are bound as SQL NULL when absent rather than passed to
        // bindString.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getParentQuestionUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentQuestionUid());
        }
        if (entity.getParentQuestionOptionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentQuestionOptionUid());
        }
        // formConditionalActionId and operator are ints, bound as longs with no null branch.
        statement.bindLong(4, entity.getFormConditionalActionId());
        if (entity.getFormSectionUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFormSectionUid());
        }
        if (entity.getQuestionUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuestionUid());
        }
        statement.bindLong(7, entity.getOperator());
      }
    };
    this.__insertionAdapterOfFormConditionalQuestion_1 = new EntityInsertionAdapter<FormConditionalQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_conditional_question` (`uid`,`parentQuestionUid`,`parentQuestionOptionUid`,`formConditionalActionId`,`formSectionUid`,`questionUid`,`operator`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormConditionalQuestion entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getParentQuestionUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentQuestionUid());
        }
        if (entity.getParentQuestionOptionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentQuestionOptionUid());
        }
        statement.bindLong(4, entity.getFormConditionalActionId());
        if (entity.getFormSectionUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFormSectionUid());
        }
        if (entity.getQuestionUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuestionUid());
        }
        statement.bindLong(7, entity.getOperator());
      }
    };
    this.__deletionAdapterOfFormConditionalQuestion = new EntityDeletionOrUpdateAdapter<FormConditionalQuestion>(__db) {
      @Override
      public String createQuery() {
        // A null uid binds NULL, and uid = NULL matches no row in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `form_conditional_question` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormConditionalQuestion entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfFormConditionalQuestion = new EntityDeletionOrUpdateAdapter<FormConditionalQuestion>(__db) {
      @Override
      public String createQuery() {
        // uid appears twice, at index 1 in SET and index 8 in WHERE. Both come from the same
        // getter, so this update never changes a row's key.
        return "UPDATE OR ABORT `form_conditional_question` SET `uid` = ?,`parentQuestionUid` = ?,`parentQuestionOptionUid` = ?,`formConditionalActionId` = ?,`formSectionUid` = ?,`questionUid` = ?,`operator` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormConditionalQuestion entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getParentQuestionUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentQuestionUid());
        }
        if (entity.getParentQuestionOptionUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentQuestionOptionUid());
        }
        statement.bindLong(4, entity.getFormConditionalActionId());
        if (entity.getFormSectionUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFormSectionUid());
        }
        if (entity.getQuestionUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuestionUid());
        }
        statement.bindLong(7, entity.getOperator());
        // Index 8 feeds the WHERE clause. With a null uid nothing matches and no row is updated.
        if (entity.getUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_conditional_question";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FormConditionalQuestion... question) {
    // This is a blocking call, and Room rejects it while a suspending transaction is active on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows share one transaction. If any row aborts, the exception skips
      // setTransactionSuccessful, and the rows inserted before it are rolled back.
      __insertionAdapterOfFormConditionalQuestion.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormConditionalQuestion question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormConditionalQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormConditionalQuestion question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormConditionalQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormConditionalQuestion> question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormConditionalQuestion.handleMultiple(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FormConditionalQuestion> question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway leaves the table as it
      // was.
      __insertionAdapterOfFormConditionalQuestion_1.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<FormConditionalQuestion> question) {
    // The default implementation's nested DAO calls run inside this outer transaction. They are
    // committed only if it returns normally.
    __db.beginTransaction();
    try {
      FormConditionalQuestionDao.DefaultImpls.overrideAll(this, question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the pool even when the delete throws.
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
  public List<FormConditionalQuestion> getConditionalFullQuestionsByFormApplication(
      final String applicationUid) {
    // Each conditional row is joined to its parent question and that question's section, then to
    // every (section, question) pair of the application's template. coalesce makes a null
    // formSectionUid or questionUid in the stored row act as a wildcard. Example: a row with
    // formSectionUid S1 and a null questionUid, where S1 holds Q1, Q2 and Q3, yields three results
    // with questionUid Q1, Q2 and Q3. Results sort by parent section, parent question, target
    // section, target question, then uid.
    final String _sql = "SELECT fcq.uid as uid, fcq.parentQuestionUid as parentQuestionUid, fcq.parentQuestionOptionUid as parentQuestionOptionUid, fcq.formConditionalActionId as formConditionalActionId, fsq_c.formSectionUid as formSectionUid, fsq_c.questionUid as questionUid, fcq.operator as operator FROM form_conditional_question fcq INNER JOIN form_question fq_p ON fq_p.uid = fcq.parentQuestionUid INNER JOIN form_template_section fs_p ON fs_p.uid = fq_p.formSectionUid inner join (select fs.formTemplateUid, fq.formSectionUid, fq.uid questionUid, fs.sequence as formSectionSeq, fq.sequence as questionSeq from form_template_section fs inner join form_question fq on fs.uid = fq.formSectionUid) fsq_c on fsq_c.formSectionUid = coalesce(fcq.formSectionUid, fsq_c.formSectionUid)  and fsq_c.questionUid = coalesce(fcq.questionUid, fsq_c.questionUid)  where fsq_c.formTemplateUid = (select fa.formTemplateUid from form_application fa where fa.uid = ?) ORDER BY fs_p.sequence, fq_p.sequence, fsq_c.formSectionSeq, fsq_c.questionSeq, fcq.uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null applicationUid makes fa.uid = NULL match nothing. The template subquery then yields
    // NULL and the list comes back empty.
    if (applicationUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized to the row count; an unmatched application gives an empty list, not null.
      final List<FormConditionalQuestion> _result = new ArrayList<FormConditionalQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Columns are read by position, so the SELECT list order (uid, parentQuestionUid,
        // parentQuestionOptionUid, formConditionalActionId, formSectionUid, questionUid, operator)
        // must match the constructor arguments below.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        final String _item_1;
        if (_cursor.isNull(1)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(1);
        }
        final String _item_2;
        if (_cursor.isNull(2)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(2);
        }
        final int _item_3;
        // The int columns are read with getInt and, unlike the string columns, with no null check.
        _item_3 = _cursor.getInt(3);
        final String _item_4;
        if (_cursor.isNull(4)) {
          _item_4 = null;
        } else {
          _item_4 = _cursor.getString(4);
        }
        final String _item_5;
        if (_cursor.isNull(5)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getString(5);
        }
        final int _item_6;
        _item_6 = _cursor.getInt(6);
        // formSectionUid and questionUid here come from the template pair, not from the stored
        // row, so wildcard rows arrive with concrete values.
        final FormConditionalQuestion _question = new FormConditionalQuestion(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6);
        _result.add(_question);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool after every read,
      // including failed ones.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String or an int.
    return Collections.emptyList();
  }
}
