/*
 * Maintains the link table between form templates and products. The list is replaced wholesale,
 * and products are read for a template filtered by category and, optionally, by subcategory.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.FormTemplateProduct
import com.valleno.tradex.data.entity.Product

@Dao
abstract class FormTemplateProductDao : BaseDao<FormTemplateProduct> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(formTemplateProducts: List<FormTemplateProduct>)

    /**
     * Takes a non-null list; an empty one leaves the table empty. The delete and insert commit in
     * one transaction.
     */
    @Transaction
    open fun overrideAll(formTemplateProducts: List<FormTemplateProduct>) {
        deleteAll()
        insertAll(formTemplateProducts)
    }

    @Query("delete from form_template_product")
    abstract fun deleteAll()

    /**
     * Joins product to form_template_product on product id. The three-argument overload adds a
     * subCategoryUid filter, and both return LiveData that re-emits when either table changes.
     */
    @Query("select * from product inner join form_template_product on id = productId where formTemplateUid = :formTemplateUid and categoryUid = :categoryUid")
    abstract fun getProductsByFormTemplate(formTemplateUid: String, categoryUid: String): LiveData<List<Product>>

    @Query("select * from product inner join form_template_product on id = productId where formTemplateUid = :formTemplateUid and categoryUid = :categoryUid and subCategoryUid = :subcategoryUid")
    abstract fun getProductsByFormTemplate(formTemplateUid: String, categoryUid: String, subcategoryUid: String): LiveData<List<Product>>
}
