package app.viewmodel

import android.text.format.DateUtils.DAY_IN_MILLIS
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.util2.ClockHolder.kronosClock
import com.valleno.tradex.data.entity.view.DailyTaskView
import com.valleno.tradex.data.repository.DailyTaskRepository
import java.util.TimeZone

/**
 * With a +2 h raw offset, 23:30 UTC becomes 01:30 local, floors to local midnight, and returns as
 * 22:00 UTC. rawOffset leaves out daylight saving.
 */
class DailyTaskViewModel(
    repository: DailyTaskRepository,
    salesTerritoryUid: String
) : ViewModel() {

    // start of the current local day, expressed in UTC milliseconds
    val dailyTasks: LiveData<List<DailyTaskView>> =
        repository.getDailyTasksBySalesTerritory(
            salesTerritoryUid,
            (kronosClock.getCurrentTimeMs() + TimeZone.getDefault().rawOffset).div(DAY_IN_MILLIS).times(DAY_IN_MILLIS) - TimeZone.getDefault().rawOffset
        )
}
