/*
 * Deletes the draft for the current comment query and publishes the result through saving.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TaskCommentViewModel.deleteSavedAsDraftContinuation() = viewModelScope.launch {
    // Requires commentQuery to hold a value; null throws inside the launched coroutine.
    val result = taskRepository.deleteSavedAsDraft(commentQuery.value!!)
    saving.value = result
}
