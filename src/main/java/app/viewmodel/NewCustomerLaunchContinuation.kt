/*
 * Runs a suspend block in viewModelScope, with isLoading true while it runs and failures sent to
 * errorMessage and Crashlytics.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun NewCustomerViewModel.newCustomerLaunchContinuation(block: suspend () -> Unit) = viewModelScope.launch {
    try {
        isLoading.value = true
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errorMessage.value = e.message
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        isLoading.value = false
    }
}
