/*
 * Writes rows of the asset_checklist_negative_answer_reason table, where each row points at a
 * checklist item through assetChecklistItemId. Five statement objects are built once in the
 * constructor and reused. Each public write opens a transaction, runs one of them and commits only
 * if nothing throws. The item DAO's relationship query reads what is stored here.
 */
package com.valleno.tradex.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetChecklistNegativeAnswerReasonDao_Impl extends AssetChecklistNegativeAnswerReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssetChecklistNegativeAnswerReason> __insertionAdapterOfAssetChecklistNegativeAnswerReason;

  private final EntityInsertionAdapter<AssetChecklistNegativeAnswerReason> __insertionAdapterOfAssetChecklistNegativeAnswerReason_1;

  private final EntityDeletionOrUpdateAdapter<AssetChecklistNegativeAnswerReason> __deletionAdapterOfAssetChecklistNegativeAnswerReason;

  private final EntityDeletionOrUpdateAdapter<AssetChecklistNegativeAnswerReason> __updateAdapterOfAssetChecklistNegativeAnswerReason;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetChecklistNegativeAnswerReasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetChecklistNegativeAnswerReason = new EntityInsertionAdapter<AssetChecklistNegativeAnswerReason>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With ABORT, inserting an id that already exists makes insert(...) throw and roll back
        // the whole call.
        return "INSERT OR ABORT INTO `asset_checklist_negative_answer_reason` (`id`,`name`,`sequence`,`assetChecklistItemId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistNegativeAnswerReason entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSequence());
        // The parent item id is bound as given. No check against the item table is made here.
        statement.bindLong(4, entity.getAssetChecklistItemId());
      }
    };
    this.__insertionAdapterOfAssetChecklistNegativeAnswerReason_1 = new EntityInsertionAdapter<AssetChecklistNegativeAnswerReason>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE overwrites an existing row with the same id; it is used by insertAll.
        return "INSERT OR REPLACE INTO `asset_checklist_negative_answer_reason` (`id`,`name`,`sequence`,`assetChecklistItemId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistNegativeAnswerReason entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSequence());
        statement.bindLong(4, entity.getAssetChecklistItemId());
      }
    };
    this.__deletionAdapterOfAssetChecklistNegativeAnswerReason = new EntityDeletionOrUpdateAdapter<AssetChecklistNegativeAnswerReason>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `asset_checklist_negative_answer_reason` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistNegativeAnswerReason entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAssetChecklistNegativeAnswerReason = new EntityDeletionOrUpdateAdapter<AssetChecklistNegativeAnswerReason>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is set and matched from the same entity, so the row's id stays the same and only
        // name, sequence and parent change.
        return "UPDATE OR ABORT `asset_checklist_negative_answer_reason` SET `id` = ?,`name` = ?,`sequence` = ?,`assetChecklistItemId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistNegativeAnswerReason entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSequence());
        statement.bindLong(4, entity.getAssetChecklistItemId());
        // Fifth placeholder is the WHERE key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every reason row is removed, whatever item it belongs to.
        final String _query = "DELETE FROM asset_checklist_negative_answer_reason";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Only ints and strings are stored, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public void overrideAll(final List<AssetChecklistNegativeAnswerReason> assetChecklistNegativeAnswerReasons) {
    // Whatever the inherited overrideAll writes through this database commits as one transaction
    // or rolls back if it throws.
    __db.beginTransaction();
    try {
      super.overrideAll(assetChecklistNegativeAnswerReasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<AssetChecklistNegativeAnswerReason> checklistItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A list containing an id twice leaves the later element's values, since each REPLACE
      // overwrites the previous row.
      __insertionAdapterOfAssetChecklistNegativeAnswerReason_1.insert(checklistItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetChecklistNegativeAnswerReason item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id only; a reason that is not present changes no rows.
      __deletionAdapterOfAssetChecklistNegativeAnswerReason.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AssetChecklistNegativeAnswerReason... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any duplicate id among the arguments or in the table aborts, and no row from this call is
      // kept.
      __insertionAdapterOfAssetChecklistNegativeAnswerReason.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssetChecklistNegativeAnswerReason item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id; an unknown id changes nothing.
      __updateAdapterOfAssetChecklistNegativeAnswerReason.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AssetChecklistNegativeAnswerReason> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are updated in one transaction, so a failure part way leaves none of them
      // applied.
      __updateAdapterOfAssetChecklistNegativeAnswerReason.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
