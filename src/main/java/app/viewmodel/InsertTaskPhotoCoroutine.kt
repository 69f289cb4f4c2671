package app.viewmodel

import android.net.Uri
import com.valleno.tradex.data.entity.TaskPhoto

/**
 * commentQuery and photoFromQuery must already hold values. Otherwise the !! throws.
 */
suspend fun TaskCommentViewModel.insertTaskPhotoCoroutine(uri: Uri, taskPhotoUid: String) {
    // Row is one past the current count. For example, three photos gives row 4.
    val taskPhoto: TaskPhoto = TaskPhoto(
        taskCommentUid = commentQuery.value!!,
        row = photoFromQuery.value!!.size + 1,
        localUri = uri.toString(),
        isUploaded = true
    ).apply {
        uid = taskPhotoUid
    }
    taskRepository.insertTaskPhoto(taskPhoto)
}
