/*
 * Describes an evaluation form payload for kotlinx.serialization: a code string plus flat lists of
 * templates, sections, questions, options and conditional questions.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.FormConditionalQuestion
import com.valleno.tradex.data.entity.FormQuestion
import com.valleno.tradex.data.entity.FormQuestionOption
import com.valleno.tradex.data.entity.FormTemplate
import com.valleno.tradex.data.entity.FormTemplateSection
import kotlinx.serialization.Serializable

/**
 * Both properties lack defaults, so decoding fails if either key is absent.
 */
@Serializable
data class EvaluationFormResponse (
    var data: EvaluationFormResponseData,
    var code: String
)
{
    /**
     * A missing list key decodes as null rather than an empty list, so callers must null-check
     * each list.
     */
    @Serializable
    data class EvaluationFormResponseData(
        var formTemplates: List <FormTemplate>? = null,
        var formSections: List <FormTemplateSection>? = null,
        var formQuestions: List <FormQuestion>? = null,
        var formQuestionOptions: List <FormQuestionOption>? = null,
        var formConditionalQuestions: List <FormConditionalQuestion>? = null
    )
}
