/*
 * Keeps PromotionLocation as a snapshot of the latest full list and exposes the whole table as
 * LiveData.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PromotionLocation

@Dao
abstract class PromotionLocationDao : BaseDao<PromotionLocation> {

    /**
     * This runs as one transaction, so observers of getPromotionLocations are notified after it
     * commits, with the old or the new list. A null or empty input leaves the table empty.
     */
    @Transaction
    open fun overrideAll(promotionLocations: List<PromotionLocation>?) {
        deleteAll()

        if (!promotionLocations.isNullOrEmpty()) {
            insertAll(promotionLocations)
        }
    }

    @Query(
        """
            SELECT * FROM PromotionLocation
        """
    )
    abstract fun getPromotionLocations(): LiveData<List<PromotionLocation>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<PromotionLocation>)

    @Query(
        """
            DELETE FROM PromotionLocation
        """
    )
    abstract fun deleteAll()

}
