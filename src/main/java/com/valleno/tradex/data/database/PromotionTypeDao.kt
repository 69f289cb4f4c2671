/*
 * Keeps promotion_type as a copy of the latest full list and observes single types by uid.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PromotionType

@Dao
abstract class PromotionTypeDao : BaseDao<PromotionType> {

    /**
     * A failed insert rolls the delete back, and a null or empty list leaves the table empty.
     */
    @Transaction
    open fun overrideAll(promotionTypes: List<PromotionType>?) {
        deleteAll()

        if (!promotionTypes.isNullOrEmpty()) {
            insertAll(promotionTypes)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<PromotionType>)

    @Query(
        """
            DELETE FROM promotion_type
        """
    )
    abstract fun deleteAll()

    /**
     * Emits null while no row has this uid, and re-emits after each overrideAll.
     */
    @Query(
        """
            select * from promotion_type where uid = :uid
        """
    )
    abstract fun getPromotionType(uid: String): LiveData<PromotionType>

}
