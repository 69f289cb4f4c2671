/*
 * Replaces the PromotionIssue table from a full list and observes issues filtered by state id.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PromotionIssue

@Dao
abstract class PromotionIssueDao : BaseDao<PromotionIssue> {

    /**
     * This runs as one transaction, so if the insert fails the deleted issues come back. A null or
     * empty list leaves the table empty.
     */
    @Transaction
    open fun overrideAll(promotionIssues: List<PromotionIssue>?) {
        deleteAll()

        if (!promotionIssues.isNullOrEmpty()) {
            insertAll(promotionIssues)
        }
    }

    /**
     * Only rows whose promotionIssueStateid is in statusIds are returned; with an empty array no
     * row matches.
     */
    @Query(
        """
            SELECT * FROM PromotionIssue
            WHERE promotionIssueStateid IN (:statusIds)
        """
    )
    abstract fun getValidPromotionIssues(statusIds: Array<Int>): LiveData<List<PromotionIssue>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<PromotionIssue>)

    @Query(
        """
            DELETE FROM PromotionIssue
        """
    )
    abstract fun deleteAll()
}
