package app.viewmodel

import com.google.firebase.auth.FirebaseUser

/**
 * Pauses the task at the last known location, or none before a fix arrives, then posts the refresh
 * so the work progress is read again.
 */
suspend fun ActivationTaskViewModel.pauseTaskCoroutine(firebaseUser: FirebaseUser) {
    taskRepository.pauseTask(taskUid, firebaseUser.uid, location.value)
    refreshTrigger.postValue(Unit)
}
