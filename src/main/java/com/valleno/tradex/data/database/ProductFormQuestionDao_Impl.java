/*
 * Maps ProductFormQuestion objects onto the product_form_question table through Room. The
 * constructor builds one prepared-statement adapter per kind of write, and each public method
 * wraps a single adapter or shared-statement call in its own transaction. All binders fill columns
 * in the positional order of their SQL text, storing the boolean required flag as 1 or 0 and
 * flattening defaultSelectionUids into one string through the Converters instance. Plain insert
 * fails on a conflicting row, insertAll replaces it, and update and delete find rows by uid.
 */
package com.valleno.tradex.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.ProductFormQuestion;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFormQuestionDao_Impl extends ProductFormQuestionDao {
  // Every adapter and statement is bound to this database, and each method opens its transactions
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductFormQuestion> __insertionAdapterOfProductFormQuestion;

  // Same column list as the abort adapter but with REPLACE, used only by insertAll, so a row whose
  // key conflicts is deleted and rewritten instead of failing.
  private final EntityInsertionAdapter<ProductFormQuestion> __insertionAdapterOfProductFormQuestionReplace;

  private final EntityDeletionOrUpdateAdapter<ProductFormQuestion> __deletionAdapterOfProductFormQuestion;

  private final EntityDeletionOrUpdateAdapter<ProductFormQuestion> __updateAdapterOfProductFormQuestion;

  // Compiled once and reused; deleteAll borrows it with acquire and must hand it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by the insert and update binders to turn defaultSelectionUids into the text stored in
  // column 6.
  private final Converters __converters = new Converters();

  public ProductFormQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductFormQuestion = new EntityInsertionAdapter<ProductFormQuestion>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint conflict raises an exception, so the enclosing transaction
        // in insert rolls back its whole batch.
        return "INSERT OR ABORT INTO `product_form_question` (`uid`,`formTemplateUid`,`productQuestionTypeId`,`required`,`question`,`defaultSelectionUids`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestion value) {
        // Nullable strings go through bindNull, because bindString does not accept null; the same
        // pattern repeats for every text column.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormTemplateUid());
        }
        stmt.bindLong(3, value.getProductQuestionTypeId());
        final int _tmp;
        // SQLite has no boolean type, so required true is stored as 1 and false as 0.
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion());
        }
        final String _tmp_1;
        // When the converter returns null the column is set to NULL, not to an empty string.
        _tmp_1 = __converters.fromStringArrayToString(value.getDefaultSelectionUids());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfProductFormQuestionReplace = new EntityInsertionAdapter<ProductFormQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_form_question` (`uid`,`formTemplateUid`,`productQuestionTypeId`,`required`,`question`,`defaultSelectionUids`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestion value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormTemplateUid());
        }
        stmt.bindLong(3, value.getProductQuestionTypeId());
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromStringArrayToString(value.getDefaultSelectionUids());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfProductFormQuestion = new EntityDeletionOrUpdateAdapter<ProductFormQuestion>(__db) {
      @Override
      public String createQuery() {
        // Only the uid is bound; a null uid compares as NULL in SQL and deletes nothing.
        return "DELETE FROM `product_form_question` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestion value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfProductFormQuestion = new EntityDeletionOrUpdateAdapter<ProductFormQuestion>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, including uid, so the object must carry all current values,
        // not just the changed ones.
        return "UPDATE OR ABORT `product_form_question` SET `uid` = ?,`formTemplateUid` = ?,`productQuestionTypeId` = ?,`required` = ?,`question` = ?,`defaultSelectionUids` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestion value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormTemplateUid());
        }
        stmt.bindLong(3, value.getProductQuestionTypeId());
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromStringArrayToString(value.getDefaultSelectionUids());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Binding uid again to the WHERE slot finds the row by its own uid, so this update never
        // changes a row's key; a uid of "a" goes into both position 1 and position 7.
        if (value.getUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_form_question";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails fast if this blocking call is made while a suspending Room transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marked only after the delete returns; if executeUpdateDelete throws, this is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<ProductFormQuestion> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn inside one transaction; an empty list executes
      // nothing and commits an empty transaction.
      __insertionAdapterOfProductFormQuestionReplace.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(List<ProductFormQuestion> newData) {
    // The superclass body runs inside this transaction, so the DAO calls it makes join it and all
    // of its steps commit or roll back together.
    __db.beginTransaction();
    try {
      super.overrideAll(newData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductFormQuestion obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductFormQuestion.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ProductFormQuestion... ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the abort adapter, so one conflicting element throws and the rows from earlier
      // elements of ts are rolled back with it.
      __insertionAdapterOfProductFormQuestion.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProductFormQuestion obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds obj and runs the UPDATE; a uid with no matching row changes nothing and
      // raises no error.
      __updateAdapterOfProductFormQuestion.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends ProductFormQuestion> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so a failure on any element undoes the
      // updates already made to the others.
      __updateAdapterOfProductFormQuestion.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converter classes to be supplied from outside; the Converters used above is created
  // directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
