/*
 * Stores ProductBrandByCategory links in product_brand_by_category; each link pairs a
 * productBrandUid with a productCategoryUid under its own uid. The constructor builds insert,
 * delete and update helpers plus a shared clear-table statement once, against the given
 * RoomDatabase, and every call reuses them. Each write method wraps its single helper call in a
 * transaction that commits only when no exception escapes. overrideAll wraps the base-class
 * implementation the same way, so its combined steps land or roll back together. The choice of
 * insert helper decides how conflicts are handled: insert aborts, while insertAll replaces.
 */
package com.valleno.tradex.data.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.ProductBrandByCategory;

import java.util.Collections;
import java.util.List;

public final class ProductBrandByCategoryDao_Impl extends ProductBrandByCategoryDao {
  private final RoomDatabase __db;

  /**
   * Uses OR ABORT and backs insert. A constraint violation throws, and the rollback covers all
   * links passed in that call.
   */
  private final EntityInsertionAdapter<ProductBrandByCategory> __insertionAdapterOfProductBrandByCategory;

  /**
   * Uses OR REPLACE and backs insertAll. A conflicting existing row is deleted and the new one
   * written, so a repeated uid ends up with the latest brand and category.
   */
  private final EntityInsertionAdapter<ProductBrandByCategory> __insertionAdapterOfProductBrandByCategory_1;

  private final EntityDeletionOrUpdateAdapter<ProductBrandByCategory> __deletionAdapterOfProductBrandByCategory;

  private final EntityDeletionOrUpdateAdapter<ProductBrandByCategory> __updateAdapterOfProductBrandByCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductBrandByCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductBrandByCategory = new EntityInsertionAdapter<ProductBrandByCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_brand_by_category` (`uid`,`productBrandUid`,`productCategoryUid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductBrandByCategory value) {
        // A null getter result is bound as SQL NULL. Parameter indexes 1 to 3 follow the column
        // list uid, productBrandUid, productCategoryUid in the query.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductBrandUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductBrandUid());
        }
        if (value.getProductCategoryUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCategoryUid());
        }
      }
    };
    this.__insertionAdapterOfProductBrandByCategory_1 = new EntityInsertionAdapter<ProductBrandByCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_brand_by_category` (`uid`,`productBrandUid`,`productCategoryUid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductBrandByCategory value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductBrandUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductBrandUid());
        }
        if (value.getProductCategoryUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCategoryUid());
        }
      }
    };
    this.__deletionAdapterOfProductBrandByCategory = new EntityDeletionOrUpdateAdapter<ProductBrandByCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_brand_by_category` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductBrandByCategory value) {
        // The row is matched on uid alone, so the brand and category of the argument play no part.
        // A null uid binds NULL, which matches no row.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfProductBrandByCategory = new EntityDeletionOrUpdateAdapter<ProductBrandByCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `product_brand_by_category` SET `uid` = ?,`productBrandUid` = ?,`productCategoryUid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductBrandByCategory value) {
        // The uid is bound twice: at index 1 for the SET clause and at index 4 for the WHERE
        // clause. For example, a link with uid "c7" that now points at another brand rewrites the
        // brand and category of row "c7" and leaves its uid as is. A null uid puts NULL at index
        // 4, so no row is updated.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getProductBrandUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductBrandUid());
        }
        if (value.getProductCategoryUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCategoryUid());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every brand-to-category link is removed.
        final String _query = "DELETE FROM product_brand_by_category";
        return _query;
      }
    };
  }

  @Override
  public void overrideAll(final List<ProductBrandByCategory> productBrands) {
    // The base-class work runs between begin and end. If it throws, setTransactionSuccessful is
    // skipped and endTransaction discards all of its writes.
    __db.beginTransaction();
    try {
      super.overrideAll(productBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so the pooled statement is handed back even if the delete throws.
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
  public void insertAll(final List<ProductBrandByCategory> brandsByCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any link also undoes the links
      // written before it in this call.
      __insertionAdapterOfProductBrandByCategory_1.insert(brandsByCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductBrandByCategory productBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductBrandByCategory.handle(productBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProductBrandByCategory... productBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty varargs call inserts nothing, but the transaction still begins and commits.
      __insertionAdapterOfProductBrandByCategory.insert(productBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductBrandByCategory productBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductBrandByCategory.handle(productBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ProductBrandByCategory> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each link is updated by its own uid within this one transaction. Links that match no row
      // are skipped without error.
      __updateAdapterOfProductBrandByCategory.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because all three columns are plain strings bound and read directly, so no
    // TypeConverter classes are involved.
    return Collections.emptyList();
  }
}
