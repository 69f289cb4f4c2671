/*
 * Launches a daily-task repository check for a visit task in viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.valleno.tradex.data.entity.enum_.TaskType
import kotlinx.coroutines.launch

fun NewCustomerViewModel.checkSalesTerritoryTaskContinuation(salesTerritoryRq: String?) = viewModelScope.launch {
    // A null territory skips the call entirely, and the job still completes normally.
    salesTerritoryRq?.let {
        dailyTaskRepository.checkDailyTaskVisitHasBegun(
            it,
            true, TaskType.VISIT.id
        )
    }
}
