/*
 * Maps FormQuestionOption objects to rows of the form_question_option table through Room; it only
 * writes and never reads. The constructor builds insert, replace, delete and update adapters plus
 * one shared statement that deletes every row. Each public write runs one of these between
 * beginTransaction and endTransaction, and commits only if no exception was thrown. overrideAll
 * runs the interface's default body and passes this instance, so any calls that body makes on the
 * DAO run here, inside the outer transaction.
 */
package com.valleno.tradex.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.FormQuestionOption;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the form_question_option table. Each write method runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionOptionDao_Impl implements QuestionOptionDao {
  // Database that the adapters, the shared statement and every transaction here are built on.
  private final RoomDatabase __db;

  /**
   * Used by insert. INSERT OR ABORT: a uid that already exists fails the call.
   */
  private final EntityInsertionAdapter<FormQuestionOption> __insertionAdapterOfFormQuestionOption;

  /**
   * Used by insertAll. INSERT OR REPLACE: a uid that already exists is overwritten.
   */
  private final EntityInsertionAdapter<FormQuestionOption> __insertionAdapterOfFormQuestionOption_1;

  // Used by delete. It binds only uid, so a null uid matches no row and nothing is removed.
  private final EntityDeletionOrUpdateAdapter<FormQuestionOption> __deletionAdapterOfFormQuestionOption;

  // Used by both update overloads. uid is bound in SET and again as the sixth, WHERE, placeholder,
  // so the key does not change.
  private final EntityDeletionOrUpdateAdapter<FormQuestionOption> __updateAdapterOfFormQuestionOption;

  // One compiled DELETE statement reused by every deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormQuestionOption = new EntityInsertionAdapter<FormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow this column order: uid, formQuestionUid, sequence, value,
        // description.
        return "INSERT OR ABORT INTO `form_question_option` (`uid`,`formQuestionUid`,`sequence`,`value`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestionOption entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getFormQuestionUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormQuestionUid());
        }
        // sequence is a primitive int, so it is always bound and never NULL.
        statement.bindLong(3, entity.getSequence());
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
      }
    };
    this.__insertionAdapterOfFormQuestionOption_1 = new EntityInsertionAdapter<FormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the ABORT adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `form_question_option` (`uid`,`formQuestionUid`,`sequence`,`value`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestionOption entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getFormQuestionUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormQuestionUid());
        }
        statement.bindLong(3, entity.getSequence());
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
      }
    };
    this.__deletionAdapterOfFormQuestionOption = new EntityDeletionOrUpdateAdapter<FormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `form_question_option` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestionOption entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfFormQuestionOption = new EntityDeletionOrUpdateAdapter<FormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure throws, and the calling method's transaction rolls back.
        return "UPDATE OR ABORT `form_question_option` SET `uid` = ?,`formQuestionUid` = ?,`sequence` = ?,`value` = ?,`description` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormQuestionOption entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getFormQuestionUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormQuestionUid());
        }
        statement.bindLong(3, entity.getSequence());
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // The sixth placeholder is the WHERE key.
        if (entity.getUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_question_option";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FormQuestionOption... obj) {
    // Room's assertion against calling this blocking method from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any of the varargs entities fails, setTransactionSuccessful is skipped and the earlier
      // inserts are rolled back too.
      __insertionAdapterOfFormQuestionOption.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FormQuestionOption> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfFormQuestionOption_1.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormQuestionOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The removed-row count from handle is ignored, so deleting an option that is not stored is
      // not an error.
      __deletionAdapterOfFormQuestionOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormQuestionOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormQuestionOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormQuestionOption> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per element in this one transaction; a failure on any element undoes all
      // of them.
      __updateAdapterOfFormQuestionOption.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<FormQuestionOption> options) {
    // The interface's default delete-then-insert runs in this one transaction.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the Kotlin interface's default body; passing this makes any DAO calls
      // in it run on this instance, inside the transaction opened above.
      QuestionOptionDao.DefaultImpls.overrideAll(this, options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns for reuse even if the delete throws.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
