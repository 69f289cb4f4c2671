/*
 * Stores and reads task rows in SQLite through Room for the TaskDao contract, and assembles task
 * views that carry their goals, comments, photos, customer and sales territory. Writes go through
 * per-entity adapters or a shared statement, each in its own transaction, and the binders and
 * readers share one Converters instance and JsonConverter for the sync state and the two dates.
 * The view queries read the task rows once to collect keys into ArrayMaps, call the private
 * fetchers that fill those maps with batched IN queries, then rewind and build their results in a
 * second pass. LiveData queries name the tables they read, so Room re-runs them when any of those
 * tables changes.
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

import app.util2.JsonConverter;

import com.valleno.tradex.data.entity.Customer;
import com.valleno.tradex.data.entity.SalesTerritory;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.Task;
import com.valleno.tradex.data.entity.TaskComment;
import com.valleno.tradex.data.entity.TaskGoal;
import com.valleno.tradex.data.entity.TaskPhoto;
import com.valleno.tradex.data.entity.view.ActivationTaskView;
import com.valleno.tradex.data.entity.view.TaskCommentWithPhotos;
import com.valleno.tradex.data.entity.view.TaskWithGoalsAndCommentsView;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.OffsetDateTime;

import androidx.collection.ArrayMap;

/**
 * Implements TaskDao on top of one RoomDatabase; the unchecked suppression covers the casts in the
 * customer and sales-territory fetchers, where an ArrayMap is passed to putAll as a plain Map.
 */
@SuppressWarnings("unchecked")
public final class TaskDao_Impl extends TaskDao {
    /**
     * Database that every statement, cursor and transaction in this class goes through; it is
     * fixed at construction and shared by all adapters and fetchers.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter used by insert(Task...); its INSERT OR ABORT makes a constraint conflict fail
     * the statement with an exception instead of skipping the row.
     */
    private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

    /**
     * One converter instance used by every binder and reader here to turn SyncState into the
     * integer stored in the syncState column and back.
     */
    private final Converters __converters = new Converters();

    /**
     * Second insert adapter, used by insertAll; it binds exactly like the first one, but its
     * INSERT OR IGNORE makes SQLite skip a row that hits a constraint conflict while the rest of
     * the list is still inserted.
     */
    private final EntityInsertionAdapter<Task> __insertionAdapterOfTask_1;

    /**
     * Delete adapter keyed only on uid, used by delete(Task); every other field of the passed Task
     * is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

    /**
     * Update adapter used by both update overloads; it rewrites every column of the row whose uid
     * matches the Task's uid.
     */
    private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

    /**
     * Reusable compiled statement for updateTaskState; each acquire must be paired with a release
     * so the same statement object can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateTaskState;

    /**
     * Builds the three entity adapters and the shared statement once; each adapter compiles the
     * SQL from its createQuery and fills it through its bind method, so the placeholder order in
     * the SQL and the bind indexes must stay in step.
     */
    public TaskDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds a Task into the 13-placeholder INSERT; index 1 is customerUid and index 13 is uid,
        // matching the column list one for one.
        this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind index of each field: adding or reordering a
                // column means changing this list and every bind index in the method below
                // together.
                return "INSERT OR ABORT INTO `task` (`customerUid`,`salesTerritoryUid`,`taskStateId`,`startDate`,`endDate`,`title`,`description`,`finalScore`,`latitude`,`longitude`,`estimatedHours`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Task value) {
                // Null fields are bound with bindNull so the column stores SQL NULL; the same test
                // guards every nullable column below.
                if (value.getCustomerUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCustomerUid());
                }
                if (value.getSalesTerritoryUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSalesTerritoryUid());
                }
                // taskStateId is bound with no null check, so this column always receives a
                // number.
                stmt.bindLong(3, value.getTaskStateId());
                final String _tmp;
                // Dates are stored as the text JsonConverter.encode returns; when encode yields
                // null the column gets SQL NULL, and the readers below throw IllegalStateException
                // whenever a date decodes to null.
                _tmp = JsonConverter.encode(value.getStartDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = JsonConverter.encode(value.getEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                // finalScore is bound with no null check, like taskStateId, and is read back with
                // getDouble without an isNull test.
                stmt.bindDouble(8, value.getFinalScore());
                // Latitude, longitude and estimatedHours are boxed Doubles, so each may be null
                // and then stores SQL NULL; the readers restore null for these columns by testing
                // isNull first.
                if (value.getLatitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getLongitude());
                }
                if (value.getEstimatedHours() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getEstimatedHours());
                }
                final Integer _tmp_2;
                // SyncState is stored as the integer __converters.toInteger returns; a null result
                // stores SQL NULL, which every reader in this class rejects with
                // IllegalStateException.
                _tmp_2 = __converters.toInteger(value.getSyncState());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                // uid is the last placeholder; it is the key that delete, update, updateTaskState
                // and the lookups by uid all match on.
                if (value.getUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUid());
                }
            }
        };
        // Same binding as the first insert adapter; only the conflict clause in createQuery
        // differs, so a change to one bind method must be mirrored in this one and in the update
        // adapter.
        this.__insertionAdapterOfTask_1 = new EntityInsertionAdapter<Task>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE: a row that conflicts with an existing one is dropped without error
                // and the batch goes on with the next Task.
                return "INSERT OR IGNORE INTO `task` (`customerUid`,`salesTerritoryUid`,`taskStateId`,`startDate`,`endDate`,`title`,`description`,`finalScore`,`latitude`,`longitude`,`estimatedHours`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Task value) {
                if (value.getCustomerUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCustomerUid());
                }
                if (value.getSalesTerritoryUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSalesTerritoryUid());
                }
                stmt.bindLong(3, value.getTaskStateId());
                final String _tmp;
                _tmp = JsonConverter.encode(value.getStartDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = JsonConverter.encode(value.getEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                stmt.bindDouble(8, value.getFinalScore());
                if (value.getLatitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getLongitude());
                }
                if (value.getEstimatedHours() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getEstimatedHours());
                }
                final Integer _tmp_2;
                _tmp_2 = __converters.toInteger(value.getSyncState());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                if (value.getUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUid());
                }
            }
        };
        // Deletes by uid alone; the other Task fields play no part.
        this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `task` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Task value) {
                // A Task with a null uid binds NULL, and uid = NULL is never true in SQL, so such
                // a delete removes no row.
                if (value.getUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUid());
                }
            }
        };
        // Binds 14 parameters: the 13 column values in the same order as the inserts, then the uid
        // again for the WHERE clause.
        this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
            @Override
            public String createQuery() {
                // uid is set to the same value it is matched on, so the statement never changes a
                // row's key; OR ABORT makes a constraint conflict fail the update with an
                // exception.
                return "UPDATE OR ABORT `task` SET `customerUid` = ?,`salesTerritoryUid` = ?,`taskStateId` = ?,`startDate` = ?,`endDate` = ?,`title` = ?,`description` = ?,`finalScore` = ?,`latitude` = ?,`longitude` = ?,`estimatedHours` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Task value) {
                if (value.getCustomerUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCustomerUid());
                }
                if (value.getSalesTerritoryUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSalesTerritoryUid());
                }
                stmt.bindLong(3, value.getTaskStateId());
                final String _tmp;
                _tmp = JsonConverter.encode(value.getStartDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = JsonConverter.encode(value.getEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                stmt.bindDouble(8, value.getFinalScore());
                if (value.getLatitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getLongitude());
                }
                if (value.getEstimatedHours() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getEstimatedHours());
                }
                final Integer _tmp_2;
                _tmp_2 = __converters.toInteger(value.getSyncState());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                // Index 13 writes uid back into the uid column itself.
                if (value.getUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUid());
                }
                // Index 14 feeds WHERE uid = ?; a null uid matches no row, so updating a Task
                // without a uid changes nothing.
                if (value.getUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUid());
                }
            }
        };
        // Shared statement for the one-column state change; Room hands out one compiled statement
        // and reuses it after release.
        this.__preparedStmtOfUpdateTaskState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Besides the new state, the statement always writes the literal 1 into syncState;
                // the first placeholder is the state id and the second the task uid, the order
                // updateTaskState binds them in.
                final String _query = "UPDATE task SET taskStateId = ?, syncState = 1 WHERE uid = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts every given Task in one transaction; if any row fails under OR ABORT, the exception
     * skips setTransactionSuccessful and endTransaction rolls back the rows already inserted in
     * this call.
     */
    @Override
    public void insert(final Task... task) {
        // Room's guard against running this blocking call inside a suspending transaction; it runs
        // before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per Task, in array order.
            __insertionAdapterOfTask.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed; it commits only
            // when setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    /**
     * Inserts a list in one transaction with OR IGNORE, so tasks whose insert would conflict are
     * skipped and the remaining ones are still committed.
     */
    @Override
    public void insertAll(final List<Task> task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTask_1.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row matching the Task's uid in its own transaction; deleting a task that is not
     * stored affects no row and raises no error.
     */
    @Override
    public void delete(final Task task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows affected, which is discarded here.
            __deletionAdapterOfTask.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites all columns of the stored task with the same uid; when no such row exists, nothing
     * is inserted.
     */
    @Override
    public void update(final Task task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfTask.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * List form of update: each Task is applied in turn within one transaction, so a conflict on
     * any of them rolls back the earlier updates of this call.
     */
    @Override
    public void update(final List<? extends Task> task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the update statement once per element.
            __updateAdapterOfTask.handleMultiple(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Changes only taskStateId, and sets syncState to 1, for one task without loading it; no row
     * changes if taskUid is null or unknown.
     */
    @Override
    public void updateTaskState(final String taskUid, final int taskStateId) {
        __db.assertNotSuspendingTransaction();
        // The acquired statement belongs to this call until the release in the finally block;
        // binding happens before the transaction opens since it touches no data.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskStateId);
        _argIndex = 2;
        // A null uid binds NULL, which matches no row in WHERE uid = ?.
        if (taskUid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, taskUid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, also on failure, so the shared statement is available
            // to the next call.
            __preparedStmtOfUpdateTaskState.release(_stmt);
        }
    }

    /**
     * Deletes every task whose syncState is not among the given states, keeping only rows in those
     * states, in one transaction.
     */
    @Override
    public void deleteAll(final SyncState[] states) {
        __db.assertNotSuspendingTransaction();
        // The placeholder list is sized to the array at call time, so the SQL text differs with
        // the array length and is compiled on each call.
        final StringBuilder _stringBuilder = new StringBuilder();
        // For two states the text becomes DELETE FROM task WHERE syncState NOT IN (?,?) and each ?
        // gets one converted state.
        _stringBuilder.append("DELETE FROM task WHERE syncState NOT IN (");
        // An empty array produces NOT IN (), which SQLite accepts and treats as true for every
        // row, so every task is deleted.
        final int _inputSize = states.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds one integer per state in array order; a state that converts to null binds NULL,
        // and NOT IN against a list holding NULL is never true, so rows outside the other values
        // are then kept.
        for (SyncState _item : states) {
            final Integer _tmp;
            _tmp = __converters.toInteger(_item);
            if (_tmp == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Only the execution runs inside the transaction; compiling and binding happen before it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fills a map from customer uid to Customer: keys arrive with null values and leave holding
     * the Customer loaded for each uid found; a key with no matching customer row keeps null.
     */
    private void __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(
            final ArrayMap<String, Customer> _map) {
        // With no keys there is nothing to query, so the method returns before building an empty
        // IN list.
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bind parameters, so a key set larger than
        // RoomDatabase.MAX_BIND_PARAMETER_CNT is split into chunks of at most that size, each
        // loaded by a recursive call.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, Customer> _tmpInnerMap =
                    new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // With limit N and 2N+5 keys, chunks of N, N and 5 keys are queried in that order;
            // exactly N keys are not split, since the test above is strictly greater.
            while (_mapIndex < _limit) {
                // Only keys are copied; the recursive call writes the loaded Customers into the
                // chunk map, not into _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(_tmpInnerMap);
                    // Copies the chunk's results back into _map, replacing the null placeholders;
                    // without this the loaded Customers would be lost with the chunk map.
                    _map.putAll((Map<String, Customer>) _tmpInnerMap);
                    // A fresh chunk map keeps the next chunk from carrying the previous keys.
                    _tmpInnerMap = new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial chunk; when the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and no extra query runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(_tmpInnerMap);
                _map.putAll((Map<String, Customer>) _tmpInnerMap);
            }
            // The chunks covered every key, so the direct query below must not run for the
            // oversized set.
            return;
        }
        // Columns are read back by position, index 0 name through index 13 enabled; the SELECT
        // list and the getters below must change together.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `name`,`latitude`,`longitude`,`code`,`legalName`,`address`,`salesTerritoryUid`,`phone`,`ownerName`,`isServedByMarketing`,`uid`,`syncState`,`createdDate`,`enabled` FROM `customer` WHERE `uid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Adds one ? per key, comma-separated, so the argument count equals the key count.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Acquires a pooled query object sized for exactly one argument per key.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order, matching the placeholders one to one.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // false is passed because this cursor is read in a single pass; the comment fetcher, which
        // rewinds, passes true.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Finds the uid column by name to tell which map entry each row belongs to.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
            if (_itemKeyIndex == -1) {
                // Without a uid column no row can be matched to a key, so the map keeps its null
                // values.
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                } else {
                    _tmpKey = null;
                }
                // Rows whose uid is null or not one of the requested keys are skipped.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final String _tmpName;
                    if (_cursor.isNull(0)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(0);
                    }
                    final double _tmpLatitude;
                    // latitude and longitude are read with getDouble and no isNull test, since the
                    // Customer constructor receives them as primitive doubles.
                    _tmpLatitude = _cursor.getDouble(1);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(2);
                    final String _tmpCode;
                    if (_cursor.isNull(3)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _cursor.getString(3);
                    }
                    final String _tmpLegalName;
                    if (_cursor.isNull(4)) {
                        _tmpLegalName = null;
                    } else {
                        _tmpLegalName = _cursor.getString(4);
                    }
                    final String _tmpAddress;
                    if (_cursor.isNull(5)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(5);
                    }
                    final String _tmpSalesTerritoryUid;
                    if (_cursor.isNull(6)) {
                        _tmpSalesTerritoryUid = null;
                    } else {
                        _tmpSalesTerritoryUid = _cursor.getString(6);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(7)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(7);
                    }
                    final String _tmpOwnerName;
                    if (_cursor.isNull(8)) {
                        _tmpOwnerName = null;
                    } else {
                        _tmpOwnerName = _cursor.getString(8);
                    }
                    final boolean _tmpIsServedByMarketing;
                    final int _tmp;
                    _tmp = _cursor.getInt(9);
                    // Booleans are stored as integers: any non-zero value reads as true, 0 as
                    // false.
                    _tmpIsServedByMarketing = _tmp != 0;
                    final Customer _item_1;
                    // The constructor takes the ten descriptive fields; uid, syncState,
                    // createdDate and enabled are set afterwards through setters.
                    _item_1 = new Customer(_tmpName,_tmpLatitude,_tmpLongitude,_tmpCode,_tmpLegalName,_tmpAddress,_tmpSalesTerritoryUid,_tmpPhone,_tmpOwnerName,_tmpIsServedByMarketing);
                    final String _tmpUid;
                    if (_cursor.isNull(10)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(10);
                    }
                    _item_1.setUid(_tmpUid);
                    final SyncState _tmpSyncState;
                    final Integer _tmp_1;
                    if (_cursor.isNull(11)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(11);
                    }
                    if (_tmp_1 == null) {
                        _tmpSyncState = null;
                    } else {
                        _tmpSyncState = __converters.toSyncState(_tmp_1);
                    }
                    // If the column is NULL or the converter returns null, the whole load aborts
                    // with IllegalStateException rather than leaving the field unset.
                    if (_tmpSyncState == null) {
                        throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
                    } else {
                        _item_1.setSyncState(_tmpSyncState);
                    }
                    // createdDate stays null when the column is NULL, unlike syncState, which must
                    // be present.
                    final Long _tmpCreatedDate;
                    if (_cursor.isNull(12)) {
                        _tmpCreatedDate = null;
                    } else {
                        _tmpCreatedDate = _cursor.getLong(12);
                    }
                    _item_1.setCreatedDate(_tmpCreatedDate);
                    final boolean _tmpEnabled;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(13);
                    _tmpEnabled = _tmp_2 != 0;
                    _item_1.setEnabled(_tmpEnabled);
                    // Replaces the null placeholder for this uid; if two rows shared a uid, the
                    // later row would win.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // The cursor is closed on every exit, including the early return when the uid column
            // is missing.
            _cursor.close();
        }
    }

    /**
     * Same pattern as the customer fetcher for sales_territory: uid keys arrive with null values
     * and receive the SalesTerritory loaded for each, in chunks when there are more keys than the
     * bind limit allows.
     */
    private void __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(
            final ArrayMap<String, SalesTerritory> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Chunking follows the customer fetcher exactly: copy keys, fill by recursion, putAll
        // back, then flush the remainder.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, SalesTerritory> _tmpInnerMap =
                    new ArrayMap<String, SalesTerritory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_tmpInnerMap);
                    // putAll is needed because the chunk maps hold their own values; the
                    // list-valued fetchers below skip this step.
                    _map.putAll((Map<String, SalesTerritory>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, SalesTerritory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_tmpInnerMap);
                _map.putAll((Map<String, SalesTerritory>) _tmpInnerMap);
            }
            return;
        }
        // Positions 0 to 4 are uid, name, parentUid, level and pathName, in the order the reads
        // below expect.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`name`,`parentUid`,`level`,`pathName` FROM `sales_territory` WHERE `uid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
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
            // Rows are matched to keys through the uid column, which is also read at position 0
            // for the entity.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                } else {
                    _tmpKey = null;
                }
                // Only non-null uids that were requested produce an entity.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final String _tmpUid;
                    if (_cursor.isNull(0)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(0);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(1)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(1);
                    }
                    final String _tmpParentUid;
                    if (_cursor.isNull(2)) {
                        _tmpParentUid = null;
                    } else {
                        _tmpParentUid = _cursor.getString(2);
                    }
                    final int _tmpLevel;
                    // level is read with getInt and no isNull test, so it always yields an int.
                    _tmpLevel = _cursor.getInt(3);
                    final String _tmpPath;
                    if (_cursor.isNull(4)) {
                        _tmpPath = null;
                    } else {
                        _tmpPath = _cursor.getString(4);
                    }
                    final SalesTerritory _item_1;
                    // All five fields go through the constructor, so this entity needs no setters.
                    _item_1 = new SalesTerritory(_tmpUid,_tmpName,_tmpParentUid,_tmpLevel,_tmpPath);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills lists of TaskGoal keyed by task uid: each key must arrive with its own list, and every
     * goal row whose taskUid is a key is appended to that list.
     */
    private void __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(
            final ArrayMap<String, ArrayList<TaskGoal>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<TaskGoal>> _tmpInnerMap =
                    new ArrayMap<String, ArrayList<TaskGoal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Unlike the single-entity fetchers, the chunk holds the same list objects as
                // _map, so goals added during the recursive call land directly in the caller's
                // lists and no putAll is needed.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<TaskGoal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Runs the last partial chunk; an exact multiple of the limit leaves nothing to run
            // here.
            if (_tmpIndex > 0) {
                __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(_tmpInnerMap);
            }
            return;
        }
        // Selects goals by taskUid; positions 0 to 6 are taskUid, description, quantity,
        // finalQuantity, done, syncState and uid.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `taskUid`,`description`,`quantity`,`finalQuantity`,`done`,`syncState`,`uid` FROM `task_goal` WHERE `taskUid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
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
            // Rows are grouped by taskUid, the key of the owning task, not by the goal's own uid.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskUid");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                } else {
                    _tmpKey = null;
                }
                // A row whose taskUid is null or not requested finds no list and is skipped; a
                // task with three goal rows gets three entries appended to its one list.
                final ArrayList<TaskGoal> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final TaskGoal _item_1;
                    final String _tmpTaskUid;
                    if (_cursor.isNull(0)) {
                        _tmpTaskUid = null;
                    } else {
                        _tmpTaskUid = _cursor.getString(0);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(1)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(1);
                    }
                    // quantity and finalQuantity are nullable Doubles, so NULL stays null instead
                    // of becoming 0.
                    final Double _tmpQuantity;
                    if (_cursor.isNull(2)) {
                        _tmpQuantity = null;
                    } else {
                        _tmpQuantity = _cursor.getDouble(2);
                    }
                    final Double _tmpFinalQuantity;
                    if (_cursor.isNull(3)) {
                        _tmpFinalQuantity = null;
                    } else {
                        _tmpFinalQuantity = _cursor.getDouble(3);
                    }
                    final boolean _tmpDone;
                    final int _tmp;
                    _tmp = _cursor.getInt(4);
                    // done is stored as an integer; any non-zero value means true.
                    _tmpDone = _tmp != 0;
                    // The five content fields go through the constructor; syncState and uid are
                    // set afterwards.
                    _item_1 = new TaskGoal(_tmpTaskUid,_tmpDescription,_tmpQuantity,_tmpFinalQuantity,_tmpDone);
                    final SyncState _tmpSyncState;
                    final Integer _tmp_1;
                    if (_cursor.isNull(5)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(5);
                    }
                    if (_tmp_1 == null) {
                        _tmpSyncState = null;
                    } else {
                        _tmpSyncState = __converters.toSyncState(_tmp_1);
                    }
                    // A goal with a NULL syncState aborts the whole load with
                    // IllegalStateException.
                    if (_tmpSyncState == null) {
                        throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
                    } else {
                        _item_1.setSyncState(_tmpSyncState);
                    }
                    final String _tmpUid;
                    if (_cursor.isNull(6)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(6);
                    }
                    _item_1.setUid(_tmpUid);
                    // Appended in cursor order; the SQL has no ORDER BY, so goal order is whatever
                    // SQLite returns.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills lists of TaskCommentWithPhotos keyed by task uid; it first loads the photos of every
     * comment row it reads through the photo fetcher, so the comments are built with their photos
     * attached.
     */
    private void __fetchRelationshiptaskCommentAscomVallenoTradexDataEntityViewTaskCommentWithPhotos(
            final ArrayMap<String, ArrayList<TaskCommentWithPhotos>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<TaskCommentWithPhotos>> _tmpInnerMap =
                    new ArrayMap<String, ArrayList<TaskCommentWithPhotos>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // As in the goal fetcher, chunks share the caller's lists, so results need no
                // copying back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptaskCommentAscomVallenoTradexDataEntityViewTaskCommentWithPhotos(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<TaskCommentWithPhotos>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptaskCommentAscomVallenoTradexDataEntityViewTaskCommentWithPhotos(_tmpInnerMap);
            }
            return;
        }
        // Positions 0 to 8 are taskUid, time, userUid, userName, description, savedAsDraft,
        // isEditable, syncState and uid; the uid at 8 is also the key for the photos.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `taskUid`,`time`,`userUid`,`userName`,`description`,`savedAsDraft`,`isEditable`,`syncState`,`uid` FROM `task_comment` WHERE `taskUid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // true is passed here as in the other queries whose cursor is read in two passes; the
        // single-pass fetchers pass false.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true);
        try {
            // Comments are grouped under their task through taskUid.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskUid");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The comment's own uid sits at position 8 of the SELECT list, so this index must move
            // if the column list changes.
            final int _cursorIndexOfUid = 8;
            // Photo lists keyed by comment uid, one empty list per comment row, filled by the
            // photo fetcher before any comment is built.
            final ArrayMap<String, ArrayList<TaskPhoto>> _collectionTaskPhoto = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                // First pass: every comment row registers its uid; a uid seen twice keeps its
                // first list.
                final String _key = _cursor.getString(_cursorIndexOfUid);
                if (_collectionTaskPhoto.getOrDefault(_key, null) == null) {
                    _collectionTaskPhoto.put(_key, new ArrayList<TaskPhoto>());
                }
            }
            // Rewinds to before the first row so the second pass starts from the top; without it
            // moveToNext would return false at once.
            _cursor.moveToPosition(-1);
            // Photos are loaded after all comment uids are known, so one batched query serves
            // every comment.
            __fetchRelationshiptaskPhotoAscomVallenoTradexDataEntityTaskPhoto(_collectionTaskPhoto);
            // Second pass builds each comment and attaches its photo list.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows for tasks not in _map find no list and are skipped.
                final ArrayList<TaskCommentWithPhotos> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final TaskCommentWithPhotos _item_1;
                    final TaskComment _tmpItem_item;
                    final String _tmpTaskUid;
                    if (_cursor.isNull(0)) {
                        _tmpTaskUid = null;
                    } else {
                        _tmpTaskUid = _cursor.getString(0);
                    }
                    final long _tmpTime;
                    // time is read with getLong and no isNull test.
                    _tmpTime = _cursor.getLong(1);
                    final String _tmpUserUid;
                    if (_cursor.isNull(2)) {
                        _tmpUserUid = null;
                    } else {
                        _tmpUserUid = _cursor.getString(2);
                    }
                    final String _tmpUserName;
                    if (_cursor.isNull(3)) {
                        _tmpUserName = null;
                    } else {
                        _tmpUserName = _cursor.getString(3);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(4)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(4);
                    }
                    final boolean _tmpSavedAsDraft;
                    final int _tmp;
                    _tmp = _cursor.getInt(5);
                    // savedAsDraft and isEditable are stored as integers; non-zero means true.
                    _tmpSavedAsDraft = _tmp != 0;
                    final boolean _tmpIsEditable;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(6);
                    _tmpIsEditable = _tmp_1 != 0;
                    // The seven content fields go through the TaskComment constructor; syncState
                    // and uid are set afterwards.
                    _tmpItem_item = new TaskComment(_tmpTaskUid,_tmpTime,_tmpUserUid,_tmpUserName,_tmpDescription,_tmpSavedAsDraft,_tmpIsEditable);
                    final SyncState _tmpSyncState;
                    final Integer _tmp_2;
                    if (_cursor.isNull(7)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(7);
                    }
                    if (_tmp_2 == null) {
                        _tmpSyncState = null;
                    } else {
                        _tmpSyncState = __converters.toSyncState(_tmp_2);
                    }
                    // A comment with a NULL syncState aborts the load with IllegalStateException.
                    if (_tmpSyncState == null) {
                        throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
                    } else {
                        _tmpItem_item.setSyncState(_tmpSyncState);
                    }
                    final String _tmpUid;
                    if (_cursor.isNull(8)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(8);
                    }
                    _tmpItem_item.setUid(_tmpUid);
                    final ArrayList<TaskPhoto> _tmpPhotos;
                    // Looks up the photos by the comment uid at position 8, the same key the first
                    // pass registered.
                    _tmpPhotos = _collectionTaskPhoto.getOrDefault(_cursor.getString(8), null);
                    ArrayList<TaskPhoto> __tmpPhotos = _tmpPhotos;
                    // A comment with no registered list gets a new empty list, so the view never
                    // holds null photos.
                    if (__tmpPhotos == null) {
                        __tmpPhotos = new ArrayList<>();
                    }
                    _item_1 = new TaskCommentWithPhotos(_tmpItem_item,__tmpPhotos);
                    // Appended to the task's list in cursor order; there is no ORDER BY.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills lists of TaskPhoto keyed by comment uid; every photo row whose taskCommentUid is a key
     * is appended to that key's list.
     */
    private void __fetchRelationshiptaskPhotoAscomVallenoTradexDataEntityTaskPhoto(
            final ArrayMap<String, ArrayList<TaskPhoto>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<TaskPhoto>> _tmpInnerMap =
                    new ArrayMap<String, ArrayList<TaskPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunks share the caller's lists, so no copying back is needed.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptaskPhotoAscomVallenoTradexDataEntityTaskPhoto(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<TaskPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptaskPhotoAscomVallenoTradexDataEntityTaskPhoto(_tmpInnerMap);
            }
            return;
        }
        // Positions 0 to 8 are taskCommentUid, sequence, localUri, remoteUri, uploadAttempts,
        // lastUploadResponseCode, savedAsDraft, syncState and uid; with no ORDER BY, sequence does
        // not decide the list order here.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `taskCommentUid`,`sequence`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`savedAsDraft`,`syncState`,`uid` FROM `task_photo` WHERE `taskCommentUid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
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
            // Photos are grouped under their comment through taskCommentUid.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskCommentUid");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose comment uid was not requested find no list and are skipped.
                final ArrayList<TaskPhoto> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final TaskPhoto _item_1;
                    final String _tmpTaskCommentUid;
                    if (_cursor.isNull(0)) {
                        _tmpTaskCommentUid = null;
                    } else {
                        _tmpTaskCommentUid = _cursor.getString(0);
                    }
                    final int _tmpSequence;
                    // sequence and uploadAttempts are read with getInt and no isNull test.
                    _tmpSequence = _cursor.getInt(1);
                    final String _tmpLocalUri;
                    if (_cursor.isNull(2)) {
                        _tmpLocalUri = null;
                    } else {
                        _tmpLocalUri = _cursor.getString(2);
                    }
                    final String _tmpRemoteUri;
                    if (_cursor.isNull(3)) {
                        _tmpRemoteUri = null;
                    } else {
                        _tmpRemoteUri = _cursor.getString(3);
                    }
                    final int _tmpUploadAttempts;
                    _tmpUploadAttempts = _cursor.getInt(4);
                    // lastUploadResponseCode is a nullable Integer, so NULL stays null rather than
                    // becoming 0.
                    final Integer _tmpLastUploadResponseCode;
                    if (_cursor.isNull(5)) {
                        _tmpLastUploadResponseCode = null;
                    } else {
                        _tmpLastUploadResponseCode = _cursor.getInt(5);
                    }
                    final boolean _tmpSavedAsDraft;
                    final int _tmp;
                    _tmp = _cursor.getInt(6);
                    // savedAsDraft is stored as an integer; non-zero means true.
                    _tmpSavedAsDraft = _tmp != 0;
                    // Seven fields go through the constructor; syncState and uid are set
                    // afterwards.
                    _item_1 = new TaskPhoto(_tmpTaskCommentUid,_tmpSequence,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft);
                    final SyncState _tmpSyncState;
                    final Integer _tmp_1;
                    if (_cursor.isNull(7)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(7);
                    }
                    if (_tmp_1 == null) {
                        _tmpSyncState = null;
                    } else {
                        _tmpSyncState = __converters.toSyncState(_tmp_1);
                    }
                    // A photo with a NULL syncState aborts the load with IllegalStateException.
                    if (_tmpSyncState == null) {
                        throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
                    } else {
                        _item_1.setSyncState(_tmpSyncState);
                    }
                    final String _tmpUid;
                    if (_cursor.isNull(8)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(8);
                    }
                    _item_1.setUid(_tmpUid);
                    // Appended to the comment's list in cursor order.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Wraps the inherited overrideAll in a transaction: it is marked successful only when
     * super.overrideAll returns normally, so an exception leaves it to be rolled back by
     * endTransaction.
     */
    @Override
    public void overrideAll(final List<Task> entities) {
        // Unlike the single-statement writers, this method does not call
        // assertNotSuspendingTransaction.
        __db.beginTransaction();
        try {
            super.overrideAll(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns LiveData of the tasks whose date range covers the day of currentDate, each with its
     * goals, customer and sales territory attached.
     */
    @Override
    public LiveData<List<ActivationTaskView>> getAll(final long currentDate) {
        // currentDate is in milliseconds: ?/1000 gives whole seconds, 'unixepoch' reads them as
        // Unix time and 'localtime' shifts to the device zone before date() keeps the day;
        // 1,700,000,000,500 becomes 1,700,000,000 seconds. A task is kept when that day lies
        // between date(startDate) and date(endDate) inclusive; if date() cannot read the stored
        // text, the comparison is NULL and the task is dropped.
        final String _sql = "SELECT * FROM task WHERE date(startDate) <= date(?/1000,'unixepoch', 'localtime') AND date(endDate) >= date(?/1000,'unixepoch', 'localtime') ORDER BY startDate, title";
        // Two arguments, both currentDate, one for each ? in the range test; sorting uses the
        // stored startDate text, then title, not a parsed date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        _argIndex = 2;
        _statement.bindLong(_argIndex, currentDate);
        // The LiveData re-runs the query whenever task, task_goal, customer or sales_territory
        // changes, the four tables read here; true asks Room to run call inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"task_goal","customer","sales_territory","task"}, true, new Callable<List<ActivationTaskView>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ActivationTaskView> call() throws Exception {
                // The task query and the three relation queries run inside one transaction.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true);
                    try {
                        // Only six task columns are read for this view; dates, score, coordinates,
                        // hours and sync state are not used.
                        final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
                        final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
                        final int _cursorIndexOfTaskStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStateId");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                        // Three key maps: goals keyed by task uid with a list each, customers and
                        // territories keyed by their uid with null placeholders.
                        final ArrayMap<String, ArrayList<TaskGoal>> _collectionTaskGoal = new ArrayMap<>();
                        final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<>();
                        final ArrayMap<String, SalesTerritory> _collectionSalesTerritory = new ArrayMap<>();
                        // First pass only collects keys; no view is built yet.
                        while (_cursor.moveToNext()) {
                            final String _key = _cursor.getString(_cursorIndexOfUid);
                            if (_collectionTaskGoal.getOrDefault(_key, null) == null) {
                                _collectionTaskGoal.put(_key, new ArrayList<TaskGoal>());
                            }
                            // A task without a customer adds no key; two tasks with the same
                            // customer add one key, so that customer is queried once and both
                            // views share the same Customer object.
                            if (!_cursor.isNull(_cursorIndexOfCustomerUid)) {
                                final String _key_1 = _cursor.getString(_cursorIndexOfCustomerUid);
                                _collectionCustomer.put(_key_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
                                final String _key_2 = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
                                _collectionSalesTerritory.put(_key_2, null);
                            }
                        }
                        // Rewinds so the second pass reads every row again.
                        _cursor.moveToPosition(-1);
                        // Fills all three maps before any view is built; the second pass only
                        // looks values up.
                        __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(_collectionTaskGoal);
                        __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(_collectionCustomer);
                        __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_collectionSalesTerritory);
                        // Sized to the row count, since each task row yields exactly one view.
                        final List<ActivationTaskView> _result = new ArrayList<ActivationTaskView>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final ActivationTaskView _item;
                            final String _tmpCustomerUid;
                            if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
                                _tmpCustomerUid = null;
                            } else {
                                _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
                            }
                            final String _tmpSalesTerritoryUid;
                            if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
                                _tmpSalesTerritoryUid = null;
                            } else {
                                _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
                            }
                            final int _tmpTaskStateId;
                            _tmpTaskStateId = _cursor.getInt(_cursorIndexOfTaskStateId);
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpUid;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                            }
                            // The constructor takes the six task columns; goals, customer and
                            // territory are set next from the filled maps.
                            _item = new ActivationTaskView(_tmpUid,_tmpTitle,_tmpDescription,_tmpTaskStateId,_tmpCustomerUid,_tmpSalesTerritoryUid);
                            final ArrayList<TaskGoal> _tmpGoalsCollection;
                            // Goals are looked up by task uid; the fallback empty list keeps
                            // setGoals from receiving null.
                            _tmpGoalsCollection = _collectionTaskGoal.getOrDefault(_cursor.getString(_cursorIndexOfUid), null);
                            ArrayList<TaskGoal> __tmpGoalsCollection = _tmpGoalsCollection;
                            if (__tmpGoalsCollection == null) {
                                __tmpGoalsCollection = new ArrayList<>();
                            }
                            _item.setGoals(__tmpGoalsCollection);
                            final Customer _tmpCustomer;
                            // A null customerUid gives a null customer without a lookup; a uid
                            // with no customer row also gives null, since its placeholder was
                            // never replaced.
                            if (! _cursor.isNull(_cursorIndexOfCustomerUid)) {
                                _tmpCustomer = _collectionCustomer.getOrDefault(_cursor.getString(_cursorIndexOfCustomerUid), null);
                            }  else  {
                                _tmpCustomer = null;
                            }
                            _item.setCustomer(_tmpCustomer);
                            final SalesTerritory _tmpSalesTerritory;
                            // Same rule for the sales territory: null when the task has none or no
                            // row was found.
                            if (! _cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
                                _tmpSalesTerritory = _collectionSalesTerritory.getOrDefault(_cursor.getString(_cursorIndexOfSalesTerritoryUid), null);
                            }  else  {
                                _tmpSalesTerritory = null;
                            }
                            _item.setSalesTerritory(_tmpSalesTerritory);
                            _result.add(_item);
                        }
                        // Marks the transaction successful before returning; on an exception
                        // endTransaction runs without it and nothing is committed.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Returns LiveData of all task rows as plain Task objects, with no related rows, re-queried
     * whenever the task table changes.
     */
    @Override
    public LiveData<List<Task>> getAll() {
        final String _sql = "SELECT * FROM task";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false: this single query needs no transaction, unlike the view queries.
        return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<List<Task>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Task> call() throws Exception {
                // Read in one pass, so false is passed here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
                    final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
                    final int _cursorIndexOfTaskStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStateId");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFinalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "finalScore");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfEstimatedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedHours");
                    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    // One Task per row; an empty table yields an empty list, not null.
                    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Task _item;
                        final String _tmpCustomerUid;
                        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
                            _tmpCustomerUid = null;
                        } else {
                            _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
                        }
                        final String _tmpSalesTerritoryUid;
                        if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
                            _tmpSalesTerritoryUid = null;
                        } else {
                            _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
                        }
                        final int _tmpTaskStateId;
                        _tmpTaskStateId = _cursor.getInt(_cursorIndexOfTaskStateId);
                        final OffsetDateTime _tmpStartDate;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        // Start and end dates are required: a date decoding to null aborts the
                        // whole list with IllegalStateException.
                        _tmpStartDate = JsonConverter.decode(_tmp);
                        if (_tmpStartDate == null) {
                            throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                        }
                        final OffsetDateTime _tmpEndDate;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        _tmpEndDate = JsonConverter.decode(_tmp_1);
                        if (_tmpEndDate == null) {
                            throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final double _tmpFinalScore;
                        _tmpFinalScore = _cursor.getDouble(_cursorIndexOfFinalScore);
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
                        final Double _tmpEstimatedHours;
                        if (_cursor.isNull(_cursorIndexOfEstimatedHours)) {
                            _tmpEstimatedHours = null;
                        } else {
                            _tmpEstimatedHours = _cursor.getDouble(_cursorIndexOfEstimatedHours);
                        }
                        // The constructor takes eleven columns; syncState and uid are set
                        // afterwards.
                        _item = new Task(_tmpCustomerUid,_tmpSalesTerritoryUid,_tmpTaskStateId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFinalScore,_tmpLatitude,_tmpLongitude,_tmpEstimatedHours);
                        final SyncState _tmpSyncState;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSyncState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
                        }
                        if (_tmp_2 == null) {
                            _tmpSyncState = null;
                        } else {
                            _tmpSyncState = __converters.toSyncState(_tmp_2);
                        }
                        // A task with a NULL syncState aborts the load with IllegalStateException.
                        if (_tmpSyncState == null) {
                            throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
                        } else {
                            _item.setSyncState(_tmpSyncState);
                        }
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
                }
            }
        });
    }

    /**
     * Returns LiveData of one task with its goals and its comments, each comment carrying its
     * photos, or null when no task has this uid.
     */
    @Override
    public LiveData<TaskWithGoalsAndCommentsView> getTaskByUid(final String uid) {
        final String _sql = "SELECT * FROM task where uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        // Re-runs on changes to task, task_goal, task_comment or task_photo; customer and
        // sales_territory are not watched because this view does not read them.
        return __db.getInvalidationTracker().createLiveData(new String[]{"task_goal","task_photo","task_comment","task"}, true, new Callable<TaskWithGoalsAndCommentsView>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public TaskWithGoalsAndCommentsView call() throws Exception {
                __db.beginTransaction();
                try {
                    // The cursor is walked twice, so the two-pass flag true is passed.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true);
                    try {
                        final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
                        final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
                        final int _cursorIndexOfTaskStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStateId");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfFinalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "finalScore");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        final int _cursorIndexOfEstimatedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedHours");
                        // syncState is not among the columns read for this view.
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                        final ArrayMap<String, ArrayList<TaskGoal>> _collectionGoals = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<TaskCommentWithPhotos>> _collectionTaskComments = new ArrayMap<>();
                        // Both maps get a fresh list under the task uid, so goals and comments are
                        // collected separately.
                        while (_cursor.moveToNext()) {
                            final String _key = _cursor.getString(_cursorIndexOfUid);
                            if (_collectionGoals.getOrDefault(_key, null) == null) {
                                _collectionGoals.put(_key, new ArrayList<TaskGoal>());
                            }
                            final String _key_1 = _cursor.getString(_cursorIndexOfUid);
                            if (_collectionTaskComments.getOrDefault(_key_1, null) == null) {
                                _collectionTaskComments.put(_key_1, new ArrayList<TaskCommentWithPhotos>());
                            }
                        }
                        // Rewinds so moveToFirst below starts from the top.
                        _cursor.moveToPosition(-1);
                        // Goals first, then comments; the comment fetcher in turn loads the photos
                        // of each comment.
                        __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(_collectionGoals);
                        __fetchRelationshiptaskCommentAscomVallenoTradexDataEntityViewTaskCommentWithPhotos(_collectionTaskComments);
                        final TaskWithGoalsAndCommentsView _result;
                        // Only the first row is used; if WHERE uid = ? matched more than one row,
                        // the rest would be ignored.
                        if(_cursor.moveToFirst()) {
                            final String _tmpCustomerUid;
                            if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
                                _tmpCustomerUid = null;
                            } else {
                                _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
                            }
                            final String _tmpSalesTerritoryUid;
                            if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
                                _tmpSalesTerritoryUid = null;
                            } else {
                                _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
                            }
                            final int _tmpTaskStateId;
                            _tmpTaskStateId = _cursor.getInt(_cursorIndexOfTaskStateId);
                            final OffsetDateTime _tmpStartDate;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfStartDate);
                            }
                            // A date decoding to null aborts the load with IllegalStateException,
                            // as in the other readers.
                            _tmpStartDate = JsonConverter.decode(_tmp);
                            if (_tmpStartDate == null) {
                                throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                            }
                            final OffsetDateTime _tmpEndDate;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                            }
                            _tmpEndDate = JsonConverter.decode(_tmp_1);
                            if (_tmpEndDate == null) {
                                throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final double _tmpFinalScore;
                            _tmpFinalScore = _cursor.getDouble(_cursorIndexOfFinalScore);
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
                            final Double _tmpEstimatedHours;
                            if (_cursor.isNull(_cursorIndexOfEstimatedHours)) {
                                _tmpEstimatedHours = null;
                            } else {
                                _tmpEstimatedHours = _cursor.getDouble(_cursorIndexOfEstimatedHours);
                            }
                            final String _tmpUid;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                            }
                            final ArrayList<TaskGoal> _tmpGoalsCollection;
                            // Both collections fall back to empty lists, so the view never
                            // receives null for goals or comments.
                            _tmpGoalsCollection = _collectionGoals.getOrDefault(_cursor.getString(_cursorIndexOfUid), null);
                            ArrayList<TaskGoal> __tmpGoalsCollection = _tmpGoalsCollection;
                            if (__tmpGoalsCollection == null) {
                                __tmpGoalsCollection = new ArrayList<>();
                            }
                            final ArrayList<TaskCommentWithPhotos> _tmpCommentsCollection;
                            _tmpCommentsCollection = _collectionTaskComments.getOrDefault(_cursor.getString(_cursorIndexOfUid), null);
                            ArrayList<TaskCommentWithPhotos> __tmpCommentsCollection = _tmpCommentsCollection;
                            if (__tmpCommentsCollection == null) {
                                __tmpCommentsCollection = new ArrayList<>();
                            }
                            // Every field, both collections included, goes through the
                            // constructor.
                            _result = new TaskWithGoalsAndCommentsView(_tmpUid,_tmpCustomerUid,_tmpSalesTerritoryUid,_tmpTaskStateId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFinalScore,_tmpLatitude,_tmpLongitude,_tmpEstimatedHours,__tmpGoalsCollection,__tmpCommentsCollection);
                        } else {
                            // No matching row, or a null uid, makes the LiveData emit null.
                            _result = null;
                        }
                        // Marks the transaction successful for both the found and not-found cases.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Blocking lookup of one Task by uid, without related rows; returns null when no row matches.
     */
    @Override
    public Task getTaskByUidWithOutLiveData(final String uid) {
        final String _sql = "SELECT * FROM task where uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        // Unlike the LiveData readers, this runs on the calling thread, so it refuses to run
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Single pass, no transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
            final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
            final int _cursorIndexOfTaskStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStateId");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFinalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "finalScore");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfEstimatedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedHours");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final Task _result;
            // Reads only the first row; a null uid binds NULL and matches nothing, which gives
            // null.
            if(_cursor.moveToFirst()) {
                final String _tmpCustomerUid;
                if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
                    _tmpCustomerUid = null;
                } else {
                    _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
                }
                final String _tmpSalesTerritoryUid;
                if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
                    _tmpSalesTerritoryUid = null;
                } else {
                    _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
                }
                final int _tmpTaskStateId;
                _tmpTaskStateId = _cursor.getInt(_cursorIndexOfTaskStateId);
                final OffsetDateTime _tmpStartDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStartDate);
                }
                _tmpStartDate = JsonConverter.decode(_tmp);
                if (_tmpStartDate == null) {
                    throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                }
                _tmpEndDate = JsonConverter.decode(_tmp_1);
                if (_tmpEndDate == null) {
                    throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final double _tmpFinalScore;
                _tmpFinalScore = _cursor.getDouble(_cursorIndexOfFinalScore);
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
                final Double _tmpEstimatedHours;
                if (_cursor.isNull(_cursorIndexOfEstimatedHours)) {
                    _tmpEstimatedHours = null;
                } else {
                    _tmpEstimatedHours = _cursor.getDouble(_cursorIndexOfEstimatedHours);
                }
                // Eleven columns go through the constructor; syncState and uid are set afterwards.
                _result = new Task(_tmpCustomerUid,_tmpSalesTerritoryUid,_tmpTaskStateId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFinalScore,_tmpLatitude,_tmpLongitude,_tmpEstimatedHours);
                final SyncState _tmpSyncState;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSyncState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
                }
                if (_tmp_2 == null) {
                    _tmpSyncState = null;
                } else {
                    _tmpSyncState = __converters.toSyncState(_tmp_2);
                }
                // A NULL syncState aborts with IllegalStateException.
                if (_tmpSyncState == null) {
                    throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
                } else {
                    _result.setSyncState(_tmpSyncState);
                }
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _result.setUid(_tmpUid);
            }  else  {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData readers, this releases the pooled query here, since the query
            // runs only once.
            _statement.release();
        }
    }

    /**
     * Blocking query for every task whose syncState is one of the given states; an empty array
     * gives IN (), which matches no row, so the list is empty.
     */
    @Override
    public List<Task> getTaskPendingToSync(final SyncState[] syncStates) {
        // For three states the text becomes SELECT * FROM task where syncState in (?,?,?) with one
        // argument per state.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM task where syncState in (");
        final int _inputSize = syncStates.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds each state's integer in array order; a state converting to null binds NULL, which
        // IN never matches.
        for (SyncState _item : syncStates) {
            final Integer _tmp;
            _tmp = __converters.toInteger(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Refuses to run inside a suspending transaction, since it blocks the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
            final int _cursorIndexOfSalesTerritoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryUid");
            final int _cursorIndexOfTaskStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStateId");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFinalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "finalScore");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfEstimatedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedHours");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // One Task per matching row; no match yields an empty list.
            final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Task _item_1;
                final String _tmpCustomerUid;
                if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
                    _tmpCustomerUid = null;
                } else {
                    _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
                }
                final String _tmpSalesTerritoryUid;
                if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
                    _tmpSalesTerritoryUid = null;
                } else {
                    _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
                }
                final int _tmpTaskStateId;
                _tmpTaskStateId = _cursor.getInt(_cursorIndexOfTaskStateId);
                final OffsetDateTime _tmpStartDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
                }
                // A date decoding to null aborts the whole list with IllegalStateException.
                _tmpStartDate = JsonConverter.decode(_tmp_1);
                if (_tmpStartDate == null) {
                    throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
                }
                _tmpEndDate = JsonConverter.decode(_tmp_2);
                if (_tmpEndDate == null) {
                    throw new IllegalStateException("Expected non-null org.threeten.bp.OffsetDateTime, but it was null.");
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final double _tmpFinalScore;
                _tmpFinalScore = _cursor.getDouble(_cursorIndexOfFinalScore);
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
                final Double _tmpEstimatedHours;
                if (_cursor.isNull(_cursorIndexOfEstimatedHours)) {
                    _tmpEstimatedHours = null;
                } else {
                    _tmpEstimatedHours = _cursor.getDouble(_cursorIndexOfEstimatedHours);
                }
                _item_1 = new Task(_tmpCustomerUid,_tmpSalesTerritoryUid,_tmpTaskStateId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFinalScore,_tmpLatitude,_tmpLongitude,_tmpEstimatedHours);
                final SyncState _tmpSyncState;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSyncState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
                }
                if (_tmp_3 == null) {
                    _tmpSyncState = null;
                } else {
                    _tmpSyncState = __converters.toSyncState(_tmp_3);
                }
                // A null converted state aborts with IllegalStateException; a NULL column cannot
                // reach here, since IN never selects NULL.
                if (_tmpSyncState == null) {
                    throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
                } else {
                    _item_1.setSyncState(_tmpSyncState);
                }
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
            // The pooled query is released once the list is built, on every exit.
            _statement.release();
        }
    }

    /**
     * LiveData of how many tasks have taskStateId 2 or 3, re-counted whenever the task table
     * changes.
     */
    @Override
    public LiveData<Integer> getStartedTaskCount() {
        // The state ids are literals in the SQL rather than arguments, so the statement binds
        // nothing.
        final String _sql = "SELECT COUNT(1) FROM task WHERE taskStateId IN (2,3) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final Integer _result;
                    // COUNT returns one row even for an empty table, giving 0 there; the 0
                    // fallback below covers a cursor with no row.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    }  else  {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * LiveData of one task's taskStateId, re-read whenever the task table changes.
     */
    @Override
    public LiveData<Integer> getTaskStateByTaskUid(final String taskUid) {
        final String _sql = "SELECT taskStateId FROM task where uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (taskUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskUid);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final Integer _result;
                    // Only the first row is read.
                    if(_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    }  else  {
                        // No row, including the case of a null taskUid, yields 0, so a missing
                        // task and a task stored with state 0 look the same to observers.
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Reports no extra type converters for this DAO by returning the shared immutable empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
