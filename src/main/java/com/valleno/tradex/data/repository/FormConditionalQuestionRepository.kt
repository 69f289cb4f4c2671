/*
 * Loads the conditional questions of a form application off the main thread. getInstance shares
 * one instance, but the constructor is public, so other instances can be made outside it.
 */
package com.valleno.tradex.data.repository

import com.valleno.tradex.data.database.FormConditionalQuestionDao
import com.valleno.tradex.data.entity.FormConditionalQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormConditionalQuestionRepository(
    private val formConditionalDao: FormConditionalQuestionDao
) {

    companion object {
        @Volatile
        private var instance: FormConditionalQuestionRepository? = null

        fun getInstance(
            formConditionalDao: FormConditionalQuestionDao
        ): FormConditionalQuestionRepository {
            return instance ?: synchronized(this) {
                instance ?: FormConditionalQuestionRepository(formConditionalDao).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Suspends the caller while the dao query runs on the IO dispatcher, and returns the list
     * unchanged.
     */
    suspend fun getConditionalFullQuestionsByFormApplication(formApplicationUid: String): List<FormConditionalQuestion> =
        withContext(Dispatchers.IO) {
            val list = formConditionalDao.getConditionalFullQuestionsByFormApplication(
                formApplicationUid
            )
            return@withContext list
        }
}
