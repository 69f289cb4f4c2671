/*
 * Hides the content layout when called with true and shows it when called with false. It then
 * reads the airplane-mode setting to choose the title text and whether the location settings
 * button is shown.
 */
package mainscreen

import android.provider.Settings
import android.view.View
import com.valleno.tradex.R
import com.valleno.tradex.ui.main.MainActivity
import kotlin.jvm.internal.Lambda

class AirplaneModeVisibilityHandler(private val activity: MainActivity) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isAvailable: Boolean) {
        activity.binding.contentLayout.visibility = if (isAvailable) View.GONE else View.VISIBLE
        // A missing setting defaults to 0 and counts as airplane mode off.
        val airplaneModeState = Settings.System.getInt(
            activity.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON, 0
        )
        // Any nonzero value counts as airplane mode on, which hides the location settings button.
        if (airplaneModeState != 0) {
            activity.binding.titleText.setText(R.string.airplane_mode_on)
            activity.binding.checkLocationSettingsButton.visibility = View.GONE
        } else {
            activity.binding.titleText.setText(R.string.location_unavailable)
            activity.binding.checkLocationSettingsButton.visibility = View.VISIBLE
        }
    }
}
