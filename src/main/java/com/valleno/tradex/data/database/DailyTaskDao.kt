/*
 * Reads and updates the daily_task table of customer visits planned for a day. Three queries join
 * each task to its customer and customer type and return LiveData lists of unvisited tasks in
 * prioritySequence order, for one day, one sales area or a name search. Two status queries compute
 * flag bits from related visit, activity and form rows. The update queries OR visit flags into
 * matching rows, so a flag once set stays set. Most defaults take the time from ClockHolder, and
 * several filters require visitDate to equal the passed time exactly.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.util2.ClockHolder
import com.valleno.tradex.data.entity.DailyTask
import com.valleno.tradex.data.entity.enum_.TaskType
import com.valleno.tradex.data.entity.view.DailyTaskStatus
import com.valleno.tradex.data.entity.view.DailyTaskView
import java.util.TimeZone

@Dao
abstract class DailyTaskDao : BaseDao<DailyTask> {

    /**
     * Both timestamps are turned into calendar dates shifted by offsetHours, so a task matches
     * when it falls on the same local day as time, whatever its hour. The inner joins drop any
     * task whose customer or customer type row is missing.
     */
    @Transaction
    @Query("""
        SELECT customer.*, task.*, customer_type.description as customer_type
        FROM daily_task AS task
        INNER JOIN customer ON customer.uid = task.customerUid 
        INNER JOIN customer_type ON customer.customerTypeUid = customer_type.uid
        where date(task.visitDate / 1000,'unixepoch', :offsetHours || ' hours') = date(:time / 1000,'unixepoch', :offsetHours || ' hours')
        AND task.visitDone = 0 ORDER BY task.prioritySequence ASC
    """)
    /**
     * offsetHours is the default zone's raw offset in whole hours, truncated by integer division.
     * For UTC-5, -18000000 / 3600000 = -5, which becomes the '-5 hours' modifier; a +5:30 zone
     * gives 5.
     */
    abstract fun getParentDailyTasks(
        time: Long = ClockHolder.kronosClock.getCurrentTimeMs(),
        offsetHours: Int = TimeZone.getDefault().rawOffset / 3600000,
    ): LiveData<List<DailyTaskView>>

    /**
     * Both dates are taken in UTC with no offset. Tasks are also limited to customers whose
     * salesAreaUid equals salesTerritoryUid.
     */
    @Transaction
    @Query("""
        SELECT customer.*, task.*, customer_type.description as customer_type
        FROM daily_task AS task
        INNER JOIN customer ON customer.uid = task.customerUid
        INNER JOIN customer_type ON customer.customerTypeUid = customer_type.uid
        WHERE date(task.visitDate / 1000,'unixepoch') = date(:time / 1000,'unixepoch') 
        AND customer.salesAreaUid = :salesTerritoryUid 
        AND task.visitDone = 0 ORDER BY task.prioritySequence ASC
    """)
    abstract fun getParentDailyTasksBySalesTerritory(
        salesTerritoryUid: String,
        time: Long = ClockHolder.startOfToday(),
    ): LiveData<List<DailyTaskView>>

    /**
     * Removes every task whatever its date, while cleanDailyTaskTable keeps the rows of one day.
     */
    @Query("delete from daily_task")
    abstract fun deleteAll()

    /**
     * status packs three flags. Bit 0 (1) is set when a customer_visit started within one day from
     * visitDate. Bit 1 (2) is set when the customer has any activity row. Bit 2 (4) is set when a
     * form application of the task's formTemplateUid, made through one of the customer's visits,
     * started after visitDate. A visit plus such a form but no activity gives 1 | 4 = 5.
     */
    @Query("""
        SELECT customerUid, visitDone, visitBegun, (
        (EXISTS(SELECT * FROM customer_visit WHERE customerUid = V0.customerUid AND startTime >= V0.visitDate AND startTime < (V0.visitDate + 86400000))) << 0) |
        (EXISTS(SELECT * FROM activity WHERE customerUid = V0.customerUid) << 1) |
        (EXISTS(SELECT * FROM form_application fa INNER JOIN customer_visit cv ON fa.customerVisitUid = cv.uid WHERE cv.customerUid = V0.customerUid AND fa.formTemplateUid = V0.formTemplateUid AND fa.startTime > V0.visitDate) << 2) status
        FROM daily_task AS V0 WHERE V0.visitDate <= :time AND :time < (V0.visitDate + 86400000)
    """)
    /**
     * Only tasks whose window [visitDate, visitDate + 86400000) contains time are returned. With
     * the default of now, that is the tasks whose visitDate lies in the last 24 hours.
     */
    abstract fun getDailyTaskWithUpdatedStatusFromFormApplication(time: Long = ClockHolder.kronosClock.getCurrentTimeMs()): List<DailyTaskStatus>

    /**
     * Only bit 0 of status is computed here, from customer_visit rows. Only tasks whose date
     * column equals time are returned.
     */
    @Query("SELECT customerUid, visitDone, visitBegun, (((EXISTS(SELECT * FROM customer_visit WHERE customerUid = V0.customerUid AND date = :time AND duration > 60 OR pending > :time) << 0))) status FROM daily_task AS V0 WHERE date = :time ORDER BY DATE ASC;")
    abstract fun getDailyTaskWithUpdatedStatusFromCustomerVisit(time: Long = ClockHolder.kronosClock.getCurrentTimeMs()): List<DailyTaskStatus>

    /**
     * The bitwise OR keeps the flag sticky: a done task stays 1, and passing visitDone = false
     * changes nothing. A row is touched only when customer, task type and the exact visitDate
     * value all match.
     */
    @Query("UPDATE daily_task SET visitDone = (visitDone | :visitDone) WHERE customerUid = :customerUid AND visitDate = :time AND taskTypeId = :taskTypeId")
    abstract fun checkDailyTaskVisitDone(customerUid: String, taskTypeId: Int, visitDone: Boolean = true, time: Long = ClockHolder.kronosClock.getCurrentTimeMs())

    /**
     * Uses the same sticky OR as checkDailyTaskVisitDone, applied to visitBegun, with the same
     * exact match on visitDate.
     */
    @Query("UPDATE daily_task SET visitBegun = (visitBegun | :visitBegun) WHERE customerUid = :customerUid AND visitDate = :time AND taskTypeId = :taskTypeId")
    abstract fun dailyTaskVisitHasBegun(customerUid: String, visitBegun: Boolean, taskTypeId: Int, time: Long = ClockHolder.kronosClock.getCurrentTimeMs())

    /**
     * Keeps only rows whose visitDate equals time exactly; any other value, earlier or later, is
     * deleted.
     */
    @Query("DELETE FROM daily_task WHERE visitDate != :time")
    abstract fun cleanDailyTaskTable(time: Long = ClockHolder.startOfToday())

    @Query("select * from daily_task order by prioritySequence asc")
    abstract fun getDailyTasks() : List<DailyTask>

    /**
     * When several tasks match, Room returns the first row, which is the one with the lowest
     * prioritySequence.
     */
    @Query("select * from daily_task where customerUid = :customerUid and formTemplateUid =  :formTemplateUid and visitDate = :time order by prioritySequence asc")
    abstract fun getDailyTaskByCustomerAndFormTemplate(customerUid: String, formTemplateUid: String, time: Long = ClockHolder.startOfToday()) : DailyTask

    /**
     * IGNORE skips any task whose key already exists, so a stored task keeps its visitDone and
     * visitBegun flags.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(dailytasks: List<DailyTask>)

    @Transaction
    @Query("""
        SELECT customer.*, task.*, customer_type.description as customer_type
        FROM daily_task AS task
        INNER JOIN customer ON customer.uid = task.customerUid
        INNER JOIN customer_type ON customer.customerTypeUid = customer_type.uid
        WHERE date(task.visitDate / 1000,'unixepoch') = date(:time / 1000,'unixepoch') 
        AND task.visitDone = 0 AND (customer.description LIKE '%'||:customerName||'%' OR customer.codes LIKE '%'||:customerName||'%')
        ORDER BY task.prioritySequence ASC
    """)
    /**
     * Matches customerName as a substring of either the customer description or codes. An empty
     * string matches every unvisited task of the day, and % or _ in the input act as wildcards.
     * Dates are compared in UTC, as in getParentDailyTasksBySalesTerritory.
     */
    abstract fun searchByCustomerName(
        customerName: String,
        time: Long,
    ): LiveData<List<DailyTaskView>>

    /**
     * Takes rows of the same DailyTaskStatus type the status queries return. IGNORE skips a row
     * whose update would violate a constraint instead of aborting the batch.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateDailyTaskStatus(dailyTaskStatuses: List<DailyTaskStatus>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertOrIgnore(vararg dailytask: DailyTask)

    /**
     * Counts the customer's tasks of one type, VISIT by default, on one exact visitDate. The
     * LiveData emits 0 when nothing matches and re-emits whenever daily_task changes.
     */
    @Query("SELECT COUNT(uid) FROM daily_task WHERE customerUid = :customerUid AND visitDate = :time AND taskTypeId = :taskTypeId")
    abstract fun getPendingTaskCount(
        customerUid: String,
        taskTypeId: Int = TaskType.VISIT.id,
        time: Long = ClockHolder.startOfToday(),
    ): LiveData<Int>

    @Query("select * from daily_task where customerUid = :customerUid and taskTypeId = :taskTypeId and visitDate = :time order by prioritySequence asc")
    abstract fun getDailyTaskByCustomerAndTaskTypeId(customerUid: String, taskTypeId: Int, time: Long = ClockHolder.startOfToday()) : DailyTask

    /**
     * Defaults to the ACTIVATION_TASK type. Unlike getParentDailyTasksBySalesTerritory, this
     * filters on the task's own salesTerritoryUid column, not the customer's salesAreaUid.
     */
    @Query("select * from daily_task where salesTerritoryUid = :salesTerritoryUid and customerUid = :customerUid and visitDate = :time and taskTypeId =:taskTypeId order by prioritySequence asc")
    abstract fun getDailyTasksBySalesTerritory(customerUid: String, salesTerritoryUid: String, time: Long = ClockHolder.startOfToday(), taskTypeId: Int = TaskType.ACTIVATION_TASK.id) : List<DailyTask>
}
