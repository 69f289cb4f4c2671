/*
 * Creates a TaskCommentViewModel for the given repository and task uid. modelClass is ignored, so
 * request only that class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.TaskRepository

class TaskCommentViewModelFactory(
    private val taskRepository: TaskRepository,
    private val taskUid: String
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TaskCommentViewModel(
            taskRepository,
            taskUid
        ) as T
    }

}
