/*
 * Creates a WorkStatusViewModel from the stored Context whatever modelClass is requested, so ask
 * only for that class.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WorkStatusViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WorkStatusViewModel(context) as T
    }

}
