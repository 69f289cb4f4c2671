/*
 * Room access to the AssetLocation table. overrideAll replaces all rows in one transaction, and
 * getAssetLocations observes them as LiveData sorted by path.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.AssetLocation

@Dao
abstract class AssetLocationDao : BaseDao<AssetLocation> {

    @Transaction
    open fun overrideAll(assetLocations: List<AssetLocation>?) {
        deleteAll()
        if (!assetLocations.isNullOrEmpty()) {
            // Inserts are skipped for a null or empty list, which leaves the table empty after the
            // delete.
            insertAll(assetLocations)
        }
    }

    @Query("SELECT * FROM AssetLocation ORDER BY path")
    abstract fun getAssetLocations(): LiveData<List<AssetLocation>>

    @Query("DELETE FROM AssetLocation")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(assetLocations: List<AssetLocation>)
}
