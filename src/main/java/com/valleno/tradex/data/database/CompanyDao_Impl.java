/*
 * Writes and reads Company rows in the company table through a RoomDatabase, and finds the
 * companies whose products belong to a given form template. Each write runs in its own
 * transaction, and the template lookup joins three tables and returns LiveData that refreshes when
 * any of them changes. The isCompetition flag is stored as the integer 1 or 0 and read back as
 * true for any non-zero value.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.Company;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class CompanyDao_Impl extends CompanyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that breaks a uniqueness constraint replaces the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `company` (`uid`,`name`,`isCompetition`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Company value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false.
        _tmp = value.isCompetition() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM company";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the parent's overrideAll inside one transaction, so its work commits or rolls back as a
   * whole.
   */
  @Override
  public void overrideAll(final List<Company> companies) {
    __db.beginTransaction();
    try {
      super.overrideAll(companies);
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
      // Returned to the shared statement after the transaction ends, even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Company>> getCompanies(final String formTemplateUid) {
    // Without DISTINCT, a company linked to the template through several products would appear
    // once per product. The ordering puts isCompetition 0 rows before 1 rows, and within each
    // group names run in descending order.
    final String _sql = "SELECT DISTINCT c.* FROM form_template_product ftp INNER JOIN product p ON p.uid = ftp.productUid INNER JOIN company c on p.companyUid = c.uid WHERE ftp.formTemplateUid = ? ORDER BY c.isCompetition ASC, c.name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL, and since "= NULL" is never true in SQL, the query then returns
    // an empty list.
    if (formTemplateUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTemplateUid);
    }
    // All three joined tables are listed, so a change in any of them reruns the query and updates
    // the LiveData.
    return __db.getInvalidationTracker().<List<Company>>createLiveData(new String[] {"form_template_product","product","company"}, false, new Callable<List<Company>>() {
      @Override
      public List<Company> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Company _item;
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
            final boolean _tmpIsCompetition;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
            // Any non-zero stored value counts as true: 1 gives true and 0 gives false.
            _tmpIsCompetition = _tmp != 0;
            _item = new Company(_tmpUid,_tmpName,_tmpIsCompetition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query keeps its bound argument for every rerun and is released only when this callable
      // is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<Company> companies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any company keeps none of
      // them.
      __insertionAdapterOfCompany.insert(companies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
