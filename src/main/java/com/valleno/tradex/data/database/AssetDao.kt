/*
 * Room access to Asset rows. overrideAll replaces the table in one transaction. The read queries
 * left-join AssetLocation and AssetCategory to add display names, and getPendingAssetCount counts
 * a customer's assets through that customer's daily tasks. The remaining updates write asset-check
 * fields or the photo of a single row.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.util2.ClockHolder
import com.valleno.tradex.data.entity.Asset
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.AssetView
import com.valleno.tradex.data.entity.view.UpdateAsset

@Dao
abstract class AssetDao : BaseDao<Asset> {

    @Transaction
    open fun overrideAll(assets: List<Asset>?) {
        deleteAll()
        if (!assets.isNullOrEmpty()) {
            insertAll(assets)
        }
    }

    /**
     * The LEFT JOINs keep assets that have no matching location or category. locationName falls
     * back to 'MISSING' and categoryName stays null. LIMIT 1 guards against repeated rows.
     */
    @Transaction
    @Query("SELECT a.*, ifnull(al.value, 'MISSING') as locationName, ac.value as categoryName FROM Asset as a LEFT JOIN AssetLocation AS al ON a.locationUid = al.uid LEFT JOIN AssetCategory AS ac ON a.categoryUid = ac.uid WHERE a.uid = :uid LIMIT 1")
    abstract fun getAsset(uid: String): LiveData<AssetView>

    /**
     * Same query as getAsset, but read once and mapped to Asset instead of AssetView.
     */
    @Transaction
    @Query("SELECT a.*, ifnull(al.value, 'MISSING') as locationName, ac.value as categoryName FROM Asset as a LEFT JOIN AssetLocation AS al ON a.locationUid = al.uid LEFT JOIN AssetCategory AS ac ON a.categoryUid = ac.uid WHERE a.uid = :uid LIMIT 1")
    abstract fun getAssetWithoutObserver(uid: String): Asset

    /**
     * Order: highest assetStatus first, then rows with a personalName ahead of rows without one,
     * then personalName, then description. At most 300 rows are returned.
     */
    @Query("SELECT a.*, ifnull(al.value, 'MISSING') as locationName, ac.value as categoryName FROM Asset AS a LEFT JOIN AssetLocation AS al ON a.locationUid = al.uid LEFT JOIN AssetCategory AS ac ON a.categoryUid = ac.uid WHERE customerUid = :customerUid ORDER BY assetStatus DESC, personalName IS NULL, personalName, description LIMIT 300")
    abstract fun getAssetsByCustomer(customerUid: String): LiveData<List<AssetView>>

    @Query("SELECT * FROM Asset WHERE state in (:states) ORDER BY pendingToSync DESC")
    abstract fun getPendingAssetsToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<Asset>

    /**
     * Counts assets of the customer whose assetStatus is 0 or 1, reached through a DailyTask whose
     * taskDate equals datestamp. Each matching DailyTaskCustomer/DailyTask pair adds its own row,
     * so one asset reached through two such tasks counts twice. The ORDER BY has no effect on the
     * count.
     */
    @Query("""
        SELECT COUNT(a.uid) as count
        FROM Asset as a
        JOIN DailyTaskCustomer as dc on a.customerUid = dc.customerUid
        JOIN DailyTask as dt on dc.dailyTaskUid = dt.uid
        WHERE a.customerUid = :uid AND dt.taskDate = :datestamp AND (a.assetStatus = 0 OR a.assetStatus = 1)
        ORDER BY a.assetStatus DESC, personalName IS NULL, personalName, description
    """)
    /**
     * When datestamp is omitted, it defaults to the current time of ClockHolder.kronosClock.
     */
    abstract fun getPendingAssetCount(uid: String, datestamp: Long = ClockHolder.kronosClock.getCurrentTimeMs()): Int

    @Query("DELETE FROM Asset")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(assets: List<Asset>)

    /**
     * Writes only the columns that UpdateAsset declares, and finds the row by its primary key.
     */
    @Update(entity = Asset::class)
    abstract fun updateAssetWithAssetCheckInfo(update: UpdateAsset)

    /**
     * Passing a null photo clears the column.
     */
    @Query("UPDATE Asset SET photo = :photo WHERE uid = :uid")
    abstract fun updateAssetPhoto(uid: String, photo: String?)
}
