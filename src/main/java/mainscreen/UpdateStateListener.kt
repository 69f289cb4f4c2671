package mainscreen

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.valleno.tradex.ui.main.MainActivity

/**
 * Follows an in-app update that MainActivity started: a downloaded update is installed at once, and
 * once it is installed the listener stops listening.
 */
class UpdateStateListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> activity.appUpdateManager.completeUpdate()
            InstallStatus.INSTALLED -> activity.appUpdateManager.unregisterListener(this)
            else -> {}
        }
    }
}
