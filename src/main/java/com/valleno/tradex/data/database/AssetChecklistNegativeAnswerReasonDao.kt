/*
 * Room access to AssetChecklistNegativeAnswerReason rows, limited to full replacement. overrideAll
 * deletes every row and then inserts the new list, both within one transaction.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason

@Dao
abstract class AssetChecklistNegativeAnswerReasonDao : BaseDao<AssetChecklistNegativeAnswerReason> {

    @Transaction
    open fun overrideAll(assetChecklistNegativeAnswerReasons: List<AssetChecklistNegativeAnswerReason>?) {
        deleteAll()
        // With a null or empty list, only the delete runs and the table is left empty.
        if (!assetChecklistNegativeAnswerReasons.isNullOrEmpty()) {
            insertAll(assetChecklistNegativeAnswerReasons)
        }
    }

    @Query("DELETE FROM AssetChecklistNegativeAnswerReason")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(assetChecklistNegativeAnswerReasons: List<AssetChecklistNegativeAnswerReason>)
}
