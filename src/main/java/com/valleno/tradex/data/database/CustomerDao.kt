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
    fun overrideAll(customers: List<Customer>) {
        deleteAll()
        insertAll(customers)
    }

    /**
     * visitStatus is 2 when there is no type 3 report, no type 2 report and no completed inventory
     * file. It is 1 when both reports are missing or a coordinate is null, since AND binds before
     * OR. Otherwise it is 0. GROUP BY c.uid collapses the rows multiplied by the report joins, so
     * COUNT(inr.file) is per customer. The company's territory code decides the match when the
     * company has one, and the customer's own code is used otherwise. The same query text must
     * equal that code and also appear in alias, alias_2, code, externalCode or name.
     * salesTerritoryCode prefers the customer's own territory, then the company's, then -1. Within
     * a status, c.code || '' sorts codes as text, so "10" comes before "9".
     */
    @Transaction
    @Suppress("LongMethod", "MaxLineLength")
    @Query(
        """
        SELECT c.uid, dt.uid as dailyTaskUid, dt.taskDate, dt.completed, c.companyUid, c.code, c.externalCode, c.name, c.alias, c.alias_2 as alias2, 
        ifnull(c.address, '') as address, c.latitude, c.longitude, c.state, c.created, c.updated,
        IFNULL(CASE WHEN c.salesTerritoryUid IS NULL THEN st2.code ELSE st.code END, -1) as salesTerritoryCode, 
        CASE WHEN cdr.document IS NULL AND cdn.document IS NULL AND COUNT(inr.file) == 0 THEN 2 
            WHEN cdr.document IS NULL AND cdn.document IS NULL OR c.longitude IS NULL OR c.latitude IS NULL THEN 1 
            ELSE 0 
        END as visitStatus
        FROM Customer c
        INNER JOIN DailyTaskCustomer dtc on dtc.customerUid = c.uid 
        INNER JOIN DailyTask dt on dtc.dailyTaskUid = dt.uid 
        LEFT JOIN Company cp on cp.uid = c.companyUid
        LEFT JOIN SalesTerritory st on st.uid = c.salesTerritoryUid 
        LEFT JOIN SalesTerritory st2 on st2.uid = cp.salesTerritoryUid 
        LEFT JOIN OrderReport cdr on cdr.customerUid = c.uid AND cdr.dailyTaskUid = dt.uid AND cdr.type = 3
        LEFT JOIN OrderReport cdn on cdn.customerUid = c.uid AND cdn.dailyTaskUid = dt.uid AND cdn.type = 2 
        LEFT JOIN InventoryReport inr on  inr.customerUid = c.uid AND inr.dailyTaskUid = dt.uid AND inr.completed = 1 
        LEFT JOIN (SELECT uid FROM CustomerVisit GROUP BY customerUid HAVING MAX(created)) cv ON cv.uid = c.uid 
        WHERE c.state = 0 AND dt.taskDate = :datestamp AND (st2.code = :query OR st2.code IS NULL AND st.code = :query) 
        AND (c.alias LIKE '%' || :query || '%' OR c.alias_2 LIKE '%' || :query || '%' OR c.code LIKE '%' || :query || '%' OR c.externalCode LIKE '%' || :query || '%' OR c.name LIKE '%' || :query || '%')
        GROUP BY c.uid 
        ORDER BY visitStatus, CASE WHEN visitStatus <= 1 AND taskDate = :datestamp THEN c.code || '' END,
        CASE WHEN visitStatus = 2 AND taskDate = :datestamp THEN c.code || ''  END,
        CASE WHEN NOT taskDate = :datestamp THEN taskDate  END DESC,
        CASE WHEN NOT taskDate = :datestamp THEN c.code || '' END
        LIMIT 300
    """
    )
    /**
     * At most 300 rows.
     */
    abstract fun getCustomers(query: String, datestamp: Long): LiveData<List<CustomerView>>

    @Transaction
    @Suppress("LongMethod", "MaxLineLength")
    @Query(
        """
        SELECT c.uid, dt.uid as dailyTaskUid, dt.taskDate, dt.completed, c.companyUid, c.code, c.externalCode, c.name, c.alias, c.alias_2 as alias2, 
        ifnull(c.address, '') as address, c.latitude, c.longitude, c.state, c.created, c.updated,
        IFNULL(CASE WHEN c.salesTerritoryUid IS NULL THEN st2.code ELSE st.code END, -1) as salesTerritoryCode, 
        CASE WHEN cdr.document IS NULL AND cdn.document IS NULL AND COUNT(inr.file) == 0 THEN 2 
            WHEN cdr.document IS NULL AND cdn.document IS NULL OR c.longitude IS NULL OR c.latitude IS NULL THEN 1 
            ELSE 0 
        END as visitStatus
        FROM Customer c
        INNER JOIN DailyTaskCustomer dtc on dtc.customerUid = c.uid 
        INNER JOIN DailyTask dt on dtc.dailyTaskUid = dt.uid 
        LEFT JOIN Company cp on cp.uid = c.companyUid
        LEFT JOIN SalesTerritory st on st.uid = c.salesTerritoryUid 
        LEFT JOIN SalesTerritory st2 on st2.uid = cp.salesTerritoryUid 
        LEFT JOIN OrderReport cdr on cdr.customerUid = c.uid AND cdr.dailyTaskUid = dt.uid AND cdr.type = 3
        LEFT JOIN OrderReport cdn on cdn.customerUid = c.uid AND cdn.dailyTaskUid = dt.uid AND cdn.type = 2 
        LEFT JOIN InventoryReport inr on  inr.customerUid = c.uid AND inr.dailyTaskUid = dt.uid AND inr.completed = 1 
        LEFT JOIN (SELECT uid FROM CustomerVisit GROUP BY customerUid HAVING MAX(created)) cv ON cv.uid = c.uid 
        WHERE c.state = 0 AND dt.taskDate = :datestamp AND c.alias LIKE '%' || :query || '%' OR c.name LIKE '%' || :query || '%'
        GROUP BY c.uid 
        ORDER BY visitStatus, CASE WHEN visitStatus <= 1 AND taskDate = :datestamp THEN c.code || '' END,
        CASE WHEN visitStatus = 2 AND taskDate = :datestamp THEN c.code || ''  END,
        CASE WHEN NOT taskDate = :datestamp THEN taskDate  END DESC,
        CASE WHEN NOT taskDate = :datestamp THEN c.code || '' END
        LIMIT 5
    """
    )
    /**
     * At most 5 rows. Matches only on alias or name and applies no territory filter.
     */
    abstract fun search(query: String, datestamp: Long): LiveData<List<CustomerView>>

    /**
     * Emits null while no customer has this uid.
     */
    @Query("SELECT * FROM Customer WHERE uid = :uid LIMIT 1")
    abstract fun getCustomerLiveData(uid: String): LiveData<Customer?>

    /**
     * Null when no customer has this uid.
     */
    @Query("SELECT * FROM Customer WHERE uid = :uid LIMIT 1")
    abstract fun getCustomer(uid: String): Customer?

    @Query("SELECT * FROM Customer WHERE state in (:states) ORDER BY pendingToSync DESC")
    abstract fun getCustomerPendingToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<Customer>

    /**
     * Coordinates equal to 0 count as having no location, the same as null.
     */
    @Query("SELECT * FROM Customer WHERE latitude IS NOT NULL AND longitude IS NOT NULL AND latitude <> 0 AND longitude <> 0")
    abstract fun getAllCustomersWithLocation(datestamp: Long = ClockHolder.kronosClock.getCurrentTimeMs()): List<Customer>

    @Query("SELECT * FROM Customer")
    abstract fun getCustomersAll(): List<Customer>

    @Query("DELETE FROM Customer")
    abstract fun deleteAll(datestamp: Long = ClockHolder.kronosClock.getCurrentTimeMs())

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(customers: List<Customer>)

    /**
     * The inner joins drop customers that have no sales territory. DISTINCT removes repeats caused
     * by several daily task links.
     */
    @Query(
        """
        SELECT DISTINCT c.* FROM Customer c
        INNER JOIN DailyTaskCustomer dtc on dtc.customerUid = c.uid 
        INNER JOIN DailyTask dt on dtc.dailyTaskUid = dt.uid
        INNER JOIN SalesTerritory st on c.salesTerritoryUid = st.uid 
        INNER JOIN SalesTerritoryTask stt on st.uid = stt.salesTerritoryUid 
        WHERE stt.taskDate = :datestamp
        ORDER BY c.name
    """
    )
    abstract fun getCustomersCreatedBySalesTerritoryTask(datestamp: Long = ClockHolder.kronosClock.getCurrentTimeMs()): List<Customer>
}
