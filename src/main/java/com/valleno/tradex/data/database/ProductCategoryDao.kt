/*
 * Replaces the ProductCategory table wholesale and serves observable reads of it. Every LiveData
 * query here re-emits after overrideAll changes the table.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.ProductCategory

@Dao
abstract class ProductCategoryDao : BaseDao<ProductCategory> {

    /**
     * This runs as one transaction, so a failed insert restores the old rows. A null or empty list
     * leaves the table empty.
     */
    @Transaction
    open fun overrideAll(productCategories: List<ProductCategory>?) {
        deleteAll()

        if (!productCategories.isNullOrEmpty()) {
            insertAll(productCategories)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ProductCategory>)

    /**
     * Room binds the Boolean as 0 or 1. With false, every category of type 0 is returned; with
     * true, only type 0 categories with isVisible = 1 are returned.
     */
    @Query(
        """
             SELECT *
            FROM ProductCategory
            WHERE (:visibleOnly == 0 AND type = 0) OR (:visibleOnly != 0 AND type = 0 AND isVisible = 1)
        """
    )
    abstract fun getProductCategories(visibleOnly: Boolean) : LiveData<List<ProductCategory>>

    @Query(
        """
            SELECT *
            FROM ProductCategory
            WHERE uid = :uid
        """
    )
    abstract fun getProductCategory(
        uid: String
    ) : LiveData<ProductCategory>

    /**
     * Both uids must match exactly, so rows whose parentUid is NULL are never returned; NULL never
     * equals a bound value.
     */
    @Query(
        """
            SELECT * from ProductCategory where formTemplateUid = :formTemplateUid And parentUid = :parentUid
        """
    )
    abstract fun getProductCategoriesByFormTemplate(formTemplateUid: String, parentUid: String) : LiveData<List<ProductCategory>>


    @Query(
        """
            DELETE FROM ProductCategory
        """
    )
    abstract fun deleteAll()
}
