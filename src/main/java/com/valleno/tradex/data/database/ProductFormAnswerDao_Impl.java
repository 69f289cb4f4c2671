/*
 * Reads and writes ProductFormAnswer rows, each holding a uid, the uid of its product form
 * application, a question type id and a string value. Single-row writes go through adapters built
 * in the constructor that bind these four fields by position. deleteByProductFormApplication uses
 * one reusable statement that removes every answer of a given application. Each write opens a
 * transaction and commits only if no exception is thrown. The one read runs synchronously on the
 * calling thread and returns a plain list built from a joined query.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.ProductFormAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the product_form_answer table. Each write method runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFormAnswerDao_Impl implements ProductFormAnswerDao {
  // Shared by all adapters and statements and used for every transaction.
  private final RoomDatabase __db;

  // INSERT OR ABORT: an existing uid makes insert throw.
  private final EntityInsertionAdapter<ProductFormAnswer> __insertionAdapterOfProductFormAnswer;

  private final EntityDeletionOrUpdateAdapter<ProductFormAnswer> __deletionAdapterOfProductFormAnswer;

  private final EntityDeletionOrUpdateAdapter<ProductFormAnswer> __updateAdapterOfProductFormAnswer;

  // Bound with one application uid per call, then released for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductFormApplication;

  public ProductFormAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductFormAnswer = new EntityInsertionAdapter<ProductFormAnswer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_form_answer` (`uid`,`productFormApplicationUid`,`productQuestionTypeId`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductFormAnswer entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getProductFormApplicationUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductFormApplicationUid());
        }
        // The question type id is a primitive int, so it is bound directly and is never NULL.
        statement.bindLong(3, entity.getProductQuestionTypeId());
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
      }
    };
    this.__deletionAdapterOfProductFormAnswer = new EntityDeletionOrUpdateAdapter<ProductFormAnswer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_form_answer` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductFormAnswer entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfProductFormAnswer = new EntityDeletionOrUpdateAdapter<ProductFormAnswer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `product_form_answer` SET `uid` = ?,`productFormApplicationUid` = ?,`productQuestionTypeId` = ?,`value` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductFormAnswer entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getProductFormApplicationUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductFormApplicationUid());
        }
        statement.bindLong(3, entity.getProductQuestionTypeId());
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        // The uid is bound again at index 5 for WHERE. With the same value in SET, this update
        // cannot change a row's uid.
        if (entity.getUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteByProductFormApplication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_form_answer WHERE productFormApplicationUid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProductFormAnswer... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate uid anywhere in obj throws and rolls back every answer in the call.
      __insertionAdapterOfProductFormAnswer.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductFormAnswer obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the uid is bound, so an answer with a null uid or no stored row deletes nothing.
      __deletionAdapterOfProductFormAnswer.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductFormAnswer obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An answer whose uid has no row updates nothing and raises no error.
      __updateAdapterOfProductFormAnswer.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ProductFormAnswer> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure on one item undoes the updates before it.
      __updateAdapterOfProductFormAnswer.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProductFormApplication(final String productFormApplicationUid) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the statement is
    // reusable even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductFormApplication.acquire();
    int _argIndex = 1;
    // Null binds NULL, which matches no row, so nothing is deleted.
    if (productFormApplicationUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productFormApplicationUid);
    }
    __db.beginTransaction();
    try {
      // Example: an application with three answers loses all three in this single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductFormApplication.release(_stmt);
    }
  }

  @Override
  public List<ProductFormAnswer> getProductFormAnswerByFormApplication(
      final String formApplicationUid) {
    // Answers belong to a form application through product_form_application.
    final String _sql = "SELECT pfa.* FROM product_form_answer pfa INNER JOIN product_form_application pfap ON pfap.uid = pfa.productFormApplicationUid WHERE pfap.formApplicationUid = ?";
    // Selecting only pfa.* keeps the application's columns out of the cursor, so the lookups by
    // name below find the answer's own columns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (formApplicationUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formApplicationUid);
    }
    // Checked after binding but before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProductFormApplicationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productFormApplicationUid");
      final int _cursorIndexOfProductQuestionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuestionTypeId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the row count. With no matching rows the result is an empty list, never null.
      final List<ProductFormAnswer> _result = new ArrayList<ProductFormAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductFormAnswer _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpProductFormApplicationUid;
        if (_cursor.isNull(_cursorIndexOfProductFormApplicationUid)) {
          _tmpProductFormApplicationUid = null;
        } else {
          _tmpProductFormApplicationUid = _cursor.getString(_cursorIndexOfProductFormApplicationUid);
        }
        final int _tmpProductQuestionTypeId;
        _tmpProductQuestionTypeId = _cursor.getInt(_cursorIndexOfProductQuestionTypeId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Argument order must match the parameter order of the ProductFormAnswer constructor.
        _item = new ProductFormAnswer(_tmpUid,_tmpProductFormApplicationUid,_tmpProductQuestionTypeId,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs only once per call, so the statement is released together with the cursor.
      _statement.release();
    }
  }

  // Empty because all four columns are strings or an int, and neither needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
