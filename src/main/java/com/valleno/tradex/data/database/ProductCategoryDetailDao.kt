/*
 * Swaps the product_category_detail table for a new full list through overrideAll; there are no
 * reads here.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.ProductCategoryDetail

@Dao
abstract class ProductCategoryDetailDao : BaseDao<ProductCategoryDetail> {

    /**
     * Delete and insert run in one transaction. With a null or empty list the table ends empty,
     * and when the list holds a key twice, REPLACE keeps the later row.
     */
    @Transaction
    open fun overrideAll(productCategoryDetails: List<ProductCategoryDetail>?) {
        deleteAll()

        if (!productCategoryDetails.isNullOrEmpty()) {
            insertAll(productCategoryDetails)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ProductCategoryDetail>)

    @Query(
        """
            DELETE FROM product_category_detail
        """
    )
    abstract fun deleteAll()

}
