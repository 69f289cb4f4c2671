package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Query
import com.valleno.tradex.data.entity.ProductFormAnswer

@Dao
interface ProductFormAnswerDao : BaseDao<ProductFormAnswer> {

    /**
     * Filters on formApplicationUid, while the delete below filters on productFormApplicationUid.
     * These are separate columns.
     */
    @Query(
        """
            SELECT * FROM ProductFormAnswer WHERE formApplicationUid = :formApplicationUid
        """
    )
    fun getProductFormAnswerByFormApplication(formApplicationUid: String): List<ProductFormAnswer>

    @Query(
        """
            DELETE FROM ProductFormAnswer  WHERE productFormApplicationUid = :productFormApplicationUid
        """
    )
    fun deleteByProductFormApplication(productFormApplicationUid: String)
}
