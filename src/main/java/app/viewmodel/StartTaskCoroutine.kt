/*
 * Starts the activation task at the current location, which may be null, and marks its daily task
 * visit as begun. It then starts location tracking and signals a refresh.
 */
package app.viewmodel

import android.location.Location
import com.google.firebase.auth.FirebaseUser
import com.valleno.tradex.data.entity.enum_.TaskType

suspend fun ActivationTaskViewModel.startTaskCoroutine(
    firebaseUser: FirebaseUser,
    isResume: Boolean
) {
    val location: Location? = location.value
    taskRepository.startTask(
        taskUid = taskUid,
        userUid = firebaseUser.uid,
        location = location,
        isResume = isResume
    )
    dailyTaskRepository.checkDailyTaskVisitHasBegun(
        dailyTaskUid = dailyTaskUid, hasBegun = true, taskTypeId = TaskType.ACTIVATION_TASK.id
    )
    // Inicia el tracking de la ubicacion
    trackingRepository.startLocationUpdates()
    // postValue allows this to run off the main thread.
    refreshTrigger.postValue(Unit)
}
