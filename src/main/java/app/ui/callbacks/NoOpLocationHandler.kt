package app.ui.callbacks

import android.location.Location

/**
 * Location callback that ignores every location it receives, including null.
 */
object NoOpLocationHandler : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // Do nothing
    }
}
