/*
 * Reads and deletes product form answers, which reach a form application only through the
 * product_form_application table.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Query
import com.valleno.tradex.data.entity.ProductFormAnswer

@Dao
interface ProductFormAnswerDao : BaseDao<ProductFormAnswer> {

    /**
     * product_form_answer has no formApplicationUid; the answers are reached through their
     * product_form_application.
     */
    @Query(
        """
            SELECT pfa.* FROM product_form_answer pfa
            INNER JOIN product_form_application pfap ON pfap.uid = pfa.productFormApplicationUid
            WHERE pfap.formApplicationUid = :formApplicationUid
        """
    )
    /**
     * Answers from every product form application under the given form application come back in
     * one list. The call is synchronous and blocks the calling thread.
     */
    fun getProductFormAnswerByFormApplication(formApplicationUid: String): List<ProductFormAnswer>

    @Query(
        """
            DELETE FROM product_form_answer WHERE productFormApplicationUid = :productFormApplicationUid
        """
    )
    /**
     * Removes only the answers of one product form application; the application row itself stays.
     */
    fun deleteByProductFormApplication(productFormApplicationUid: String)
}
