/*
 * Exposes every form question from the dao as LiveData, through a single instance created by
 * getInstance.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.database.FormQuestionDao
import com.valleno.tradex.data.entity.FormQuestion

class FormQuestionRepository private constructor(
    private val formQuestionDao: FormQuestionDao
) {

    /**
     * The dao's LiveData is returned as is, so observers see later changes to the table.
     */
    fun getFormQuestions(): LiveData<List<FormQuestion>> {
        return formQuestionDao.getFormQuestions()
    }

    companion object {
        @Volatile
        private var instance: FormQuestionRepository? = null

        fun getInstance(formQuestionDao: FormQuestionDao): FormQuestionRepository {
            return instance ?: synchronized(this) {
                instance ?: FormQuestionRepository(formQuestionDao).also { instance = it }
            }
        }
    }
}
