/*
 * Reads and writes rows of the product_category table through a RoomDatabase. The constructor
 * builds one reusable adapter or statement per kind of write. Each write method runs its adapter
 * inside a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction, so an exception rolls the whole call back. The read methods bind their arguments
 * into a RoomSQLiteQuery and pass a Callable to the invalidation tracker, which runs it again to
 * refresh the LiveData whenever one of the listed tables changes. overrideAll runs the superclass
 * logic inside one transaction so all of its steps commit or roll back together.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.ProductCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductCategoryDao_Impl extends ProductCategoryDao {
  /**
   * Every adapter and statement below is built on this __db, and every method runs its SQL through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: OR ABORT makes a row whose uid already exists fail the statement instead of
   * overwriting it.
   */
  private final EntityInsertionAdapter<ProductCategory> __insertionAdapterOfProductCategory;

  /**
   * Used by insertAll: OR REPLACE removes any existing row with the same uid and then writes the
   * new one.
   */
  private final EntityInsertionAdapter<ProductCategory> __insertionAdapterOfProductCategory_1;

  /**
   * Deletes by uid alone; no other field of the entity affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<ProductCategory> __deletionAdapterOfProductCategory;

  /**
   * Updates by uid; a uid with no matching row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<ProductCategory> __updateAdapterOfProductCategory;

  /**
   * Single prepared DELETE shared by deleteAll calls; each call must acquire it and release it
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategory = new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_category` (`uid`,`companyUid`,`level`,`name`,`isCompetition`,`productCategoryTypeId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory entity) {
        // bindString is not given null, so each nullable String column goes through bindNull and
        // is stored as SQL NULL.
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
        if (entity.getCompanyUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCompanyUid());
        }
        // level and productCategoryTypeId are primitive ints, so they need no null branch.
        stmt.bindLong(3, entity.getLevel());
        if (entity.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getName());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, which the queries below read back with a != 0 test.
        _tmp = entity.isCompetition() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, entity.getProductCategoryTypeId());
      }
    };
    this.__insertionAdapterOfProductCategory_1 = new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_category` (`uid`,`companyUid`,`level`,`name`,`isCompetition`,`productCategoryTypeId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory entity) {
        // Binding is the same as the OR ABORT adapter; only the conflict clause in the query
        // differs.
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
        if (entity.getCompanyUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCompanyUid());
        }
        stmt.bindLong(3, entity.getLevel());
        if (entity.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getName());
        }
        final int _tmp;
        _tmp = entity.isCompetition() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, entity.getProductCategoryTypeId());
      }
    };
    this.__deletionAdapterOfProductCategory = new EntityDeletionOrUpdateAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_category` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory entity) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfProductCategory = new EntityDeletionOrUpdateAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values plus the uid in WHERE. Both uid slots come from the
        // same getUid, so this update can never change a row's uid.
        return "UPDATE OR ABORT `product_category` SET `uid` = ?,`companyUid` = ?,`level` = ?,`name` = ?,`isCompetition` = ?,`productCategoryTypeId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory entity) {
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
        if (entity.getCompanyUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCompanyUid());
        }
        stmt.bindLong(3, entity.getLevel());
        if (entity.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getName());
        }
        final int _tmp;
        _tmp = entity.isCompetition() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, entity.getProductCategoryTypeId());
        // Second binding of the uid, this time for the WHERE clause at position 7.
        if (entity.getUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProductCategory... detail) {
    // Fails fast if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows share one transaction; if one uid clashes, the exception skips
      // setTransactionSuccessful and rows already written in this call are rolled back.
      __insertionAdapterOfProductCategory.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ProductCategory> detailList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a list holding the same uid twice leaves only the later entity in the
      // table.
      __insertionAdapterOfProductCategory_1.insert(detailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductCategory productUid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded; an unknown uid deletes
      // nothing.
      __deletionAdapterOfProductCategory.handle(productUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductCategory productCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductCategory.handle(productCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ProductCategory> productCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is updated under the one transaction, so a failure on any of them
      // undoes all of them.
      __updateAdapterOfProductCategory.handleMultiple(productCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<ProductCategory> productCategories) {
    __db.beginTransaction();
    try {
      // Whatever writes the superclass makes join this transaction and are committed only if it
      // returns normally.
      super.overrideAll(productCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public LiveData<List<ProductCategory>> getProductCategories(final boolean isCompetition) {
    // The flag is bound as 1 or 0 to match how isCompetition is stored; rows come back sorted by
    // name.
    final String _sql = "SELECT * FROM product_category WHERE isCompetition = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isCompetition ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The false argument means the query is not run inside a transaction. The Callable runs again
    // each time product_category changes, reusing the same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_category"}, false, new Callable<List<ProductCategory>>() {
      @Override
      public List<ProductCategory> call() {
        // Runs the query without a cancellation signal, so a started read runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per run rather than per row; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
          final int _cursorIndexOfProductCategoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryTypeId");
          // Capacity is set to the row count; no matching rows gives an empty list, never null.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductCategory _item;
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
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsCompetition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompetition);
            // Any non-zero value counts as true, so a stored 2 would read as true just like 1.
            _tmpIsCompetition = _tmp_1 != 0;
            final int _tmpProductCategoryTypeId;
            _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
            _item = new ProductCategory(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is collected, because every refresh runs
      // the same bound statement again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ProductCategory> getProductCategory(final String productCategoryUid) {
    // Only the first row is mapped, so ORDER BY name only decides the result if several rows share
    // a uid.
    final String _sql = "SELECT * FROM product_category WHERE uid = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL, and uid = NULL matches no row in SQL, so the LiveData then
    // emits null.
    if (productCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCategoryUid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_category"}, false, new Callable<ProductCategory>() {
      @Override
      public ProductCategory call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
          final int _cursorIndexOfProductCategoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryTypeId");
          final ProductCategory _result;
          // An empty cursor yields null rather than an exception, so observers must handle a
          // missing category.
          if(_cursor.moveToFirst()) {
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
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsCompetition;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
            _tmpIsCompetition = _tmp != 0;
            final int _tmpProductCategoryTypeId;
            _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
            _result = new ProductCategory(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductCategory>> getProductCategoriesByFormTemplate(
      final String formTemplateUid, final String companyUid) {
    // DISTINCT is needed because a category reached through several products, or through several
    // template links, would otherwise appear once per path. The company filter applies to the
    // product's companyUid, not the category's.
    final String _sql = "SELECT DISTINCT pc.* FROM product_category pc " +
            "INNER JOIN product p ON pc.uid = p.productCategoryUid " +
            "INNER JOIN form_template_product ftp ON p.uid = ftp.productUid " +
            "WHERE ftp.formTemplateUid = ? AND p.companyUid = ? ORDER BY pc.name ";
    // Two placeholders: position 1 takes formTemplateUid and position 2 takes companyUid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formTemplateUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTemplateUid);
    }
    _argIndex = 2;
    if (companyUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyUid);
    }
    // All three joined tables are observed, so a change to products or template links also
    // refreshes the list, not only a change to categories.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_category", "product",
            "form_template_product"}, false, new Callable<List<ProductCategory>>() {
      @Override
      public List<ProductCategory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
          final int _cursorIndexOfProductCategoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryTypeId");
          // Rows are mapped the same way as in getProductCategories; a template with no linked
          // products yields an empty list.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductCategory _item;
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
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsCompetition;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
            _tmpIsCompetition = _tmp != 0;
            final int _tmpProductCategoryTypeId;
            _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
            _item = new ProductCategory(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns no converters, since every column maps straight to a String, int or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
