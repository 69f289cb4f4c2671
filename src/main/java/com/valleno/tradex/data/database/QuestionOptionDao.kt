/*
 * Replaces the form_question_option table with a new full list in one transaction.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.FormQuestionOption

@Dao
interface QuestionOptionDao : BaseDao<FormQuestionOption> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cities: List<FormQuestionOption>)

    @Query(
        """
            DELETE FROM form_question_option
        """
    )
    fun deleteAll()

    /**
     * Unlike the isNullOrEmpty checks in the other DAOs here, only null skips the insert. An empty
     * list reaches insertAll and adds nothing, so the table still ends empty.
     */
    @Transaction
    fun overrideAll(options: List<FormQuestionOption>?) {
        deleteAll()
        if (options != null) {
            insertAll(options)
        }
    }
}
