package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.util2.ClockHolder
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.CustomerView

@Dao
abstract class CustomerDao : BaseDao<Customer> {

    /**
     * This list is not nullable. Every customer is deleted first, so an empty list leaves the
     * table empty.
     */
    @Transaction
    open fun overrideAll(customers: List<Customer>) {
        deleteAll()
        insertAll(customers)
    }

    /**
     * visitStateId comes from the customer's root daily tasks (entityTypeId 1, no parent) of the
     * work day: 3 (COMPLETE) when one is done, else 1 (IN_PROGRESS) when one has begun, else 2
     * (PENDING). Customers without such a task are left out, and so are disabled ones.
     * salesTerritoryFullName is the territory's pathName. Sorted by visitStateId, then code.
     */
    @Suppress("LongMethod", "MaxLineLength")
    @Query(
        """
        SELECT c.uid, c.name, c.code, c.address, CASE WHEN MAX(dt.done) THEN 3 WHEN MAX(dt.hasBegun) THEN 1 ELSE 2 END AS visitStateId, 
        st.pathName AS salesTerritoryFullName FROM customer c 
        INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = c.uid AND dt.parentUid IS NULL 
        AND date(dt.taskDate/1000,'unixepoch') = date(:datestamp/1000,'unixepoch', 'localtime') 
        LEFT JOIN sales_territory st ON st.uid = c.salesTerritoryUid 
        WHERE c.enabled AND c.salesTerritoryUid = :salesTerritoryUid GROUP BY c.uid ORDER BY visitStateId, c.code LIMIT 300
    """
    )
    /**
     * At most 300 rows.
     */
    abstract fun getCustomers(salesTerritoryUid: String, datestamp: Long): LiveData<List<CustomerView>>

    @Suppress("LongMethod", "MaxLineLength")
    @Query(
        """
        SELECT c.uid, c.name, c.code, c.address, CASE WHEN MAX(dt.done) THEN 3 WHEN MAX(dt.hasBegun) THEN 1 ELSE 2 END AS visitStateId, 
        st.pathName AS salesTerritoryFullName FROM customer c 
        INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = c.uid AND dt.parentUid IS NULL 
        AND date(dt.taskDate/1000,'unixepoch') = date(:datestamp/1000,'unixepoch', 'localtime') 
        LEFT JOIN sales_territory st ON st.uid = c.salesTerritoryUid 
        WHERE c.enabled AND c.name LIKE '%' || :query || '%' GROUP BY c.uid ORDER BY visitStateId, c.code LIMIT 5
    """
    )
    /**
     * At most 5 rows. Matches only on name and applies no territory filter.
     */
    abstract fun search(query: String, datestamp: Long): LiveData<List<CustomerView>>

    /**
     * Emits null while no customer has this uid.
     */
    @Query("SELECT * FROM customer WHERE uid = :uid LIMIT 1")
    abstract fun getCustomerLiveData(uid: String): LiveData<Customer>

    /**
     * Null when no customer has this uid.
     */
    @Query("SELECT * FROM customer WHERE uid = :uid LIMIT 1")
    abstract fun getCustomer(uid: String): Customer?

    @Query("SELECT * FROM customer WHERE syncState IN (:states)")
    abstract fun getCustomerPendingToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<Customer>

    /**
     * Coordinates equal to 0 count as having no location, the same as null.
     */
    @Query("SELECT * FROM customer WHERE latitude IS NOT NULL AND longitude IS NOT NULL AND latitude <> 0 AND longitude <> 0")
    abstract fun getAllCustomersWithLocation(): List<Customer>

    @Query("DELETE FROM customer")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(customers: List<Customer>)

    /**
     * The inner joins drop customers that have no sales territory. DISTINCT removes repeats caused
     * by several daily tasks. stt is a territory task (entityTypeId 2) of datestamp's local day.
     */
    @Query(
        """
        SELECT DISTINCT c.* FROM customer c
        INNER JOIN daily_task dt ON dt.entityTypeId = 1 AND dt.entityUid = c.uid 
        INNER JOIN sales_territory st ON c.salesTerritoryUid = st.uid 
        INNER JOIN daily_task stt ON stt.entityTypeId = 2 AND stt.entityUid = st.uid 
        WHERE date(stt.taskDate/1000,'unixepoch') = date(:datestamp/1000,'unixepoch', 'localtime')
        ORDER BY c.name
    """
    )
    abstract fun getCustomersCreatedBySalesTerritoryTask(datestamp: Long = ClockHolder.kronosClock.getCurrentTimeMs()): List<Customer>
}
