/*
 * Builds a serializable request whose answers list holds just the uid of each given task photo, in
 * input order.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.TaskPhoto
import kotlinx.serialization.Serializable

@Serializable
data class ReplaceTaskPhotoRequest(var answers: List<ReplaceData> = mutableListOf()) {
    companion object {
        /**
         * Empty input gives an empty answers list.
         */
        fun create(answers: List<TaskPhoto>) = ReplaceTaskPhotoRequest().apply {
            this.answers = answers.map { ReplaceData(it.uid) }
        }
    }

    @Serializable data class ReplaceData(var uid: String)
}
