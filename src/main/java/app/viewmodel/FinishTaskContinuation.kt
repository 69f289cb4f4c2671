package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.launch

/**
 * Finishes the task for the user at the last known location, then reloads the work progress.
 */
fun ActivationTaskViewModel.finishTask(firebaseUser: FirebaseUser) = viewModelScope.launch {
    taskRepository.finishTask(taskUid, firebaseUser.uid, location.value)
    refreshTrigger.postValue(Unit)
}
