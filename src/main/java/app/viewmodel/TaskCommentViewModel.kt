/*
 * Holds the state for editing one task comment: the draft text, a photo Uri, and the comment and
 * photos loaded for the uid set in commentQuery. canSave decides when saving is allowed.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.valleno.tradex.data.repository.TaskRepository

class TaskCommentViewModel(val taskRepository: TaskRepository, val taskUid: String) :
    ViewModel() {
    val photoUri = MutableLiveData<Uri?>(null)
    val commentDraft = MutableLiveData<String>("")

    val commentUid = MutableLiveData<String?>(null)
    val commentQuery = MutableLiveData<String>("")

    val saving=MutableLiveData<Boolean>(false)

    val commentFromUid = commentUid.switchMap {
        taskRepository.getTaskCommentByUid(it)
    }

    val commentFromQuery = commentQuery.switchMap {
        taskRepository.getTaskCommentByUid(it)
    }
    val photoFromQuery = commentQuery.switchMap {
        taskRepository.getTaskPhotoByTaskCommentUid(it)
    }

    /**
     * Both sources give true only for a non-blank draft, and photos merely re-run the check: a
     * blank draft with two photos still gives false.
     */
    val canSave = MediatorLiveData<Boolean>().apply {
        addSource(commentDraft) {
            this.value = !it.isNullOrBlank()
        }
        addSource(photoFromQuery) { photos ->
            if (!commentDraft.value.isNullOrBlank() && !photos.isNullOrEmpty()) {
                this.value = true
            } else if (!commentDraft.value.isNullOrBlank()) {
                this.value = true
            } else {
                this.value = false
            }
        }
    }

}
