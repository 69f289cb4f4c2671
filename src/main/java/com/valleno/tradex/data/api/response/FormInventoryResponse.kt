/*
 * Models a response envelope that kotlinx.serialization decodes in one pass: a code string plus
 * one object holding the form templates, their product links, the questions and the question
 * options.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.FormTemplate
import com.valleno.tradex.data.entity.FormTemplateProduct
import com.valleno.tradex.data.entity.ProductFormQuestion
import com.valleno.tradex.data.entity.ProductFormQuestionOption
import kotlinx.serialization.Serializable

@Serializable
data class FormInventoryResponse(
    var data: FormInventoryData,
    var code: String
) {
    /**
     * Each of the four lists has no default value, so it must appear in the JSON, even if it is
     * empty.
     */
    @Serializable
    data class FormInventoryData(
        var formTemplates: List<FormTemplate>,
        var formTemplateProducts: List<FormTemplateProduct>,
        var formQuestions: List<ProductFormQuestion>,
        var productFormQuestionOptions: List<ProductFormQuestionOption>
    )

}
