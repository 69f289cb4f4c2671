/*
 * Exposes, for the task named by taskUid, the task, its state, the started-task count and the
 * current location as repository streams. It also exposes a work-progress stream that is queried
 * again each time refreshTrigger is set.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.util2.ClockHolder
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.data.repository.DailyTaskRepository
import com.valleno.tradex.data.repository.TaskRepository
import com.valleno.tradex.data.repository.TrackingRepository

class ActivationTaskViewModel(
    val taskRepository: TaskRepository,
    val trackingRepository: TrackingRepository,
    val taskUid: String,
    val dailyTaskRepository: DailyTaskRepository,
    val dailyTaskUid: String,
) : ViewModel() {

    /**
     * Starts out holding Unit, so the first observation of workProgress already runs a query
     * without a manual refresh.
     */
    val refreshTrigger = MutableLiveData(Unit)

    val location = trackingRepository.getCurrentLocation()
    val startedTaskCount=taskRepository.getStartedTaskCount()

    val task = taskRepository.getTaskByUid(taskUid)
    val taskState= taskRepository.getTaskStateByTaskUid(taskUid)
    /**
     * Each trigger re-queries with the signed-in user's uid and the current clock time; the !!
     * throws if no user is signed in at that moment.
     */
    val workProgress = refreshTrigger.switchMap {
        taskRepository.getTaskWorkProgress(
            taskUid,
            FirebaseAuth.getInstance().currentUser!!.uid,
            ClockHolder.kronosClock.getCurrentTimeMs()
        )
    }


}
