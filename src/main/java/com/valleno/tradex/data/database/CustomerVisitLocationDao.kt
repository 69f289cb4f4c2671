package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Query
import com.valleno.tradex.data.entity.CustomerVisitLocation

@Dao
interface CustomerVisitLocationDao : BaseDao<CustomerVisitLocation> {

    @Query("SELECT * FROM CustomerVisitLocation WHERE customerVisitUid = :customerVisitUid")
    fun getCustomerVisitLocations(customerVisitUid: String): List<CustomerVisitLocation>

    /**
     * Deletes locations created before datestamp whose visit has state 2 (synced), and returns the
     * number of rows deleted. State is compared as a raw SyncState id.
     */
    @Query("DELETE FROM CustomerVisitLocation WHERE customerVisitUid in (SELECT uid FROM CustomerVisit WHERE state = 2) AND created < :datestamp")
    fun purge(customerVisitUid: String, datestamp: Long): Int
}
