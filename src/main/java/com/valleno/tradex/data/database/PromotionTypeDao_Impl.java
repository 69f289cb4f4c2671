/*
 * Maps PromotionType objects to rows of the promotion_type table and back through Room. The
 * constructor builds one adapter per kind of write. Each adapter pairs a SQL string with a bind
 * method that fills its placeholders in column order. Each public write method runs its adapter
 * between beginTransaction and endTransaction, and commits only if no exception was thrown, so a
 * failure rolls back the whole call. getPromotionType reads one row by uid as LiveData. In both
 * directions the two Integer[] fields pass through the shared Converters instance, and the two
 * Boolean fields are stored as nullable 0/1 integers.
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

import com.valleno.tradex.data.entity.PromotionType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the promotion_type table. Each write method runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionTypeDao_Impl extends PromotionTypeDao {
  // Database that the adapters, the shared statement and every transaction in this class are built
  // on.
  private final RoomDatabase __db;

  /**
   * Used by insert. INSERT OR ABORT: a uid that already exists fails the call.
   */
  private final EntityInsertionAdapter<PromotionType> __insertionAdapterOfPromotionType;

  /**
   * Used by insertAll. INSERT OR REPLACE: a uid that already exists is overwritten.
   */
  private final EntityInsertionAdapter<PromotionType> __insertionAdapterOfPromotionType_1;

  // Used by delete. It binds only the uid, so an entity with a null uid binds NULL; because NULL =
  // NULL is not true in SQL, no row is removed.
  private final EntityDeletionOrUpdateAdapter<PromotionType> __deletionAdapterOfPromotionType;

  // Used by both update overloads. It writes all eight columns of the row whose uid matches, and
  // binds the same uid in both SET and WHERE, so the key itself does not change.
  private final EntityDeletionOrUpdateAdapter<PromotionType> __updateAdapterOfPromotionType;

  // One compiled DELETE statement reused across deleteAll calls; each call must acquire it and
  // then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts the Array<Int> columns to and from their JSON text.
   */
  private final Converters __converters = new Converters();

  // Builds the four adapters and the shared statement once; they hold only SQL text and bind
  // logic, so the same instances serve every later call.
  public PromotionTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionType = new EntityInsertionAdapter<PromotionType>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the indexes each bind call uses: 1 is uid, through
        // to 8, which is requiredPromotionLocation.
        return "INSERT OR ABORT INTO `promotion_type` (`uid`,`name`,`instructions`,`sequence`,`statesWithMandatoryPhoto`,`validPromotionIssueIds`,`mobileCanRegister`,`requiredPromotionLocation`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PromotionType entity) {
        // Nullable text fields bind NULL rather than passing null to bindString.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInstructions());
        }
        // sequence is a primitive int, so it is always bound, widened to long, and never NULL.
        statement.bindLong(4, entity.getSequence());
        // The converter turns the Integer[] into text; a null result is stored as NULL.
        final String _tmp = __converters.fromIntArrayToString(entity.getStatesWithMandatoryPhoto());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromIntArrayToString(entity.getValidPromotionIssueIds());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // The Boolean has three states here: null stays NULL, true becomes 1 and false becomes 0,
        // e.g. Boolean.TRUE binds 1.
        final Integer _tmp_2;
        if (entity.getMobileCanRegister() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMobileCanRegister() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getRequiredPromotionLocation() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getRequiredPromotionLocation() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfPromotionType_1 = new EntityInsertionAdapter<PromotionType>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column order and binding as the ABORT adapter; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `promotion_type` (`uid`,`name`,`instructions`,`sequence`,`statesWithMandatoryPhoto`,`validPromotionIssueIds`,`mobileCanRegister`,`requiredPromotionLocation`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PromotionType entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInstructions());
        }
        statement.bindLong(4, entity.getSequence());
        final String _tmp = __converters.fromIntArrayToString(entity.getStatesWithMandatoryPhoto());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromIntArrayToString(entity.getValidPromotionIssueIds());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getMobileCanRegister() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMobileCanRegister() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getRequiredPromotionLocation() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getRequiredPromotionLocation() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfPromotionType = new EntityDeletionOrUpdateAdapter<PromotionType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `promotion_type` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PromotionType entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfPromotionType = new EntityDeletionOrUpdateAdapter<PromotionType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure stops the statement with an exception, and the calling
        // method's transaction then rolls back.
        return "UPDATE OR ABORT `promotion_type` SET `uid` = ?,`name` = ?,`instructions` = ?,`sequence` = ?,`statesWithMandatoryPhoto` = ?,`validPromotionIssueIds` = ?,`mobileCanRegister` = ?,`requiredPromotionLocation` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PromotionType entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInstructions());
        }
        statement.bindLong(4, entity.getSequence());
        final String _tmp = __converters.fromIntArrayToString(entity.getStatesWithMandatoryPhoto());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromIntArrayToString(entity.getValidPromotionIssueIds());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getMobileCanRegister() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMobileCanRegister() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getRequiredPromotionLocation() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getRequiredPromotionLocation() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        // Placeholder 9 is the WHERE key; a null uid matches no row, so the update changes
        // nothing.
        if (entity.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of promotion_type is removed.
        final String _query = "DELETE FROM promotion_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PromotionType... obj) {
    // Room's assertion against calling this blocking method from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted in turn. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction also rolls back the earlier inserts, e.g. if the third of three
      // entities fails, the first two are not kept either.
      __insertionAdapterOfPromotionType.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; otherwise the transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PromotionType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list executes no insert and commits an empty transaction.
      __insertionAdapterOfPromotionType_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PromotionType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity; the count of removed rows it returns is not
      // used.
      __deletionAdapterOfPromotionType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PromotionType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so an entity whose uid matches no row updates
      // nothing and raises no error.
      __updateAdapterOfPromotionType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PromotionType> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per element inside this single transaction, so a failure on any element
      // also undoes the updates before it.
      __updateAdapterOfPromotionType.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<PromotionType> promotionTypes) {
    // The inherited delete-then-insert runs in this one transaction.
    __db.beginTransaction();
    try {
      super.overrideAll(promotionTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse even when the delete throws.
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
  public LiveData<PromotionType> getPromotionType(final String uid) {
    final String _sql = "select * from promotion_type where uid = ?";
    // Pooled query with one argument slot. It is bound once here, reused each time the LiveData
    // re-runs the query, and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and uid = NULL matches nothing in SQL, so the LiveData yields null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The Callable re-runs whenever Room's invalidation tracker sees promotion_type change; false
    // means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promotion_type"}, false, new Callable<PromotionType>() {
      @Override
      public void finalize() {
        // Returns the pooled statement once this Callable is garbage-collected, that is, after the
        // LiveData is no longer referenced.
        _statement.release();
      }

      @Override
      public PromotionType call() throws Exception {
        // false: the cursor is read directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStatesWithMandatoryPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "statesWithMandatoryPhoto");
          final int _cursorIndexOfValidPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "validPromotionIssueIds");
          final int _cursorIndexOfMobileCanRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCanRegister");
          final int _cursorIndexOfRequiredPromotionLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPromotionLocation");
          final PromotionType _result;
          // No row for the uid gives null.
          if (_cursor.moveToFirst()) {
            // Only the first row is read; any further rows matching the uid are ignored.
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpInstructions;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmpInstructions = null;
            } else {
              _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            }
            final int _tmpSequence;
            // sequence is read with getInt, matching the int it was written from.
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatesWithMandatoryPhoto)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatesWithMandatoryPhoto);
            }
            final Integer[] _tmpStatesWithMandatoryPhoto;
            // The String overload of the converter rebuilds the Integer[]; a NULL column passes
            // null in.
            _tmpStatesWithMandatoryPhoto = __converters.fromIntArrayToString(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidPromotionIssueIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidPromotionIssueIds);
            }
            final Integer[] _tmpValidPromotionIssueIds;
            _tmpValidPromotionIssueIds = __converters.fromIntArrayToString(_tmp_1);
            final Boolean _tmpMobileCanRegister;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobileCanRegister)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobileCanRegister);
            }
            // Reverses the 0/1 encoding: NULL gives null, 0 gives false and any other integer
            // gives true, e.g. a stored 2 reads as true.
            _tmpMobileCanRegister = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpRequiredPromotionLocation;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRequiredPromotionLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPromotionLocation);
            }
            _tmpRequiredPromotionLocation = _tmp_3 == null ? null : _tmp_3 != 0;
            _result = new PromotionType(_tmpUid,_tmpName,_tmpInstructions,_tmpSequence,_tmpStatesWithMandatoryPhoto,_tmpValidPromotionIssueIds,_tmpMobileCanRegister,_tmpRequiredPromotionLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
