/*
 * Runs a suspending repository call in viewModelScope, keeping isLoading true meanwhile and
 * catching its failures.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun ProductFormApplicationViewModel.launchRepositoryOperation(operation: suspend () -> Unit) {
    viewModelScope.launch {
        try {
            isLoading.value = true
            operation()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope stops the coroutine instead of being shown and
            // logged as an error.
            throw e
        } catch (e: Throwable) {
            // The message, which may be null, replaces formName.
            formName.value = e.message
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            isLoading.value = false
        }
    }

}
