/*
 * Keeps conditional-question rows per form application. The table is wiped and reloaded as a
 * whole, and a query lists the questions of one application marked conditional.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valleno.tradex.data.entity.FormConditionalQuestion

@Dao
interface FormConditionalQuestionDao : BaseDao<FormConditionalQuestion> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(conditionalQuestion: List<FormConditionalQuestion>)

    @Query("delete from form_conditional_question")
    fun deleteAll()

    /**
     * deleteAll runs first, so null leaves the table empty. With REPLACE, a later duplicate key in
     * the list overwrites an earlier one.
     */
    fun overrideAll(conditionalQuestion: List<FormConditionalQuestion>?) {
        deleteAll()
        if (conditionalQuestion != null) {
            insertAll(conditionalQuestion)
        }
    }

    // Esta consulta debe devolver la lista  formQuestionUid e isConditionalRequired
    // cuando isConditional sea true
    @Query("""
        SELECT formQuestionUid, isConditionalRequired 
        FROM form_conditional_question
        WHERE formApplicationUid = :formApplicationUid 
        AND isConditional = 1
    """)
    fun getConditionalFullQuestionsByFormApplication(formApplicationUid: String): List<FormConditionalQuestion>
}
