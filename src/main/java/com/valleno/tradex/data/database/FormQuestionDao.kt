/*
 * Holds form questions. They can be read all at once as LiveData or per template in sequence
 * order, and the whole set is replaced from a new list.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.FormQuestion

@Dao
abstract class FormQuestionDao : BaseDao<FormQuestion> {

    @Query("select * from form_question")
    abstract fun getFormQuestions(): LiveData<List<FormQuestion>>

    @Query("""
        SELECT *
        FROM form_question WHERE formTemplateUid = :formTemplateUid
        ORDER BY sequence ASC
    """)
    abstract fun getFormQuestionsByFormTemplate(formTemplateUid: String): List<FormQuestion>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(formQuestions: List<FormQuestion>)

    @Query("delete from form_question")
    abstract fun deleteAll()

    @Transaction
    open fun overrideAll(formQuestions: List<FormQuestion>?) {
        deleteAll()
        if (formQuestions != null) {
            insertAll(formQuestions)
        }
    }
}
