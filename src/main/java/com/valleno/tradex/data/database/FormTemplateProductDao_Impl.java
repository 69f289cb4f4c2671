/*
 * Stores and reads the rows that link form templates to products, on top of a Room database. The
 * constructor builds one prepared statement per write kind, and each write method runs its
 * statement inside its own transaction on the shared database. The two insert paths differ only in
 * how they handle conflicts: insert aborts and insertAll replaces. Update and delete find rows by
 * uid. The two read methods join the link table to product, filter by template and category (and
 * optionally by name), and return LiveData lists that re-run the query when either table changes.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.FormTemplateProduct;
import com.valleno.tradex.data.entity.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormTemplateProductDao_Impl extends FormTemplateProductDao {
  // The database that every adapter and statement is bound to; each method opens and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Adapter used by insert. INSERT OR ABORT makes a constraint conflict throw, so
  // setTransactionSuccessful is never reached and the whole batch rolls back.
  private final EntityInsertionAdapter<FormTemplateProduct> __insertionAdapterOfFormTemplateProduct;

  // Adapter used by insertAll. INSERT OR REPLACE deletes any conflicting row and writes the new
  // one, so re-inserting the same rows does not fail.
  private final EntityInsertionAdapter<FormTemplateProduct> __insertionAdapterOfFormTemplateProduct_1;

  // Deletes one row, matched by the entity's uid only.
  private final EntityDeletionOrUpdateAdapter<FormTemplateProduct> __deletionAdapterOfFormTemplateProduct;

  // Rewrites every column of the row that matches the entity's uid.
  private final EntityDeletionOrUpdateAdapter<FormTemplateProduct> __updateAdapterOfFormTemplateProduct;

  // A single argument-free DELETE statement that each deleteAll call borrows and returns through
  // acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormTemplateProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormTemplateProduct = new EntityInsertionAdapter<FormTemplateProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `form_template_product` (`uid`,`productUid`,`formTemplateUid`,`sequence`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateProduct value) {
        // bindString cannot take null, so each nullable string is checked and bound as SQL NULL
        // instead.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUid());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormTemplateUid());
        }
        // sequence has no null check because it is read as a primitive, and it is bound as an
        // integer.
        stmt.bindLong(4, value.getSequence());
      }
    };
    // The bindings match the first adapter parameter for parameter; only the conflict clause in
    // the SQL differs.
    this.__insertionAdapterOfFormTemplateProduct_1 = new EntityInsertionAdapter<FormTemplateProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_template_product` (`uid`,`productUid`,`formTemplateUid`,`sequence`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateProduct value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUid());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormTemplateUid());
        }
        stmt.bindLong(4, value.getSequence());
      }
    };
    this.__deletionAdapterOfFormTemplateProduct = new EntityDeletionOrUpdateAdapter<FormTemplateProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `form_template_product` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateProduct value) {
        // A null uid binds NULL, and `uid = NULL` is never true in SQL, so deleting such an entity
        // removes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfFormTemplateProduct = new EntityDeletionOrUpdateAdapter<FormTemplateProduct>(__db) {
      @Override
      public String createQuery() {
        // uid appears twice, in SET and in WHERE, and both take the same getter's value. An update
        // therefore cannot change a row's uid; it overwrites the other three columns of the
        // matching row.
        return "UPDATE OR ABORT `form_template_product` SET `uid` = ?,`productUid` = ?,`formTemplateUid` = ?,`sequence` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateProduct value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUid());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormTemplateUid());
        }
        stmt.bindLong(4, value.getSequence());
        // Parameter 5 feeds the WHERE clause. A null uid here matches no row, so the update does
        // nothing.
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_template_product";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FormTemplateProduct... formTemplateProducts) {
    // Room check that rejects a blocking call made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every varargs entity is written in one transaction. If the third of five conflicts, the
      // abort also undoes the first two.
      __insertionAdapterOfFormTemplateProduct.insert(formTemplateProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FormTemplateProduct> formTemplateProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace semantics, so a conflict never aborts the list. It stays in one transaction, so
      // either all rows land or none do.
      __insertionAdapterOfFormTemplateProduct_1.insert(formTemplateProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<FormTemplateProduct> formTemplateProducts) {
    __db.beginTransaction();
    try {
      // The base class's overrideAll runs inside this transaction, so its steps commit or roll
      // back together.
      super.overrideAll(formTemplateProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormTemplateProduct formTemplateProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any row count from handle is dropped; an entity whose uid matches no row leaves the table
      // unchanged without an error.
      __deletionAdapterOfFormTemplateProduct.handle(formTemplateProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormTemplateProduct formTemplateProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormTemplateProduct.handle(formTemplateProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormTemplateProduct> formTemplateProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs the same UPDATE in turn, all within one transaction.
      __updateAdapterOfFormTemplateProduct.handleMultiple(formTemplateProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block, so it goes back to the shared slot even if the delete
    // throws.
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
  public LiveData<List<Product>> getProductsByFormTemplate(final String formTemplateUid,
      final String productCategoryUid) {
    // Joins link rows to their products and orders the results by the link's sequence, then by
    // product name. For example, (1, "Cola"), (1, "Apa") and (2, "Beer") come back as Apa, Cola,
    // Beer.
    final String _sql = "SELECT p.* FROM form_template_product ftp INNER JOIN product p ON ftp.productUid = p.uid WHERE formTemplateUid = ? AND  p.productCategoryUid = ? ORDER BY ftp.sequence, p.name";
    // Borrows a pooled query object sized for two bound arguments; it is given back in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null template uid binds NULL, and `= NULL` matches nothing, so the LiveData then always
    // emits an empty list.
    if (formTemplateUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTemplateUid);
    }
    _argIndex = 2;
    if (productCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCategoryUid);
    }
    // The listed tables decide when the query re-runs: any change to form_template_product or
    // product invalidates the result. The false flag means call is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_template_product","product"}, false, new Callable<List<Product>>() {
      @Override
      protected void finalize() {
        // The bound statement has to outlive each run because the LiveData may call call again
        // after every invalidation. It is released only when the callable itself is collected.
        _statement.release();
      }

      @Override
      public List<Product> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run instead of once per row, and the
          // lookup throws if the product table lacks a column.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMeasureUnitId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfVolumeMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeMeasureUnitId");
          final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
          final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Sized to the row count so the list does not grow while rows are added.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpCompanyUid;
            if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
              _tmpCompanyUid = null;
            } else {
              _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpWeightMeasureUnitId;
            _tmpWeightMeasureUnitId = _cursor.getInt(_cursorIndexOfWeightMeasureUnitId);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final int _tmpVolumeMeasureUnitId;
            _tmpVolumeMeasureUnitId = _cursor.getInt(_cursorIndexOfVolumeMeasureUnitId);
            final boolean _tmpIsCompetition;
            final int _tmp;
            // isCompetition is stored as an integer: 0 maps to false and any other value, such as
            // 1 or 5, maps to true.
            _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
            _tmpIsCompetition = _tmp != 0;
            final String _tmpProductCategoryUid;
            if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
              _tmpProductCategoryUid = null;
            } else {
              _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            // Constructor arguments follow Product's parameter order, not the column order of the
            // SELECT.
            _item = new Product(_tmpUid,_tmpCompanyUid,_tmpName,_tmpWeight,_tmpWeightMeasureUnitId,_tmpVolume,_tmpVolumeMeasureUnitId,_tmpIsCompetition,_tmpProductCategoryUid,_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, while the statement stays bound for the
          // next run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<Product>> getProductsByFormTemplate(final String formTemplateUid,
      final String productCategoryUid, final String nameQuery) {
    // The name filter wraps the argument in wildcards: "ol" becomes '%ol%' and matches "Cola".
    // SQLite LIKE ignores ASCII case by default, and any % or _ inside the argument also acts as a
    // wildcard.
    final String _sql = "SELECT p.* FROM form_template_product ftp INNER JOIN product p ON ftp.productUid = p.uid WHERE formTemplateUid = ? AND  p.productCategoryUid = ? AND p.name LIKE '%' || ? || '%' ORDER BY ftp.sequence, p.name";
    // Three arguments this time: template, category and name fragment.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (formTemplateUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTemplateUid);
    }
    _argIndex = 2;
    if (productCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCategoryUid);
    }
    _argIndex = 3;
    // A null nameQuery makes '%' || NULL || '%' evaluate to NULL, so LIKE matches no row and the
    // list is empty.
    if (nameQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameQuery);
    }
    // Same invalidation tables as the two-argument overload, so both queries refresh on the same
    // writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_template_product","product"}, false, new Callable<List<Product>>() {
      @Override
      protected void finalize() {
        // Released with the callable for the same reason as in the two-argument overload.
        _statement.release();
      }

      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMeasureUnitId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfVolumeMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeMeasureUnitId");
          final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
          final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpCompanyUid;
            if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
              _tmpCompanyUid = null;
            } else {
              _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpWeightMeasureUnitId;
            _tmpWeightMeasureUnitId = _cursor.getInt(_cursorIndexOfWeightMeasureUnitId);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final int _tmpVolumeMeasureUnitId;
            _tmpVolumeMeasureUnitId = _cursor.getInt(_cursorIndexOfVolumeMeasureUnitId);
            final boolean _tmpIsCompetition;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
            _tmpIsCompetition = _tmp != 0;
            final String _tmpProductCategoryUid;
            if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
              _tmpProductCategoryUid = null;
            } else {
              _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item = new Product(_tmpUid,_tmpCompanyUid,_tmpName,_tmpWeight,_tmpWeightMeasureUnitId,_tmpVolume,_tmpVolumeMeasureUnitId,_tmpIsCompetition,_tmpProductCategoryUid,_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because no mapped column in this DAO needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
