/*
 * Stores and reads FormTemplate rows in the form_template SQLite table through Room, and joins
 * them with daily_task for a per-customer query. The constructor compiles the insert, replace,
 * delete and update statements once, and the write methods reuse them. Each write runs inside a
 * transaction on the shared __db, so a failed batch is rolled back as a whole. Read methods map
 * the six columns back into FormTemplate objects, and the shared __converters turns the workdayIds
 * array into one text column and back. The LiveData queries keep their bound statement alive, run
 * it again whenever a watched table changes, and release it only when the callable is finalized.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.FormTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class FormTemplateDao_Impl extends FormTemplateDao {
  /**
   * Database handle shared by every adapter, shared statement and query below. Every write begins
   * and ends a transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert with OR ABORT. A row that conflicts on a constraint such as the uid key makes the
   * statement throw instead of overwriting.
   */
  private final EntityInsertionAdapter<FormTemplate> __insertionAdapterOfFormTemplate;

  /**
   * Single Converters instance used by both the bind paths and the read paths, so workdayIds is
   * written and parsed the same way.
   */
  private final Converters __converters = new Converters();

  /**
   * Same columns as the plain insert, but OR REPLACE removes a conflicting existing row before
   * writing the new one.
   */
  private final EntityInsertionAdapter<FormTemplate> __replaceAdapterOfFormTemplate;

  /**
   * Deletes by uid alone, so only the uid of the passed object matters.
   */
  private final EntityDeletionOrUpdateAdapter<FormTemplate> __deletionAdapterOfFormTemplate;

  /**
   * Rewrites all six columns of the row found by the object's uid.
   */
  private final EntityDeletionOrUpdateAdapter<FormTemplate> __updateAdapterOfFormTemplate;

  /**
   * One compiled DELETE reused across calls. Callers must acquire it and release it again, as
   * deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every statement object once per DAO instance, which avoids recompiling SQL on each
   * call.
   */
  public FormTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormTemplate = new EntityInsertionAdapter<FormTemplate>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder numbers 1 to 6, and bind below must use the same
        // positions.
        return "INSERT OR ABORT INTO `form_template` (`uid`,`title`,`formTypeId`,`startDate`,`requiredForm`,`workdayIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplate value) {
        // bindString does not take null, so each nullable string is bound as SQL NULL explicitly.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // formTypeId is a primitive int, so it is bound without a null check.
        stmt.bindLong(3, value.getFormTypeId());
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        final int _tmp = value.getRequiredForm() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The array is serialized to text. When the converter returns null, the column gets NULL.
        final String _tmp_1 = __converters.fromIntArrayToString(value.getWorkdayIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__replaceAdapterOfFormTemplate = new EntityInsertionAdapter<FormTemplate>(__db) {
      @Override
      public String createQuery() {
        // Binding is identical to the plain insert adapter, and only the conflict clause differs.
        // A change to the columns must be made in both adapters.
        return "INSERT OR REPLACE INTO `form_template` (`uid`,`title`,`formTypeId`,`startDate`,`requiredForm`,`workdayIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplate value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getFormTypeId());
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        final int _tmp = value.getRequiredForm() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1 = __converters.fromIntArrayToString(value.getWorkdayIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfFormTemplate = new EntityDeletionOrUpdateAdapter<FormTemplate>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uid only. If no row has that uid, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `form_template` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplate value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfFormTemplate = new EntityDeletionOrUpdateAdapter<FormTemplate>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 selects the row, while 1 to 6 supply the new values. Because both uid
        // positions take the same value, an update never changes a row's uid.
        return "UPDATE OR ABORT `form_template` SET `uid` = ?,`title` = ?,`formTypeId` = ?,`startDate` = ?,`requiredForm` = ?,`workdayIds` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplate value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getFormTypeId());
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        final int _tmp = value.getRequiredForm() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1 = __converters.fromIntArrayToString(value.getWorkdayIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Binds the WHERE uid, taken from the same getter as position 1. For example, an object
        // with uid "a" updates only the row whose uid is "a".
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
        // Removes every template whose formTypeId equals the bound value, not a single row.
        final String _query = "DELETE FROM form_template WHERE formTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<FormTemplate> formTemplates) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so existing uids are overwritten. insert(...) uses the ABORT
      // adapter and throws on them instead.
      __replaceAdapterOfFormTemplate.insert(formTemplates);
      // Marks the transaction successful. If an exception skips this line, endTransaction rolls
      // back every row of the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final int formTypeId, final List<FormTemplate> formTemplates) {
    // Runs the superclass body inside one transaction. Any writes it makes through this DAO open
    // nested transactions that commit or roll back together with this one.
    __db.beginTransaction();
    try {
      super.overrideAll(formTypeId, formTemplates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int formTypeId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be released in the finally block so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // The formTypeId is bound before the transaction starts. For example, deleteAll(3) deletes
    // every row whose formTypeId is 3.
    _stmt.bindLong(_argIndex, formTypeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<FormTemplate> getFormTemplate(final String formTemplateUid) {
    // The uid is bound once here. The same bound statement is then run again on every change to
    // form_template while the LiveData is observed.
    final String _sql = "SELECT * FROM form_template WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (formTemplateUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTemplateUid);
    }
    // The query is tied to form_template only, and the false flag means it runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_template"}, false, new Callable<FormTemplate>() {
      @Override
      public FormTemplate call() {
        // Each run opens a fresh cursor and closes it in the finally block. The statement itself
        // is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfFormTypeId = CursorUtil.getColumnIndex(_cursor, "formTypeId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfRequiredForm = CursorUtil.getColumnIndex(_cursor, "requiredForm");
          final int _cursorIndexOfWorkdayIds = CursorUtil.getColumnIndex(_cursor, "workdayIds");
          final FormTemplate _result;
          // Only the first row is read. When no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpFormTypeId;
            // getInt returns 0 for a NULL column, so a missing formTypeId reads back as 0.
            _tmpFormTypeId = _cursor.getInt(_cursorIndexOfFormTypeId);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final boolean _tmpRequiredForm;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequiredForm);
            _tmpRequiredForm = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkdayIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkdayIds);
            }
            final Integer[] _tmpWorkdayIds;
            // Converts the stored text back into the Integer[] that the FormTemplate constructor
            // expects.
            _tmpWorkdayIds = __converters.fromIntArrayToString(_tmp_1);
            _result = new FormTemplate(_tmpUid,_tmpTitle,_tmpFormTypeId,_tmpStartDate,_tmpRequiredForm,_tmpWorkdayIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, because each
      // invalidation re-runs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the OR ABORT adapter. A duplicate uid anywhere in the varargs throws, and the whole batch
   * rolls back, including items already inserted.
   */
  @Override
  public void insert(final FormTemplate... formTemplates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormTemplate.insert(formTemplates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormTemplate formTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the object's uid. A uid that matches no row is a no-op.
      __deletionAdapterOfFormTemplate.handle(formTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormTemplate formTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects at most the row with the object's uid. If no row has that uid, nothing changes.
      __updateAdapterOfFormTemplate.handle(formTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormTemplate> formTemplates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per element in a single transaction, so a failure on any element undoes
      // the earlier ones.
      __updateAdapterOfFormTemplate.handleMultiple(formTemplates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FormTemplate> getFormTemplateByWorkDay(final String workdayUid) {
    // LIKE with wildcards on both sides matches any row whose serialized workdayIds text contains
    // the argument anywhere. For example, "3" also matches text containing "13" or "30". A null
    // argument makes the pattern NULL, so no rows are returned.
    final String _sql = "SELECT * FROM form_template WHERE workdayIds LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workdayUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workdayUid);
    }
    // The query runs synchronously on the caller's thread, unlike the LiveData methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfFormTypeId = CursorUtil.getColumnIndex(_cursor, "formTypeId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
      final int _cursorIndexOfRequiredForm = CursorUtil.getColumnIndex(_cursor, "requiredForm");
      final int _cursorIndexOfWorkdayIds = CursorUtil.getColumnIndex(_cursor, "workdayIds");
      // The list is sized from the cursor's row count to avoid regrowth while rows are added.
      final List<FormTemplate> _result = new ArrayList<FormTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormTemplate _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpFormTypeId;
        _tmpFormTypeId = _cursor.getInt(_cursorIndexOfFormTypeId);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final boolean _tmpRequiredForm;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiredForm);
        _tmpRequiredForm = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkdayIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkdayIds);
        }
        final Integer[] _tmpWorkdayIds;
        _tmpWorkdayIds = __converters.fromIntArrayToString(_tmp_1);
        _item = new FormTemplate(_tmpUid,_tmpTitle,_tmpFormTypeId,_tmpStartDate,_tmpRequiredForm,_tmpWorkdayIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FormTemplate>> getPendingFormTemplatesByCustomer(final String customerUid,
      final long currentDate, final Integer[] taskTypeIds) {
    // The SQL is built at call time because the IN list length depends on taskTypeIds. A task row
    // qualifies when it is not done, or when its taskTypeId is in the given list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("select ft.* from form_template ft inner join daily_task dt on ft.uid = dt.taskSourceUid where dt.entityTypeId = 1 and dt.entityUid = ? and (not dt.done or dt.taskTypeId in (");
    // The array must not be null, because its length is read directly. With an empty array, the IN
    // list is empty and only tasks that are not done qualify.
    final int _inputSize = taskTypeIds.length;
    // one placeholder per task type id, then the rest of the query
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The task's millisecond timestamp is compared as a UTC calendar date, while currentDate is
    // converted to a local-time date. Results are sorted by template title.
    _stringBuilder.append("))  and date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') order by ft.title");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is the customer uid, plus the date, plus one per task type. For
    // example, with two ids there are 4 placeholders: customer at 1, ids at 2 and 3, and date at
    // 4.
    final int _inputSize_1 = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    // The task type ids fill positions 2 through 1 + n, following the order of the array.
    _argIndex = 2;
    for (Integer _item : taskTypeIds) {
      // Each Integer is unboxed here, so a null element in the array throws.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The date goes in the last placeholder, right after the ids, which matches its position after
    // the IN list in the SQL.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, currentDate);
    // Watches both tables, so the list is re-queried when either the templates or the daily tasks
    // change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_template", "daily_task"}, false, new Callable<List<FormTemplate>>() {
      @Override
      public List<FormTemplate> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfFormTypeId = CursorUtil.getColumnIndex(_cursor, "formTypeId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfRequiredForm = CursorUtil.getColumnIndex(_cursor, "requiredForm");
          final int _cursorIndexOfWorkdayIds = CursorUtil.getColumnIndex(_cursor, "workdayIds");
          // Each re-query builds a new list, so an observer never sees a previously emitted list
          // change.
          final List<FormTemplate> _result = new ArrayList<FormTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormTemplate _item_1;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpFormTypeId;
            _tmpFormTypeId = _cursor.getInt(_cursorIndexOfFormTypeId);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final boolean _tmpRequiredForm;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequiredForm);
            _tmpRequiredForm = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkdayIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkdayIds);
            }
            final Integer[] _tmpWorkdayIds;
            _tmpWorkdayIds = __converters.fromIntArrayToString(_tmp_1);
            _item_1 = new FormTemplate(_tmpUid,_tmpTitle,_tmpFormTypeId,_tmpStartDate,_tmpRequiredForm,_tmpWorkdayIds);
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
  public List<FormTemplate> getFormTemplates() {
    // Reads the whole table with no filter or ordering.
    final String _sql = "SELECT * FROM form_template";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfFormTypeId = CursorUtil.getColumnIndex(_cursor, "formTypeId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
      final int _cursorIndexOfRequiredForm = CursorUtil.getColumnIndex(_cursor, "requiredForm");
      final int _cursorIndexOfWorkdayIds = CursorUtil.getColumnIndex(_cursor, "workdayIds");
      final List<FormTemplate> _result = new ArrayList<FormTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormTemplate _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpFormTypeId;
        _tmpFormTypeId = _cursor.getInt(_cursorIndexOfFormTypeId);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final boolean _tmpRequiredForm;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiredForm);
        _tmpRequiredForm = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkdayIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkdayIds);
        }
        final Integer[] _tmpWorkdayIds;
        _tmpWorkdayIds = __converters.fromIntArrayToString(_tmp_1);
        _item = new FormTemplate(_tmpUid,_tmpTitle,_tmpFormTypeId,_tmpStartDate,_tmpRequiredForm,_tmpWorkdayIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, because Converters is instantiated directly in this class rather than
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
