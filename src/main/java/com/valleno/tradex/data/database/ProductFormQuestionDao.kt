/*
 * Replaces the ProductFormQuestion table with a full new list in one transaction; there are no
 * reads here.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.ProductFormQuestion

@Dao
abstract class ProductFormQuestionDao : BaseDao<ProductFormQuestion> {

    /**
     * The list is not nullable, and an empty one still clears the table. A failed insert rolls the
     * delete back.
     */
    @Transaction
    open fun overrideAll(productFormQuestions: List<ProductFormQuestion>) {
        deleteAll()

        insertAll(productFormQuestions)
    }

    @Query(
        """
            DELETE FROM ProductFormQuestion
        """
    )
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ProductFormQuestion>)

}
