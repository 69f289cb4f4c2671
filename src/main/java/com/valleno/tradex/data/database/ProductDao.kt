/*
 * Replaces the product table as a whole and reads single products by uid as LiveData, which
 * re-emits after each overrideAll.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.Product

@Dao
abstract class ProductDao : BaseDao<Product> {

    /**
     * A failed insert rolls the delete back, and a null or empty list leaves no products.
     */
    @Transaction
    open fun overrideAll(list: List<Product>?) {
        deleteAll()

        if (!list.isNullOrEmpty()) {
            insertAll(list)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<Product>)

    @Query(
        """
            DELETE FROM product
        """
    )
    abstract fun deleteAll()

    /**
     * Emits null while no row has this uid.
     */
    @Query(
        """
             SELECT * FROM product WHERE uid = :uid
        """
    )
    abstract fun getProduct(uid: String): LiveData<Product>

}
