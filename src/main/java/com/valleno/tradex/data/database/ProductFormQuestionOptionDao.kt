/*
 * Keeps ProductFormQuestionOption as a copy of the latest full list, swapped in one transaction by
 * overrideAll.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.ProductFormQuestionOption

@Dao
abstract class ProductFormQuestionOptionDao : BaseDao<ProductFormQuestionOption> {

    /**
     * An empty list clears the table. If insertAll throws, the transaction rolls back and the old
     * rows stay.
     */
    @Transaction
    open fun overrideAll(productFormQuestionOptions: List<ProductFormQuestionOption>) {
        deleteAll()

        insertAll(productFormQuestionOptions)
    }

    @Query(
        """
            DELETE FROM ProductFormQuestionOption
        """
    )
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ProductFormQuestionOption>)

}
