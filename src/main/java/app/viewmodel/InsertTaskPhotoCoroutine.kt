package app.viewmodel

import android.net.Uri
import com.valleno.tradex.data.entity.TaskPhoto

/**
 * commentQuery and photoFromQuery must already hold values. Otherwise the !! throws.
 */
suspend fun TaskCommentViewModel.insertTaskPhotoCoroutine(uri: Uri, taskPhotoUid: String) {
    // Sequence is one past the current count. For example, three photos gives sequence 4.
    val taskPhoto: TaskPhoto = TaskPhoto(
        taskCommentUid = commentQuery.value!!,
        sequence = photoFromQuery.value!!.size + 1,
        localUri = uri.toString(),
        savedAsDraft = true
    ).apply {
        uid = taskPhotoUid
    }
    taskRepository.insertTaskPhoto(taskPhoto)
}
