/*
 * Writes rows of the product_category_detail table through a RoomDatabase; this DAO has no read
 * queries. The constructor builds one adapter per kind of write and a shared statement for
 * deleting every row. Each write runs its adapter inside a transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls the whole call back. insert uses OR
 * ABORT and fails on a uid clash, while insertAll uses OR REPLACE and overwrites the row.
 * overrideAll wraps the superclass logic in a single transaction.
 */
package com.valleno.tradex.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.ProductCategoryDetail;

import java.util.Collections;
import java.util.List;

public final class ProductCategoryDetailDao_Impl extends ProductCategoryDetailDao {
  /**
   * All adapters and the shared statement below are built on this __db.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert; a duplicate uid fails the statement.
   */
  private final EntityInsertionAdapter<ProductCategoryDetail> __insertionAdapterOfProductCategoryDetail;

  /**
   * Used by insertAll; a duplicate uid replaces the existing row.
   */
  private final EntityInsertionAdapter<ProductCategoryDetail> __insertionAdapterOfProductCategoryDetail_1;

  private final EntityDeletionOrUpdateAdapter<ProductCategoryDetail> __deletionAdapterOfProductCategoryDetail;

  private final EntityDeletionOrUpdateAdapter<ProductCategoryDetail> __updateAdapterOfProductCategoryDetail;

  /**
   * Shared DELETE used by deleteAll; it is acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductCategoryDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategoryDetail = new EntityInsertionAdapter<ProductCategoryDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_category_detail` (`uid`,`productUid`,`rootProductCategoryUid`,`productCategoryUid`,`productCategoryTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryDetail entity) {
        // Four nullable String columns go through bindNull when null; productCategoryTypeId is a
        // primitive int and is bound directly.
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
        if (entity.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getProductUid());
        }
        if (entity.getRootProductCategoryUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getRootProductCategoryUid());
        }
        if (entity.getProductCategoryUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProductCategoryUid());
        }
        stmt.bindLong(5, entity.getProductCategoryTypeId());
      }
    };
    this.__insertionAdapterOfProductCategoryDetail_1 = new EntityInsertionAdapter<ProductCategoryDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_category_detail` (`uid`,`productUid`,`rootProductCategoryUid`,`productCategoryUid`,`productCategoryTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryDetail entity) {
        // Same binding as the OR ABORT adapter; only the conflict clause differs.
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
        if (entity.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getProductUid());
        }
        if (entity.getRootProductCategoryUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getRootProductCategoryUid());
        }
        if (entity.getProductCategoryUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProductCategoryUid());
        }
        stmt.bindLong(5, entity.getProductCategoryTypeId());
      }
    };
    this.__deletionAdapterOfProductCategoryDetail = new EntityDeletionOrUpdateAdapter<ProductCategoryDetail>(__db) {
      @Override
      public String createQuery() {
        // Deletes by uid only; the other fields of the entity are ignored.
        return "DELETE FROM `product_category_detail` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryDetail entity) {
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfProductCategoryDetail = new EntityDeletionOrUpdateAdapter<ProductCategoryDetail>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: five SET values plus the uid in WHERE, so the stored uid itself is
        // never changed by an update.
        return "UPDATE OR ABORT `product_category_detail` SET `uid` = ?,`productUid` = ?,`rootProductCategoryUid` = ?,`productCategoryUid` = ?,`productCategoryTypeId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryDetail entity) {
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
        if (entity.getProductUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getProductUid());
        }
        if (entity.getRootProductCategoryUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getRootProductCategoryUid());
        }
        if (entity.getProductCategoryUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProductCategoryUid());
        }
        stmt.bindLong(5, entity.getProductCategoryTypeId());
        // The uid is bound a second time, at position 6, for the WHERE clause.
        if (entity.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_category_detail";
        return _query;
      }
    };
  }

  @Override
  public void overrideAll(final List<ProductCategoryDetail> productCategoryDetails) {
    // Any writes the superclass makes join this transaction and roll back together if it throws.
    __db.beginTransaction();
    try {
      super.overrideAll(productCategoryDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProductCategoryDetail... detail) {
    // Fails fast when called from inside a suspending transaction, where this blocking write is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, one clashing uid throws and rolls back every row written earlier in this
      // call.
      __insertionAdapterOfProductCategoryDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ProductCategoryDetail> detailList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a list holding the same uid twice leaves only the later entity.
      __insertionAdapterOfProductCategoryDetail_1.insert(detailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductCategoryDetail productCategoryDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose uid is not stored deletes nothing and raises no error.
      __deletionAdapterOfProductCategoryDetail.handle(productCategoryDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductCategoryDetail productCategoryDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductCategoryDetail.handle(productCategoryDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ProductCategoryDetail> detailList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entities in the list are updated one by one under this single transaction.
      __updateAdapterOfProductCategoryDetail.handleMultiple(detailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement returns for
    // reuse even if the delete fails.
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

  /**
   * No converters are needed, since all columns are Strings or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
