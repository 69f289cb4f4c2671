package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.util2.ClockHolder
import com.valleno.tradex.data.entity.view.DailyTaskView
import com.valleno.tradex.data.repository.DailyTaskRepository

/**
 * With a +2 h offset, 23:30 UTC is 01:30 local, so the day starts at 22:00 UTC. Daylight saving is
 * taken into account.
 */
class DailyTaskViewModel(
    repository: DailyTaskRepository,
    salesTerritoryUid: String
) : ViewModel() {

    // start of the current local day, expressed in UTC milliseconds
    val dailyTasks: LiveData<List<DailyTaskView>> =
        repository.getDailyTasksBySalesTerritory(
            salesTerritoryUid,
            ClockHolder.startOfToday()
        )
}
