/*
 * Keeps the local ProductBrandByCategory table as a copy of the latest full list, replacing every
 * row at once through overrideAll.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.ProductBrandByCategory

@Dao
abstract class ProductBrandByCategoryDao : BaseDao<ProductBrandByCategory> {

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete. A null or
     * empty list leaves the table empty.
     */
    @Transaction
    open fun overrideAll(productBrands: List<ProductBrandByCategory>?) {
        deleteAll()

        if (!productBrands.isNullOrEmpty()) {
            insertAll(productBrands)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ProductBrandByCategory>)

    @Query(
        """
            DELETE FROM ProductBrandByCategory
        """
    )
    abstract fun deleteAll()

}
