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
     * A visit with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg customerVisit: CustomerVisit?)

    @Query("SELECT * FROM CustomerVisit WHERE dailyTaskUid = :datestamp ORDER BY created DESC")
    fun getCustomerVisitWithDailyTaskUids(datestamp: Long = ClockHolder.kronosClock.getCurrentTimeMs()): List<CustomerVisit>

    /**
     * The latest visit by created. Null when the table is empty.
     */
    @Query("SELECT * FROM CustomerVisit ORDER BY created DESC LIMIT 1")
    fun getLastCustomerVisit(): CustomerVisit?

    @Query("SELECT * FROM CustomerVisit WHERE uid = :uid LIMIT 1")
    fun getCustomerVisitByUid(uid: String): CustomerVisit?

    @Query("SELECT * FROM CustomerVisit ORDER BY created DESC LIMIT 1")
    fun getLastCustomerVisitLiveData(): LiveData<CustomerVisit>

    /**
     * Null when this customer has no visit.
     */
    @Query("SELECT * FROM CustomerVisit WHERE customerUid = :customerUid ORDER BY created DESC LIMIT 1")
    fun getLastCustomerVisitByCustomer(customerUid: String): CustomerVisit?

    @Query("SELECT * FROM CustomerVisit WHERE state in (:states) ORDER BY pendingToSync DESC")
    fun getCustomerVisitsPendingToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<CustomerVisit>
}
