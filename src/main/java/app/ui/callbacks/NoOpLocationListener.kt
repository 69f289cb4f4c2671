package app.ui.callbacks

import android.location.Location

/** Location callback that does nothing. */
object NoOpLocationListener : (Location?) -> Unit {
    /**
     * Ignores every location, null included. Calling it has no effect.
     */
    override fun invoke(location: Location?) = Unit
}
