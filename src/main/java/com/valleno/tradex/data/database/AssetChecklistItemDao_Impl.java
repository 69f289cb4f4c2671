/*
 * Reads and writes checklist items in the asset_checklist_item table and attaches to each item the
 * negative-answer reasons that point at its id. Writes go through adapters built once in the
 * constructor, and each public write runs inside its own database transaction. The three read
 * methods each return LiveData built from a fixed SQL query that mixes stored items with literal
 * rows. Each query re-runs whenever either table changes. A read makes two passes over its cursor:
 * the first collects item ids, then one batched query fills a list of reasons per id, then the
 * second pass builds the views.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.AssetChecklistItem;
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason;
import com.valleno.tradex.data.entity.view.AssetChecklistView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetChecklistItemDao_Impl extends AssetChecklistItemDao {
  // Every statement and transaction in this class runs against this database, including the nested
  // relationship query.
  private final RoomDatabase __db;

  // Backs insert(...), whose ABORT conflict rule makes an insert with an id already in the table
  // fail instead of overwriting the row.
  private final EntityInsertionAdapter<AssetChecklistItem> __insertionAdapterOfAssetChecklistItem;

  // Backs insertAll, whose REPLACE conflict rule overwrites a row that has the same id, so
  // inserting a list twice leaves one row per id.
  private final EntityInsertionAdapter<AssetChecklistItem> __insertionAdapterOfAssetChecklistItem_1;

  // Matches rows by id alone, so only the entity's id matters for deletion.
  private final EntityDeletionOrUpdateAdapter<AssetChecklistItem> __deletionAdapterOfAssetChecklistItem;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AssetChecklistItem> __updateAdapterOfAssetChecklistItem;

  // One DELETE statement, acquired and released around each deleteAll call so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetChecklistItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetChecklistItem = new EntityInsertionAdapter<AssetChecklistItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `asset_checklist_item` (`id`,`name`,`sequence`,`expectedValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistItem entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSequence());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read methods turn any
        // nonzero value back into true.
        _tmp = entity.getExpectedValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfAssetChecklistItem_1 = new EntityInsertionAdapter<AssetChecklistItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column binding as the ABORT adapter; only the conflict rule differs.
        return "INSERT OR REPLACE INTO `asset_checklist_item` (`id`,`name`,`sequence`,`expectedValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistItem entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSequence());
        final int _tmp;
        _tmp = entity.getExpectedValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfAssetChecklistItem = new EntityDeletionOrUpdateAdapter<AssetChecklistItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `asset_checklist_item` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAssetChecklistItem = new EntityDeletionOrUpdateAdapter<AssetChecklistItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is both set and matched, and both come from the same entity, so an update keeps
        // the row's id unchanged; an entity whose id is not in the table changes nothing.
        return "UPDATE OR ABORT `asset_checklist_item` SET `id` = ?,`name` = ?,`sequence` = ?,`expectedValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetChecklistItem entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSequence());
        final int _tmp;
        _tmp = entity.getExpectedValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Fifth placeholder is the WHERE key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every item row is removed. Reasons in the other table are not
        // touched here.
        final String _query = "DELETE FROM asset_checklist_item";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity columns are all ints, strings and a boolean, which need no type converters.
    return Collections.emptyList();
  }

  @Override
  public void overrideAll(final List<AssetChecklistItem> assetChecklistItems) {
    // Wraps the inherited overrideAll so that whatever it writes through this database commits
    // together or rolls back together if it throws.
    __db.beginTransaction();
    try {
      super.overrideAll(assetChecklistItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and released in finally after it
    // ends, so it is returned for reuse even when the delete throws.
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
  public LiveData<List<AssetChecklistView>> getCheckItems() {
    // Adds three literal rows with negative ids to the stored items. UNION drops rows that are
    // identical in every column, and ORDER BY sequence puts the literals with sequences 9997, 9998
    // and 9999 after any stored item whose sequence is lower, in that order.
    final String _sql = "SELECT * FROM asset_checklist_item UNION SELECT * FROM (VALUES (-2, 'Ubicación:', 9997, 0),(-6, 'Foto:', 9998, 0), (-1, 'Comentario:', 9999, 0)) ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing both tables makes the LiveData re-run the query when items or reasons change.
    // Passing false runs the callable without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"asset_checklist_negative_answer_reason",
        "asset_checklist_item"}, false, new Callable<List<AssetChecklistView>>() {
      @Override
      @Nullable
      public List<AssetChecklistView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfExpectedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedValue");
          // Keyed by item id, each value is the list that the relationship fetch appends reasons
          // to.
          final LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>> _collectionAssetChecklistNegativeAnswerReason = new LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>>();
          // First pass only records ids. A repeated id keeps its first list, so the views built
          // from those rows share one list.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<AssetChecklistNegativeAnswerReason> _tmpList = _collectionAssetChecklistNegativeAnswerReason.get(_tmpKey, null);
            if (_tmpList == null) {
              _tmpList = new ArrayList<AssetChecklistNegativeAnswerReason>();
              _collectionAssetChecklistNegativeAnswerReason.put(_tmpKey, _tmpList);
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext starts again at
          // row 0.
          _cursor.moveToPosition(-1);
          // Literal rows have negative ids, so their lists stay empty unless a reason points at
          // that negative id.
          __fetchRelationshipassetChecklistNegativeAnswerReasonAscomVallenoTradexDataEntityAssetChecklistNegativeAnswerReason(_collectionAssetChecklistNegativeAnswerReason);
          final List<AssetChecklistView> _result = new ArrayList<AssetChecklistView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            // The id is read as an int for the entity but looked up as a long below, matching the
            // long keys stored in the first pass.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpExpectedValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExpectedValue);
            _tmpExpectedValue = _tmp != 0;
            final AssetChecklistItem _item;
            _item = new AssetChecklistItem(_tmpId, _tmpName, _tmpSequence, _tmpExpectedValue);
            // A missing list falls back to a new empty one, so every view gets a non-null reason
            // list.
            final ArrayList<AssetChecklistNegativeAnswerReason> _tmpCollectionAssetChecklistNegativeAnswerReason = _collectionAssetChecklistNegativeAnswerReason.get(_cursor.getLong(_cursorIndexOfId), null);
            final ArrayList<AssetChecklistNegativeAnswerReason> _tmpList_1;
            if (_tmpCollectionAssetChecklistNegativeAnswerReason != null) {
              _tmpList_1 = _tmpCollectionAssetChecklistNegativeAnswerReason;
            } else {
              _tmpList_1 = new ArrayList<AssetChecklistNegativeAnswerReason>();
            }
            final AssetChecklistView _item_1;
            _item_1 = new AssetChecklistView(_item, _tmpList_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the acquired query once this callable is finalized, since the LiveData can
        // re-run it any number of times until then.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<AssetChecklistItem> checklistItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so items already present by id are overwritten. The whole list
      // commits or rolls back as one transaction.
      __insertionAdapterOfAssetChecklistItem_1.insert(checklistItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetChecklistItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound. Deleting an item that is not present affects no rows and does not
      // fail.
      __deletionAdapterOfAssetChecklistItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AssetChecklistItem... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter. A duplicate id throws, and because setTransactionSuccessful is
      // skipped, none of the items passed in this call are kept.
      __insertionAdapterOfAssetChecklistItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssetChecklistItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id; the count of changed rows is not returned.
      __updateAdapterOfAssetChecklistItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AssetChecklistItem> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the same single-row UPDATE, all inside one transaction.
      __updateAdapterOfAssetChecklistItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AssetChecklistView>> getCheckItemsWhenAssetIsNotPresent() {
    // Only the stored item with id 1 plus one literal row with id -1. With sequence 9999, the
    // literal row comes last unless item 1's sequence is higher.
    final String _sql = "SELECT * FROM asset_checklist_item WHERE id = 1 UNION SELECT -1, 'Comentario:', 9999, 0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"asset_checklist_negative_answer_reason",
        "asset_checklist_item"}, false, new Callable<List<AssetChecklistView>>() {
      @Override
      @Nullable
      public List<AssetChecklistView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfExpectedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedValue");
          final LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>> _collectionAssetChecklistNegativeAnswerReason = new LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<AssetChecklistNegativeAnswerReason> _tmpList = _collectionAssetChecklistNegativeAnswerReason.get(_tmpKey, null);
            if (_tmpList == null) {
              _tmpList = new ArrayList<AssetChecklistNegativeAnswerReason>();
              _collectionAssetChecklistNegativeAnswerReason.put(_tmpKey, _tmpList);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipassetChecklistNegativeAnswerReasonAscomVallenoTradexDataEntityAssetChecklistNegativeAnswerReason(_collectionAssetChecklistNegativeAnswerReason);
          final List<AssetChecklistView> _result = new ArrayList<AssetChecklistView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpExpectedValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExpectedValue);
            _tmpExpectedValue = _tmp != 0;
            final AssetChecklistItem _item;
            _item = new AssetChecklistItem(_tmpId, _tmpName, _tmpSequence, _tmpExpectedValue);
            final ArrayList<AssetChecklistNegativeAnswerReason> _tmpCollectionAssetChecklistNegativeAnswerReason = _collectionAssetChecklistNegativeAnswerReason.get(_cursor.getLong(_cursorIndexOfId), null);
            final ArrayList<AssetChecklistNegativeAnswerReason> _tmpList_1;
            if (_tmpCollectionAssetChecklistNegativeAnswerReason != null) {
              _tmpList_1 = _tmpCollectionAssetChecklistNegativeAnswerReason;
            } else {
              _tmpList_1 = new ArrayList<AssetChecklistNegativeAnswerReason>();
            }
            final AssetChecklistView _item_1;
            _item_1 = new AssetChecklistView(_item, _tmpList_1);
            _result.add(_item_1);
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
  public LiveData<List<AssetChecklistView>> getNewAssetItems() {
    // Every stored item except id 1, plus six literal rows. The five with sequences -5 to -1 sort
    // first, in the id order -3, -2, -5, -4, -6. The row with sequence 9999 sorts last unless a
    // stored item has a higher sequence.
    final String _sql = "SELECT * FROM asset_checklist_item WHERE id != 1 UNION SELECT  * FROM (VALUES (-2, 'Ubicación:', -4, 0), (-3, 'Categoría:', -5, 0), (-4, 'Fecha colocación:', -2, 0), (-5, 'Código:', -3, 0), (-6, 'Foto:', -1, 0), (-1, 'Comentario:', 9999, 0)) ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"asset_checklist_negative_answer_reason",
        "asset_checklist_item"}, false, new Callable<List<AssetChecklistView>>() {
      @Override
      @Nullable
      public List<AssetChecklistView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfExpectedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedValue");
          final LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>> _collectionAssetChecklistNegativeAnswerReason = new LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<AssetChecklistNegativeAnswerReason> _tmpList = _collectionAssetChecklistNegativeAnswerReason.get(_tmpKey, null);
            if (_tmpList == null) {
              _tmpList = new ArrayList<AssetChecklistNegativeAnswerReason>();
              _collectionAssetChecklistNegativeAnswerReason.put(_tmpKey, _tmpList);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipassetChecklistNegativeAnswerReasonAscomVallenoTradexDataEntityAssetChecklistNegativeAnswerReason(_collectionAssetChecklistNegativeAnswerReason);
          final List<AssetChecklistView> _result = new ArrayList<AssetChecklistView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpExpectedValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExpectedValue);
            _tmpExpectedValue = _tmp != 0;
            final AssetChecklistItem _item;
            _item = new AssetChecklistItem(_tmpId, _tmpName, _tmpSequence, _tmpExpectedValue);
            final ArrayList<AssetChecklistNegativeAnswerReason> _tmpCollectionAssetChecklistNegativeAnswerReason = _collectionAssetChecklistNegativeAnswerReason.get(_cursor.getLong(_cursorIndexOfId), null);
            final ArrayList<AssetChecklistNegativeAnswerReason> _tmpList_1;
            if (_tmpCollectionAssetChecklistNegativeAnswerReason != null) {
              _tmpList_1 = _tmpCollectionAssetChecklistNegativeAnswerReason;
            } else {
              _tmpList_1 = new ArrayList<AssetChecklistNegativeAnswerReason>();
            }
            final AssetChecklistView _item_1;
            _item_1 = new AssetChecklistView(_item, _tmpList_1);
            _result.add(_item_1);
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

  private void __fetchRelationshipassetChecklistNegativeAnswerReasonAscomVallenoTradexDataEntityAssetChecklistNegativeAnswerReason(
      @NonNull final LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>> _map) {
    // No ids to look up, so no query is run and every list stays empty.
    if (_map.size() == 0) {
      return;
    }
    // Large key sets are queried in chunks of 999 bound arguments.
    if (_map.size() > 999) {
      // Splitting reuses the original lists, so reasons found in each batch land in the caller's
      // map. For example, 2500 ids run as batches of 999, 999 and 502.
      LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>> _tmpInnerMap = new LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>>(999);
      int _mapIndex = 0;
      int _tmpIndexInner = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndexInner++;
        _mapIndex++;
        if (_tmpIndexInner == 999) {
          __fetchRelationshipassetChecklistNegativeAnswerReasonAscomVallenoTradexDataEntityAssetChecklistNegativeAnswerReason(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AssetChecklistNegativeAnswerReason>>(999);
          _tmpIndexInner = 0;
        }
      }
      // Sends the last partial batch; when the size is an exact multiple of 999, nothing is left
      // over.
      if (_tmpIndexInner > 0) {
        __fetchRelationshipassetChecklistNegativeAnswerReasonAscomVallenoTradexDataEntityAssetChecklistNegativeAnswerReason(_tmpInnerMap);
      }
      return;
    }
    // The column order here fixes the constant indexes 0 to 3 used when reading rows below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`name`,`sequence`,`assetChecklistItemId` FROM `asset_checklist_negative_answer_reason` WHERE `assetChecklistItemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One bound argument per id, bound from index 1 in the map's key order.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assetChecklistItemId");
      // Without the foreign-key column, rows cannot be matched to items, so the lists are left
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfAssetChecklistItemId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A reason whose item id is not in this map is skipped.
        final ArrayList<AssetChecklistNegativeAnswerReason> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final int _tmpAssetChecklistItemId;
          _tmpAssetChecklistItemId = _cursor.getInt(_cursorIndexOfAssetChecklistItemId);
          final AssetChecklistNegativeAnswerReason _item_1;
          _item_1 = new AssetChecklistNegativeAnswerReason(_tmpId, _tmpName, _tmpSequence, _tmpAssetChecklistItemId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
