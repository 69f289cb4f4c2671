/*
 * Builds DailyTaskViewModel instances for one sales territory with a fixed repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.DailyTaskRepository

class DailyTaskViewModelFactory (private val repository: DailyTaskRepository,
                                 private val salesTerritoryUid: String
) :
    ViewModelProvider.Factory
{
    // Ignores modelClass and always returns a DailyTaskViewModel cast to T.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DailyTaskViewModel(repository, salesTerritoryUid) as T
    }
}
