/*
 * Runs a suspend block in viewModelScope, holding isValid true while it runs and reporting
 * failures through code and Crashlytics.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun CustomerViewModel2.editCustomerLaunchContinuation(block: suspend () -> Unit) = viewModelScope.launch {
    try {
        isValid.value = true
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        code.value = e.message
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        isValid.value = false
    }
}
