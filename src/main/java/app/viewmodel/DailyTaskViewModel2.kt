/*
 * Exposes today's daily tasks and a customer-name search over them, both queried against one clock
 * reading taken when the view model is built.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.util2.ClockHolder.kronosClock
import com.valleno.tradex.data.entity.view.DailyTaskView
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.DailyTaskRepository

class DailyTaskViewModel2(repository: CustomerRepository, dailyTaskRepository: DailyTaskRepository) : ViewModel() {

    /**
     * Read once, so both queries use the creation time for the view model's whole life.
     */
    private val currentTime = kronosClock.getCurrentTimeMs()

    val searchQuery = MutableLiveData<String>().apply { value = "" }
    val dailyTasks: LiveData<List<DailyTaskView>> = dailyTaskRepository.getDailyTasks(currentTime)
    /**
     * Each new searchQuery value replaces the repository query; the initial empty pattern is the
     * first one searched.
     */
    val searchResults = searchQuery.switchMap { pattern ->
        dailyTaskRepository.searchByCustomerName(pattern, currentTime)
    }
}
