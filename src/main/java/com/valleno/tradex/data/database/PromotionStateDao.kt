/*
 * Replaces the PromotionState table from a full list and observes one state by id or all of them.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PromotionState

@Dao
abstract class PromotionStateDao : BaseDao<PromotionState> {

    /**
     * Delete and insert form one transaction, and a null or empty list leaves no states.
     */
    @Transaction
    open fun overrideAll(promotionsState: List<PromotionState>?) {
        deleteAll()

        if (!promotionsState.isNullOrEmpty()) {
            insertAll(promotionsState)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<PromotionState>)

    @Query(
        """
            DELETE FROM PromotionState
        """
    )
    abstract fun deleteAll()

    /**
     * Emits null while no row has this id, and a new value after each overrideAll.
     */
    @Query(
        """
             SELECT * FROM PromotionState WHERE id = :id
        """
    )
    abstract fun getPromotionState(id: Int) : LiveData<PromotionState>

    /**
     * Sorted by id ascending, so the order follows the ids, not the order of insertion.
     */
    @Query(
        """
             SELECT * FROM PromotionState ORDER BY id;
        """
    )
    abstract fun getAllPromotionState() : LiveData<List<PromotionState>>

}
