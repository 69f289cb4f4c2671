/*
 * Stores form answers and reads them back per form application. A lookup returns one answer by
 * application and question, or the whole application joined to its questions in question sequence.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valleno.tradex.data.entity.FormAnswer

@Dao
interface FormAnswerDao : BaseDao<FormAnswer> {

    @Query("select * from form_answer where formApplicationUid = :formApplicationUid and formQuestionUid = :formQuestionUid")
    fun getFormAnswers(formApplicationUid: String, formQuestionUid: String): FormAnswer

    /**
     * REPLACE overwrites any stored answer with the same key, so reloading a list updates answers
     * in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(formAnswers: List<FormAnswer>)

    /**
     * formImprovement is 1.0 only when the application's template uid equals the literal in the
     * CASE, and NULL otherwise. Answers whose question row is missing are dropped by the inner
     * join.
     */
    @Query("""
        SELECT CASE (select distinct formTemplateUid from  form_application fa where fa.uid = :formApplicationUid ) WHEN 'fdc91b30-245a-11ec-9b28-7b4f2234c1d5' THEN 1.0 END formImprovement, fa.uid as formAnswerUid, fa.formApplicationUid,  fa.formQuestionTypeId, fa.isConditionalRequired, fa.formQuestionUid, fq.description as formQuestionDescription, fq.productFormTemplateUid, fa.value as formAnswerValue, fa.formQuestionOptionUids as valueUids, fq.conditionalType, fa.`current`
        FROM form_answer fa 
        inner join form_question fq on fq.uid = fa.formQuestionUid 
        where fa.formApplicationUid = :formApplicationUid 
        order by fq.sequence
    """)
    fun getCompleteFormAnswerByFormApplication(formApplicationUid: String): List<FormAnswer>
}
