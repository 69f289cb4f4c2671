/*
 * Room access to the AssetChecklistItem table. overrideAll replaces all rows in one transaction.
 * Three LiveData queries return the items as AssetChecklistView, each sorted by order_num: items
 * for every stored asset, items for assets with a raised status, and items flagged for when no
 * asset is present.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.AssetChecklistItem
import com.valleno.tradex.data.entity.view.AssetChecklistView

@Dao
abstract class AssetChecklistItemDao : BaseDao<AssetChecklistItem> {

    @Transaction
    open fun overrideAll(assetChecklistItems: List<AssetChecklistItem>?) {
        deleteAll()
        if (!assetChecklistItems.isNullOrEmpty()) {
            insertAll(assetChecklistItems)
        }
    }

    /**
     * The subquery keeps only items whose assetUid matches a row still stored in Asset.
     */
    @Query("SELECT * FROM AssetChecklistItem aci WHERE aci.assetUid IN(SELECT uid from Asset a) ORDER BY order_num")
    abstract fun getCheckItems(): LiveData<List<AssetChecklistView>>

    /**
     * Only assets whose assetStatus is 2 or higher qualify, so statuses 0 and 1 are left out.
     */
    @Query("SELECT * FROM AssetChecklistItem aci WHERE aci.assetUid IN(SELECT uid from Asset a where a.assetStatus >= 2) ORDER BY order_num")
    abstract fun getNewAssetItems(): LiveData<List<AssetChecklistView>>

    /**
     * Ignores the Asset table entirely and filters on the showOnAssetNotFound flag alone.
     */
    @Query("SELECT * FROM AssetChecklistItem aci WHERE aci.showOnAssetNotFound = 1 ORDER BY order_num")
    abstract fun getCheckItemsWhenAssetIsNotPresent(): LiveData<List<AssetChecklistView>>

    @Query("DELETE FROM AssetChecklistItem")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(assetChecklistItems: List<AssetChecklistItem>)
}
