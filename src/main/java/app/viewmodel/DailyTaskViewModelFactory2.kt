/*
 * Builds a DailyTaskViewModel2 for ViewModelProvider from a customer repository and a daily task
 * repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.DailyTaskRepository

class DailyTaskViewModelFactory2(
        private val repository: CustomerRepository,
    private val dailyTaskRepository: DailyTaskRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted; each call makes a new instance and casts it to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DailyTaskViewModel2(repository, dailyTaskRepository) as T

}
