/*
 * Stores and reads day-scheduled tasks in the daily_task SQLite table through Room, and joins them
 * to customers, sales territories, customer visits, form applications, form templates, schedule
 * exceptions, tasks and task goals. Each write goes through an insert, update or delete adapter or
 * a shared statement built once in the constructor, and runs in its own transaction. Simple reads
 * map cursor columns straight into DailyTask or DailyTaskStatus objects. The DailyTaskView reads
 * make two passes over one cursor: the first pass collects keys, the private __fetchRelationship
 * methods then load the related rows in batched IN queries, and the second pass attaches those
 * rows by the same keys. The LiveData reads run their query again whenever Room's invalidation
 * tracker reports a change to one of the tables they list.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.Customer;
import com.valleno.tradex.data.entity.DailyTask;
import com.valleno.tradex.data.entity.FormTemplate;
import com.valleno.tradex.data.entity.SalesTerritory;
import com.valleno.tradex.data.entity.ScheduleException;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.TaskGoal;
import com.valleno.tradex.data.entity.view.ActivationTaskView;
import com.valleno.tradex.data.entity.view.CustomerViewV2;
import com.valleno.tradex.data.entity.view.DailyTaskStatus;
import com.valleno.tradex.data.entity.view.DailyTaskView;
import com.valleno.tradex.data.entity.view.TaskView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every query method binds its arguments by position, in the order its ? marks appear in the SQL,
 * so changing a query means renumbering the binds below it. The relation fetchers can call one
 * another: the daily_task children fetch loads form templates, the customer fetch loads
 * territories, and the task fetch loads goals, customers and territories.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyTaskDao_Impl extends DailyTaskDao {
  // Every transaction, cursor and invalidation tracker used here belongs to this database, and all
  // adapters and shared statements are built against the same instance.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter, used only by insert(...). A constraint conflict throws, and because
  // setTransactionSuccessful is then never reached, the rows already written in that call are
  // rolled back with it.
  private final EntityInsertionAdapter<DailyTask> __insertionAdapterOfDailyTask;

  // INSERT OR IGNORE adapter shared by insertAll and insertOrIgnore. A row that hits a constraint
  // conflict is skipped and the stored row is kept, while the rest of the batch is still written.
  private final EntityInsertionAdapter<DailyTask> __insertionAdapterOfDailyTask_1;

  // Deletes by id alone, so no other field of the passed DailyTask has to match the stored row.
  private final EntityDeletionOrUpdateAdapter<DailyTask> __deletionAdapterOfDailyTask;

  // Rewrites all fifteen columns of the row whose id equals the entity's id. The other rows are
  // left alone.
  private final EntityDeletionOrUpdateAdapter<DailyTask> __updateAdapterOfDailyTask;

  // Writes only id, uid, entityUid, done and hasBegun from a DailyTaskStatus onto the row with the
  // same id. The schedule, target, type and sequence columns keep their stored values.
  private final EntityDeletionOrUpdateAdapter<DailyTaskStatus> __updateAdapterOfDailyTaskStatusAsDailyTask;

  // Backs deleteAll. It takes no arguments and removes every row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs cleanDailyTaskTable. Its two slots both take the same day value, one for each branch of
  // the WHERE.
  private final SharedSQLiteStatement __preparedStmtOfCleanDailyTaskTable;

  // Backs checkDailyTaskVisitDone. It holds five slots: the done flag, one key used twice, the
  // task type and the day.
  private final SharedSQLiteStatement __preparedStmtOfCheckDailyTaskVisitDone;

  // Backs dailyTaskVisitHasBegun. It holds six slots: the flag, one key used three times, the task
  // type and the day.
  private final SharedSQLiteStatement __preparedStmtOfDailyTaskVisitHasBegun;

  // Used only inside the relation fetchers. It turns form_template.workdayIds into an Integer
  // array, and the syncState integers of customer and task_goal rows into SyncState values.
  private final Converters __converters = new Converters();

  // Builds every adapter and shared statement up front against the same database. Each one holds
  // only its SQL text and its binding logic. The shared statements are taken and handed back on
  // each call through acquire and release.
  public DailyTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyTask = new EntityInsertionAdapter<DailyTask>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders follow the column list, so bind must fill slots 1 to 15 in
        // exactly this order. nullif(?, 0) stores NULL in id when the entity's id is 0, which lets
        // SQLite pick the key of a new row instead of writing 0.
        return "INSERT OR ABORT INTO `daily_task` (`uid`,`taskDate`,`startTime`,`assignedMinutes`,`taskTypeId`,`taskSourceUid`,`target`,`entityTypeId`,`entityUid`,`parentUid`,`sequence`,`done`,`id`,`isLocalInstance`,`hasBegun`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTask value) {
        // A nullable field takes the bindNull branch, because unboxing a null Long or Integer, or
        // passing null to bindString, would fail.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // taskDate, taskTypeId, entityTypeId and sequence come from primitive getters and are
        // bound without a null check.
        stmt.bindLong(2, value.getTaskDate());
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartTime());
        }
        if (value.getAssignedMinutes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAssignedMinutes());
        }
        stmt.bindLong(5, value.getTaskTypeId());
        if (value.getTaskSourceUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskSourceUid());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTarget());
        }
        stmt.bindLong(8, value.getEntityTypeId());
        if (value.getEntityUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntityUid());
        }
        if (value.getParentUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentUid());
        }
        stmt.bindLong(11, value.getSequence());
        final int _tmp;
        // Booleans are stored as the integers 1 and 0. done and isLocalInstance are primitives and
        // are never written as NULL.
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isLocalInstance() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final Integer _tmp_2;
        // hasBegun keeps three states in the column: null stays NULL, true is 1 and false is 0.
        // This matters because cleanDailyTaskTable treats a NULL here differently from 0.
        if (value.getHasBegun() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasBegun() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
      }
    };
    // The second insert adapter matches the first in column list and binding, slot for slot, and
    // differs only in OR IGNORE. A column change must be made in both adapters and in the update
    // adapter.
    this.__insertionAdapterOfDailyTask_1 = new EntityInsertionAdapter<DailyTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `daily_task` (`uid`,`taskDate`,`startTime`,`assignedMinutes`,`taskTypeId`,`taskSourceUid`,`target`,`entityTypeId`,`entityUid`,`parentUid`,`sequence`,`done`,`id`,`isLocalInstance`,`hasBegun`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTask value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getTaskDate());
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartTime());
        }
        if (value.getAssignedMinutes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAssignedMinutes());
        }
        stmt.bindLong(5, value.getTaskTypeId());
        if (value.getTaskSourceUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskSourceUid());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTarget());
        }
        stmt.bindLong(8, value.getEntityTypeId());
        if (value.getEntityUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntityUid());
        }
        if (value.getParentUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentUid());
        }
        stmt.bindLong(11, value.getSequence());
        final int _tmp;
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isLocalInstance() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final Integer _tmp_2;
        if (value.getHasBegun() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasBegun() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfDailyTask = new EntityDeletionOrUpdateAdapter<DailyTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `daily_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTask value) {
        // Only the id is bound. A DailyTask whose id matches no row deletes nothing, and no error
        // is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDailyTask = new EntityDeletionOrUpdateAdapter<DailyTask>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders. The first fifteen set every column, id included (set to its own
        // value), and the sixteenth is the WHERE key. Both id slots come from getId().
        return "UPDATE OR ABORT `daily_task` SET `uid` = ?,`taskDate` = ?,`startTime` = ?,`assignedMinutes` = ?,`taskTypeId` = ?,`taskSourceUid` = ?,`target` = ?,`entityTypeId` = ?,`entityUid` = ?,`parentUid` = ?,`sequence` = ?,`done` = ?,`id` = ?,`isLocalInstance` = ?,`hasBegun` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTask value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getTaskDate());
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartTime());
        }
        if (value.getAssignedMinutes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAssignedMinutes());
        }
        stmt.bindLong(5, value.getTaskTypeId());
        if (value.getTaskSourceUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskSourceUid());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTarget());
        }
        stmt.bindLong(8, value.getEntityTypeId());
        if (value.getEntityUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntityUid());
        }
        if (value.getParentUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentUid());
        }
        stmt.bindLong(11, value.getSequence());
        final int _tmp;
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isLocalInstance() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final Integer _tmp_2;
        if (value.getHasBegun() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasBegun() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        // Slot 16 chooses the row. An entity whose id matches no stored row updates nothing, and
        // the UPDATE raises no error.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__updateAdapterOfDailyTaskStatusAsDailyTask = new EntityDeletionOrUpdateAdapter<DailyTaskStatus>(__db) {
      @Override
      public String createQuery() {
        // id is set to itself as the first assignment, and slot 6 in the WHERE chooses the row, so
        // both id slots come from getId().
        return "UPDATE OR ABORT `daily_task` SET `id` = ?,`uid` = ?,`entityUid` = ?,`done` = ?,`hasBegun` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTaskStatus value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getEntityUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityUid());
        }
        final int _tmp;
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        // There is no NULL branch for hasBegun in this adapter, so unlike the DailyTask adapters
        // it only ever writes 0 or 1 into that column.
        _tmp_1 = value.getHasBegun() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, local and synced alike.
        final String _query = "DELETE FROM daily_task";
        return _query;
      }
    };
    this.__preparedStmtOfCleanDailyTaskTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed in one of two cases. A synced row (isLocalInstance 0) goes when its
        // hasBegun is 0 and it is either not done or dated on another day. A local row goes
        // whenever its taskDate falls on another day. For example, a synced row with hasBegun 0,
        // done 1 and yesterday's taskDate is deleted, the same row dated today is kept, and a
        // synced row with hasBegun 1 is always kept. A NULL hasBegun makes NOT hasBegun NULL, so
        // the first branch never removes such a row.
        final String _query = "DELETE FROM daily_task WHERE (NOT isLocalInstance AND NOT hasBegun AND (NOT done or date(taskDate/1000,'unixepoch') != date(?/1000,'unixepoch', 'localtime')))OR ((isLocalInstance AND date(taskDate/1000,'unixepoch') != date(?/1000,'unixepoch', 'localtime')))";
        return _query;
      }
    };
    this.__preparedStmtOfCheckDailyTaskVisitDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The day test divides millisecond values by 1000 with integer division, so 5999 becomes 5
        // seconds. taskDate is then read as a UTC date, while the argument gets 'localtime' and is
        // turned into the device's local date before the two are compared. Matching on parentUid
        // as well as uid updates a matched row and its children in one statement.
        final String _query = "update daily_task "
                + " set done = ? "
                + " where (uid = ? or parentUid = ?) and "
                + " taskTypeId = ? "
                + " and date(taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')";
        return _query;
      }
    };
    this.__preparedStmtOfDailyTaskVisitHasBegun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets hasBegun and forces done back to 0 in the same statement, so a row that was
        // finished becomes not done again once it is marked begun. Rows match when their uid,
        // parentUid or entityUid equals the key, which moves a row, its children and the rows
        // pointing at that entity together.
        final String _query = "update daily_task "
                + " set hasBegun = ?, "
                + " done = 0 "
                + " where (uid = ? or parentUid = ? or entityUid = ?) "
                + " and taskTypeId = ? "
                + " and date(taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')";
        return _query;
      }
    };
  }

  // Writes all given tasks in one transaction through the ABORT adapter. If any row conflicts, the
  // exception skips setTransactionSuccessful and endTransaction rolls back every row inserted in
  // this call.
  @Override
  public void insert(final DailyTask... daily_task) {
    // Room throws here if the call runs inside a suspending transaction. Every blocking method in
    // this class starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element of the varargs array, reusing one compiled
      // statement.
      __insertionAdapterOfDailyTask.insert(daily_task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes a List and writes through the IGNORE adapter. A duplicate key keeps the stored row and
  // drops the new one, while the other rows still go in, all in one transaction.
  @Override
  public void insertAll(final List<DailyTask> daily_task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyTask_1.insert(daily_task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertAll, with the same IGNORE behaviour and the same adapter.
  @Override
  public void insertOrIgnore(final DailyTask... daily_task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyTask_1.insert(daily_task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the task's id inside a transaction. Deleting a task that is not stored
  // changes nothing.
  @Override
  public void delete(final DailyTask daily_task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDailyTask.handle(daily_task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces every column of the row with the same id. Because the whole row is written, the
  // fields left unset on the passed object overwrite the stored values.
  @Override
  public void update(final DailyTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per element inside this single transaction. Either all of
  // the updates commit, or, if one throws, none of them do.
  @Override
  public void update(final List<? extends DailyTask> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyTask.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes back status rows, such as those returned by the two getDailyTaskWithUpdatedStatus
  // queries, whose five columns match this adapter's fields. Only done, hasBegun, uid and
  // entityUid change on each row.
  @Override
  public void updateDailyTaskStatus(final List<DailyTaskStatus> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyTaskStatusAsDailyTask.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it returns to the pool even when the delete throws.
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

  // Prunes the table around the given day, following the rules in the shared statement's SQL.
  @Override
  public void cleanDailyTaskTable(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanDailyTaskTable.acquire();
    int _argIndex = 1;
    // The same date fills both ? marks, so both branches of the WHERE compare against one day.
    _stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanDailyTaskTable.release(_stmt);
    }
  }

  // Works out the current status of the day's root tasks (those with no parentUid) from two
  // sources, customer visits and per-territory counts. It returns one DailyTaskStatus per result
  // row, without writing anything. The rows carry exactly the fields that updateDailyTaskStatus
  // writes back.
  @Override
  public List<DailyTaskStatus> getDailyTaskWithUpdatedStatusFromCustomerVisit(final long date) {
    // First branch: each customer's latest visit, because SQLite fills bare columns such as
    // endTime from the row that holds max(startTime). It counts only when that visit started on
    // the argument's local day; an open visit gives hasBegun 1, a closed one gives done 1. Second
    // branch: non-local territory tasks are joined to that day's local root tasks of customers in
    // the territory who are not served by marketing. Since the WHERE tests dt2's date and flags, a
    // row appears only when some such task matched. With target 3, four matches give done 1 and
    // three give done 1; with target 5 they give 0. A NULL target gives done 0.
    final String _sql = "select "
            + " dt.id, "
            + " dt.uid, "
            + " dt.entityUid, case when cv.endTime is not null then 1 else 0 end as done, case when cv.endTime is null then 1 else 0 end as hasBegun "
            + " from daily_task dt "
            + " inner join (select uid, customerUid, max(startTime) as startTime, endTime, dailyTaskUid from customer_visit group by customerUid) cv "
            + " on cv.customerUid = dt.entityUid"
            + " where date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') and date(cv.startTime/1000,'unixepoch', 'localtime') = date(?/1000,'unixepoch', 'localtime')"
            + " and dt.parentUid is null"
            + " union "
            + " select "
            + " dt.id, "
            + " dt.uid, "
            + " dt.entityUid, case when dt.entityTypeId = 2 and dt.taskSourceUid is null and dt.target <= count(dt2.uid) then 1 else 0 end as done, case when count(dt2.uid) > 0 then 1 else 0 end as hasBegun "
            + " from daily_task dt "
            + " left join customer c "
            + " on c.salesTerritoryUid = dt.entityUid "
            + " and not c.isServedByMarketing "
            + " left join daily_task dt2 "
            + " on dt2.entityUid = c.uid"
            + " where date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') and date(dt2.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') "
            + " and dt.parentUid is null and not dt.isLocalInstance and dt2.parentUid is null and dt2.isLocalInstance "
            + " group by dt.uid "
            + "";
    // Four slots, all filled with the same date: the first pair serves the visit branch and the
    // second pair the territory branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    _argIndex = 4;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The read runs inside a transaction. The inner finally closes the cursor and releases the
      // statement before the outer finally calls endTransaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Column positions are fixed by the select list rather than looked up by name, so
        // reordering the selected columns would misread the fields.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfUid = 1;
        final int _cursorIndexOfEntityUid = 2;
        final int _cursorIndexOfDone = 3;
        final int _cursorIndexOfHasBegun = 4;
        // The list is sized from the row count. No matching rows give an empty list, never null.
        final List<DailyTaskStatus> _result = new ArrayList<DailyTaskStatus>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DailyTaskStatus _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpEntityUid;
          if (_cursor.isNull(_cursorIndexOfEntityUid)) {
            _tmpEntityUid = null;
          } else {
            _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
          }
          final boolean _tmpDone;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDone);
          // The CASE expressions yield 0 or 1, and any non-zero value is read as true.
          _tmpDone = _tmp != 0;
          final boolean _tmpHasBegun;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasBegun);
          _tmpHasBegun = _tmp_1 != 0;
          // The status object takes id, uid and entityUid straight from the stored row, so writing
          // it back through updateDailyTaskStatus leaves those three columns unchanged.
          _item = new DailyTaskStatus(_tmpId,_tmpUid,_tmpEntityUid,_tmpDone,_tmpHasBegun);
          _result.add(_item);
        }
        // Marking the transaction successful lets endTransaction commit. If reading throws, this
        // line is skipped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reports the status of the day's child tasks (those with a parentUid) from form_application
  // rows that share the task's customer (entityUid) and form template (taskSourceUid) and that
  // started on that local day. The task is done once the application has an endTime, and begun
  // while it has none. The inner join has no grouping, so a task with several such applications
  // produces one row per application.
  @Override
  public List<DailyTaskStatus> getDailyTaskWithUpdatedStatusFromFormApplication(final long date) {
    final String _sql = "select "
            + " dt.id, "
            + " dt.uid, "
            + " dt.entityUid, "
            + " case when fa.endTime is not null then 1 else 0 end as done, "
            + " case when fa.endTime is null then 1 else 0 end as hasBegun  "
            + " from daily_task dt "
            + " inner join form_application fa "
            + "    on fa.customerUid = dt.entityUid and fa.formTemplateUid = dt.taskSourceUid"
            + " where date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') and date(fa.startTime/1000,'unixepoch', 'localtime') = date(?/1000,'unixepoch', 'localtime') "
            + " and dt.parentUid is not null "
            + "";
    // Two slots, both the same date: one chooses the task day and one the application's local
    // start day.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfUid = 1;
        final int _cursorIndexOfEntityUid = 2;
        final int _cursorIndexOfDone = 3;
        final int _cursorIndexOfHasBegun = 4;
        final List<DailyTaskStatus> _result = new ArrayList<DailyTaskStatus>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DailyTaskStatus _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpEntityUid;
          if (_cursor.isNull(_cursorIndexOfEntityUid)) {
            _tmpEntityUid = null;
          } else {
            _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
          }
          final boolean _tmpDone;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDone);
          _tmpDone = _tmp != 0;
          final boolean _tmpHasBegun;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasBegun);
          _tmpHasBegun = _tmp_1 != 0;
          _item = new DailyTaskStatus(_tmpId,_tmpUid,_tmpEntityUid,_tmpDone,_tmpHasBegun);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row found, with no ORDER BY, among entityTypeId 1 rows whose entityUid and
  // taskSourceUid equal the arguments on the argument's local day, or null when none match. A null
  // argument is bound as NULL, and because = NULL is never true in SQL, such a call always returns
  // null.
  @Override
  public DailyTask getDailyTaskByCustomerAndFormTemplate(final String customerUid,
      final String formTemplateUid, final long date) {
    // dt.* returns the table's columns in their declared order, which is why the indexes below are
    // looked up by name.
    final String _sql = "select dt.* FROM daily_task dt where dt.entityTypeId = 1 and dt.entityUid = ? and dt.taskSourceUid = ? and date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    if (formTemplateUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formTemplateUid);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a schema
      // change fails here instead of misreading values.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAssignedMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedMinutes");
      final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTypeId");
      final int _cursorIndexOfTaskSourceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceUid");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEntityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityTypeId");
      final int _cursorIndexOfEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUid");
      final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalInstance");
      final int _cursorIndexOfHasBegun = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBegun");
      final DailyTask _result;
      // Only the first row is mapped, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final long _tmpTaskDate;
        _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Integer _tmpAssignedMinutes;
        if (_cursor.isNull(_cursorIndexOfAssignedMinutes)) {
          _tmpAssignedMinutes = null;
        } else {
          _tmpAssignedMinutes = _cursor.getInt(_cursorIndexOfAssignedMinutes);
        }
        final int _tmpTaskTypeId;
        _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
        final String _tmpTaskSourceUid;
        if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
          _tmpTaskSourceUid = null;
        } else {
          _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
        }
        final Integer _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        }
        final int _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
        final String _tmpEntityUid;
        if (_cursor.isNull(_cursorIndexOfEntityUid)) {
          _tmpEntityUid = null;
        } else {
          _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
        }
        final String _tmpParentUid;
        if (_cursor.isNull(_cursorIndexOfParentUid)) {
          _tmpParentUid = null;
        } else {
          _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp != 0;
        // The constructor takes twelve fields. id, isLocalInstance and hasBegun are applied
        // afterwards through setters.
        _result = new DailyTask(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsLocalInstance;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalInstance);
        _tmpIsLocalInstance = _tmp_1 != 0;
        _result.setLocalInstance(_tmpIsLocalInstance);
        final Boolean _tmpHasBegun;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasBegun)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasBegun);
        }
        // A NULL hasBegun becomes a null Boolean rather than false, keeping the three states
        // written by the insert adapters.
        _tmpHasBegun = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setHasBegun(_tmpHasBegun);
      } else {
        // An empty cursor makes the method return null rather than throw.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getDailyTaskByCustomerAndFormTemplate, but keyed on taskTypeId instead of
  // taskSourceUid. It returns the first match or null.
  @Override
  public DailyTask getDailyTaskByCustomerAndTaskTypeId(final String customerUid,
      final int taskTypeId, final long date) {
    // taskTypeId is unqualified, but daily_task is the only table in the FROM, so it resolves to
    // dt.taskTypeId.
    final String _sql = "select dt.* FROM daily_task dt where dt.entityTypeId = 1 and dt.entityUid = ? and taskTypeId = ? and date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    // taskTypeId is a primitive int, so this slot is never NULL; only the customer key can be.
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAssignedMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedMinutes");
      final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTypeId");
      final int _cursorIndexOfTaskSourceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceUid");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEntityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityTypeId");
      final int _cursorIndexOfEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUid");
      final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalInstance");
      final int _cursorIndexOfHasBegun = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBegun");
      final DailyTask _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final long _tmpTaskDate;
        _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Integer _tmpAssignedMinutes;
        if (_cursor.isNull(_cursorIndexOfAssignedMinutes)) {
          _tmpAssignedMinutes = null;
        } else {
          _tmpAssignedMinutes = _cursor.getInt(_cursorIndexOfAssignedMinutes);
        }
        final int _tmpTaskTypeId;
        _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
        final String _tmpTaskSourceUid;
        if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
          _tmpTaskSourceUid = null;
        } else {
          _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
        }
        final Integer _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        }
        final int _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
        final String _tmpEntityUid;
        if (_cursor.isNull(_cursorIndexOfEntityUid)) {
          _tmpEntityUid = null;
        } else {
          _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
        }
        final String _tmpParentUid;
        if (_cursor.isNull(_cursorIndexOfParentUid)) {
          _tmpParentUid = null;
        } else {
          _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp != 0;
        _result = new DailyTask(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsLocalInstance;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalInstance);
        _tmpIsLocalInstance = _tmp_1 != 0;
        _result.setLocalInstance(_tmpIsLocalInstance);
        final Boolean _tmpHasBegun;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasBegun)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasBegun);
        }
        _tmpHasBegun = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setHasBegun(_tmpHasBegun);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one DailyTaskView per customer whose trimmed, lower-cased name contains the trimmed,
  // lower-cased search text, ordered by name, as LiveData that runs again when any of the eight
  // listed tables changes. Most fields are literals in the SQL. Only uid (that customer's
  // entityTypeId 1 task on the day, if there is one) and entityUid (the customer's uid) come from
  // data, so the child tasks and the related customer, territory and schedule exception are found
  // through those two keys.
  @Override
  public LiveData<List<DailyTaskView>> searchByCustomerName(final String customerName, final long date) {
    // Slots 1 and 2 take the day, slot 3 is a lower bound on customer_visit.startTime, and slot 4
    // is the search text. The dt subquery groups by customer, so a customer with several tasks
    // that day still gives one row and one uid. COALESCE keeps uid non-null for customers with no
    // task that day. A % or _ in the search text acts as a LIKE wildcard, and a NULL text makes
    // the pattern NULL, so no customer matches.
    final String _sql = "SELECT COALESCE(dt.uid, '') as uid,  date(?/1000,'unixepoch', 'localtime') as taskDate,  1 as taskTypeId,  null as taskSourceUid,  1 as entityTypeId,  c.uid as entityUid,  null as parentUid,   1 as sequence,  0 as hasBegun,  0 as isLocalInstance, 0 as salesTerritoryTaskCustomers,  0 as done FROM customer c left join (select uid, entityUid as customerUid  from daily_task dt1               where entityTypeId = 1 and date(dt1.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')                group by customerUid) as dt on dt.customerUid = c.uid left join (select customerUid, max(case when endTime is null then 1 else 0 end) as pending_visit            from customer_visit where startTime >= ? group by customerUid) cv on c.uid = cv.customerUid  left join (with recursive sales_territory_cte  as (select * , name as fullname, uid as leafUid from sales_territory       union all       select s.*, s.name  || ', ' ||  sales_territory_cte.fullname as fullname, sales_territory_cte.leafUid       from sales_territory as s       join sales_territory_cte on s.uid = sales_territory_cte.parentUid    )  select leafUid as uid, fullname as name from sales_territory_cte cte where parentUid is null ) as st on c.salesTerritoryUid = st.uid  where trim(lower(c.name)) like '%' || trim(lower(?)) || '%'  ORDER BY c.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    _argIndex = 4;
    // A null search name binds NULL, which makes the LIKE pattern NULL and the LiveData yield an
    // empty list.
    if (customerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerName);
    }
    // The watched tables include those read only by the relation fetches, so a change to a goal or
    // form template also refreshes the list. true is passed because call() opens a transaction of
    // its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_template","daily_task","sales_territory","customer","schedule_exception","task_goal","task","customer_visit"}, true, new Callable<List<DailyTaskView>>() {
      @Override
      public List<DailyTaskView> call() throws Exception {
        // The main query and every relation query run in one transaction, so they all read the
        // same state of the tables.
        __db.beginTransaction();
        try {
          // The same _statement is queried on every run of the LiveData. Its bindings were set
          // once, before the LiveData was created.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
            final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTypeId");
            final int _cursorIndexOfTaskSourceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceUid");
            final int _cursorIndexOfEntityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityTypeId");
            final int _cursorIndexOfEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUid");
            final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUid");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfHasBegun = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBegun");
            final int _cursorIndexOfIsLocalInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalInstance");
            final int _cursorIndexOfSalesTerritoryTaskCustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryTaskCustomers");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            // Each map starts with keys only. The fetch calls below replace the null values or
            // fill the lists, and the second pass reads them back by the same keys.
            final ArrayMap<String, ArrayList<TaskView>> _collectionTasks = new ArrayMap<String, ArrayList<TaskView>>();
            final ArrayMap<String, CustomerViewV2> _collectionCustomer = new ArrayMap<String, CustomerViewV2>();
            final ArrayMap<String, SalesTerritory> _collectionSalesTerritory = new ArrayMap<String, SalesTerritory>();
            final ArrayMap<String, ScheduleException> _collectionScheduleException = new ArrayMap<String, ScheduleException>();
            final ArrayMap<String, ActivationTaskView> _collectionActivationTask = new ArrayMap<String, ActivationTaskView>();
            // First pass: uid keys the child-task lists, entityUid keys the customer, territory
            // and schedule-exception lookups, and a non-null taskSourceUid keys the activation
            // task.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUid);
              ArrayList<TaskView> _tmpTasksCollection = _collectionTasks.get(_tmpKey);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<TaskView>();
                _collectionTasks.put(_tmpKey, _tmpTasksCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntityUid);
              // The same entityUid goes into three maps. Each fetch fills a value only where its
              // own table holds a row with that uid, and leaves the other maps' values null.
              _collectionCustomer.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionSalesTerritory.put(_tmpKey_2, null);
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionScheduleException.put(_tmpKey_3, null);
              // The SQL selects null as taskSourceUid, so nothing enters this map here, and its
              // fetch returns at the empty check.
              if (!_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                  final String _tmpKey_4;
                  _tmpKey_4 = _cursor.getString(_cursorIndexOfTaskSourceUid);
                  _collectionActivationTask.put(_tmpKey_4, null);
              }
            }
            // Rewinds to before the first row so that the second pass starts from the first row
            // again.
            _cursor.moveToPosition(-1);
            // Each call fills a separate map, so their order does not matter. Nested relations,
            // such as form templates for child tasks, are loaded inside these calls.
            __fetchRelationshipdailyTaskAscomVallenoTradexDataEntityViewTaskView(_collectionTasks);
            __fetchRelationshipcustomerAscomVallenoTradexDataEntityViewCustomerViewV2(_collectionCustomer);
            __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_collectionSalesTerritory);
            __fetchRelationshipscheduleExceptionAscomVallenoTradexDataEntityScheduleException(_collectionScheduleException);
            __fetchRelationshiptaskAscomVallenoTradexDataEntityViewActivationTaskView(_collectionActivationTask);
            // Second pass: build one view per row and attach what the fetches put under that row's
            // keys.
            final List<DailyTaskView> _result = new ArrayList<DailyTaskView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DailyTaskView _item;
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final long _tmpTaskDate;
              _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
              // The query selects no startTime, assignedMinutes or target columns, so these fields
              // are fixed to null.
              final Long _tmpStartTime = null;
              final Integer _tmpAssignedMinutes = null;
              final int _tmpTaskTypeId;
              _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
              final String _tmpTaskSourceUid;
              if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                _tmpTaskSourceUid = null;
              } else {
                _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
              }
              final Integer _tmpTarget = null;
              final int _tmpEntityTypeId;
              _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
              final String _tmpEntityUid;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpEntityUid = null;
              } else {
                _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
              }
              final String _tmpParentUid;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmpParentUid = null;
              } else {
                _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
              }
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final boolean _tmpDone;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDone);
              _tmpDone = _tmp != 0;
              final boolean _tmpHasBegun;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasBegun);
              _tmpHasBegun = _tmp_1 != 0;
              final boolean _tmpIsLocalInstance;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocalInstance);
              _tmpIsLocalInstance = _tmp_2 != 0;
              _item = new DailyTaskView(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone,_tmpHasBegun,_tmpIsLocalInstance);
              // salesTerritoryTaskCustomers is the SQL literal 0 in this query.
              final int _tmpSalesTerritoryTaskCustomers;
              _tmpSalesTerritoryTaskCustomers = _cursor.getInt(_cursorIndexOfSalesTerritoryTaskCustomers);
              _item.setSalesTerritoryTaskCustomers(_tmpSalesTerritoryTaskCustomers);
              final ArrayList<TaskView> _tmpTasksCollection_1;
              final String _tmpKey_5;
              // The list is looked up again by the same uid as in the first pass. A missing list
              // becomes an empty one, so a view's tasks are never null.
              _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
              _tmpTasksCollection_1 = _collectionTasks.get(_tmpKey_5);
              if (_tmpTasksCollection_1 == null) {
                _item.setTasks(new ArrayList<TaskView>());
              } else {
                _item.setTasks(_tmpTasksCollection_1);
              }
              final CustomerViewV2 _tmpCustomerCollection_1;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              // ArrayMap.get returns null for a key that no fetch filled, so the customer stays
              // null when no customer row has that entityUid.
              _tmpCustomerCollection_1 = _collectionCustomer.get(_tmpKey_6);
              _item.setCustomer(_tmpCustomerCollection_1);
              final SalesTerritory _tmpSalesTerritoryCollection_1;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpSalesTerritoryCollection_1 = _collectionSalesTerritory.get(_tmpKey_7);
              _item.setSalesTerritory(_tmpSalesTerritoryCollection_1);
              final ScheduleException _tmpScheduleExceptionCollection_1;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpScheduleExceptionCollection_1 = _collectionScheduleException.get(_tmpKey_8);
              _item.setScheduleException(_tmpScheduleExceptionCollection_1);
              final ActivationTaskView _tmpActivationTaskCollection_1;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfTaskSourceUid);
              }
              // Null keys are never put into this map, so a null taskSourceUid looks up null and
              // the view gets no activation task.
              _tmpActivationTaskCollection_1 = _collectionActivationTask.get(_tmpKey_9);
              _item.setActivationTask(_tmpActivationTaskCollection_1);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. An exception
            // from any fetch skips this line.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is kept for the LiveData's whole lifetime because every run reuses it. It
      // returns to Room's pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds unsaved template tasks for one customer from a territory's tasks on a day. Each
  // entityTypeId 2 task of the territory whose type is not parentTaskTypeId is returned, unless
  // the customer already has an entityTypeId 1 task of the same type and source that day. The rows
  // come back with id -1, isLocalInstance true, done and hasBegun false, no target, and the
  // caller's date as taskDate.
  @Override
  public List<DailyTask> getDailyTasksBySalesTerritory(final String customerUid,
      final String salesTerritoryUid, final long date, final int parentTaskTypeId) {
    // Slot 1 is copied into taskDate, slot 2 excludes parentTaskTypeId, slots 3 and 5 choose the
    // day for the territory and customer tasks, slot 4 is the customer and slot 6 the territory.
    // The left join with 'd_c.uid is null' keeps only territory tasks that have no customer
    // counterpart. coalesce lets two NULL taskSourceUid values compare equal, since NULL = NULL is
    // not true in SQL. If the territory has types A and B and the customer already holds B, only
    // the A template is returned. distinct merges duplicate output rows.
    final String _sql = "select distinct -1 as id, '--' as uid, ? as taskDate, 1 as isLocalInstance, d.taskTypeId, d.taskSourceUid, -1 as entityTypeId, '--' as entityUid, d.parentUid, 0 as done, NULL as target, d.sequence, 0 as hasBegun from sales_territory st inner join daily_task d on d.entityTypeId = 2 and d.taskTypeId != ? and st.uid = d.entityUid and date(d.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') left join daily_task d_c on d_c.entityTypeId = 1 and d_c.entityUid = ? and date(d_c.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime') and d.taskTypeId = d_c.taskTypeId and coalesce(d.taskSourceUid, '') = coalesce(d_c.taskSourceUid, '')  where st.uid = ? and d_c.uid is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentTaskTypeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    _argIndex = 4;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, date);
    _argIndex = 6;
    if (salesTerritoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesTerritoryUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Positions follow the select list; the selected columns come out in a different order from
      // the table's columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUid = 1;
      final int _cursorIndexOfTaskDate = 2;
      final int _cursorIndexOfIsLocalInstance = 3;
      final int _cursorIndexOfTaskTypeId = 4;
      final int _cursorIndexOfTaskSourceUid = 5;
      final int _cursorIndexOfEntityTypeId = 6;
      final int _cursorIndexOfEntityUid = 7;
      final int _cursorIndexOfParentUid = 8;
      final int _cursorIndexOfDone = 9;
      final int _cursorIndexOfTarget = 10;
      final int _cursorIndexOfSequence = 11;
      final int _cursorIndexOfHasBegun = 12;
      final List<DailyTask> _result = new ArrayList<DailyTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyTask _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final long _tmpTaskDate;
        _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
        // startTime and assignedMinutes are not selected, so they are fixed to null.
        final Long _tmpStartTime = null;
        final Integer _tmpAssignedMinutes = null;
        final int _tmpTaskTypeId;
        _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
        final String _tmpTaskSourceUid;
        if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
          _tmpTaskSourceUid = null;
        } else {
          _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
        }
        final int _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
        final String _tmpEntityUid;
        if (_cursor.isNull(_cursorIndexOfEntityUid)) {
          _tmpEntityUid = null;
        } else {
          _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
        }
        final String _tmpParentUid;
        if (_cursor.isNull(_cursorIndexOfParentUid)) {
          _tmpParentUid = null;
        } else {
          _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
        }
        final boolean _tmpDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp != 0;
        final Integer _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item = new DailyTask(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone);
        // The id comes from the literal -1 in the SQL, not from any stored row.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsLocalInstance;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalInstance);
        _tmpIsLocalInstance = _tmp_1 != 0;
        _item.setLocalInstance(_tmpIsLocalInstance);
        final Boolean _tmpHasBegun;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasBegun)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasBegun);
        }
        _tmpHasBegun = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setHasBegun(_tmpHasBegun);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the not-done tasks of entityTypeId 1 for the given customer on the given local day
  // whose taskTypeId differs from the argument, as LiveData that refreshes on changes to
  // daily_task or customer. The join on c.uid = ? yields no rows, and so a count of 0, when the
  // customer is not in the customer table.
  @Override
  public LiveData<Integer> getPendingTaskCount(final String customerUid, final int taskTypeId,
      final long date) {
    // count(1) with no GROUP BY always yields exactly one row, which is 0 when nothing matches.
    final String _sql = "select count(1) FROM daily_task dt inner join customer c on c.uid = ? where dt.entityTypeId = 1 and dt.entityUid = c.uid and dt.taskTypeId != ?  and not dt.done and date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    // false is passed because this callable reads one aggregate row and opens no transaction of
    // its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"daily_task","customer"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the day's local root tasks (isLocalInstance set, no parentUid) whose entity is a
  // customer in the given territory, with not-done tasks first and then sorted by lower-cased
  // customer name. Each row is wrapped as a DailyTaskView with its related rows attached. The
  // inner join on customer drops any task whose entityUid is not a customer uid.
  @Override
  public LiveData<List<DailyTaskView>> getParentDailyTasksBySalesTerritory(
      final String salesTerritoryUid, final long date) {
    // salesTerritoryTaskCustomers is the literal 0 here. Only getParentDailyTasks computes it.
    final String _sql = "select d.*, 0 as salesTerritoryTaskCustomers from daily_task d inner join customer c  on c.uid = d.entityUid  where date(d.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')  and d.parentUid is null and d.isLocalInstance and c.salesTerritoryUid = ? order by d.done asc, lower(c.name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    if (salesTerritoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesTerritoryUid);
    }
    // Unlike searchByCustomerName, this list does not watch customer_visit, so a visit change
    // alone does not refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_template","daily_task","sales_territory","customer","schedule_exception","task_goal","task"}, true, new Callable<List<DailyTaskView>>() {
      @Override
      public List<DailyTaskView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Columns are looked up by name because d.* follows the table's declared column order.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfAssignedMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedMinutes");
            final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTypeId");
            final int _cursorIndexOfTaskSourceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceUid");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfEntityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityTypeId");
            final int _cursorIndexOfEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUid");
            final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUid");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfIsLocalInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalInstance");
            final int _cursorIndexOfHasBegun = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBegun");
            final int _cursorIndexOfSalesTerritoryTaskCustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTerritoryTaskCustomers");
            final ArrayMap<String, ArrayList<TaskView>> _collectionTasks = new ArrayMap<String, ArrayList<TaskView>>();
            final ArrayMap<String, CustomerViewV2> _collectionCustomer = new ArrayMap<String, CustomerViewV2>();
            final ArrayMap<String, SalesTerritory> _collectionSalesTerritory = new ArrayMap<String, SalesTerritory>();
            final ArrayMap<String, ScheduleException> _collectionScheduleException = new ArrayMap<String, ScheduleException>();
            final ArrayMap<String, ActivationTaskView> _collectionActivationTask = new ArrayMap<String, ActivationTaskView>();
            // Same key collection as in searchByCustomerName, except that taskSourceUid can be
            // non-null here, so activation tasks may be loaded.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUid);
              ArrayList<TaskView> _tmpTasksCollection = _collectionTasks.get(_tmpKey);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<TaskView>();
                _collectionTasks.put(_tmpKey, _tmpTasksCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionCustomer.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionSalesTerritory.put(_tmpKey_2, null);
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionScheduleException.put(_tmpKey_3, null);
              if (!_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                  final String _tmpKey_4;
                  _tmpKey_4 = _cursor.getString(_cursorIndexOfTaskSourceUid);
                  _collectionActivationTask.put(_tmpKey_4, null);
              }
            }
            // Rewinds the cursor; the fetches below must finish before the second pass reads their
            // maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdailyTaskAscomVallenoTradexDataEntityViewTaskView(_collectionTasks);
            __fetchRelationshipcustomerAscomVallenoTradexDataEntityViewCustomerViewV2(_collectionCustomer);
            __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_collectionSalesTerritory);
            __fetchRelationshipscheduleExceptionAscomVallenoTradexDataEntityScheduleException(_collectionScheduleException);
            __fetchRelationshiptaskAscomVallenoTradexDataEntityViewActivationTaskView(_collectionActivationTask);
            final List<DailyTaskView> _result = new ArrayList<DailyTaskView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DailyTaskView _item;
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final long _tmpTaskDate;
              _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
              final Long _tmpStartTime;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              }
              final Integer _tmpAssignedMinutes;
              if (_cursor.isNull(_cursorIndexOfAssignedMinutes)) {
                _tmpAssignedMinutes = null;
              } else {
                _tmpAssignedMinutes = _cursor.getInt(_cursorIndexOfAssignedMinutes);
              }
              final int _tmpTaskTypeId;
              _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
              final String _tmpTaskSourceUid;
              if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                _tmpTaskSourceUid = null;
              } else {
                _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
              }
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final int _tmpEntityTypeId;
              _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
              final String _tmpEntityUid;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpEntityUid = null;
              } else {
                _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
              }
              final String _tmpParentUid;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmpParentUid = null;
              } else {
                _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
              }
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final boolean _tmpDone;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDone);
              _tmpDone = _tmp != 0;
              final boolean _tmpIsLocalInstance;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalInstance);
              _tmpIsLocalInstance = _tmp_1 != 0;
              final boolean _tmpHasBegun;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasBegun);
              // hasBegun is read as a primitive here. A NULL column reads as 0 through getInt and
              // becomes false.
              _tmpHasBegun = _tmp_2 != 0;
              _item = new DailyTaskView(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone,_tmpHasBegun,_tmpIsLocalInstance);
              final int _tmpSalesTerritoryTaskCustomers;
              _tmpSalesTerritoryTaskCustomers = _cursor.getInt(_cursorIndexOfSalesTerritoryTaskCustomers);
              _item.setSalesTerritoryTaskCustomers(_tmpSalesTerritoryTaskCustomers);
              final ArrayList<TaskView> _tmpTasksCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
              // The same uid key as in the first pass finds the list that the children fetch
              // filled in place.
              _tmpTasksCollection_1 = _collectionTasks.get(_tmpKey_5);
              if (_tmpTasksCollection_1 == null) {
                _item.setTasks(new ArrayList<TaskView>());
              } else {
                _item.setTasks(_tmpTasksCollection_1);
              }
              final CustomerViewV2 _tmpCustomerCollection_1;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpCustomerCollection_1 = _collectionCustomer.get(_tmpKey_6);
              _item.setCustomer(_tmpCustomerCollection_1);
              final SalesTerritory _tmpSalesTerritoryCollection_1;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpSalesTerritoryCollection_1 = _collectionSalesTerritory.get(_tmpKey_7);
              _item.setSalesTerritory(_tmpSalesTerritoryCollection_1);
              final ScheduleException _tmpScheduleExceptionCollection_1;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpScheduleExceptionCollection_1 = _collectionScheduleException.get(_tmpKey_8);
              _item.setScheduleException(_tmpScheduleExceptionCollection_1);
              final ActivationTaskView _tmpActivationTaskCollection_1;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfTaskSourceUid);
              }
              _tmpActivationTaskCollection_1 = _collectionActivationTask.get(_tmpKey_9);
              _item.setActivationTask(_tmpActivationTaskCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when the callable is collected, since every refresh reuses
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sets hasBegun to the given flag and resets done to 0 on every row of the given type and local
  // day whose uid, parentUid or entityUid equals customerUid. Slots 2 to 4 all take that one
  // value, and a null customerUid binds NULL three times and updates nothing.
  @Override
  public void dailyTaskVisitHasBegun(final String customerUid, final boolean hasBegun,
      final int taskTypeId, final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDailyTaskVisitHasBegun.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The Java parameter order differs from the slot order: the flag fills slot 1 because its ?
    // comes first in the SET clause.
    _tmp = hasBegun ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerUid);
    }
    _argIndex = 3;
    if (customerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerUid);
    }
    _argIndex = 4;
    if (customerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerUid);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, taskTypeId);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDailyTaskVisitHasBegun.release(_stmt);
    }
  }

  // Sets done on rows of the given type and day whose uid or parentUid equals customerUid, so a
  // matched parent and its children change together. Unlike dailyTaskVisitHasBegun, entityUid is
  // not matched here and hasBegun is left unchanged.
  @Override
  public void checkDailyTaskVisitDone(final String customerUid, final int taskTypeId,
      final boolean done, final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckDailyTaskVisitDone.acquire();
    int _argIndex = 1;
    // done is the third Java parameter but the first slot, because its ? comes first in the SQL.
    final int _tmp;
    _tmp = done ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerUid);
    }
    _argIndex = 3;
    if (customerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerUid);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, taskTypeId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckDailyTaskVisitDone.release(_stmt);
    }
  }

  // Lists the day's synced root tasks (no parentUid, isLocalInstance 0) as LiveData of
  // DailyTaskView. done is partly computed at read time, and salesTerritoryTaskCustomers counts
  // the day's local root tasks of customers in the task's territory who are not served by
  // marketing. Rows sort with not-done first, then begun before not begun, then by sequence. The
  // computed done lives only in the view and the stored column is not changed.
  @Override
  public LiveData<List<DailyTaskView>> getParentDailyTasks(final long date, final int cityGMT) {
    // For taskTypeId 4, done is 1 once taskDate is past the bound date-time, both in local time,
    // after shifting taskDate by 45000 + 3600 - 3600*cityGMT seconds. With cityGMT -5 the shift is
    // 45000 + 3600 + 18000 = 66600 seconds; with cityGMT 2 it is 41400. For entityTypeId 2 with no
    // taskSourceUid, done is 1 when target <= the counted tasks, while a NULL target falls through
    // to the stored value. The left joins keep tasks whose entity is not a territory, with a count
    // of 0, and group by dt.uid folds the join back to one row per task.
    final String _sql = "select dt.uid,  dt.taskDate,  dt.startTime,  dt.assignedMinutes,  dt.taskTypeId,  dt.taskSourceUid,  dt.target,  dt.entityTypeId,  dt.entityUid,  dt.parentUid,  dt.sequence,  case when dt.taskTypeId = 4 and datetime(dt.taskDate/1000 + 45000 + (60 * 60) + (3600*-(?)),'unixepoch', 'localtime') < datetime(?/1000,'unixepoch', 'localtime')  then 1  when dt.entityTypeId = 2 and dt.taskSourceUid is null and dt.target <= count(dt2.uid) then 1  else dt.done end as done, dt.isLocalInstance,  dt.hasBegun,  count(dt2.uid) as salesTerritoryTaskCustomers    from daily_task dt  left join sales_territory st   on st.uid = dt.entityUid  left join customer c  on c.salesTerritoryUid = st.uid and not c.isServedByMarketing  left join daily_task dt2  on dt2.entityUid = c.uid   and date(dt2.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')  and dt2.parentUid is null  and dt2.isLocalInstance   where date(dt.taskDate/1000,'unixepoch') = date(?/1000,'unixepoch', 'localtime')    and dt.parentUid is null   and not dt.isLocalInstance   group by dt.uid  order by done, dt.hasBegun desc, dt.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // cityGMT fills slot 1 because its ? comes first, inside the CASE. Slot 2 is the date-time
    // compared against, slot 3 chooses the day of the counted customer tasks and slot 4 the day of
    // the listed tasks.
    _statement.bindLong(_argIndex, cityGMT);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    _argIndex = 4;
    _statement.bindLong(_argIndex, date);
    // Watches the same tables as getParentDailyTasksBySalesTerritory. A change to any of them
    // recomputes both the derived done values and the counts.
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_template","daily_task","sales_territory","customer","schedule_exception","task_goal","task"}, true, new Callable<List<DailyTaskView>>() {
      @Override
      public List<DailyTaskView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Positions are fixed by the explicit select list, which ends with the computed count
            // at index 14.
            final int _cursorIndexOfUid = 0;
            final int _cursorIndexOfTaskDate = 1;
            final int _cursorIndexOfStartTime = 2;
            final int _cursorIndexOfAssignedMinutes = 3;
            final int _cursorIndexOfTaskTypeId = 4;
            final int _cursorIndexOfTaskSourceUid = 5;
            final int _cursorIndexOfTarget = 6;
            final int _cursorIndexOfEntityTypeId = 7;
            final int _cursorIndexOfEntityUid = 8;
            final int _cursorIndexOfParentUid = 9;
            final int _cursorIndexOfSequence = 10;
            final int _cursorIndexOfDone = 11;
            final int _cursorIndexOfIsLocalInstance = 12;
            final int _cursorIndexOfHasBegun = 13;
            final int _cursorIndexOfSalesTerritoryTaskCustomers = 14;
            final ArrayMap<String, ArrayList<TaskView>> _collectionTasks = new ArrayMap<String, ArrayList<TaskView>>();
            final ArrayMap<String, CustomerViewV2> _collectionCustomer = new ArrayMap<String, CustomerViewV2>();
            final ArrayMap<String, SalesTerritory> _collectionSalesTerritory = new ArrayMap<String, SalesTerritory>();
            final ArrayMap<String, ScheduleException> _collectionScheduleException = new ArrayMap<String, ScheduleException>();
            final ArrayMap<String, ActivationTaskView> _collectionActivationTask = new ArrayMap<String, ActivationTaskView>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUid);
              ArrayList<TaskView> _tmpTasksCollection = _collectionTasks.get(_tmpKey);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<TaskView>();
                _collectionTasks.put(_tmpKey, _tmpTasksCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionCustomer.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionSalesTerritory.put(_tmpKey_2, null);
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntityUid);
              _collectionScheduleException.put(_tmpKey_3, null);
              if (!_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                  final String _tmpKey_4;
                  _tmpKey_4 = _cursor.getString(_cursorIndexOfTaskSourceUid);
                  _collectionActivationTask.put(_tmpKey_4, null);
              }
            }
            // Rewinds the cursor after the key pass, so that the relation maps are complete before
            // any view is built.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdailyTaskAscomVallenoTradexDataEntityViewTaskView(_collectionTasks);
            __fetchRelationshipcustomerAscomVallenoTradexDataEntityViewCustomerViewV2(_collectionCustomer);
            __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_collectionSalesTerritory);
            __fetchRelationshipscheduleExceptionAscomVallenoTradexDataEntityScheduleException(_collectionScheduleException);
            __fetchRelationshiptaskAscomVallenoTradexDataEntityViewActivationTaskView(_collectionActivationTask);
            final List<DailyTaskView> _result = new ArrayList<DailyTaskView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DailyTaskView _item;
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final long _tmpTaskDate;
              _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
              final Long _tmpStartTime;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              }
              final Integer _tmpAssignedMinutes;
              if (_cursor.isNull(_cursorIndexOfAssignedMinutes)) {
                _tmpAssignedMinutes = null;
              } else {
                _tmpAssignedMinutes = _cursor.getInt(_cursorIndexOfAssignedMinutes);
              }
              final int _tmpTaskTypeId;
              _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
              final String _tmpTaskSourceUid;
              if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                _tmpTaskSourceUid = null;
              } else {
                _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
              }
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final int _tmpEntityTypeId;
              _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
              final String _tmpEntityUid;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpEntityUid = null;
              } else {
                _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
              }
              final String _tmpParentUid;
              if (_cursor.isNull(_cursorIndexOfParentUid)) {
                _tmpParentUid = null;
              } else {
                _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
              }
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final boolean _tmpDone;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDone);
              // This is the computed done from the CASE, not necessarily the value stored in the
              // row.
              _tmpDone = _tmp != 0;
              final boolean _tmpIsLocalInstance;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalInstance);
              _tmpIsLocalInstance = _tmp_1 != 0;
              final boolean _tmpHasBegun;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasBegun);
              _tmpHasBegun = _tmp_2 != 0;
              _item = new DailyTaskView(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone,_tmpHasBegun,_tmpIsLocalInstance);
              final int _tmpSalesTerritoryTaskCustomers;
              _tmpSalesTerritoryTaskCustomers = _cursor.getInt(_cursorIndexOfSalesTerritoryTaskCustomers);
              // The number of matching customer tasks counted by count(dt2.uid); it is 0 for tasks
              // whose entity is not a territory.
              _item.setSalesTerritoryTaskCustomers(_tmpSalesTerritoryTaskCustomers);
              final ArrayList<TaskView> _tmpTasksCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
              _tmpTasksCollection_1 = _collectionTasks.get(_tmpKey_5);
              if (_tmpTasksCollection_1 == null) {
                _item.setTasks(new ArrayList<TaskView>());
              } else {
                _item.setTasks(_tmpTasksCollection_1);
              }
              final CustomerViewV2 _tmpCustomerCollection_1;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpCustomerCollection_1 = _collectionCustomer.get(_tmpKey_6);
              _item.setCustomer(_tmpCustomerCollection_1);
              final SalesTerritory _tmpSalesTerritoryCollection_1;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpSalesTerritoryCollection_1 = _collectionSalesTerritory.get(_tmpKey_7);
              _item.setSalesTerritory(_tmpSalesTerritoryCollection_1);
              final ScheduleException _tmpScheduleExceptionCollection_1;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfEntityUid);
              }
              _tmpScheduleExceptionCollection_1 = _collectionScheduleException.get(_tmpKey_8);
              _item.setScheduleException(_tmpScheduleExceptionCollection_1);
              final ActivationTaskView _tmpActivationTaskCollection_1;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfTaskSourceUid);
              }
              _tmpActivationTaskCollection_1 = _collectionActivationTask.get(_tmpKey_9);
              _item.setActivationTask(_tmpActivationTaskCollection_1);
              _result.add(_item);
            }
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row of daily_task in table order, whatever its day or flags. An empty table
  // gives an empty list.
  @Override
  public List<DailyTask> getDailyTasks() {
    final String _sql = "select * from daily_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAssignedMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedMinutes");
      final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTypeId");
      final int _cursorIndexOfTaskSourceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceUid");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEntityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityTypeId");
      final int _cursorIndexOfEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUid");
      final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalInstance");
      final int _cursorIndexOfHasBegun = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBegun");
      // Columns are resolved by name because the query uses *, and each row is then mapped the
      // same way as in the single-row lookups.
      final List<DailyTask> _result = new ArrayList<DailyTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyTask _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final long _tmpTaskDate;
        _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Integer _tmpAssignedMinutes;
        if (_cursor.isNull(_cursorIndexOfAssignedMinutes)) {
          _tmpAssignedMinutes = null;
        } else {
          _tmpAssignedMinutes = _cursor.getInt(_cursorIndexOfAssignedMinutes);
        }
        final int _tmpTaskTypeId;
        _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
        final String _tmpTaskSourceUid;
        if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
          _tmpTaskSourceUid = null;
        } else {
          _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
        }
        final Integer _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        }
        final int _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
        final String _tmpEntityUid;
        if (_cursor.isNull(_cursorIndexOfEntityUid)) {
          _tmpEntityUid = null;
        } else {
          _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
        }
        final String _tmpParentUid;
        if (_cursor.isNull(_cursorIndexOfParentUid)) {
          _tmpParentUid = null;
        } else {
          _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp != 0;
        _item = new DailyTask(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsLocalInstance;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalInstance);
        _tmpIsLocalInstance = _tmp_1 != 0;
        _item.setLocalInstance(_tmpIsLocalInstance);
        final Boolean _tmpHasBegun;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasBegun)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasBegun);
        }
        _tmpHasBegun = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setHasBegun(_tmpHasBegun);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes needed from the database; __converters is created directly in
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map's values with FormTemplate rows whose uid is a key, and leaves null for keys
  // that have no row. It is called from the daily_task children fetch with taskSourceUid keys. The
  // caller's map object is updated in place; nothing is returned.
  private void __fetchRelationshipformTemplateAscomVallenoTradexDataEntityFormTemplate(
      final ArrayMap<String, FormTemplate> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce 'IN ()', so the method returns before building any SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, FormTemplate> _tmpInnerMap = new ArrayMap<String, FormTemplate>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Keys are copied in index order into chunks of at most MAX_BIND_PARAMETER_CNT, and each
      // chunk recurses. If the limit were 100, 250 keys would go out as 100, 100 and 50, with the
      // last chunk sent by the tail check after the loop.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipformTemplateAscomVallenoTradexDataEntityFormTemplate(_tmpInnerMap);
          // A chunk map holds its own values, so its results are copied back into the caller's map
          // with putAll.
          _map.putAll((Map<String, FormTemplate>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, FormTemplate>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipformTemplateAscomVallenoTradexDataEntityFormTemplate(_tmpInnerMap);
        _map.putAll((Map<String, FormTemplate>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One ? per key is appended, so the number of bound arguments equals the number of keys.
    _stringBuilder.append("SELECT `uid`,`title`,`formTypeId`,`startDate`,`requiredForm`,`workdayIds` FROM `form_template` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order. Results are matched back by column value, so
    // the order of rows returned does not matter.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns and leaves
      // every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfFormTypeId = 2;
      final int _cursorIndexOfStartDate = 3;
      final int _cursorIndexOfRequiredForm = 4;
      final int _cursorIndexOfWorkdayIds = 5;
      while(_cursor.moveToNext()) {
        // A row with a NULL uid cannot be matched to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A found row replaces the null placeholder under its uid. With duplicate uids, the last
        // row read wins.
        if (_map.containsKey(_tmpKey)) {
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
          // workdayIds is stored as text and turned into an Integer array by __converters.
          _tmpWorkdayIds = __converters.fromIntArrayToString(_tmp_1);
          _item_1 = new FormTemplate(_tmpUid,_tmpTitle,_tmpFormTypeId,_tmpStartDate,_tmpRequiredForm,_tmpWorkdayIds);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in the map the daily_task rows whose parentUid equals its key, each as a
  // TaskView with its FormTemplate attached by taskSourceUid. The lists are filled in place, so
  // keys with no children keep the empty list the caller created.
  private void __fetchRelationshipdailyTaskAscomVallenoTradexDataEntityViewTaskView(
      final ArrayMap<String, ArrayList<TaskView>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TaskView>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // valueAt copies the list reference, so the chunk map shares the caller's list objects.
        // Rows added through a chunk land in the original lists, and no putAll is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdailyTaskAscomVallenoTradexDataEntityViewTaskView(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipdailyTaskAscomVallenoTradexDataEntityViewTaskView(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only twelve columns are selected, because TaskView's constructor does not take id,
    // isLocalInstance or hasBegun.
    _stringBuilder.append("SELECT `uid`,`taskDate`,`startTime`,`assignedMinutes`,`taskTypeId`,`taskSourceUid`,`target`,`entityTypeId`,`entityUid`,`parentUid`,`sequence`,`done` FROM `daily_task` WHERE `parentUid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentUid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfTaskDate = 1;
      final int _cursorIndexOfStartTime = 2;
      final int _cursorIndexOfAssignedMinutes = 3;
      final int _cursorIndexOfTaskTypeId = 4;
      final int _cursorIndexOfTaskSourceUid = 5;
      final int _cursorIndexOfTarget = 6;
      final int _cursorIndexOfEntityTypeId = 7;
      final int _cursorIndexOfEntityUid = 8;
      final int _cursorIndexOfParentUid = 9;
      final int _cursorIndexOfSequence = 10;
      final int _cursorIndexOfDone = 11;
      final ArrayMap<String, FormTemplate> _collectionFormTemplate = new ArrayMap<String, FormTemplate>();
      // First pass over the children: collect the form-template keys, skipping rows with a NULL
      // taskSourceUid.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfTaskSourceUid);
          _collectionFormTemplate.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Every referenced form template is loaded in one batched call before any TaskView is built.
      __fetchRelationshipformTemplateAscomVallenoTradexDataEntityFormTemplate(_collectionFormTemplate);
      while(_cursor.moveToNext()) {
        final String _tmpKey_1;
        // Rows come from parentUid IN (...), which never matches NULL, so this key is always set.
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskView> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final TaskView _item_1;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final long _tmpTaskDate;
          _tmpTaskDate = _cursor.getLong(_cursorIndexOfTaskDate);
          final Long _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          }
          final Integer _tmpAssignedMinutes;
          if (_cursor.isNull(_cursorIndexOfAssignedMinutes)) {
            _tmpAssignedMinutes = null;
          } else {
            _tmpAssignedMinutes = _cursor.getInt(_cursorIndexOfAssignedMinutes);
          }
          final int _tmpTaskTypeId;
          _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
          final String _tmpTaskSourceUid;
          if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
            _tmpTaskSourceUid = null;
          } else {
            _tmpTaskSourceUid = _cursor.getString(_cursorIndexOfTaskSourceUid);
          }
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final int _tmpEntityTypeId;
          _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
          final String _tmpEntityUid;
          if (_cursor.isNull(_cursorIndexOfEntityUid)) {
            _tmpEntityUid = null;
          } else {
            _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
          }
          final String _tmpParentUid;
          if (_cursor.isNull(_cursorIndexOfParentUid)) {
            _tmpParentUid = null;
          } else {
            _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final boolean _tmpDone;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDone);
          _tmpDone = _tmp != 0;
          _item_1 = new TaskView(_tmpUid,_tmpTaskDate,_tmpStartTime,_tmpAssignedMinutes,_tmpTaskTypeId,_tmpTaskSourceUid,_tmpTarget,_tmpEntityTypeId,_tmpEntityUid,_tmpParentUid,_tmpSequence,_tmpDone);
          final FormTemplate _tmpFormTemplateCollection;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfTaskSourceUid)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfTaskSourceUid);
          }
          // A child with no taskSourceUid, or one that names no form_template row, gets a null
          // form template.
          _tmpFormTemplateCollection = _collectionFormTemplate.get(_tmpKey_2);
          _item_1.setFormTemplate(_tmpFormTemplateCollection);
          // Children are appended in the order the cursor returns them, since the query has no
          // ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key with the CustomerViewV2 of the customer row with that uid, attaching its
  // SalesTerritory found through the customer's salesTerritoryUid. Callers key this map by
  // daily_task.entityUid, so keys that are not customer uids stay null.
  private void __fetchRelationshipcustomerAscomVallenoTradexDataEntityViewCustomerViewV2(
      final ArrayMap<String, CustomerViewV2> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, CustomerViewV2> _tmpInnerMap = new ArrayMap<String, CustomerViewV2>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcustomerAscomVallenoTradexDataEntityViewCustomerViewV2(_tmpInnerMap);
          _map.putAll((Map<String, CustomerViewV2>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CustomerViewV2>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcustomerAscomVallenoTradexDataEntityViewCustomerViewV2(_tmpInnerMap);
        _map.putAll((Map<String, CustomerViewV2>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the six columns that CustomerViewV2 takes are selected, rather than the full customer
    // row.
    _stringBuilder.append("SELECT `uid`,`name`,`code`,`address`,`salesTerritoryUid`,`isServedByMarketing` FROM `customer` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCode = 2;
      final int _cursorIndexOfAddress = 3;
      final int _cursorIndexOfSalesTerritoryUid = 4;
      final int _cursorIndexOfIsServedByMarketing = 5;
      // Territory keys come from the found customers, not from the tasks, so this is a second and
      // separate territory lookup.
      final ArrayMap<String, SalesTerritory> _collectionCustomerSalesTerritory = new ArrayMap<String, SalesTerritory>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
          _collectionCustomerSalesTerritory.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Territories are loaded before the second pass, so each customer view can take its own from
      // the filled map.
      __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_collectionCustomerSalesTerritory);
      while(_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final CustomerViewV2 _item_1;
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
          final String _tmpSalesTerritoryUid;
          if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
            _tmpSalesTerritoryUid = null;
          } else {
            _tmpSalesTerritoryUid = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
          }
          final boolean _tmpIsServedByMarketing;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsServedByMarketing);
          _tmpIsServedByMarketing = _tmp != 0;
          _item_1 = new CustomerViewV2(_tmpUid,_tmpName,_tmpCode,_tmpAddress,_tmpSalesTerritoryUid,_tmpIsServedByMarketing);
          final SalesTerritory _tmpCustomerSalesTerritoryCollection;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
          }
          // A customer with a NULL salesTerritoryUid, or one naming no stored territory, gets a
          // null customer territory.
          _tmpCustomerSalesTerritoryCollection = _collectionCustomerSalesTerritory.get(_tmpKey_2);
          _item_1.setCustomerSalesTerritory(_tmpCustomerSalesTerritoryCollection);
          // The found view replaces the null placeholder under the same key that the caller will
          // look up.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills keys with sales_territory rows that have the same uid. It serves three callers: task
  // entities (keyed by entityUid), a customer's own territory, and an activation task's territory.
  private void __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(
      final ArrayMap<String, SalesTerritory> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SalesTerritory> _tmpInnerMap = new ArrayMap<String, SalesTerritory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_tmpInnerMap);
          _map.putAll((Map<String, SalesTerritory>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SalesTerritory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_tmpInnerMap);
        _map.putAll((Map<String, SalesTerritory>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns are selected, matching SalesTerritory's constructor in this order.
    _stringBuilder.append("SELECT `uid`,`name`,`parentUid`,`level`,`pathName` FROM `sales_territory` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfParentUid = 2;
      final int _cursorIndexOfLevel = 3;
      final int _cursorIndexOfPathName = 4;
      while(_cursor.moveToNext()) {
        // A NULL uid cannot match a key, so the row is skipped before getString.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SalesTerritory _item_1;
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
          final String _tmpParentUid;
          if (_cursor.isNull(_cursorIndexOfParentUid)) {
            _tmpParentUid = null;
          } else {
            _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final String _tmpPathName;
          if (_cursor.isNull(_cursorIndexOfPathName)) {
            _tmpPathName = null;
          } else {
            _tmpPathName = _cursor.getString(_cursorIndexOfPathName);
          }
          _item_1 = new SalesTerritory(_tmpUid,_tmpName,_tmpParentUid,_tmpLevel,_tmpPathName);
          // The value under the key is replaced only when a row exists, so territories that are
          // not found stay null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills keys with schedule_exception rows whose uid equals the key. Callers pass
  // daily_task.entityUid, so only tasks whose entity uid names a schedule exception get one.
  private void __fetchRelationshipscheduleExceptionAscomVallenoTradexDataEntityScheduleException(
      final ArrayMap<String, ScheduleException> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ScheduleException> _tmpInnerMap = new ArrayMap<String, ScheduleException>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscheduleExceptionAscomVallenoTradexDataEntityScheduleException(_tmpInnerMap);
          _map.putAll((Map<String, ScheduleException>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ScheduleException>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipscheduleExceptionAscomVallenoTradexDataEntityScheduleException(_tmpInnerMap);
        _map.putAll((Map<String, ScheduleException>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The date and time columns are read as strings, just as they are stored, and are not
    // converted.
    _stringBuilder.append("SELECT `uid`,`exceptionTypeId`,`name`,`collaboratorUid`,`startDate`,`endDate`,`startTime`,`endTime` FROM `schedule_exception` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfExceptionTypeId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCollaboratorUid = 3;
      final int _cursorIndexOfStartDate = 4;
      final int _cursorIndexOfEndDate = 5;
      final int _cursorIndexOfStartTime = 6;
      final int _cursorIndexOfEndTime = 7;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // There is no NULL check on uid here; uid IN (...) never matches a NULL.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ScheduleException _item_1;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final int _tmpExceptionTypeId;
          _tmpExceptionTypeId = _cursor.getInt(_cursorIndexOfExceptionTypeId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCollaboratorUid;
          if (_cursor.isNull(_cursorIndexOfCollaboratorUid)) {
            _tmpCollaboratorUid = null;
          } else {
            _tmpCollaboratorUid = _cursor.getString(_cursorIndexOfCollaboratorUid);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          _item_1 = new ScheduleException(_tmpUid,_tmpExceptionTypeId,_tmpName,_tmpCollaboratorUid,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime);
          // Keys left without a row keep their null value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills keys with full Customer entities and is used only for ActivationTaskView's customer.
  // Fields outside the constructor (uid, syncState, createdDate and enabled) are set afterwards
  // through setters.
  private void __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(
      final ArrayMap<String, Customer> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Customer> _tmpInnerMap = new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(_tmpInnerMap);
          _map.putAll((Map<String, Customer>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(_tmpInnerMap);
        _map.putAll((Map<String, Customer>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // uid is not first in this select list, so the key index found by name is 10, not 0.
    _stringBuilder.append("SELECT `name`,`latitude`,`longitude`,`code`,`legalName`,`address`,`salesTerritoryUid`,`phone`,`ownerName`,`isServedByMarketing`,`uid`,`syncState`,`createdDate`,`enabled` FROM `customer` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfLatitude = 1;
      final int _cursorIndexOfLongitude = 2;
      final int _cursorIndexOfCode = 3;
      final int _cursorIndexOfLegalName = 4;
      final int _cursorIndexOfAddress = 5;
      final int _cursorIndexOfSalesTerritoryUid = 6;
      final int _cursorIndexOfPhone = 7;
      final int _cursorIndexOfOwnerName = 8;
      final int _cursorIndexOfIsServedByMarketing = 9;
      final int _cursorIndexOfUid = 10;
      final int _cursorIndexOfSyncState = 11;
      final int _cursorIndexOfCreatedDate = 12;
      final int _cursorIndexOfEnabled = 13;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsServedByMarketing);
          _tmpIsServedByMarketing = _tmp != 0;
          // The constructor takes ten fields; the remaining four follow through setters.
          _item_1 = new Customer(_tmpName,_tmpLatitude,_tmpLongitude,_tmpCode,_tmpLegalName,_tmpAddress,_tmpSalesTerritoryUid,_tmpPhone,_tmpOwnerName,_tmpIsServedByMarketing);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          _item_1.setUid(_tmpUid);
          final SyncState _tmpSyncState;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSyncState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
          }
          if (_tmp_1 == null) {
            _tmpSyncState = null;
          } else {
            _tmpSyncState = __converters.toSyncState(_tmp_1);
          }
          // If the column is NULL, or __converters.toSyncState returns null, an
          // IllegalStateException aborts this fetch and, with it, the whole read that called it.
          if (_tmpSyncState == null) {
            throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
          } else {
            _item_1.setSyncState(_tmpSyncState);
          }
          final Long _tmpCreatedDate;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _item_1.setCreatedDate(_tmpCreatedDate);
          final boolean _tmpEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_2 != 0;
          _item_1.setEnabled(_tmpEnabled);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills keys taken from daily_task.taskSourceUid with task rows that have the same uid, each
  // with its goals, customer and territory. Three nested fetches run between the two passes: goals
  // keyed by task uid, Customer by customerUid and SalesTerritory by salesTerritoryUid.
  private void __fetchRelationshiptaskAscomVallenoTradexDataEntityViewActivationTaskView(
      final ArrayMap<String, ActivationTaskView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ActivationTaskView> _tmpInnerMap = new ArrayMap<String, ActivationTaskView>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptaskAscomVallenoTradexDataEntityViewActivationTaskView(_tmpInnerMap);
          _map.putAll((Map<String, ActivationTaskView>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ActivationTaskView>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptaskAscomVallenoTradexDataEntityViewActivationTaskView(_tmpInnerMap);
        _map.putAll((Map<String, ActivationTaskView>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns are selected, and customerUid and salesTerritoryUid feed the nested fetches.
    _stringBuilder.append("SELECT `uid`,`title`,`description`,`taskStateId`,`customerUid`,`salesTerritoryUid` FROM `task` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfTaskStateId = 3;
      final int _cursorIndexOfCustomerUid = 4;
      final int _cursorIndexOfSalesTerritoryUid = 5;
      final ArrayMap<String, ArrayList<TaskGoal>> _collectionGoals = new ArrayMap<String, ArrayList<TaskGoal>>();
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      final ArrayMap<String, SalesTerritory> _collectionSalesTerritory = new ArrayMap<String, SalesTerritory>();
      // First pass: every task gets an empty goal list under its uid, and customer and territory
      // keys are added only when they are non-null.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfUid);
        ArrayList<TaskGoal> _tmpGoalsCollection = _collectionGoals.get(_tmpKey);
        if (_tmpGoalsCollection == null) {
          _tmpGoalsCollection = new ArrayList<TaskGoal>();
          _collectionGoals.put(_tmpKey, _tmpGoalsCollection);
        }
        if (!_cursor.isNull(_cursorIndexOfCustomerUid)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerUid);
            _collectionCustomer.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
            _collectionSalesTerritory.put(_tmpKey_2, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The goal lists are filled in place, while the customer and territory maps get their values
      // replaced. All three are done before any view is built.
      __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(_collectionGoals);
      __fetchRelationshipcustomerAscomVallenoTradexDataEntityCustomer(_collectionCustomer);
      __fetchRelationshipsalesTerritoryAscomVallenoTradexDataEntitySalesTerritory(_collectionSalesTerritory);
      while(_cursor.moveToNext()) {
        // A NULL uid cannot match a key, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final ActivationTaskView _item_1;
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
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpTaskStateId;
          _tmpTaskStateId = _cursor.getInt(_cursorIndexOfTaskStateId);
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
          _item_1 = new ActivationTaskView(_tmpUid,_tmpTitle,_tmpDescription,_tmpTaskStateId,_tmpCustomerUid,_tmpSalesTerritoryUid);
          final ArrayList<TaskGoal> _tmpGoalsCollection_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfUid);
          _tmpGoalsCollection_1 = _collectionGoals.get(_tmpKey_4);
          // A task with no goals keeps an empty list, not null.
          if (_tmpGoalsCollection_1 == null) {
            _item_1.setGoals(new ArrayList<TaskGoal>());
          } else {
            _item_1.setGoals(_tmpGoalsCollection_1);
          }
          final Customer _tmpCustomerCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfCustomerUid);
          }
          // A null customerUid looks up null, because null keys are never put into this map.
          _tmpCustomerCollection = _collectionCustomer.get(_tmpKey_5);
          _item_1.setCustomer(_tmpCustomerCollection);
          final SalesTerritory _tmpSalesTerritoryCollection;
          final String _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfSalesTerritoryUid)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getString(_cursorIndexOfSalesTerritoryUid);
          }
          _tmpSalesTerritoryCollection = _collectionSalesTerritory.get(_tmpKey_6);
          _item_1.setSalesTerritory(_tmpSalesTerritoryCollection);
          // The completed view replaces the placeholder under its task uid.
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends task_goal rows to the list under their taskUid, filling the lists in place like the
  // daily_task children fetch. Keys with no goals keep their empty list.
  private void __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(
      final ArrayMap<String, ArrayList<TaskGoal>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TaskGoal>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskGoal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Chunks share list objects with the caller's map, so goals added through a chunk reach
        // the original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskGoal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptaskGoalAscomVallenoTradexDataEntityTaskGoal(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The key column is taskUid, not uid, and it is matched against the task uids gathered by the
    // activation-task fetch.
    _stringBuilder.append("SELECT `taskUid`,`description`,`quantity`,`finalQuantity`,`done`,`syncState`,`uid` FROM `task_goal` WHERE `taskUid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskUid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTaskUid = 0;
      final int _cursorIndexOfDescription = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfFinalQuantity = 3;
      final int _cursorIndexOfDone = 4;
      final int _cursorIndexOfSyncState = 5;
      final int _cursorIndexOfUid = 6;
      // taskUid IN (...) never matches NULL, so every row's key is non-null.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskGoal> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TaskGoal _item_1;
          final String _tmpTaskUid;
          if (_cursor.isNull(_cursorIndexOfTaskUid)) {
            _tmpTaskUid = null;
          } else {
            _tmpTaskUid = _cursor.getString(_cursorIndexOfTaskUid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Double _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
          }
          final Double _tmpFinalQuantity;
          if (_cursor.isNull(_cursorIndexOfFinalQuantity)) {
            _tmpFinalQuantity = null;
          } else {
            _tmpFinalQuantity = _cursor.getDouble(_cursorIndexOfFinalQuantity);
          }
          final boolean _tmpDone;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDone);
          _tmpDone = _tmp != 0;
          // The quantities stay null when NULL is stored, because they are boxed Doubles.
          _item_1 = new TaskGoal(_tmpTaskUid,_tmpDescription,_tmpQuantity,_tmpFinalQuantity,_tmpDone);
          final SyncState _tmpSyncState;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSyncState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncState);
          }
          if (_tmp_1 == null) {
            _tmpSyncState = null;
          } else {
            _tmpSyncState = __converters.toSyncState(_tmp_1);
          }
          // A NULL or unconvertible syncState throws IllegalStateException here, just as in the
          // customer fetch.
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
          // uid is set after construction because TaskGoal's constructor does not take it.
          _item_1.setUid(_tmpUid);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
