/*
 * Stores, changes and reads form applications in the form_application table through Room, and
 * builds the question-and-answer list for one application. Writes go through three statement
 * adapters that the constructor builds once, and each write call runs in its own transaction, so a
 * failure rolls back the whole call. Reads bind their arguments into a RoomSQLiteQuery and walk
 * the cursor. Each row becomes a FormApplication built from nine constructor columns, with
 * syncState and uid set afterwards, and the shared Converters translates the sync state and the
 * answer uid text. The LiveData reads keep one bound statement for all recomputations, and the
 * question read collects question uids first, then fills their options and conditional questions
 * in batches of at most 999 keys.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.valleno.tradex.data.entity.FormApplication;
import com.valleno.tradex.data.entity.FormConditionalQuestion;
import com.valleno.tradex.data.entity.FormQuestionOption;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

import androidx.room.util.DBUtil;

/**
 * Every method here works against the single RoomDatabase passed to the constructor. Single-row
 * reads return null when nothing matches, and list reads return an empty list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormApplicationDao_Impl extends FormApplicationDao {
  // The database every statement runs against. It also supplies the transactions and the
  // invalidation tracker that drives the LiveData methods.
  private final RoomDatabase __db;

  // Inserts whole rows. Placeholder positions 1 to 11 in its bind method must follow the column
  // order of its INSERT statement, or values land in the wrong columns.
  private final EntityInsertionAdapter<FormApplication> __insertionAdapterOfFormApplication;

  // Deletes by uid alone. No other field of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<FormApplication> __deletionAdapterOfFormApplication;

  // Rewrites all eleven columns of the row whose uid equals the entity's uid.
  private final EntityDeletionOrUpdateAdapter<FormApplication> __updateAdapterOfFormApplication;

  // Shared by all reads and writes. It turns a SyncState into the stored integer and back, and
  // turns the stored valueUids text into a String array.
  private final Converters __converters = new Converters();

  // Builds the three write adapters once. Each is then reused by every insert, delete and update
  // call on this DAO.
  public FormApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormApplication = new EntityInsertionAdapter<FormApplication>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `form_application` (`formTemplateUid`,`customerUid`,`userUid`,`startTime`,`customerVisitUid`,`stateId`,`endTime`,`latitude`,`longitude`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormApplication entity) {
        // Nullable object fields bind SQL NULL when absent. startTime and stateId are bound with
        // bindLong directly, without a null check.
        if (entity.getFormTemplateUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFormTemplateUid());
        }
        if (entity.getCustomerUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerUid());
        }
        if (entity.getUserUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserUid());
        }
        statement.bindLong(4, entity.getStartTime());
        if (entity.getCustomerVisitUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCustomerVisitUid());
        }
        statement.bindLong(6, entity.getStateId());
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEndTime());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLongitude());
        }
        // The sync state is stored as the integer that Converters produces, and a null result is
        // written as NULL. Every read in this class rejects such a row with IllegalStateException.
        final Integer _tmp = __converters.toInteger(entity.getSyncState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        // uid is the last column in the INSERT list, so it takes the last placeholder.
        if (entity.getUid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUid());
        }
      }
    };
    this.__deletionAdapterOfFormApplication = new EntityDeletionOrUpdateAdapter<FormApplication>(__db) {
      @Override
      public String createQuery() {
        // A null uid binds NULL, and uid = NULL matches no row, so nothing is deleted.
        return "DELETE FROM `form_application` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormApplication entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfFormApplication = new EntityDeletionOrUpdateAdapter<FormApplication>(__db) {
      @Override
      public String createQuery() {
        // uid appears twice. Placeholder 11 writes it back as a column value and placeholder 12
        // selects the row. The row is therefore found by the entity's current uid, and its uid
        // value stays the same.
        return "UPDATE OR ABORT `form_application` SET `formTemplateUid` = ?,`customerUid` = ?,`userUid` = ?,`startTime` = ?,`customerVisitUid` = ?,`stateId` = ?,`endTime` = ?,`latitude` = ?,`longitude` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormApplication entity) {
        if (entity.getFormTemplateUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFormTemplateUid());
        }
        if (entity.getCustomerUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerUid());
        }
        if (entity.getUserUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserUid());
        }
        statement.bindLong(4, entity.getStartTime());
        if (entity.getCustomerVisitUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCustomerVisitUid());
        }
        statement.bindLong(6, entity.getStateId());
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEndTime());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLongitude());
        }
        final Integer _tmp = __converters.toInteger(entity.getSyncState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getUid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUid());
        }
        // The same uid is bound again for the WHERE clause. With a null uid no row matches and the
        // update changes nothing.
        if (entity.getUid() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUid());
        }
      }
    };
  }

  // All varargs entities are inserted in one transaction. If any insert aborts, the exception
  // skips setTransactionSuccessful, and endTransaction rolls back every row from this call. An
  // empty array inserts nothing.
  @Override
  public void insert(FormApplication... application) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormApplication.insert(application);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row carrying the entity's uid. A missing row is not an error: handle reports zero
  // affected rows, and that count is discarded here.
  @Override
  public void delete(FormApplication formApplication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormApplication.handle(formApplication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row, matched by uid, inside its own transaction. Matching zero rows is not treated
  // as a failure.
  @Override
  public void update(FormApplication formApplication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormApplication.handle(formApplication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element in turn within one transaction, so an element that aborts also rolls back
  // the elements before it. An empty list commits an empty transaction.
  @Override
  public void update(List<? extends FormApplication> applications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormApplication.handleMultiple(applications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a form application that matches four conditions: its customer visit belongs to the
  // given customer, it is in the given state, it uses the given template, and it started at or
  // after startTime. It returns null when none matches. The customer is matched on
  // customer_visit.customerUid, not on form_application.customerUid. The query has no ORDER BY, so
  // when several rows match, SQLite decides which one comes first.
  @Override
  public FormApplication getFormApplicationByCustomerAndState(String customerUid, String formTypeUid,
      int stateId, long startTime) {
    final String _sql = "SELECT fa.* FROM form_application fa INNER JOIN customer_visit cv ON fa.customerVisitUid = cv.uid WHERE cv.customerUid = ? AND fa.stateId = ? and fa.formTemplateUid = ? and fa.startTime >= ?";
    // The four placeholders follow SQL order: customer uid, state id, template uid, start time.
    // The method parameters come in a different order, so formTypeUid goes to position 3 and
    // stateId to position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null customerUid binds NULL, and cv.customerUid = NULL matches nothing, so the method
    // returns null.
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateId);
    _argIndex = 3;
    if (formTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTypeUid);
    }
    _argIndex = 4;
    // startTime is an inclusive lower bound. With startTime 1000, a row that started at 1000
    // matches and one that started at 999 does not.
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    // The finally block below frees both the cursor and the pooled statement, whether the read
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name. fa.* yields only form_application columns, so customerUid
      // here is the application's own column, not the visit's. A missing column throws instead of
      // returning -1.
      final int _cursorIndexOfFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final FormApplication _result;
      // Only the first row is read. An empty cursor makes the result null.
      if (_cursor.moveToFirst()) {
        final String _tmpFormTemplateUid;
        if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
          _tmpFormTemplateUid = null;
        } else {
          _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        // The constructor takes nine fields. syncState and uid are not constructor parameters, so
        // they are set afterwards from the same row.
        _result = new FormApplication(_tmpFormTemplateUid,_tmpCustomerUid,_tmpUserUid,_tmpStartTime,_tmpCustomerVisitUid,_tmpStateId,_tmpEndTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        // A NULL syncState column, or a stored integer that the converter maps to null, fails the
        // whole read with IllegalStateException rather than returning an entity without a sync
        // state.
        final SyncState _tmp = _tmpSyncState == null ? null : __converters.toSyncState(_tmpSyncState);
        if (_tmp == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmp);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        // uid is left null when the column is NULL.
        _result.setUid(_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release returns the statement to RoomSQLiteQuery's shared pool, so it must not be touched
      // after this line.
      _statement.release();
    }
  }

  // Observable form of getFormApplicationByCustomerAndState, with the same query, binding and row
  // mapping. The value is recomputed whenever form_application or customer_visit is invalidated,
  // and it is null while no row matches.
  @Override
  public LiveData<FormApplication> getFormApplicationByCustomerAndStateLiveData(String customerUid,
      String formTypeUid, int stateId, long startTime) {
    final String _sql = "SELECT fa.* FROM form_application fa INNER JOIN customer_visit cv ON fa.customerVisitUid = cv.uid WHERE cv.customerUid = ? AND fa.stateId = ? and fa.formTemplateUid = ? and fa.startTime >= ?";
    // The statement is bound once here and reused on every recomputation, so its four arguments
    // stay fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateId);
    _argIndex = 3;
    if (formTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTypeUid);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    // Both joined tables are observed, so a write to customer visits can change the result as
    // well. false means the callable runs its query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_application","customer_visit"}, false, new Callable<FormApplication>() {
      @Override
      public FormApplication call() {
        // Only the cursor is closed on each run. The statement must outlive this call because the
        // LiveData may run it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateUid");
          final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
          final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final FormApplication _result;
          if (_cursor.moveToFirst()) {
            final String _tmpFormTemplateUid;
            if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
              _tmpFormTemplateUid = null;
            } else {
              _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
            }
            final String _tmpCustomerUid;
            if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
              _tmpCustomerUid = null;
            } else {
              _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
            }
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final String _tmpCustomerVisitUid;
            if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
              _tmpCustomerVisitUid = null;
            } else {
              _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
            }
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result = new FormApplication(_tmpFormTemplateUid,_tmpCustomerUid,_tmpUserUid,_tmpStartTime,_tmpCustomerVisitUid,_tmpStateId,_tmpEndTime,_tmpLatitude,_tmpLongitude);
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            // The same rule as the blocking read applies here: a row without a usable sync state
            // makes this recomputation throw instead of emitting.
            final SyncState _tmp = _tmpSyncState == null ? null : __converters.toSyncState(_tmpSyncState);
            if (_tmp == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            }
            _result.setSyncState(_tmp);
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
        }
      }

      // The statement is released only when the callable is finalized. This ties the pooled
      // statement's lifetime to the LiveData instead of to a single query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the form application whose uid equals the argument, or null if there is none. A null
  // uid binds NULL and so always gives null. If several rows shared one uid, only the first would
  // be returned.
  @Override
  public FormApplication getFormApplicationByUid(String uid) {
    final String _sql = "select * FROM form_application fa where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final FormApplication _result;
      if (_cursor.moveToFirst()) {
        final String _tmpFormTemplateUid;
        if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
          _tmpFormTemplateUid = null;
        } else {
          _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result = new FormApplication(_tmpFormTemplateUid,_tmpCustomerUid,_tmpUserUid,_tmpStartTime,_tmpCustomerVisitUid,_tmpStateId,_tmpEndTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        // Same rule as the other reads: a row without a usable sync state throws instead of being
        // returned.
        final SyncState _tmp = _tmpSyncState == null ? null : __converters.toSyncState(_tmpSyncState);
        if (_tmp == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmp);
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

  // Runs the same query and row mapping as getFormApplicationByUid. A null return is how the
  // caller learns that no row has this uid.
  @Override
  public FormApplication getFormApplicationIfUidExist(String uid) {
    final String _sql = "select * FROM form_application fa where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final FormApplication _result;
      // Existence is decided here: moveToFirst returns false when no row has the uid, and the
      // result is then null.
      if (_cursor.moveToFirst()) {
        final String _tmpFormTemplateUid;
        if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
          _tmpFormTemplateUid = null;
        } else {
          _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result = new FormApplication(_tmpFormTemplateUid,_tmpCustomerUid,_tmpUserUid,_tmpStartTime,_tmpCustomerVisitUid,_tmpStateId,_tmpEndTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmp = _tmpSyncState == null ? null : __converters.toSyncState(_tmpSyncState);
        if (_tmp == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmp);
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

  // LiveData form of getFormApplicationIfUidExist. It observes only form_application, so it is
  // re-queried after any write to that table, including writes to other rows.
  @Override
  public LiveData<FormApplication> getFormApplicationIfUidExistLiveData(final String uid) {
    final String _sql = "select * FROM form_application fa where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The uid was bound before the LiveData is built, and the callable reads only the bound
    // statement, so every re-query looks up the same uid.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_application"}, false, new Callable<FormApplication>() {
      @Override
      public FormApplication call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateUid");
          final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
          final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final FormApplication _result;
          if (_cursor.moveToFirst()) {
            final String _tmpFormTemplateUid;
            if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
              _tmpFormTemplateUid = null;
            } else {
              _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
            }
            final String _tmpCustomerUid;
            if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
              _tmpCustomerUid = null;
            } else {
              _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
            }
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final String _tmpCustomerVisitUid;
            if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
              _tmpCustomerVisitUid = null;
            } else {
              _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
            }
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result = new FormApplication(_tmpFormTemplateUid,_tmpCustomerUid,_tmpUserUid,_tmpStartTime,_tmpCustomerVisitUid,_tmpStateId,_tmpEndTime,_tmpLatitude,_tmpLongitude);
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncState _tmp = _tmpSyncState == null ? null : __converters.toSyncState(_tmpSyncState);
            if (_tmp == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            }
            _result.setSyncState(_tmp);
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
        }
      }

      // Releasing here rather than after each call keeps the bound uid available for every
      // re-query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns finished form applications, meaning endTime is not NULL, whose template has the given
  // formTypeId and whose syncState is one of the given states. DISTINCT collapses identical result
  // rows, so an application the join yields twice appears once.
  @Override
  public List<FormApplication> getFormApplicationPendingToSync(int formType,
      SyncState[] syncStates) {
    // The IN list is built at run time because its length follows syncStates.length. With two
    // states, the SQL ends in syncState IN (?,?) AND endTime IS NOT NULL and needs three
    // arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT DISTINCT fa.* FROM form_application fa INNER JOIN form_template ft ON fa.formTemplateUid = ft.uid WHERE ft.formTypeId = ?  AND syncState IN (");
    // A null array throws NullPointerException here. An empty array leaves the IN list without
    // placeholders, and only formType is bound.
    final int _inputSize = syncStates.length;
    final int _argCount =  1 + _inputSize;
    // Appends one placeholder per state and the closing part of the query
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND endTime IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // formType takes position 1, and the states fill positions 2 onward in array order. A state
    // that the converter maps to null is bound as NULL, which never matches in an IN list on its
    // own.
    _statement.bindLong(_argIndex, formType);
    _argIndex = 2;
    for (SyncState _item : syncStates) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFormTemplateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateUid");
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCustomerVisitUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerVisitUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is presized to the row count and filled in cursor order. An empty result gives an
      // empty list, never null.
      final List<FormApplication> _result = new ArrayList<FormApplication>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormApplication _item_1;
        final String _tmpFormTemplateUid;
        if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
          _tmpFormTemplateUid = null;
        } else {
          _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
        }
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpUserUid;
        if (_cursor.isNull(_cursorIndexOfUserUid)) {
          _tmpUserUid = null;
        } else {
          _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final String _tmpCustomerVisitUid;
        if (_cursor.isNull(_cursorIndexOfCustomerVisitUid)) {
          _tmpCustomerVisitUid = null;
        } else {
          _tmpCustomerVisitUid = _cursor.getString(_cursorIndexOfCustomerVisitUid);
        }
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item_1 = new FormApplication(_tmpFormTemplateUid,_tmpCustomerUid,_tmpUserUid,_tmpStartTime,_tmpCustomerVisitUid,_tmpStateId,_tmpEndTime,_tmpLatitude,_tmpLongitude);
        final Integer _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
        }
        // Any row whose syncState is NULL, or is a value the converter turns into null, aborts the
        // whole list with IllegalStateException.
        final SyncState _tmp_1 = _tmpSyncState == null ? null : __converters.toSyncState(_tmpSyncState);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item_1.setSyncState(_tmp_1);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the editable answers of one form application, ordered by section sequence and then
  // question sequence. Each answer is joined with its question and section and carries that
  // question's options and conditional questions. The WHERE clause leaves out rows whose
  // fa.editable is zero or NULL.
  @Override
  public LiveData<List<QuestionAndAnswerView>> getQuestionsAndAnswersByUid(
      final String formApplicationUid) {
    // The reads below use column positions, not names, so they depend on this exact select order:
    // 0 answer uid, 1 application uid, 2 question type, 3 question uid, 4 question description, 5
    // product template uid, 6 answer value, 7 option uids, 8 section uid, 9 section title, 10
    // editable, 11 conditional-required flag, 12 required flag, 13 custom attributes.
    final String _sql = "SELECT fa.uid as formAnswerUid, fa.formApplicationUid,  fa.formQuestionTypeId, fa.formQuestionUid, fq.description as formQuestionDescription, fq.productFormTemplateUid, fa.value as formAnswerValue, fa.formQuestionOptionUids as valueUids, fts.Uid formSectionUid, fts.description as formSectionTitle, fa.editable, fa.isConditionalRequired, fq.required as requiredAnswer, fq.customAttributes FROM form_answer fa inner join form_question fq on fq.uid = fa.formQuestionUid inner join form_template_section fts on fts.uid = fq.formSectionUid where fa.formApplicationUid = ? and fa.editable order by fts.sequence, fq.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (formApplicationUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formApplicationUid);
    }
    // The option and conditional-question tables are observed too, so editing either relation
    // re-runs the query. true marks this computation as running in a transaction, which the
    // callable opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_question_option","form_conditional_question","form_answer","form_question","form_template_section"}, true, new Callable<List<QuestionAndAnswerView>>() {
      @Override
      public List<QuestionAndAnswerView> call() {
        // The main query and both relation queries run inside this one transaction, so they read
        // the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Get a map from the question uid to the list of related rows
            final ArrayMap<String, ArrayList<FormQuestionOption>> _collectionFormQuestionWithFormAnswers = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FormConditionalQuestion>> _collectionCondWithFormAnswers = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              // Column 3 is the answer's question uid. Every answer row registers that uid in both
              // maps, and a repeated uid keeps the list created for its first row.
              final String _tmpKey = _cursor.getString(3);
              if (_collectionFormQuestionWithFormAnswers.getOrDefault(_tmpKey, null) == null) {
                _collectionFormQuestionWithFormAnswers.put(_tmpKey, new ArrayList<FormQuestionOption>());
              }
              final String _tmpKey_1 = _cursor.getString(3);
              if (_collectionCondWithFormAnswers.getOrDefault(_tmpKey_1, null) == null) {
                _collectionCondWithFormAnswers.put(_tmpKey_1, new ArrayList<FormConditionalQuestion>());
              }
            }
            // Rewinds the cursor to before the first row so the building loop sees every row
            // again. Without this, the second loop would start past the end and return an empty
            // list.
            _cursor.moveToPosition(-1);
            // Get relationships
            __fetchRelationshipformQuestionOptionAscomVallenoTradexDataEntityFormQuestionOption(_collectionFormQuestionWithFormAnswers);
            __fetchRelationshipformConditionalQuestionAscomVallenoTradexDataEntityFormConditionalQuestion(_collectionCondWithFormAnswers);
            // Main query: build each entity with its relationships
            final List<QuestionAndAnswerView> _result = new ArrayList<QuestionAndAnswerView>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final QuestionAndAnswerView _item;
              final String _tmpUid;
              if (_cursor.isNull(0)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(0);
              }
              final String _tmpFormApplicationUid;
              if (_cursor.isNull(1)) {
                _tmpFormApplicationUid = null;
              } else {
                _tmpFormApplicationUid = _cursor.getString(1);
              }
              final int _tmpFormQuestionTypeId;
              _tmpFormQuestionTypeId = _cursor.getInt(2);
              final String _tmpFormQuestionUid;
              if (_cursor.isNull(3)) {
                _tmpFormQuestionUid = null;
              } else {
                _tmpFormQuestionUid = _cursor.getString(3);
              }
              final String _tmpFormQuestionDescription;
              if (_cursor.isNull(4)) {
                _tmpFormQuestionDescription = null;
              } else {
                _tmpFormQuestionDescription = _cursor.getString(4);
              }
              final String _tmpProductFormTemplateUid;
              if (_cursor.isNull(5)) {
                _tmpProductFormTemplateUid = null;
              } else {
                _tmpProductFormTemplateUid = _cursor.getString(5);
              }
              final String _tmpFormAnswerValue;
              if (_cursor.isNull(6)) {
                _tmpFormAnswerValue = null;
              } else {
                _tmpFormAnswerValue = _cursor.getString(6);
              }
              final String _tmp;
              if (_cursor.isNull(7)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(7);
              }
              // Column 7 holds the answer's option uids as one string, which Converters turns into
              // an array. What a NULL column becomes is up to that converter.
              final String[] _tmpValueUids = __converters.fromStringToStringArray(_tmp);
              final String _tmpFormSectionUid;
              if (_cursor.isNull(8)) {
                _tmpFormSectionUid = null;
              } else {
                _tmpFormSectionUid = _cursor.getString(8);
              }
              final String _tmpFormSectionTitle;
              if (_cursor.isNull(9)) {
                _tmpFormSectionTitle = null;
              } else {
                _tmpFormSectionTitle = _cursor.getString(9);
              }
              final boolean _tmpEditable;
              final int _tmp_1;
              // The three flags are stored as integers and read as true for any nonzero value: 1
              // or 2 give true, and 0 gives false.
              _tmp_1 = _cursor.getInt(10);
              _tmpEditable = _tmp_1 != 0;
              final boolean _tmpIsConditionalRequired;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(11);
              _tmpIsConditionalRequired = _tmp_2 != 0;
              final boolean _tmpRequired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(12);
              _tmpRequired = _tmp_3 != 0;
              final String _tmpCustomAttributes;
              if (_cursor.isNull(13)) {
                _tmpCustomAttributes = null;
              } else {
                _tmpCustomAttributes = _cursor.getString(13);
              }
              // Answers to the same question get the same list object from the map, so they share
              // one options list and one conditional list. The empty-list fallback means the view
              // never receives a null collection.
              ArrayList<FormQuestionOption> _tmpFormQuestionOptionsCollection = _collectionFormQuestionWithFormAnswers.getOrDefault(_cursor.getString(3), null);
              if (_tmpFormQuestionOptionsCollection == null) {
                _tmpFormQuestionOptionsCollection = new ArrayList<FormQuestionOption>();
              }
              ArrayList<FormConditionalQuestion> _tmpCollectionCondWithFormAnswers = _collectionCondWithFormAnswers.getOrDefault(_cursor.getString(3), null);
              if (_tmpCollectionCondWithFormAnswers == null) {
                _tmpCollectionCondWithFormAnswers = new ArrayList<FormConditionalQuestion>();
              }
              // The argument order differs from the column order. The required flag comes before
              // the description, and the product template uid and custom attributes come last.
              _item = new QuestionAndAnswerView(_tmpUid,_tmpFormApplicationUid,_tmpFormQuestionTypeId,_tmpFormQuestionUid,_tmpRequired,_tmpFormQuestionDescription,_tmpFormSectionUid,_tmpFormSectionTitle,_tmpFormAnswerValue,_tmpValueUids,_tmpFormQuestionOptionsCollection,_tmpCollectionCondWithFormAnswers,_tmpEditable,_tmpIsConditionalRequired,_tmpProductFormTemplateUid,_tmpCustomAttributes);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. An exception
            // from any read ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each list in the map with the form_question_option rows whose formQuestionUid equals
  // that list's key. The lists are filled in place and nothing is returned, so the caller's map is
  // the result.
  private void __fetchRelationshipformQuestionOptionAscomVallenoTradexDataEntityFormQuestionOption(
      final ArrayMap<String, ArrayList<FormQuestionOption>> _map) {
    // An empty map has no keys to look up, so no query is issued.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.keySet().size() > 999) {
      // A query can bind at most 999 parameters, so larger maps are fetched in batches.
      ArrayMap<String, ArrayList<FormQuestionOption>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormQuestionOption>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Fetch when it hits 999 and then start a new batch
          __fetchRelationshipformQuestionOptionAscomVallenoTradexDataEntityFormQuestionOption(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<String, ArrayList<FormQuestionOption>>(999);
        }
      }
      if (_tmpIndex > 0) {
        // Fetch the remaining batch that has fewer than 999
        __fetchRelationshipformQuestionOptionAscomVallenoTradexDataEntityFormQuestionOption(_tmpInnerMap);
      }
      // Early return
      return;
    }
    // There is no ORDER BY, so options are appended in whatever order the query returns them.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`formQuestionUid`,`sequence`,`value`,`description` FROM `form_question_option` WHERE `formQuestionUid` IN (");
    // Appends one placeholder per key and the closing parenthesis
    final int _inputSize = _map.keySet().size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no fixed ones. With keys a and b, the SQL ends in IN (?,?) and
    // binds a, then b.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      // A null key binds NULL, which IN never matches, so that key's list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _cursorIndexOfFormQuestionUid == -1 if projection doesn't have the join columns
      final int _cursorIndexOfFormQuestionUid = CursorUtil.getColumnIndex(_cursor, "formQuestionUid");
      // In this case the lists stay empty, and the finally block still closes the cursor.
      if (_cursorIndexOfFormQuestionUid == -1) {
        return;
      }
      // These fixed positions follow the SELECT list order: uid, formQuestionUid, sequence, value,
      // description.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfFormQuestionUid_1 = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfDescription = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfFormQuestionUid);
        // Rows whose key is not in this map are skipped. The lookup is an exact string match.
        ArrayList<FormQuestionOption> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final FormQuestionOption _item_1;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpFormQuestionUid;
          if (_cursor.isNull(_cursorIndexOfFormQuestionUid_1)) {
            _tmpFormQuestionUid = null;
          } else {
            _tmpFormQuestionUid = _cursor.getString(_cursorIndexOfFormQuestionUid_1);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // Each option is appended to the list of its question, so a question with three option
          // rows ends up with three entries.
          _item_1 = new FormQuestionOption(_tmpUid,_tmpFormQuestionUid,_tmpSequence,_tmpValue,_tmpDescription);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same batching and fill-in-place scheme as the option fetch, but keys on
  // form_conditional_question.parentQuestionUid. Each list collects the rows that name its
  // question as parent.
  private void __fetchRelationshipformConditionalQuestionAscomVallenoTradexDataEntityFormConditionalQuestion(
      final ArrayMap<String, ArrayList<FormConditionalQuestion>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches are cut at 999 keys, the same as in the option fetch.
    if (_map.keySet().size() > 999) {
      // A query can bind at most 999 parameters, so larger maps are fetched in batches.
      ArrayMap<String, ArrayList<FormConditionalQuestion>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormConditionalQuestion>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Fetch when it hits 999 and then start a new batch
          __fetchRelationshipformConditionalQuestionAscomVallenoTradexDataEntityFormConditionalQuestion(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<String, ArrayList<FormConditionalQuestion>>(999);
        }
      }
      // A map of exactly 1998 keys gives two full batches and no remainder, so this final fetch is
      // skipped.
      if (_tmpIndex > 0) {
        // Fetch the remaining batch that has fewer than 999
        __fetchRelationshipformConditionalQuestionAscomVallenoTradexDataEntityFormConditionalQuestion(_tmpInnerMap);
      }
      // Early return
      return;
    }
    // Seven columns are selected, and the fixed indexes below follow this order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`parentQuestionUid`,`parentQuestionOptionUid`,`formConditionalActionId`,`formSectionUid`,`questionUid`,`operator` FROM `form_conditional_question` WHERE `parentQuestionUid` IN (");
    // Appends one placeholder per key and the closing parenthesis
    final int _inputSize = _map.keySet().size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      // A null key binds NULL and never matches, leaving its list empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _cursorIndexOfParentQuestionUid == -1 if projection doesn't have the join columns
      final int _cursorIndexOfParentQuestionUid = CursorUtil.getColumnIndex(_cursor, "parentQuestionUid");
      // Without the parent column no row can be grouped, so the lists are left empty.
      if (_cursorIndexOfParentQuestionUid == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfParentQuestionUid_1 = 1;
      final int _cursorIndexOfParentQuestionOptionUid = 2;
      final int _cursorIndexOfFormConditionalActionId = 3;
      final int _cursorIndexOfFormSectionUid = 4;
      final int _cursorIndexOfQuestionUid = 5;
      final int _cursorIndexOfOperator = 6;
      while (_cursor.moveToNext()) {
        // Rows are grouped by parent question uid, so each question's list holds the rows that
        // name it as parent.
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentQuestionUid);
        ArrayList<FormConditionalQuestion> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final FormConditionalQuestion _item_1;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpParentQuestionUid;
          if (_cursor.isNull(_cursorIndexOfParentQuestionUid_1)) {
            _tmpParentQuestionUid = null;
          } else {
            _tmpParentQuestionUid = _cursor.getString(_cursorIndexOfParentQuestionUid_1);
          }
          final String _tmpParentQuestionOptionUid;
          if (_cursor.isNull(_cursorIndexOfParentQuestionOptionUid)) {
            _tmpParentQuestionOptionUid = null;
          } else {
            _tmpParentQuestionOptionUid = _cursor.getString(_cursorIndexOfParentQuestionOptionUid);
          }
          final int _tmpFormConditionalActionId;
          _tmpFormConditionalActionId = _cursor.getInt(_cursorIndexOfFormConditionalActionId);
          final String _tmpFormSectionUid;
          if (_cursor.isNull(_cursorIndexOfFormSectionUid)) {
            _tmpFormSectionUid = null;
          } else {
            _tmpFormSectionUid = _cursor.getString(_cursorIndexOfFormSectionUid);
          }
          final String _tmpQuestionUid;
          if (_cursor.isNull(_cursorIndexOfQuestionUid)) {
            _tmpQuestionUid = null;
          } else {
            _tmpQuestionUid = _cursor.getString(_cursorIndexOfQuestionUid);
          }
          final int _tmpOperator;
          // operator and formConditionalActionId are read as plain ints and passed on unchanged.
          _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
          _item_1 = new FormConditionalQuestion(_tmpUid,_tmpParentQuestionUid,_tmpParentQuestionOptionUid,_tmpFormConditionalActionId,_tmpFormSectionUid,_tmpQuestionUid,_tmpOperator);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: no converter instance has to be supplied from outside, because this
  // class creates its own Converters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
