/*
 * Maps rows of the SQLite table asset to Asset objects and back through Room. It also answers
 * reads that join asset with asset_location, asset_category and asset_check into AssetView
 * objects. Each write method wraps one adapter or shared statement in a transaction on the one
 * RoomDatabase, binding Asset fields in a fixed column order through a single Converters instance.
 * Joined reads walk their cursor twice: first to collect asset uids, then, after a batched IN
 * query has filled a uid-to-AssetCheck map, to build each result and look up its check. The
 * LiveData reads keep their bound query alive and run it again when Room reports a change to any
 * of the four tables they name.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.Asset;
import com.valleno.tradex.data.entity.AssetCheck;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.view.AssetView;
import com.valleno.tradex.data.entity.view.UpdateAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

/**
 * Implements the abstract AssetDao; for overrideAll it calls the superclass's own method and only
 * adds the transaction around it.
 */
public final class AssetDao_Impl extends AssetDao {
  /**
   * Database that every adapter, shared statement, cursor and transaction in this class runs
   * against; the constructor builds all of them on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert(Asset...): with OR ABORT, a row that breaks a table constraint stops the
   * statement and throws, so the surrounding transaction is never marked successful and rolls
   * back.
   */
  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  /**
   * Differs from the adapter above only by OR REPLACE, so insertAll overwrites a row that
   * conflicts on a unique or primary key instead of failing.
   */
  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset_1;

  /**
   * Deletes by uid alone; every other field of the Asset passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  /**
   * Full-row update located by uid, shared by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

  /**
   * Partial update from an UpdateAsset that writes six columns and leaves category, customer,
   * placement date, photo URL, description, code and sync state as stored.
   */
  private final EntityDeletionOrUpdateAdapter<UpdateAsset> __updateAdapterOfUpdateAssetAsAsset;

  /**
   * Shared statements are acquired for one use and must be released afterwards so the same
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssetPhoto;

  /**
   * One converter instance serves every bind of SyncState to an integer and every read of integers
   * and strings back into SyncState and Integer arrays.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds every adapter and shared statement once against the given database. In each adapter,
   * the column order in the SQL string must match the bind indices in its bind method, so adding a
   * column means editing both together.
   */
  public AssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns in this order; bind below fills placeholder n with the nth column, and
        // uid is the eleventh.
        return "INSERT OR ABORT INTO `asset` (`assetCategoryId`,`assetStateId`,`customerUid`,`placementDate`,`assetLocationId`,`lastCheckedTime`,`photoUrl`,`description`,`code`,`comment`,`uid`,`syncState`,`localUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        // Category and state ids are read as primitives and always bound as numbers; every other
        // field binds NULL when its getter returns null.
        stmt.bindLong(1, value.getAssetCategoryId());
        stmt.bindLong(2, value.getAssetStateId());
        if (value.getCustomerUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerUid());
        }
        if (value.getPlacementDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPlacementDate());
        }
        if (value.getAssetLocationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAssetLocationId());
        }
        if (value.getLastCheckedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastCheckedTime());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComment());
        }
        if (value.getUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUid());
        }
        // If the converter yields null for the sync state, the column is stored as NULL. Every
        // read path in this class throws IllegalStateException on such a row, so each stored asset
        // needs a state the converter maps back.
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalUri());
        }
      }
    };
    // Same statement shape as the abort adapter; only the conflict clause differs.
    this.__insertionAdapterOfAsset_1 = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, SQLite removes the row that holds the conflicting key and then inserts
        // this one, so the old row's values are not merged in.
        return "INSERT OR REPLACE INTO `asset` (`assetCategoryId`,`assetStateId`,`customerUid`,`placementDate`,`assetLocationId`,`lastCheckedTime`,`photoUrl`,`description`,`code`,`comment`,`uid`,`syncState`,`localUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        // Same thirteen bindings as the abort adapter; a change to one bind method has to be
        // mirrored here.
        stmt.bindLong(1, value.getAssetCategoryId());
        stmt.bindLong(2, value.getAssetStateId());
        if (value.getCustomerUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerUid());
        }
        if (value.getPlacementDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPlacementDate());
        }
        if (value.getAssetLocationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAssetLocationId());
        }
        if (value.getLastCheckedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastCheckedTime());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComment());
        }
        if (value.getUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUid());
        }
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalUri());
        }
      }
    };
    // The statement takes a single parameter, the uid of the row to remove.
    this.__deletionAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `asset` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        // A null uid binds NULL, and because uid = NULL is never true in SQL, nothing is deleted.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // Update adapter used by update(Asset) and update(List).
    this.__updateAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // uid appears in both SET and WHERE, giving 14 placeholders: the first 13 set every column
        // and the last finds the row.
        return "UPDATE OR ABORT `asset` SET `assetCategoryId` = ?,`assetStateId` = ?,`customerUid` = ?,`placementDate` = ?,`assetLocationId` = ?,`lastCheckedTime` = ?,`photoUrl` = ?,`description` = ?,`code` = ?,`comment` = ?,`uid` = ?,`syncState` = ?,`localUri` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        stmt.bindLong(1, value.getAssetCategoryId());
        stmt.bindLong(2, value.getAssetStateId());
        if (value.getCustomerUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerUid());
        }
        if (value.getPlacementDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPlacementDate());
        }
        if (value.getAssetLocationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAssetLocationId());
        }
        if (value.getLastCheckedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastCheckedTime());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComment());
        }
        if (value.getUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUid());
        }
        final Integer _tmp = __converters.toInteger(value.getSyncState());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalUri());
        }
        // Placeholder 14 comes from the same getter as placeholder 11, so this update cannot
        // rename a row's uid; it locates the row and rewrites the other columns.
        if (value.getUid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUid());
        }
      }
    };
    // Binds an UpdateAsset rather than an Asset, so only the fields that type carries reach the
    // table.
    this.__updateAdapterOfUpdateAssetAsAsset = new EntityDeletionOrUpdateAdapter<UpdateAsset>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values in the order uid, assetStateId, assetLocationId,
        // lastCheckedTime, comment, localUri, then the uid for WHERE.
        return "UPDATE OR ABORT `asset` SET `uid` = ?,`assetStateId` = ?,`assetLocationId` = ?,`lastCheckedTime` = ?,`comment` = ?,`localUri` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateAsset value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // These three are bound directly as numbers, so the row always receives a number for each;
        // comment and localUri can be cleared to NULL.
        stmt.bindLong(2, value.getAssetStateId());
        stmt.bindLong(3, value.getAssetLocationId());
        stmt.bindLong(4, value.getLastCheckedTime());
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUri());
        }
        // Same getter as placeholder 1, so uid is written back unchanged and only selects the row.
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
        // No WHERE clause: this empties the whole asset table, while asset_check rows are not
        // touched by this statement.
        final String _query = "DELETE FROM asset";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssetPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is photoUrl, then uid; updateAssetPhoto binds in that same order.
        final String _query = "UPDATE asset SET photoUrl = ? WHERE uid = ?";
        return _query;
      }
    };
  }

  /**
   * Fills the values of _map, whose keys are asset uids and whose values start as null, with the
   * AssetCheck whose assetUid equals each key. Keys with no matching row keep null. If several
   * asset_check rows share one assetUid, each put replaces the previous one, so the row the cursor
   * returns last wins.
   */
  private void __fetchRelationshipassetCheckAscomVallenoTradexDataEntityAssetCheck(
      final ArrayMap<String, AssetCheck> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up and no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so above RoomDatabase.MAX_BIND_PARAMETER_CNT
    // keys the map is split into chunks that each fit. With that limit at 999 and 2,500 keys, two
    // chunks of 999 are fetched inside the loop and the remaining 502 after it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, AssetCheck> _tmpInnerMap = new ArrayMap<String, AssetCheck>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied. The recursive call fills this chunk's values, and putAll then
        // writes them back into _map under the same keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed and replaced by a fresh map so the next chunk starts empty;
        // reusing the old map would send the earlier keys again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipassetCheckAscomVallenoTradexDataEntityAssetCheck(_tmpInnerMap);
          _map.putAll((Map<String, AssetCheck>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AssetCheck>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex was just reset to 0 and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipassetCheckAscomVallenoTradexDataEntityAssetCheck(_tmpInnerMap);
        _map.putAll((Map<String, AssetCheck>) _tmpInnerMap);
      }
      // Returning here keeps the oversized key set from being sent as one query.
      return;
    }
    // The order of this select list fixes the hard-coded column positions 0 to 15 used below;
    // reordering it means renumbering them.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `assetUid`,`assetStateId`,`assetLocationId`,`time`,`latitude`,`longitude`,`uploadAttempts`,`lastUploadResponseCode`,`positiveChecklistItemIds`,`negativeChecklistItemIds`,`negativeAnswerReasonIds`,`localUri`,`photoUrl`,`comment`,`syncState`,`uid` FROM `asset_check` WHERE `assetUid` IN (");
    // appends one placeholder per key plus the closing bracket, returns the key count
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others, so the count equals the number of placeholders
    // just appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL, which never matches inside an IN list, so that key's value stays
    // null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assetUid");
      // If the result has no assetUid column, the method returns with every value still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid only because the select list above names its columns explicitly
      // in this order.
      final int _cursorIndexOfAssetUid = 0;
      final int _cursorIndexOfAssetStateId = 1;
      final int _cursorIndexOfAssetLocationId = 2;
      final int _cursorIndexOfTime = 3;
      final int _cursorIndexOfLatitude = 4;
      final int _cursorIndexOfLongitude = 5;
      final int _cursorIndexOfUploadAttempts = 6;
      final int _cursorIndexOfLastUploadResponseCode = 7;
      final int _cursorIndexOfPositiveChecklistItemIds = 8;
      final int _cursorIndexOfNegativeChecklistItemIds = 9;
      final int _cursorIndexOfNegativeAnswerReasonIds = 10;
      final int _cursorIndexOfLocalUri = 11;
      final int _cursorIndexOfPhotoUrl = 12;
      final int _cursorIndexOfComment = 13;
      final int _cursorIndexOfSyncState = 14;
      final int _cursorIndexOfUid = 15;
      while (_cursor.moveToNext()) {
        // The row's assetUid is the map key its AssetCheck is stored under.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpAssetUid;
          if (_cursor.isNull(_cursorIndexOfAssetUid)) {
            _tmpAssetUid = null;
          } else {
            _tmpAssetUid = _cursor.getString(_cursorIndexOfAssetUid);
          }
          final int _tmpAssetStateId;
          _tmpAssetStateId = _cursor.getInt(_cursorIndexOfAssetStateId);
          final int _tmpAssetLocationId;
          _tmpAssetLocationId = _cursor.getInt(_cursorIndexOfAssetLocationId);
          final long _tmpTime;
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final int _tmpUploadAttempts;
          _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
          final Integer _tmpLastUploadResponseCode;
          if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
            _tmpLastUploadResponseCode = null;
          } else {
            _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPositiveChecklistItemIds)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPositiveChecklistItemIds);
          }
          // Each of the three stored strings goes through the converter to become an Integer
          // array; a NULL column passes null into it.
          final Integer[] _tmpPositiveChecklistItemIds = __converters.fromIntArrayToString(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfNegativeChecklistItemIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfNegativeChecklistItemIds);
          }
          final Integer[] _tmpNegativeChecklistItemIds = __converters.fromIntArrayToString(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNegativeAnswerReasonIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfNegativeAnswerReasonIds);
          }
          final Integer[] _tmpNegativeAnswerReasonIds = __converters.fromIntArrayToString(_tmp_2);
          final AssetCheck _item_1;
          // The constructor takes the first eleven fields; localUri, photoUrl, comment, syncState
          // and uid are set afterwards through setters.
          _item_1 = new AssetCheck(_tmpAssetUid,_tmpAssetStateId,_tmpAssetLocationId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpPositiveChecklistItemIds,_tmpNegativeChecklistItemIds,_tmpNegativeAnswerReasonIds);
          final String _tmpLocalUri;
          if (_cursor.isNull(_cursorIndexOfLocalUri)) {
            _tmpLocalUri = null;
          } else {
            _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
          }
          _item_1.setLocalUri(_tmpLocalUri);
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          _item_1.setPhotoUrl(_tmpPhotoUrl);
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          _item_1.setComment(_tmpComment);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSyncState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
          }
          final SyncState _tmpSyncState;
          final SyncState _result;
          if (_tmp_3 == null) {
            _result = null;
          } else {
            _result = __converters.toSyncState(_tmp_3);
          }
          // A NULL syncState, or an integer the converter maps to null, makes the whole fetch
          // throw instead of producing an AssetCheck without a state.
          if (_result == null) {
            throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
          } else {
            _tmpSyncState = _result;
          }
          _item_1.setSyncState(_tmpSyncState);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          _item_1.setUid(_tmpUid);
          // Replaces the null placeholder, or an earlier row for the same asset, with this check.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Room needs no converter classes supplied from outside; this class creates its own Converters
   * instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Asset asset) {
    // Throws if a suspending transaction is active, then runs the delete in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAsset.handle(asset);
      // Marking success before endTransaction is what commits; if handle throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<Asset> assets) {
    // Unlike the other writers there is no assertNotSuspendingTransaction here. Whatever
    // super.overrideAll does on this database runs inside this one transaction, so its steps
    // commit together or not at all.
    __db.beginTransaction();
    try {
      super.overrideAll(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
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
  public LiveData<AssetView> getAsset(final String assetUid) {
    // The INNER JOINs drop an asset whose location or category id has no matching row, so such an
    // asset yields null here even though it is stored. The LEFT JOIN to asset_check adds one row
    // per check of this asset, so one asset can produce several rows, and only the first is read
    // below.
    final String _sql = "SELECT a.*, al.name as assetLocationName, ac.name as assetCategoryName, ac.photoUrl as assetCategoryPhotoUrl, ack.uid is not null as assetHasCheck FROM asset a INNER JOIN asset_location al on al.id = a.assetLocationId INNER JOIN asset_category ac on ac.id = a.assetCategoryId LEFT JOIN asset_check ack on ack.assetUid = a.uid WHERE a.uid = ? ORDER BY lastCheckedTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetUid);
    }
    // The callable runs again when Room reports a change to any of these four tables. Every run
    // reuses the same bound _statement, which is why it is released in finalize rather than after
    // a read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset_check","asset","asset_location","asset_category"}, false, new Callable<AssetView>() {
      @Override
      public AssetView call() {
        // Opened again on every run and closed in this call's finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfAssetCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryId");
          final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
          final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
          final int _cursorIndexOfPlacementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placementDate");
          final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
          final int _cursorIndexOfLastCheckedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckedTime");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfAssetLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationName");
          final int _cursorIndexOfAssetCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryName");
          final int _cursorIndexOfAssetCategoryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryPhotoUrl");
          // Pass one collects every uid in the result as a key; duplicate uids from several joined
          // check rows collapse into one key.
          final ArrayMap<String, AssetCheck> _collectionAssetCheck = new ArrayMap<String, AssetCheck>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUid);
            _collectionAssetCheck.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second pass starts from the beginning.
          _cursor.moveToPosition(-1);
          // Loads the AssetCheck values for the collected keys; the fetch method splits large key
          // sets into batches.
          __fetchRelationshipassetCheckAscomVallenoTradexDataEntityAssetCheck(_collectionAssetCheck);
          final AssetView _result;
          // Only the first row becomes the result; an empty result gives observers null.
          if (_cursor.moveToFirst()) {
            final String _tmpAssetLocationName;
            if (_cursor.isNull(_cursorIndexOfAssetLocationName)) {
              _tmpAssetLocationName = null;
            } else {
              _tmpAssetLocationName = _cursor.getString(_cursorIndexOfAssetLocationName);
            }
            final String _tmpAssetCategoryName;
            if (_cursor.isNull(_cursorIndexOfAssetCategoryName)) {
              _tmpAssetCategoryName = null;
            } else {
              _tmpAssetCategoryName = _cursor.getString(_cursorIndexOfAssetCategoryName);
            }
            final String _tmpAssetCategoryPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfAssetCategoryPhotoUrl)) {
              _tmpAssetCategoryPhotoUrl = null;
            } else {
              _tmpAssetCategoryPhotoUrl = _cursor.getString(_cursorIndexOfAssetCategoryPhotoUrl);
            }
            final Asset _tmpAsset;
            final int _tmpAssetCategoryId;
            _tmpAssetCategoryId = _cursor.getInt(_cursorIndexOfAssetCategoryId);
            final int _tmpAssetStateId;
            _tmpAssetStateId = _cursor.getInt(_cursorIndexOfAssetStateId);
            final String _tmpCustomerUid;
            if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
              _tmpCustomerUid = null;
            } else {
              _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
            }
            final Long _tmpPlacementDate;
            if (_cursor.isNull(_cursorIndexOfPlacementDate)) {
              _tmpPlacementDate = null;
            } else {
              _tmpPlacementDate = _cursor.getLong(_cursorIndexOfPlacementDate);
            }
            final Integer _tmpAssetLocationId;
            if (_cursor.isNull(_cursorIndexOfAssetLocationId)) {
              _tmpAssetLocationId = null;
            } else {
              _tmpAssetLocationId = _cursor.getInt(_cursorIndexOfAssetLocationId);
            }
            final Long _tmpLastCheckedTime;
            if (_cursor.isNull(_cursorIndexOfLastCheckedTime)) {
              _tmpLastCheckedTime = null;
            } else {
              _tmpLastCheckedTime = _cursor.getLong(_cursorIndexOfLastCheckedTime);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            // The Asset constructor takes ten fields; uid, syncState and localUri are set
            // afterwards through setters.
            _tmpAsset = new Asset(_tmpAssetCategoryId,_tmpAssetStateId,_tmpCustomerUid,_tmpPlacementDate,_tmpAssetLocationId,_tmpLastCheckedTime,_tmpPhotoUrl,_tmpDescription,_tmpCode,_tmpComment);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _tmpAsset.setUid(_tmpUid);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncState _tmpSyncState;
            final SyncState _result_1;
            if (_tmp == null) {
              _result_1 = null;
            } else {
              _result_1 = __converters.toSyncState(_tmp);
            }
            // A missing or unmappable sync state fails the whole read with IllegalStateException
            // rather than building an Asset without one.
            if (_result_1 == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            } else {
              _tmpSyncState = _result_1;
            }
            _tmpAsset.setSyncState(_tmpSyncState);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            _tmpAsset.setLocalUri(_tmpLocalUri);
            // Looks up the check by uid; an asset with no check row gets null.
            final AssetCheck _tmpAssetCheck = _collectionAssetCheck.getOrDefault(_cursor.getString(_cursorIndexOfUid), null);
            _result = new AssetView(_tmpAsset,_tmpAssetCategoryName,_tmpAssetCategoryPhotoUrl,_tmpAssetLocationName,_tmpAssetCheck);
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
        // Returns the query to Room's pool only when this callable is reclaimed by the garbage
        // collector, because every rerun needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Asset getAssetWithoutObserver(final String assetUid) {
    // One-shot read with no joins. Unlike getAsset, it also returns assets whose location or
    // category rows are missing, and it runs synchronously on the calling thread.
    final String _sql = "SELECT * FROM asset WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetUid);
    }
    // Throws if a suspending transaction is active before the blocking query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryId");
      final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfPlacementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placementDate");
      final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
      final int _cursorIndexOfLastCheckedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckedTime");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final Asset _result;
      // A uid that is not present gives null; only the first matching row is read.
      if(_cursor.moveToFirst()) {
        final int _tmpAssetCategoryId;
        _tmpAssetCategoryId = _cursor.getInt(_cursorIndexOfAssetCategoryId);
        final int _tmpAssetStateId;
        _tmpAssetStateId = _cursor.getInt(_cursorIndexOfAssetStateId);
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final Long _tmpPlacementDate;
        if (_cursor.isNull(_cursorIndexOfPlacementDate)) {
          _tmpPlacementDate = null;
        } else {
          _tmpPlacementDate = _cursor.getLong(_cursorIndexOfPlacementDate);
        }
        final Integer _tmpAssetLocationId;
        if (_cursor.isNull(_cursorIndexOfAssetLocationId)) {
          _tmpAssetLocationId = null;
        } else {
          _tmpAssetLocationId = _cursor.getInt(_cursorIndexOfAssetLocationId);
        }
        final Long _tmpLastCheckedTime;
        if (_cursor.isNull(_cursorIndexOfLastCheckedTime)) {
          _tmpLastCheckedTime = null;
        } else {
          _tmpLastCheckedTime = _cursor.getLong(_cursorIndexOfLastCheckedTime);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result = new Asset(_tmpAssetCategoryId,_tmpAssetStateId,_tmpCustomerUid,_tmpPlacementDate,_tmpAssetLocationId,_tmpLastCheckedTime,_tmpPhotoUrl,_tmpDescription,_tmpCode,_tmpComment);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        final SyncState _result_1;
        if (_tmp == null) {
          _result_1 = null;
        } else {
          _result_1 = __converters.toSyncState(_tmp);
        }
        if (_result_1 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _tmpSyncState = _result_1;
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        _result.setLocalUri(_tmpLocalUri);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because, unlike the LiveData queries, nothing uses it after
      // this call.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AssetView>> getAssetsByCustomer(final String customerUid) {
    // Same join as getAsset, filtered by customer. ORDER BY lastCheckedTime asc puts rows with
    // NULL lastCheckedTime first, because SQLite sorts NULL before any value. A null customerUid
    // binds NULL, which matches nothing and gives an empty list.
    final String _sql = "SELECT a.*, al.name as assetLocationName, ac.name as assetCategoryName, ac.photoUrl as assetCategoryPhotoUrl, ack.uid is not null as assetHasCheck FROM asset a INNER JOIN asset_location al on al.id = a.assetLocationId INNER JOIN asset_category ac on ac.id = a.assetCategoryId LEFT JOIN asset_check ack on ack.assetUid = a.uid WHERE a.customerUid = ? ORDER BY lastCheckedTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    // Observers get a new list each time any of the four named tables changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset_check","asset","asset_location","asset_category"}, false, new Callable<List<AssetView>>() {
      @Override
      public List<AssetView> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfAssetCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryId");
          final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
          final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
          final int _cursorIndexOfPlacementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placementDate");
          final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
          final int _cursorIndexOfLastCheckedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckedTime");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfAssetLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationName");
          final int _cursorIndexOfAssetCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryName");
          final int _cursorIndexOfAssetCategoryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryPhotoUrl");
          final ArrayMap<String, AssetCheck> _collectionAssetCheck = new ArrayMap<String, AssetCheck>();
          // Pass one gathers the uids of all rows so one batched query can load every check before
          // the list is built.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUid);
            _collectionAssetCheck.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipassetCheckAscomVallenoTradexDataEntityAssetCheck(_collectionAssetCheck);
          // Sized from the row count, which includes one row per joined asset_check row. An asset
          // with two checks therefore appears twice in the list, and both entries hold the same
          // AssetCheck from the map.
          final List<AssetView> _result = new ArrayList<AssetView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetView _item;
            final String _tmpAssetLocationName;
            if (_cursor.isNull(_cursorIndexOfAssetLocationName)) {
              _tmpAssetLocationName = null;
            } else {
              _tmpAssetLocationName = _cursor.getString(_cursorIndexOfAssetLocationName);
            }
            final String _tmpAssetCategoryName;
            if (_cursor.isNull(_cursorIndexOfAssetCategoryName)) {
              _tmpAssetCategoryName = null;
            } else {
              _tmpAssetCategoryName = _cursor.getString(_cursorIndexOfAssetCategoryName);
            }
            final String _tmpAssetCategoryPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfAssetCategoryPhotoUrl)) {
              _tmpAssetCategoryPhotoUrl = null;
            } else {
              _tmpAssetCategoryPhotoUrl = _cursor.getString(_cursorIndexOfAssetCategoryPhotoUrl);
            }
            final Asset _tmpAsset;
            final int _tmpAssetCategoryId;
            _tmpAssetCategoryId = _cursor.getInt(_cursorIndexOfAssetCategoryId);
            final int _tmpAssetStateId;
            _tmpAssetStateId = _cursor.getInt(_cursorIndexOfAssetStateId);
            final String _tmpCustomerUid;
            if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
              _tmpCustomerUid = null;
            } else {
              _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
            }
            final Long _tmpPlacementDate;
            if (_cursor.isNull(_cursorIndexOfPlacementDate)) {
              _tmpPlacementDate = null;
            } else {
              _tmpPlacementDate = _cursor.getLong(_cursorIndexOfPlacementDate);
            }
            final Integer _tmpAssetLocationId;
            if (_cursor.isNull(_cursorIndexOfAssetLocationId)) {
              _tmpAssetLocationId = null;
            } else {
              _tmpAssetLocationId = _cursor.getInt(_cursorIndexOfAssetLocationId);
            }
            final Long _tmpLastCheckedTime;
            if (_cursor.isNull(_cursorIndexOfLastCheckedTime)) {
              _tmpLastCheckedTime = null;
            } else {
              _tmpLastCheckedTime = _cursor.getLong(_cursorIndexOfLastCheckedTime);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _tmpAsset = new Asset(_tmpAssetCategoryId,_tmpAssetStateId,_tmpCustomerUid,_tmpPlacementDate,_tmpAssetLocationId,_tmpLastCheckedTime,_tmpPhotoUrl,_tmpDescription,_tmpCode,_tmpComment);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _tmpAsset.setUid(_tmpUid);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncState _tmpSyncState;
            final SyncState _result_1;
            if (_tmp == null) {
              _result_1 = null;
            } else {
              _result_1 = __converters.toSyncState(_tmp);
            }
            if (_result_1 == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            } else {
              _tmpSyncState = _result_1;
            }
            _tmpAsset.setSyncState(_tmpSyncState);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            _tmpAsset.setLocalUri(_tmpLocalUri);
            // Assets without a check row get null here.
            final AssetCheck _tmpAssetCheck = _collectionAssetCheck.getOrDefault(_cursor.getString(_cursorIndexOfUid), null);
            _item = new AssetView(_tmpAsset,_tmpAssetCategoryName,_tmpAssetCategoryPhotoUrl,_tmpAssetLocationName,_tmpAssetCheck);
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

  @Override
  public int getPendingAssetCount(final String customerUid, final long lastCheckedTime) {
    // Counts this customer's assets that were never checked (NULL) or were last checked on an
    // earlier local calendar day than the given time. Both values are millisecond timestamps
    // reduced to seconds by integer division by 1000 before DATE applies the device's local time
    // zone. The comparison is therefore by day, not by instant: a check made earlier on the same
    // local day does not count as pending.
    final String _sql = "SELECT count(1) FROM asset WHERE customerUid = ? AND (lastCheckedTime IS NULL OR DATE(lastCheckedTime/1000,'unixepoch', 'localtime') < DATE(?/1000,'unixepoch', 'localtime'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    // Bound as the second placeholder, inside the right-hand DATE call.
    _statement.bindLong(_argIndex, lastCheckedTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(1) always returns one row, so the 0 fallback covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Asset> getPendingAssetsToSync(final SyncState[] states) {
    // The IN list is sized to the array with one placeholder per state. An empty array yields IN
    // (), which SQLite accepts and which matches no row, so the result is an empty list; a null
    // array throws at states.length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM asset where syncState in (");
    final int _inputSize = states.length;
    // appends one placeholder per state plus the closing bracket
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // States are bound as the converter's integers; a state it maps to null binds NULL, which
    // matches nothing.
    for (SyncState _item : states) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCategoryId");
      final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfPlacementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placementDate");
      final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
      final int _cursorIndexOfLastCheckedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckedTime");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      // One Asset per row; there are no joins, so no duplicates arise from related tables.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Asset _item_1;
        final int _tmpAssetCategoryId;
        _tmpAssetCategoryId = _cursor.getInt(_cursorIndexOfAssetCategoryId);
        final int _tmpAssetStateId;
        _tmpAssetStateId = _cursor.getInt(_cursorIndexOfAssetStateId);
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final Long _tmpPlacementDate;
        if (_cursor.isNull(_cursorIndexOfPlacementDate)) {
          _tmpPlacementDate = null;
        } else {
          _tmpPlacementDate = _cursor.getLong(_cursorIndexOfPlacementDate);
        }
        final Integer _tmpAssetLocationId;
        if (_cursor.isNull(_cursorIndexOfAssetLocationId)) {
          _tmpAssetLocationId = null;
        } else {
          _tmpAssetLocationId = _cursor.getInt(_cursorIndexOfAssetLocationId);
        }
        final Long _tmpLastCheckedTime;
        if (_cursor.isNull(_cursorIndexOfLastCheckedTime)) {
          _tmpLastCheckedTime = null;
        } else {
          _tmpLastCheckedTime = _cursor.getLong(_cursorIndexOfLastCheckedTime);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item_1 = new Asset(_tmpAssetCategoryId,_tmpAssetStateId,_tmpCustomerUid,_tmpPlacementDate,_tmpAssetLocationId,_tmpLastCheckedTime,_tmpPhotoUrl,_tmpDescription,_tmpCode,_tmpComment);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        final SyncState _result_1;
        if (_tmp_1 == null) {
          _result_1 = null;
        } else {
          _result_1 = __converters.toSyncState(_tmp_1);
        }
        if (_result_1 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        } else {
          _tmpSyncState = _result_1;
        }
        _item_1.setSyncState(_tmpSyncState);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        _item_1.setLocalUri(_tmpLocalUri);
        // Rows whose sync state cannot be read have already thrown above, so every Asset added
        // here carries a state.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Asset... assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given assets are inserted in one transaction; if one aborts on a constraint, none of
      // them remain.
      __insertionAdapterOfAsset.insert(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Asset> assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting rows are replaced rather than rejected, and the whole list commits as one
      // transaction.
      __insertionAdapterOfAsset_1.insert(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Asset asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an Asset whose uid matches no row is skipped
      // without an error.
      __updateAdapterOfAsset.handle(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Asset> assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row in the list is updated in one transaction; one that fails under OR ABORT rolls
      // back the whole batch.
      __updateAdapterOfAsset.handleMultiple(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAssetPhoto(final String assetUid, final String photoUrl) {
    __db.assertNotSuspendingTransaction();
    // Both parameters are bound before the transaction begins; the statement is released in
    // finally after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssetPhoto.acquire();
    int _argIndex = 1;
    if (photoUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photoUrl);
    }
    _argIndex = 2;
    if (assetUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetUid);
    }
    __db.beginTransaction();
    try {
      // Changes only photoUrl on rows whose uid matches; an unknown or null uid changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssetPhoto.release(_stmt);
    }
  }

  @Override
  public void updateAssetWithAssetCheckInfo(final UpdateAsset updateAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the six check-related columns of the row with updateAsset's uid; all other columns
      // keep their stored values.
      __updateAdapterOfUpdateAssetAsAsset.handle(updateAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
