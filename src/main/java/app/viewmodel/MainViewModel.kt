/*
 * Holds the main screen's shared state: the status of the unique sync work, stored user
 * permissions, the GPS on/off state, and whether background location may be used. The last is
 * computed once at construction and is true only when the customized setting parses as true and
 * the API level is above 28. The activity, schedulers and repositories are public properties so
 * top-level suspend helpers such as checkSettingsLocation can reach them.
 */
package app.viewmodel

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import app.location.LocationTracker
import app.location.SyncScheduler
import com.valleno.tradex.data.entity.UserPermission
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.data.repository.ConnectionStateMonitorRepository
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.TrackingRepository
import com.valleno.tradex.data.repository.UserPermissionRepository

class MainViewModel(
    var activity: Activity,
    val syncManager: SyncScheduler,
    userPermissionRepository: UserPermissionRepository,
    val customerRepository: CustomerRepository,
    val userLocationManager: LocationTracker,
    val trackingRepository: TrackingRepository,
    val connectionStateMonitorRepository: ConnectionStateMonitorRepository) : ViewModel() {

    /**
     * Lists WorkInfo for work enqueued under this unique name; it is empty until such work exists.
     */
    val syncState: LiveData<List<WorkInfo>> = syncManager.workManager.getWorkInfosForUniqueWorkLiveData("com.valleno.tradex.sync")

    var initialized = true

    var locationRequested = false

    // Needs the customized setting and an API level above 28
    val backgroundLocationAllowed =

        (TradexPreferences.getCustomizedValue(activity, "background_location")?.toBoolean() ?: false) && Build.VERSION.SDK_INT > 28

    /**
     * Live list from the permission repository, so observers see later changes to stored
     * permissions.
     */
    val permissions: LiveData<List<UserPermission>> = userPermissionRepository.getAllPermissions()

    val gpsEnabled: LiveData<Boolean> = connectionStateMonitorRepository.getGpsEnabled()


}
