/*
 * Room access to customer_visit rows. It upserts visits, reads the latest visit overall or for one
 * customer, looks a visit up by uid, and lists visits whose syncState is pending.
 * getCustomerVisitWithDailyTaskUids joins the day's unlinked visits to their customer's root daily
 * task and returns copies that carry the task uid.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.util2.ClockHolder
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState

@Dao
interface CustomerVisitDao : BaseDao<CustomerVisit> {

    /**
     * Replaces any visit that has the same primary key, the same conflict strategy as
     * BaseDao.insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg customerVisit: CustomerVisit)

    /**
     * Visits of datestamp's local day that have no dailyTaskUid yet, each returned with the uid of
     * its customer's root daily task (entityTypeId 1) of that day. Nothing is written.
     */
    @Query(
        """
        SELECT cv.userUid, cv.customerUid, cv.startTime, cv.endTime, cv.latitude, cv.longitude, dt.uid AS dailyTaskUid, cv.syncState, cv.uid 
        FROM customer_visit cv INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = cv.customerUid AND dt.parentUid IS NULL 
        AND date(dt.taskDate/1000,'unixepoch') = date(cv.startTime/1000,'unixepoch', 'localtime') 
        WHERE cv.dailyTaskUid IS NULL AND date(cv.startTime/1000,'unixepoch', 'localtime') = date(:datestamp/1000,'unixepoch', 'localtime') 
        GROUP BY cv.uid ORDER BY cv.startTime DESC
    """
    )
    /**
     * Called with no argument, the day is the one that holds ClockHolder.kronosClock's current
     * time. GROUP BY cv.uid keeps one row per visit when several root tasks match on that day.
     */
    fun getCustomerVisitWithDailyTaskUids(datestamp: Long = ClockHolder.kronosClock.getCurrentTimeMs()): List<CustomerVisit>

    /**
     * The latest visit by startTime. Null when the table is empty.
     */
    @Query("SELECT * FROM customer_visit ORDER BY startTime DESC LIMIT 1")
    fun getLastCustomerVisit(): CustomerVisit?

    @Query("SELECT * FROM customer_visit WHERE uid = :uid LIMIT 1")
    fun getCustomerVisitByUid(uid: String): CustomerVisit?

    @Query("SELECT * FROM customer_visit ORDER BY startTime DESC LIMIT 1")
    fun getLastCustomerVisitLiveData(): LiveData<CustomerVisit?>

    /**
     * Null when the customer has no visit. When there are several, the one with the latest
     * startTime wins.
     */
    @Query("SELECT * FROM customer_visit WHERE customerUid = :customerUid ORDER BY startTime DESC LIMIT 1")
    fun getLastCustomerVisitByCustomer(customerUid: String): CustomerVisit?

    @Query("SELECT * FROM customer_visit WHERE syncState IN (:states)")
    fun getCustomerVisitsPendingToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<CustomerVisit>
}
