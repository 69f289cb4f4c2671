/*
 * Persists ProductFormQuestionOption objects in the product_form_question_option table through
 * Room adapters built once in the constructor. Each public write wraps one adapter or
 * shared-statement call in a transaction that commits only if that call returns without throwing.
 * Five columns are bound by position: three nullable strings, a numeric type id and a nullable
 * description, with uid reused as the key for delete and update. insert aborts on a conflicting
 * row while insertAll replaces it, and overrideAll runs the superclass logic as a single atomic
 * unit.
 */
package com.valleno.tradex.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.ProductFormQuestionOption;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFormQuestionOptionDao_Impl extends ProductFormQuestionOptionDao {
  // Source of the transactions opened by each method and the database every adapter below is tied
  // to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductFormQuestionOption> __insertionAdapterOfProductFormQuestionOption;

  // Used only by insertAll; REPLACE removes any existing row whose key conflicts before writing
  // the new one.
  private final EntityInsertionAdapter<ProductFormQuestionOption> __insertionAdapterOfProductFormQuestionOptionReplace;

  private final EntityDeletionOrUpdateAdapter<ProductFormQuestionOption> __deletionAdapterOfProductFormQuestionOption;

  // Binds six slots: five for the SET list and a sixth holding uid for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProductFormQuestionOption> __updateAdapterOfProductFormQuestionOption;

  // One compiled statement lent out by acquire and returned by release in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductFormQuestionOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductFormQuestionOption = new EntityInsertionAdapter<ProductFormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // A constraint conflict here throws under OR ABORT, which makes insert roll back every row
        // of its batch.
        return "INSERT OR ABORT INTO `product_form_question_option` (`uid`,`formTemplateUid`,`productQuestionOptionUid`,`productQuestionTypeId`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestionOption value) {
        // Text columns take bindNull for null values because bindString does not accept null.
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
        if (value.getProductQuestionOptionUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductQuestionOptionUid());
        }
        // The type id has no null branch, so column 4 always receives a number.
        stmt.bindLong(4, value.getProductQuestionTypeId());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfProductFormQuestionOptionReplace = new EntityInsertionAdapter<ProductFormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_form_question_option` (`uid`,`formTemplateUid`,`productQuestionOptionUid`,`productQuestionTypeId`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestionOption value) {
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
        if (value.getProductQuestionOptionUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductQuestionOptionUid());
        }
        stmt.bindLong(4, value.getProductQuestionTypeId());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfProductFormQuestionOption = new EntityDeletionOrUpdateAdapter<ProductFormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // Matches by uid alone; a null uid compares as NULL and removes nothing.
        return "DELETE FROM `product_form_question_option` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestionOption value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfProductFormQuestionOption = new EntityDeletionOrUpdateAdapter<ProductFormQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, so an object with stale fields writes those stale values
        // back.
        return "UPDATE OR ABORT `product_form_question_option` SET `uid` = ?,`formTemplateUid` = ?,`productQuestionOptionUid` = ?,`productQuestionTypeId` = ?,`description` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormQuestionOption value) {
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
        if (value.getProductQuestionOptionUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductQuestionOptionUid());
        }
        stmt.bindLong(4, value.getProductQuestionTypeId());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Reusing uid for the WHERE slot means the row is matched by its own key, so update never
        // moves a row to a new uid.
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_form_question_option";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only in finally, so the statement is
    // always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Skipped when the delete throws, so endTransaction then rolls the table back to its
      // previous contents.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<ProductFormQuestionOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list binds nothing and leaves the table unchanged.
      __insertionAdapterOfProductFormQuestionOptionReplace.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(List<ProductFormQuestionOption> newData) {
    // The superclass steps all run in this one transaction, so another reader never sees a
    // half-applied result and a failure undoes every step.
    __db.beginTransaction();
    try {
      super.overrideAll(newData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductFormQuestionOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only uid, so other fields of obj play no part in which row is deleted.
      __deletionAdapterOfProductFormQuestionOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ProductFormQuestionOption... ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Abort adapter: one conflicting element throws and rolls back the rows written for the
      // earlier elements of ts.
      __insertionAdapterOfProductFormQuestionOption.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProductFormQuestionOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose uid matches no row updates nothing and does not throw.
      __updateAdapterOfProductFormQuestionOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends ProductFormQuestionOption> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn; any failure rolls back all updates from this
      // call.
      __updateAdapterOfProductFormQuestionOption.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converter classes to be supplied from outside, as no column here needs one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
