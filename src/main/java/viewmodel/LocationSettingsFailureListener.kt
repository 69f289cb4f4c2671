package viewmodel

import android.content.IntentSender
import app.viewmodel.MainViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.ui.main.MainActivity

/**
 * The location settings do not satisfy the request: while tracking is initialized (the state when the
 * check was asked for), the user is shown the system dialog that fixes them; MainActivity gets the
 * answer under REQUEST_CHECK_SETTINGS.
 */
class LocationSettingsFailureListener(
    private val initialized: Boolean,
    private val viewModel: MainViewModel
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (initialized && e is ResolvableApiException) {
            try {
                e.startResolutionForResult(viewModel.activity, MainActivity.REQUEST_CHECK_SETTINGS)
            } catch (sendEx: IntentSender.SendIntentException) {
                FirebaseCrashlytics.getInstance().recordException(sendEx)
            }
        }
    }
}
