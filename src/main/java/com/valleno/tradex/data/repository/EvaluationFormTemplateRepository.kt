/*
 * Downloads the evaluation form templates from the server over a blocking Retrofit call and
 * replaces the local template data with them. fetch writes five tables in turn: templates,
 * sections, questions, question options and conditional questions. getInstance builds a single
 * shared instance.
 */
package com.valleno.tradex.data.repository

import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.response.EvaluationFormResponse
import com.valleno.tradex.data.database.FormConditionalQuestionDao
import com.valleno.tradex.data.database.FormQuestionDao
import com.valleno.tradex.data.database.FormTemplateDao
import com.valleno.tradex.data.database.FormTemplateSectionDao
import com.valleno.tradex.data.database.QuestionOptionDao
import retrofit2.Response

class EvaluationFormTemplateRepository private constructor(
    private val formTemplateDao: FormTemplateDao,
    private val formTemplateSectionDao: FormTemplateSectionDao,
    private val formQuestionDao: FormQuestionDao,
    private val questionOptionDao: QuestionOptionDao,
    private val formConditionalQuestionDao: FormConditionalQuestionDao,
    private val service: AppServiceHandler) {

    companion object {
        @Volatile
        private var instance: EvaluationFormTemplateRepository? = null

        /**
         * Double-checked locking builds one instance. Later calls return it and ignore the
         * arguments they pass.
         */
        fun getInstance(
            formTemplateDao: FormTemplateDao,
            formTemplateSectionDao: FormTemplateSectionDao,
            formQuestionDao: FormQuestionDao,
            questionOptionDao: QuestionOptionDao,
            formConditionalQuestionDao: FormConditionalQuestionDao,
            service: AppServiceHandler
        ) =
            instance ?: synchronized(this) {
                instance ?: EvaluationFormTemplateRepository(
                    formTemplateDao,
                    formTemplateSectionDao,
                    formQuestionDao,
                    questionOptionDao,
                    formConditionalQuestionDao,
                    service
                ).also { instance = it }
            }
    }

    /**
     * Runs a synchronous execute, so it must be called off the main thread.
     */
    fun fetch() {
        val htmlResponse: Response<EvaluationFormResponse> = service.getEvaluationFormTemplates().execute()
        if (htmlResponse.isSuccessful) {
            val response: EvaluationFormResponse? = htmlResponse.body()
            // A successful response with a null body writes nothing. Otherwise each table is
            // overridden from its matching list in the response data, templates first.
            response?.let {
                formTemplateDao.overrideAll(1, it.data.formTemplates)
                formTemplateSectionDao.overrideAll(it.data.formSections)
                formQuestionDao.overrideAll(it.data.formQuestions)
                questionOptionDao.overrideAll(it.data.formQuestionOptions)
                formConditionalQuestionDao.overrideAll(it.data.formConditionalQuestions)
                }
        } else {
            // Throws with the status message when the response is not successful; no table is written in
            // that case.
            throw Exception(htmlResponse.raw().message)
        }
    }

}
