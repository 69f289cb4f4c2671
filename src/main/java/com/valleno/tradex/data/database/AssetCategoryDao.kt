/*
 * Room access to the AssetCategory table. overrideAll swaps the whole table for a new list inside
 * one transaction, so observers never see a half-written set. getAssetCategories exposes the rows
 * as LiveData sorted by level, then by value.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.AssetCategory

@Dao
abstract class AssetCategoryDao : BaseDao<AssetCategory> {

    @Transaction
    open fun overrideAll(assetCategories: List<AssetCategory>?) {
        deleteAll()
        // With a null or empty list, the delete still runs and the table is left empty.
        if (!assetCategories.isNullOrEmpty()) {
            insertAll(assetCategories)
        }
    }

    @Query("SELECT * FROM AssetCategory ORDER BY level, value")
    abstract fun getAssetCategories(): LiveData<List<AssetCategory>>

    @Query("DELETE FROM AssetCategory")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(assetCategories: List<AssetCategory>)
}
