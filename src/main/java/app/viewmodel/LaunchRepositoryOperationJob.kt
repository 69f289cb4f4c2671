package app.viewmodel

import androidx.lifecycle.viewModelScope
import h9.e_2
import kotlinx.coroutines.launch

fun ProductFormApplicationViewModel.launchRepositoryOperation(operation: suspend () -> Unit) {
    viewModelScope.launch {
        try {
            isLoading.value = true
            operation()
        } catch (e: Throwable) {
            formName.value = e.message
            e_2.a().b(e)
        } finally {
            isLoading.value = false
        }
    }

}
