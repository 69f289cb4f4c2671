/*
 * Builds ActivationTaskViewModel from the repositories and uids it was given, so ViewModelProvider
 * can create it with these arguments.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.DailyTaskRepository
import com.valleno.tradex.data.repository.TaskRepository
import com.valleno.tradex.data.repository.TrackingRepository

class ActivationTaskViewModelFactory(
    private val taskRepository: TaskRepository,
    private val trackingRepository: TrackingRepository,
    private val taskUid: String,
    private val dailyTaskRepository: DailyTaskRepository,
    private val dailyTaskUid: String,
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never checked: an ActivationTaskViewModel is returned through an unchecked
     * cast whatever class is asked for, so request only that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ActivationTaskViewModel(
            taskRepository,
            trackingRepository,
            taskUid,
            dailyTaskRepository,
            dailyTaskUid
        ) as T
    }

}
