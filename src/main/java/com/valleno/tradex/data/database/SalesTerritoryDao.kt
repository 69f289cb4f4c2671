package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.util2.ClockHolder.kronosClock
import com.valleno.tradex.data.entity.SalesTerritory
import java.util.TimeZone

@Dao
abstract class SalesTerritoryDao : BaseDao<SalesTerritory> {

    /**
     * The list is non-null, so an empty one leaves the table empty. Delete and insert commit
     * together.
     */
    @Transaction
    open fun overrideAll(items: List<SalesTerritory>) {
        deleteAll()
        insertAll(items)
    }

    @Query(
        """
            DELETE FROM SalesTerritory
        """
    )
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<SalesTerritory>)

    /**
     * A row matches when it belongs to userUid or has caseWhenIsEmpty = 1, and its endDate is at
     * or after timestamp. A null endDate never expires.
     */
    @Query(
        """
            SELECT *
            FROM SalesTerritory
             WHERE  ( userUid = :userUid  OR caseWhenIsEmpty = 1) AND (endDate >= :timestamp  OR endDate is NULL)
        """
    )
    /**
     * The default timestamp is computed from kronosClock time and the default zone's raw offset,
     * which is subtracted again at the end. The raw offset excludes daylight saving.
     */
    abstract fun getAll(userUid: String, timestamp: Long = (kronosClock.getCurrentTimeMs() + TimeZone.getDefault().rawOffset) / 86400000L * 86400000L - TimeZone.getDefault().rawOffset): LiveData<List<SalesTerritory>>
}
