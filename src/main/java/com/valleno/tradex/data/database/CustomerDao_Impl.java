/*
 * Maps Customer objects to and from the customer table. Four statement adapters bind a Customer's
 * fourteen fields to numbered placeholders for insert, replace, update and delete, and every
 * Customer read rebuilds the object from a cursor by looking up each column by name. The LiveData
 * queries are rerun by Room's invalidation tracker whenever a table they list changes; the other
 * reads run at once on the calling thread and release their statement when done. getCustomers and
 * search join the day's root daily tasks to derive a visit state for each customer. Every write
 * opens its transaction, marks it successful and ends it in finally, so a thrown error rolls the
 * change back.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.Customer;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.view.CustomerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the customer table. Each write runs in its own transaction. overrideAll runs
 * deleteAll and insertAll in one transaction. dailyTaskUid is not a column and is never read or
 * written.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl extends CustomerDao {
  // The database every statement and query here runs on; its transactions wrap each write and its
  // invalidation tracker drives the LiveData queries.
  private final RoomDatabase __db;

  // Backs insert. A clashing row throws, and since insert has not yet marked its transaction
  // successful at that point, customers inserted earlier in the same call are rolled back as well.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Converts SyncState to and from the integer kept in the syncState column; this one instance
  // serves every bind and every read in the class.
  private final Converters __converters = new Converters();

  // Backs insertAll. Same columns and binds as the insert adapter, but with OR REPLACE, so an
  // incoming customer takes the place of the stored row it clashes with instead of failing.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer_1;

  // Backs delete; only the uid of the passed Customer is bound, so its other fields may differ
  // from the stored row without any effect.
  private final EntityDeletionOrUpdateAdapter<Customer> __deletionAdapterOfCustomer;

  // Backs both update overloads; it rewrites all fourteen columns of the row whose uid matches the
  // passed Customer.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  // Backs deleteAll; acquired and released around each call so the same DELETE statement is
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter is built once per DAO instance and prepares its statement from createQuery,
  // reusing it on later calls.
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insert (BaseDao) aborts on a duplicate uid.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers that bind uses: name is 1, latitude 2,
        // longitude 3, and so on through uid 11, syncState 12, createdDate 13 and enabled 14.
        // Adding or moving a column means changing the list and every bind in step.
        return "INSERT OR ABORT INTO `customer` (`name`,`latitude`,`longitude`,`code`,`legalName`,`address`,`salesTerritoryUid`,`phone`,`ownerName`,`isServedByMarketing`,`uid`,`syncState`,`createdDate`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Customer value) {
        // Each nullable text column follows this pattern: a null field binds SQL NULL, not an
        // empty string.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        // Latitude and longitude are bound as plain doubles with no null branch;
        // getAllCustomersWithLocation and CustomerLocationState both read a stored 0 as no
        // position.
        statement.bindDouble(2, value.getLatitude());
        statement.bindDouble(3, value.getLongitude());
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
        if (value.getLegalName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLegalName());
        }
        if (value.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddress());
        }
        if (value.getSalesTerritoryUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSalesTerritoryUid());
        }
        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }
        if (value.getOwnerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOwnerName());
        }
        // Booleans are stored as 1 or 0; the reads below turn any non-zero integer back into true,
        // so 1 and 2 both read as true.
        final int _tmp = value.isServedByMarketing() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getUid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUid());
        }
        // The converter's result may be null, which binds NULL; every read in this class throws
        // IllegalStateException on a NULL syncState, so a row stored that way fails all of them.
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        // createdDate is a nullable Long, so unlike the coordinates it can be stored as NULL.
        if (value.getCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getCreatedDate());
        }
        // enabled is stored as 1 or 0; getCustomers and search keep only rows where it is
        // non-zero.
        final int _tmp_2 = value.getEnabled() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
      }
    };
    // insertAll replaces a row with the same uid.
    this.__insertionAdapterOfCustomer_1 = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binds as the insert adapter; only the conflict clause differs. With OR
        // REPLACE SQLite deletes the clashing row and inserts the new one, so the stored row ends
        // up holding exactly the incoming values.
        return "INSERT OR REPLACE INTO `customer` (`name`,`latitude`,`longitude`,`code`,`legalName`,`address`,`salesTerritoryUid`,`phone`,`ownerName`,`isServedByMarketing`,`uid`,`syncState`,`createdDate`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Customer value) {
        // These binds mirror the insert adapter's one for one; a column change has to be made in
        // all three binding adapters.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        statement.bindDouble(2, value.getLatitude());
        statement.bindDouble(3, value.getLongitude());
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
        if (value.getLegalName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLegalName());
        }
        if (value.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddress());
        }
        if (value.getSalesTerritoryUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSalesTerritoryUid());
        }
        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }
        if (value.getOwnerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOwnerName());
        }
        final int _tmp = value.isServedByMarketing() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getUid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUid());
        }
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        if (value.getCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getCreatedDate());
        }
        final int _tmp_2 = value.getEnabled() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
      }
    };
    this.__deletionAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Matches on uid alone, so only rows carrying that uid are removed.
        return "DELETE FROM `customer` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Customer value) {
        // A null uid binds NULL, and uid = NULL is never true in SQL, so nothing is deleted.
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint clash throws, leaving update's transaction unmarked so the
        // change is rolled back. The SET list carries the same fourteen columns in the same order
        // as the inserts, followed by the WHERE key.
        return "UPDATE OR ABORT `customer` SET `name` = ?,`latitude` = ?,`longitude` = ?,`code` = ?,`legalName` = ?,`address` = ?,`salesTerritoryUid` = ?,`phone` = ?,`ownerName` = ?,`isServedByMarketing` = ?,`uid` = ?,`syncState` = ?,`createdDate` = ?,`enabled` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Customer value) {
        // Placeholders 1 to 14 bind exactly as in the insert adapters.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        statement.bindDouble(2, value.getLatitude());
        statement.bindDouble(3, value.getLongitude());
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
        if (value.getLegalName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLegalName());
        }
        if (value.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddress());
        }
        if (value.getSalesTerritoryUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSalesTerritoryUid());
        }
        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }
        if (value.getOwnerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOwnerName());
        }
        final int _tmp = value.isServedByMarketing() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // The same getUid value fills placeholder 11 and the WHERE key 15, so a row's uid is never
        // changed through update.
        if (value.getUid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUid());
        }
        final Integer _tmp_1 = __converters.toInteger(value.getSyncState());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        if (value.getCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getCreatedDate());
        }
        final int _tmp_2 = value.getEnabled() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        // The last placeholder is the WHERE key.
        if (value.getUid() == null) {
          // With a null uid the WHERE matches no row, so update changes nothing and raises no
          // error.
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this removes every customer row; having no placeholders, the
        // statement needs no binding between uses.
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
  }

  // Every customer passed goes in within one transaction: either all are stored or, when one
  // clashes, the exception propagates and none of them remain. An empty call commits an empty
  // transaction.
  @Override
  public void insert(final Customer... obj) {
    // Room's check, run before the transaction opens, against calling this blocking method from a
    // coroutine that inherited a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached;
    // an exception from the adapter skips that line and the work is rolled back. Every write below
    // keeps this same order.
    __db.beginTransaction();
    try {
      // Inserts the customers in argument order; the first clash stops the loop with an exception.
      __insertionAdapterOfCustomer.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces stored rows that share a uid with an incoming customer and adds the rest, all in one
  // transaction; a list holding two entries with the same uid keeps the later one.
  @Override
  public void insertAll(final List<Customer> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Walks the list in order, binding and running the REPLACE statement once for each customer.
      __insertionAdapterOfCustomer_1.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the stored row with this customer's uid; a customer that was never stored deletes
  // nothing and throws nothing.
  @Override
  public void delete(final Customer obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uid and runs the DELETE once.
      __deletionAdapterOfCustomer.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Customer obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so a customer with no stored row
      // is passed over without notice.
      __updateAdapterOfCustomer.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update once per customer inside one transaction, so a clash on a later entry rolls
  // back the updates already made for earlier ones.
  @Override
  public void update(final List<? extends Customer> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the statement once per element, in list order.
      __updateAdapterOfCustomer.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's overrideAll in a transaction opened first. Transactions the base code
  // opens nest inside this one; the database commits only when the outermost ends, and if any
  // nested one ends without being marked successful the whole replacement is rolled back.
  @Override
  public void overrideAll(final List<Customer> customers) {
    __db.beginTransaction();
    try {
      super.overrideAll(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside its own transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // it ends, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count that executeUpdateDelete returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Placeholder 1 is the work day and 2 the territory uid. MAX over the customer's root tasks of
  // that day gives done -> 3 (COMPLETE), begun -> 1 (IN_PROGRESS), else 2 (PENDING).
  @Override
  public LiveData<List<CustomerView>> getCustomers(final String salesTerritoryUid, final long datestamp) {
    // The INNER JOIN keeps only customers with at least one root task of entity type 1 on that
    // day; GROUP BY c.uid folds several such tasks into one row. Example: one task begun but not
    // done and one done give MAX(done) true, so state 3. Rows sort begun visits first, pending
    // next, done last, each by code, capped at 300. The task's date is taken in UTC, datestamp's
    // in local time. The LEFT JOIN keeps customers whose territory row is missing, with a null
    // salesTerritoryFullName.
    final String _sql = "SELECT c.uid, c.name, c.code, c.address, CASE WHEN MAX(dt.done) THEN 3 WHEN MAX(dt.hasBegun) THEN 1 ELSE 2 END AS visitStateId, st.pathName AS salesTerritoryFullName FROM customer c INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = c.uid AND dt.parentUid IS NULL AND date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') LEFT JOIN sales_territory st ON st.uid = c.salesTerritoryUid WHERE c.enabled AND c.salesTerritoryUid = ? GROUP BY c.uid ORDER BY visitStateId, c.code LIMIT 300";
    // Acquires a pooled statement sized for two arguments; it stays bound to this LiveData until
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // datestamp goes to placeholder 1 because its ? sits in the JOIN condition, ahead of the
    // territory ? in the WHERE clause.
    _statement.bindLong(_argIndex, datestamp);
    _argIndex = 2;
    // A null territory uid binds NULL, and salesTerritoryUid = NULL never holds, so the list comes
    // back empty.
    if (salesTerritoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesTerritoryUid);
    }
    // The LiveData reruns the whole query whenever any of the three listed tables changes and
    // delivers a new list each time; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer","daily_task","sales_territory"}, false, new Callable<List<CustomerView>>() {
      @Override
      public List<CustomerView> call() throws Exception {
        // Runs on each rerun; the cursor is closed in finally, but the statement keeps its
        // bindings and is reused by the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfVisitStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitStateId");
          final int _cursorIndexOfSalesTerritoryFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryFullName");
          // The list is sized to the row count, which the LIMIT keeps at 300 or fewer.
          final List<CustomerView> _result = new ArrayList<CustomerView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerView _item;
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
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpVisitStateId;
            // visitStateId is read as a plain int with no null check; the CASE always yields 1, 2
            // or 3.
            _tmpVisitStateId = _cursor.getInt(_cursorIndexOfVisitStateId);
            final String _tmpSalesTerritoryFullName;
            if (_cursor.isNull(_cursorIndexOfSalesTerritoryFullName)) {
              _tmpSalesTerritoryFullName = null;
            } else {
              _tmpSalesTerritoryFullName = _cursor.getString(_cursorIndexOfSalesTerritoryFullName);
            }
            // CustomerView receives the six columns by position, in the same order as the SELECT
            // list.
            _item = new CustomerView(_tmpUid,_tmpName,_tmpCode,_tmpAddress,_tmpVisitStateId,_tmpSalesTerritoryFullName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement back to Room's pool only when the callable is finalized by the
      // garbage collector, which is why call() never releases it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same row shape as getCustomers, filtered by name instead of territory.
  @Override
  public LiveData<List<CustomerView>> search(final String query, final long datestamp) {
    // Same joins, day test and state ordering as getCustomers, but filtered on name and capped at
    // 5 rows. The text inside '%' || ? || '%' may appear anywhere in the name; SQLite's default
    // LIKE ignores case for ASCII letters, so "ana" finds both "Banana" and "ANA". A % or _ in the
    // query acts as a wildcard.
    final String _sql = "SELECT c.uid, c.name, c.code, c.address, CASE WHEN MAX(dt.done) THEN 3 WHEN MAX(dt.hasBegun) THEN 1 ELSE 2 END AS visitStateId, st.pathName AS salesTerritoryFullName FROM customer c INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = c.uid AND dt.parentUid IS NULL AND date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') LEFT JOIN sales_territory st ON st.uid = c.salesTerritoryUid WHERE c.enabled AND c.name LIKE '%' || ? || '%' GROUP BY c.uid ORDER BY visitStateId, c.code LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getCustomers, datestamp fills placeholder 1 because the day test in the JOIN comes
    // before the name filter.
    _statement.bindLong(_argIndex, datestamp);
    _argIndex = 2;
    // A null query makes '%' || NULL || '%' NULL, and LIKE NULL is never true, so no customer
    // matches.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer","daily_task","sales_territory"}, false, new Callable<List<CustomerView>>() {
      @Override
      public List<CustomerView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfVisitStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitStateId");
          final int _cursorIndexOfSalesTerritoryFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryFullName");
          // The result holds at most five views, the LIMIT of this query.
          final List<CustomerView> _result = new ArrayList<CustomerView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerView _item;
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
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpVisitStateId;
            // As in getCustomers, the CASE never yields NULL, so no null check is needed.
            _tmpVisitStateId = _cursor.getInt(_cursorIndexOfVisitStateId);
            final String _tmpSalesTerritoryFullName;
            if (_cursor.isNull(_cursorIndexOfSalesTerritoryFullName)) {
              _tmpSalesTerritoryFullName = null;
            } else {
              _tmpSalesTerritoryFullName = _cursor.getString(_cursorIndexOfSalesTerritoryFullName);
            }
            _item = new CustomerView(_tmpUid,_tmpName,_tmpCode,_tmpAddress,_tmpVisitStateId,_tmpSalesTerritoryFullName);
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

  // Emits null while no row has this uid.
  @Override
  public LiveData<Customer> getCustomerLiveData(final String uid) {
    // LIMIT 1 stops at the first match; a null uid binds NULL, which matches no row, so the
    // LiveData emits null.
    final String _sql = "SELECT * FROM customer WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Watches only the customer table, so any customer write, even to another row, reruns the
    // query and posts a newly built Customer.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer"}, false, new Callable<Customer>() {
      @Override
      public Customer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legalName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfIsServedByMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "isServedByMarketing");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final Customer _result;
          // moveToFirst is false for an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpLegalName;
            if (_cursor.isNull(_cursorIndexOfLegalName)) {
              _tmpLegalName = null;
            } else {
              _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSalesTerritoryUid;
            if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
              _tmpSalesTerritoryUid = null;
            } else {
              _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final boolean _tmpIsServedByMarketing;
            final int _tmp;
            // Any non-zero integer reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsServedByMarketing);
            _tmpIsServedByMarketing = _tmp != 0;
            // The constructor takes the first ten columns; uid, syncState, createdDate and enabled
            // are set afterwards through setters.
            _result = new Customer(_tmpName,_tmpLatitude,_tmpLongitude,_tmpCode,_tmpLegalName,_tmpAddress,_tmpSalesTerritoryUid,_tmpPhone,_tmpOwnerName,_tmpIsServedByMarketing);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncState _tmpSyncState;
            if (_tmp_1 == null) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = __converters.toSyncState(_tmp_1);
            }
            // A NULL column, or a null result from the converter, stops the read with
            // IllegalStateException instead of producing a Customer without a state.
            if (_tmpSyncState == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            }
            _result.setSyncState(_tmpSyncState);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // createdDate stays null when the column is NULL.
            _result.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_2 != 0;
            _result.setEnabled(_tmpEnabled);
          } else {
            // With no row the LiveData posts null to its observers.
            _result = null;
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

  // A blocking read on the calling thread; Room refuses it on the main thread unless the database
  // allows main-thread queries. Returns null when no row has this uid.
  @Override
  public Customer getCustomer(final String uid) {
    final String _sql = "SELECT * FROM customer WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs once; unlike getCustomerLiveData, nothing watches the table afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legalName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfIsServedByMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "isServedByMarketing");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final Customer _result;
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpLegalName;
        if (_cursor.isNull(_cursorIndexOfLegalName)) {
          _tmpLegalName = null;
        } else {
          _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSalesTerritoryUid;
        if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
          _tmpSalesTerritoryUid = null;
        } else {
          _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final boolean _tmpIsServedByMarketing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServedByMarketing);
        _tmpIsServedByMarketing = _tmp != 0;
        _result = new Customer(_tmpName,_tmpLatitude,_tmpLongitude,_tmpCode,_tmpLegalName,_tmpAddress,_tmpSalesTerritoryUid,_tmpPhone,_tmpOwnerName,_tmpIsServedByMarketing);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_1 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_1);
        }
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _result.setSyncState(_tmpSyncState);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        _result.setEnabled(_tmpEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, since it is used only once.
      _statement.release();
    }
  }

  // Reads, on the calling thread, the customers whose sync state is any of the given states.
  @Override
  public List<Customer> getCustomerPendingToSync(final SyncState[] states) {
    // The SQL is built per call because the number of placeholders depends on states.length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customer WHERE syncState IN (");
    final int _inputSize = states.length;
    // One placeholder per state: two states give "IN (?,?)". An empty array gives "IN ()", which
    // SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of states; nothing else in the SQL takes a parameter.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each state's integer in array order, starting at placeholder 1; a state listed twice
    // adds a second placeholder but no duplicate rows.
    for (SyncState _item : states) {
      final Integer _tmp = __converters.toInteger(_item);
      // A state the converter maps to null binds NULL, which IN never matches.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legalName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfIsServedByMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "isServedByMarketing");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // The query has no ORDER BY, so the rows come back in no stated order.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customer _item_1;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpLegalName;
        if (_cursor.isNull(_cursorIndexOfLegalName)) {
          _tmpLegalName = null;
        } else {
          _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSalesTerritoryUid;
        if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
          _tmpSalesTerritoryUid = null;
        } else {
          _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final boolean _tmpIsServedByMarketing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServedByMarketing);
        _tmpIsServedByMarketing = _tmp_1 != 0;
        _item_1 = new Customer(_tmpName,_tmpLatitude,_tmpLongitude,_tmpCode,_tmpLegalName,_tmpAddress,_tmpSalesTerritoryUid,_tmpPhone,_tmpOwnerName,_tmpIsServedByMarketing);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_2 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_2);
        }
        // Same NULL-state rule as the single reads: one such row fails the whole list.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item_1.setSyncState(_tmpSyncState);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_3 != 0;
        _item_1.setEnabled(_tmpEnabled);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getAllCustomersWithLocation() {
    // Keeps only rows with both coordinates present and non-zero: latitude 0 with any longitude is
    // left out, and so is longitude 0 with any latitude. Disabled customers are not filtered out
    // here.
    final String _sql = "SELECT * FROM customer WHERE latitude IS NOT NULL AND longitude IS NOT NULL AND latitude <> 0 AND longitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Synchronous like getCustomer; without ORDER BY the list order is not stated.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legalName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfIsServedByMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "isServedByMarketing");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customer _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpLegalName;
        if (_cursor.isNull(_cursorIndexOfLegalName)) {
          _tmpLegalName = null;
        } else {
          _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSalesTerritoryUid;
        if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
          _tmpSalesTerritoryUid = null;
        } else {
          _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final boolean _tmpIsServedByMarketing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServedByMarketing);
        _tmpIsServedByMarketing = _tmp != 0;
        _item = new Customer(_tmpName,_tmpLatitude,_tmpLongitude,_tmpCode,_tmpLegalName,_tmpAddress,_tmpSalesTerritoryUid,_tmpPhone,_tmpOwnerName,_tmpIsServedByMarketing);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_1 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_1);
        }
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item.setSyncState(_tmpSyncState);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        _item.setEnabled(_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both released in finally, even when a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getCustomersCreatedBySalesTerritoryTask(final long datestamp) {
    // Returns the customers that have at least one task of entity type 1 on any day and whose
    // sales territory has a task of entity type 2 on the day of datestamp; both INNER JOINs must
    // match. Example: a customer with three tasks in a territory with two tasks that day yields
    // six joined rows, which DISTINCT c.* folds into one. Sorted by name; the enabled flag is not
    // checked.
    final String _sql = "SELECT DISTINCT c.* FROM customer c INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = c.uid INNER JOIN sales_territory st ON c.salesTerritoryUid = st.uid INNER JOIN daily_task stt ON stt.entityTypeId = 2 AND stt.entityUid = st.uid WHERE date(stt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') ORDER BY c.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the day; the territory task's date is taken in UTC, datestamp's in
    // local time.
    _statement.bindLong(_argIndex, datestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legalName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfIsServedByMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "isServedByMarketing");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customer _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpLegalName;
        if (_cursor.isNull(_cursorIndexOfLegalName)) {
          _tmpLegalName = null;
        } else {
          _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSalesTerritoryUid;
        if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
          _tmpSalesTerritoryUid = null;
        } else {
          _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final boolean _tmpIsServedByMarketing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServedByMarketing);
        _tmpIsServedByMarketing = _tmp != 0;
        _item = new Customer(_tmpName,_tmpLatitude,_tmpLongitude,_tmpCode,_tmpLegalName,_tmpAddress,_tmpSalesTerritoryUid,_tmpPhone,_tmpOwnerName,_tmpIsServedByMarketing);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncState _tmpSyncState;
        if (_tmp_1 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_1);
        }
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item.setSyncState(_tmpSyncState);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        _item.setEnabled(_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are supplied from outside: the class creates its own Converters instance in the
  // __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
