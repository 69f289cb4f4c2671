/*
 * Reads the ProductFormApplication rows of one form application in three shapes: a live count, a
 * plain list and a live list of ProductFormApplicationView. A joined question-and-answer view for
 * one product is also provided. The plain list and the view list run the same SQL, so they return
 * the same rows and differ only in how rows are mapped and whether the result is observed.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.valleno.tradex.data.entity.ProductFormApplication
import com.valleno.tradex.data.entity.view.ProductFormApplicationView
import com.valleno.tradex.data.entity.view.ProductQuestionAndAnswerView

@Dao
abstract class ProductFormApplicationDao : BaseDao<ProductFormApplication> {

    /**
     * The LiveData emits a new count after each write to ProductFormApplication, so a screen can
     * follow progress without polling.
     */
    @Query(
        """
            SELECT COUNT(*)
            FROM ProductFormApplication
            WHERE formApplicationUid = :formApplicationUid
        """
    )
    abstract fun getCountByformApplicationUid(formApplicationUid: String): LiveData<Int>

    @Query(
        """
            SELECT *
            FROM ProductFormApplication
            WHERE formApplicationUid = :formApplicationUid
        """
    )
    /**
     * Synchronous, so it blocks the calling thread until the rows are read.
     */
    abstract fun getProductFormApplicationByFormApplication(formApplicationUid: String): List<ProductFormApplication>

    @Query(
        """
            SELECT *
            FROM ProductFormApplication
            WHERE formApplicationUid = :formApplicationUid
        """
    )
    abstract fun getProductFormApplicationDetailByFormApplication(formApplicationUid: String): LiveData<List<ProductFormApplicationView>>

    /**
     * isAnswered is 1 when the form application has a responseDatetime and 0 otherwise. The two
     * LEFT JOINs keep the row when no answer or label exists, leaving optionSelected,
     * extraFieldPrice and instructions NULL.
     */
    @Query(
        """
            SELECT
                fa.uid as formApplicationUid,
                :productUid as productUid,
                fq.question as questionDescription,
                fa.responseDatetime as datetime,
                fa.applicationCompletedDatetime as applicationCompletedDatetime,
                CASE WHEN fa.responseDatetime is not null then 1 ELSE 0 END as isAnswered,
                fq.hasExtraField as hasExtraField,
                fq.extraFieldType as extraFieldType,
                fq.extraFieldLabel as extraFieldLabel,
                faq.questionUid AS questionUid,
                faq.option AS optionSelected,
                faq.extraField as extraFieldPrice,
                fql.instructions as instructions,
                pfq.instructions as customInstructions
             FROM Product p
                INNER JOIN ProductFormApplication pfa ON p.uid = pfa.productUid
                INNER JOIN FormApplication fa on fa.uid = pfa.formApplicationUid
                INNER JOIN FormQuestion fq on fq.uid = :questionUid
                INNER JOIN ProductFormQuestion pfq on pfq.questionUid = fq.uid AND pfq.productUid = :productUid
                LEFT JOIN FormAnswerQuestion faq on fa.uid = faq.answerUid AND faq.questionUid = fq.uid
                LEFT JOIN FormQuestionLabel fql on fql.questionUid = fq.uid
              
            WHERE pfa.formApplicationUid = :formApplicationUid and pfa.productUid = :productUid
        """
    )
    abstract fun getProductQuestionAndAnswer(formTemplateUid: String, productUid: String, productFormApplicationUid: String?): LiveData<ProductQuestionAndAnswerView>

}
