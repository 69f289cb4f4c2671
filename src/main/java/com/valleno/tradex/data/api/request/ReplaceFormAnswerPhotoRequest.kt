/*
 * Turns form answer photos into a serializable request that lists one ReplaceData per photo, each
 * holding only that photo's formAnswerUi value. An empty input list yields an empty answers list.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.FormAnswerPhoto
import kotlinx.serialization.Serializable

@Serializable
data class ReplaceFormAnswerPhotoRequest(var answers: List<ReplaceData> = mutableListOf()) {

    companion object {
        fun create(answers: List<FormAnswerPhoto>): ReplaceFormAnswerPhotoRequest {
            return ReplaceFormAnswerPhotoRequest().apply {
                this.answers = answers.map { ReplaceData(it.formAnswerUi) }
            }
        }
    }

    @Serializable
    data class ReplaceData(var uid: String)
}
