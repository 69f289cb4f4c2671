/*
 * Maps AssetCheck objects to and from rows of the asset_check table through the androidx.room and
 * SQLite layer. The constructor builds four statement adapters and one shared delete-all
 * statement. Each write method wraps a single adapter call in a transaction that is marked
 * successful only if that call returns without throwing. Each read method binds its arguments into
 * a pooled RoomSQLiteQuery, walks the resulting cursor, and rebuilds each AssetCheck column by
 * column. A row whose syncState cannot become a SyncState makes the read throw. Both directions
 * share one Converters instance for the array columns and the sync state, and every read frees its
 * cursor and pooled query in a finally block.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.AssetCheck;
import com.valleno.tradex.data.entity.SyncState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

/**
 * Every write method except overrideAll and deleteAll delegates to one of the four adapters built
 * in the constructor. The read methods share the same row-to-object steps, so a change to the
 * AssetCheck columns has to be made in every bind method and in every read loop.
 */
public final class AssetCheckDao_Impl extends AssetCheckDao {
  /**
   * Database handle used for every transaction and query here. Every adapter and the shared delete
   * statement are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * A single instance serves both binding and reading. It turns the Integer[] fields into one text
   * column each, and SyncState into an integer column, then back again.
   */
  private final Converters __converters = new Converters();

  /**
   * Backs insert(...) only. Because it uses OR ABORT, a row whose key already exists makes the
   * statement fail instead of overwriting.
   */
  private final EntityInsertionAdapter<AssetCheck> __insertionAdapterOfAssetCheck;

  /**
   * Backs insertAll and saveAssetCheck. With SQLite's OR REPLACE, a conflicting row is removed and
   * the new row is written in its place.
   */
  private final EntityInsertionAdapter<AssetCheck> __replaceAdapterOfAssetCheck;

  /**
   * Matches rows by uid alone, so only the entity's uid matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<AssetCheck> __deletionAdapterOfAssetCheck;

  /**
   * Rewrites all sixteen columns of the row whose uid equals the entity's uid.
   */
  private final EntityDeletionOrUpdateAdapter<AssetCheck> __updateAdapterOfAssetCheck;

  /**
   * Compiled once and reused. Callers must acquire it before use and release it afterwards, as
   * deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetCheckDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The order of the ? placeholders in createQuery fixes the bind positions 1 to 16 below.
    // Adding or reordering a column means changing both here, in the replace adapter and in the
    // update adapter.
    this.__insertionAdapterOfAssetCheck = new EntityInsertionAdapter<AssetCheck>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `asset_check` (`assetUid`,`assetStateId`,`assetLocationId`,`time`,`latitude`,`longitude`,`uploadAttempts`,`lastUploadResponseCode`,`positiveChecklistItemIds`,`negativeChecklistItemIds`,`negativeAnswerReasonIds`,`localUri`,`photoUrl`,`comment`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCheck entity) {
        // Reference-typed fields are checked for null and bound as SQL NULL, because a null cannot
        // be passed to bindString.
        if (entity.getAssetUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAssetUid());
        }
        // Primitive fields cannot be null, so they are bound directly. Ids, time and attempts
        // become integers, while latitude and longitude become REAL values.
        statement.bindLong(2, entity.getAssetStateId());
        statement.bindLong(3, entity.getAssetLocationId());
        statement.bindLong(4, entity.getTime());
        statement.bindDouble(5, entity.getLatitude());
        statement.bindDouble(6, entity.getLongitude());
        statement.bindLong(7, entity.getUploadAttempts());
        // lastUploadResponseCode is a boxed Integer, so a missing code is stored as NULL. The
        // upload queries below coalesce that NULL to 0, so it never counts as a 200.
        if (entity.getLastUploadResponseCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLastUploadResponseCode());
        }
        // Each Integer[] field is flattened to one text value by the converter. If the converter
        // returns null, the column is stored as NULL.
        final String _tmp = __converters.fromIntArrayToString(entity.getPositiveChecklistItemIds());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.fromIntArrayToString(entity.getNegativeChecklistItemIds());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromIntArrayToString(entity.getNegativeAnswerReasonIds());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getLocalUri() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalUri());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPhotoUrl());
        }
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        // The sync state is stored as an integer. A NULL written here would later make every
        // reader of this row throw IllegalStateException.
        final Integer _tmp_3 = __converters.toInteger(entity.getSyncState());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        // uid takes the last position, 16. It is also the value that the delete and update
        // adapters use to find the row.
        if (entity.getUid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUid());
        }
      }
    };
    // The binding is identical to the insertion adapter, and only the conflict clause differs. A
    // second row with the same key therefore replaces the first instead of failing.
    this.__replaceAdapterOfAssetCheck = new EntityInsertionAdapter<AssetCheck>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `asset_check` (`assetUid`,`assetStateId`,`assetLocationId`,`time`,`latitude`,`longitude`,`uploadAttempts`,`lastUploadResponseCode`,`positiveChecklistItemIds`,`negativeChecklistItemIds`,`negativeAnswerReasonIds`,`localUri`,`photoUrl`,`comment`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCheck entity) {
        // This repeats positions 1 to 16 of the insertion adapter one for one. The two must stay
        // in step or the columns will receive the wrong values.
        if (entity.getAssetUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAssetUid());
        }
        statement.bindLong(2, entity.getAssetStateId());
        statement.bindLong(3, entity.getAssetLocationId());
        statement.bindLong(4, entity.getTime());
        statement.bindDouble(5, entity.getLatitude());
        statement.bindDouble(6, entity.getLongitude());
        statement.bindLong(7, entity.getUploadAttempts());
        if (entity.getLastUploadResponseCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLastUploadResponseCode());
        }
        final String _tmp = __converters.fromIntArrayToString(entity.getPositiveChecklistItemIds());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.fromIntArrayToString(entity.getNegativeChecklistItemIds());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromIntArrayToString(entity.getNegativeAnswerReasonIds());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getLocalUri() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalUri());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPhotoUrl());
        }
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        final Integer _tmp_3 = __converters.toInteger(entity.getSyncState());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        if (entity.getUid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUid());
        }
      }
    };
    // Deletes by key only. Every other field of the passed entity is ignored.
    this.__deletionAdapterOfAssetCheck = new EntityDeletionOrUpdateAdapter<AssetCheck>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `asset_check` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCheck entity) {
        // With a null uid the WHERE clause compares against NULL. In SQL that comparison is never
        // true, so no row is deleted and no error is raised.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    // The statement has seventeen placeholders: sixteen for the SET list in column order, plus one
    // for the WHERE key.
    this.__updateAdapterOfAssetCheck = new EntityDeletionOrUpdateAdapter<AssetCheck>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update fail the statement. The
        // surrounding transaction is then left unmarked and is rolled back.
        return "UPDATE OR ABORT `asset_check` SET `assetUid` = ?,`assetStateId` = ?,`assetLocationId` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`uploadAttempts` = ?,`lastUploadResponseCode` = ?,`positiveChecklistItemIds` = ?,`negativeChecklistItemIds` = ?,`negativeAnswerReasonIds` = ?,`localUri` = ?,`photoUrl` = ?,`comment` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetCheck entity) {
        if (entity.getAssetUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAssetUid());
        }
        statement.bindLong(2, entity.getAssetStateId());
        statement.bindLong(3, entity.getAssetLocationId());
        statement.bindLong(4, entity.getTime());
        statement.bindDouble(5, entity.getLatitude());
        statement.bindDouble(6, entity.getLongitude());
        statement.bindLong(7, entity.getUploadAttempts());
        if (entity.getLastUploadResponseCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLastUploadResponseCode());
        }
        final String _tmp = __converters.fromIntArrayToString(entity.getPositiveChecklistItemIds());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.fromIntArrayToString(entity.getNegativeChecklistItemIds());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromIntArrayToString(entity.getNegativeAnswerReasonIds());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getLocalUri() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalUri());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPhotoUrl());
        }
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        final Integer _tmp_3 = __converters.toInteger(entity.getSyncState());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        // Position 16 writes the uid column and position 17 selects the row. Both come from the
        // same getter, so this statement never changes a row's uid.
        if (entity.getUid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUid());
        }
        // If uid is null, the WHERE clause matches nothing, so the update changes no rows and
        // raises no error.
        if (entity.getUid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUid());
        }
      }
    };
    // The statement has no parameters, so one compiled instance can be shared across calls to
    // deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of asset_check is removed.
        final String _query = "DELETE FROM asset_check";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list. The Converters used here is created directly in the field above rather
   * than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * All given entities are written in one transaction. If any insert aborts on a duplicate key,
   * setTransactionSuccessful is skipped, so endTransaction rolls back the earlier rows from the
   * same call as well.
   */
  @Override
  public void insert(final AssetCheck... assets) {
    // Every blocking method here except overrideAll makes this check before opening its
    // transaction. It stops the call from joining a suspending transaction it does not belong to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetCheck.insert(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the replace adapter, so existing rows with the same key are overwritten. If the list
   * holds two entities with the same key, the later one is the one kept. An empty list opens and
   * commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<AssetCheck> assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfAssetCheck.insert(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a single entity through the replace adapter. This makes it an insert-or-overwrite for
   * one AssetCheck, wrapped in its own transaction.
   */
  @Override
  public void saveAssetCheck(final AssetCheck asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfAssetCheck.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the uid-matched DELETE for one entity inside its own transaction.
   */
  @Override
  public void delete(final AssetCheck asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssetCheck.handle(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose uid matches the entity's uid. If no row matches, nothing is written and
   * the method returns normally.
   */
  @Override
  public void update(final AssetCheck asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetCheck.handle(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are updated in one transaction. A failure on any of them rolls back the updates
   * already made to the others in the same call.
   */
  @Override
  public void update(final List<? extends AssetCheck> assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetCheck.handleMultiple(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited implementation inside one transaction, so its writes on this database
   * commit together or not at all. If it calls other methods of this class, their own begin and
   * end pairs nest inside this transaction. A nested part that fails to mark success makes the
   * outer transaction roll back as well.
   */
  @Override
  public void overrideAll(final List<AssetCheck> assetChecks) {
    __db.beginTransaction();
    try {
      super.overrideAll(assetChecks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. It is released in the finally
    // block after endTransaction, so it is returned even when the delete throws.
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
   * Looks up one check by uid and returns null if there is none. It runs synchronously on the
   * calling thread and is not observed for later changes.
   */
  @Override
  public AssetCheck getAssetCheckWithoutObserver(final String uid) {
    final String _sql = "SELECT * FROM asset_check WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL. Since uid = NULL matches no row, this call then returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the pooled query released in the finally block below, so the caller
    // never holds either of them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read. If a named column is
      // missing from the result, this call throws instead of reading the wrong field.
      final int _cursorIndexOfAssetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUid");
      final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
      final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfPositiveChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveChecklistItemIds");
      final int _cursorIndexOfNegativeChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeChecklistItemIds");
      final int _cursorIndexOfNegativeAnswerReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeAnswerReasonIds");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final AssetCheck _result;
      // If moveToFirst finds no row, the result is null. If several rows matched, only the first
      // one the cursor returns is turned into an object.
      if (_cursor.moveToFirst()) {
        final String _tmpAssetUid;
        if (_cursor.isNull(_cursorIndexOfAssetUid)) {
          _tmpAssetUid = null;
        } else {
          _tmpAssetUid = _cursor.getString(_cursorIndexOfAssetUid);
        }
        final int _tmpAssetStateId;
        // The primitive columns are read with no null check, because their fields cannot hold
        // null.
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
        final Integer[] _tmpPositiveChecklistItemIds;
        // The converter is called even when the column was NULL. In that case it receives null,
        // and its handling decides what the array field holds.
        _tmpPositiveChecklistItemIds = __converters.fromIntArrayToString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNegativeChecklistItemIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNegativeChecklistItemIds);
        }
        final Integer[] _tmpNegativeChecklistItemIds;
        _tmpNegativeChecklistItemIds = __converters.fromIntArrayToString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNegativeAnswerReasonIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNegativeAnswerReasonIds);
        }
        final Integer[] _tmpNegativeAnswerReasonIds;
        _tmpNegativeAnswerReasonIds = __converters.fromIntArrayToString(_tmp_2);
        // The constructor takes only the first eleven columns. localUri, photoUrl, comment,
        // syncState and uid are filled in afterwards through setters.
        _result = new AssetCheck(_tmpAssetUid,_tmpAssetStateId,_tmpAssetLocationId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpPositiveChecklistItemIds,_tmpNegativeChecklistItemIds,_tmpNegativeAnswerReasonIds);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        _result.setLocalUri(_tmpLocalUri);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_3 == null) {
          _tmpSyncState = null;
        } else {
          // A stored integer only becomes a SyncState through the converter. A NULL column skips
          // the converter and leaves the state null.
          _tmpSyncState = __converters.toSyncState(_tmp_3);
        }
        // A null state, whether from a NULL column or from the converter, aborts the read with
        // IllegalStateException. The finally block still closes the cursor.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is returned. Both steps sit in finally, so
      // they also run when the SyncState check throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This works like the uid lookup but filters on assetUid. Without an ORDER BY, if several checks
   * share one assetUid, which row is returned is left to SQLite.
   */
  @Override
  public AssetCheck getAssetCheckByAssetUidWithoutObserver(final String assetUid) {
    final String _sql = "SELECT * FROM asset_check WHERE assetUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assetUid is bound as NULL, so no row matches and the method returns null.
    if (assetUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUid");
      final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
      final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfPositiveChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveChecklistItemIds");
      final int _cursorIndexOfNegativeChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeChecklistItemIds");
      final int _cursorIndexOfNegativeAnswerReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeAnswerReasonIds");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final AssetCheck _result;
      // Only the first matching row is read, and the method returns null when the cursor is empty.
      if (_cursor.moveToFirst()) {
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
        final Integer[] _tmpPositiveChecklistItemIds;
        _tmpPositiveChecklistItemIds = __converters.fromIntArrayToString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNegativeChecklistItemIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNegativeChecklistItemIds);
        }
        final Integer[] _tmpNegativeChecklistItemIds;
        _tmpNegativeChecklistItemIds = __converters.fromIntArrayToString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNegativeAnswerReasonIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNegativeAnswerReasonIds);
        }
        final Integer[] _tmpNegativeAnswerReasonIds;
        _tmpNegativeAnswerReasonIds = __converters.fromIntArrayToString(_tmp_2);
        // As in the uid lookup, eleven columns go to the constructor and the remaining five are
        // applied through setters below.
        _result = new AssetCheck(_tmpAssetUid,_tmpAssetStateId,_tmpAssetLocationId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpPositiveChecklistItemIds,_tmpNegativeChecklistItemIds,_tmpNegativeAnswerReasonIds);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        _result.setLocalUri(_tmpLocalUri);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_3 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_3);
        }
        // A row with a NULL or unconvertible syncState fails this lookup instead of returning a
        // partly filled object.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns checks that have a photoUrl and whose upload has not succeeded, limited to those
   * rejected with 403 or tried more than four times.
   */
  @Override
  public List<AssetCheck> getAssetsCheckWithUploadErrors() {
    // Here are some worked cases. If photoUrl is set, the code is 500 and there have been 5
    // attempts, the row is selected. If the code is 403 after 1 attempt, it is selected. If the
    // code is NULL after 3 attempts, coalesce gives 0, which passes the != 200 test, but neither
    // 403 nor > 4 holds, so the row is excluded. A code of 200 is excluded whatever the attempt
    // count.
    final String _sql = "SELECT * FROM asset_check WHERE photoUrl is not null and coalesce(lastUploadResponseCode, 0) != 200 and (lastUploadResponseCode = 403 OR uploadAttempts > 4)";
    // The query has no parameters, so the pooled statement is acquired with an argument count of
    // 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUid");
      final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
      final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfPositiveChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveChecklistItemIds");
      final int _cursorIndexOfNegativeChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeChecklistItemIds");
      final int _cursorIndexOfNegativeAnswerReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeAnswerReasonIds");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is sized to the row count in advance. An empty result gives an empty list, never
      // null.
      final List<AssetCheck> _result = new ArrayList<AssetCheck>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop visits each row once.
      while (_cursor.moveToNext()) {
        final AssetCheck _item;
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
        final Integer[] _tmpPositiveChecklistItemIds;
        _tmpPositiveChecklistItemIds = __converters.fromIntArrayToString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNegativeChecklistItemIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNegativeChecklistItemIds);
        }
        final Integer[] _tmpNegativeChecklistItemIds;
        _tmpNegativeChecklistItemIds = __converters.fromIntArrayToString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNegativeAnswerReasonIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNegativeAnswerReasonIds);
        }
        final Integer[] _tmpNegativeAnswerReasonIds;
        _tmpNegativeAnswerReasonIds = __converters.fromIntArrayToString(_tmp_2);
        // Each row is built with the same steps as the single lookups: constructor first, then
        // setters for the last five columns.
        _item = new AssetCheck(_tmpAssetUid,_tmpAssetStateId,_tmpAssetLocationId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpPositiveChecklistItemIds,_tmpNegativeChecklistItemIds,_tmpNegativeAnswerReasonIds);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        _item.setLocalUri(_tmpLocalUri);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_3 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_3);
        }
        if (_tmpSyncState == null) {
          // One row with a bad syncState throws here and discards the whole list, including rows
          // already read.
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns checks that have both a local file and a photoUrl, have no 200 response yet, and whose
   * syncState is not one of the given states.
   */
  @Override
  public List<AssetCheck> getPendingAssetsCheckToUpload(final SyncState[] syncStates) {
    // The IN list has no fixed size, so the SQL is assembled at call time instead of being a
    // constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM asset_check WHERE localUri IS NOT NULL AND photoUrl IS NOT NULL AND coalesce(lastUploadResponseCode, 0) != 200 AND syncState not in (");
    // A null array throws NullPointerException here. An empty array produces "not in ()", which
    // SQLite accepts as excluding nothing.
    final int _inputSize = syncStates.length;
    // One placeholder is added per array element. For example, two states give "not in (?,?)",
    // with the values bound at positions 1 and 2 below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count is just the number of states.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SyncState _item : syncStates) {
      // Each state goes through the same converter used when rows are written, so the compared
      // integers match the stored ones. A null element is bound as NULL. Under SQL rules, NOT IN
      // with a NULL in the list is never true, so the query then returns no rows.
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after every placeholder is bound. Running it earlier would leave the
    // later parameters unset.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUid");
      final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
      final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfPositiveChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveChecklistItemIds");
      final int _cursorIndexOfNegativeChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeChecklistItemIds");
      final int _cursorIndexOfNegativeAnswerReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeAnswerReasonIds");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<AssetCheck> _result = new ArrayList<AssetCheck>(_cursor.getCount());
      // Each matching row is rebuilt in turn. The local names are shifted by one (_item_1, _tmp_1
      // and so on) because _item and _tmp are already used by the binding loop above.
      while (_cursor.moveToNext()) {
        final AssetCheck _item_1;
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPositiveChecklistItemIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPositiveChecklistItemIds);
        }
        final Integer[] _tmpPositiveChecklistItemIds;
        _tmpPositiveChecklistItemIds = __converters.fromIntArrayToString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNegativeChecklistItemIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNegativeChecklistItemIds);
        }
        final Integer[] _tmpNegativeChecklistItemIds;
        _tmpNegativeChecklistItemIds = __converters.fromIntArrayToString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNegativeAnswerReasonIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNegativeAnswerReasonIds);
        }
        final Integer[] _tmpNegativeAnswerReasonIds;
        _tmpNegativeAnswerReasonIds = __converters.fromIntArrayToString(_tmp_3);
        // The first eleven columns go through the constructor, and the remaining five are set on
        // the object afterwards.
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
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_4 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_4);
        }
        // As in the other readers, a stored syncState that is NULL or that the converter cannot
        // map aborts the whole call.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item_1.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cleanup runs on both the normal return and the exception path, freeing the cursor and the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the checks whose syncState is one of the given states, with no other condition
   * applied.
   */
  @Override
  public List<AssetCheck> getPendingAssetsCheckToSync(final SyncState[] syncStateList) {
    // This is the positive counterpart of the upload query's "not in". An empty array gives "in
    // ()", which matches no row, so the result is an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM asset_check where syncState in (");
    final int _inputSize = syncStateList.length;
    // For example, three states give "in (?,?,?)" and three bound integers at positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SyncState _item : syncStateList) {
      // A null element is bound as NULL. NULL never equals a stored value, so that element matches
      // nothing, while the other states still match.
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
      final int _cursorIndexOfAssetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUid");
      final int _cursorIndexOfAssetStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetStateId");
      final int _cursorIndexOfAssetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetLocationId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final int _cursorIndexOfLastUploadResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUploadResponseCode");
      final int _cursorIndexOfPositiveChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveChecklistItemIds");
      final int _cursorIndexOfNegativeChecklistItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeChecklistItemIds");
      final int _cursorIndexOfNegativeAnswerReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeAnswerReasonIds");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is presized to the cursor count and is empty rather than null when nothing
      // matches.
      final List<AssetCheck> _result = new ArrayList<AssetCheck>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetCheck _item_1;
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPositiveChecklistItemIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPositiveChecklistItemIds);
        }
        final Integer[] _tmpPositiveChecklistItemIds;
        _tmpPositiveChecklistItemIds = __converters.fromIntArrayToString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNegativeChecklistItemIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNegativeChecklistItemIds);
        }
        final Integer[] _tmpNegativeChecklistItemIds;
        _tmpNegativeChecklistItemIds = __converters.fromIntArrayToString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNegativeAnswerReasonIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNegativeAnswerReasonIds);
        }
        final Integer[] _tmpNegativeAnswerReasonIds;
        _tmpNegativeAnswerReasonIds = __converters.fromIntArrayToString(_tmp_3);
        // Rows are rebuilt exactly as in the other list queries, so they must be changed together
        // if a column is added.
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
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_4 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_4);
        }
        // A row whose syncState cannot be read throws IllegalStateException, and no partial list
        // is returned.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item_1.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
