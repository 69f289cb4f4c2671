package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Deletes one photo of the comment by its uid; the photo list follows from photoFromQuery.
 */
fun TaskCommentViewModel.deletePhoto(taskPhotoUid: String) = viewModelScope.launch {
    taskRepository.deleteTaskPhotoByUid(taskPhotoUid)
}
