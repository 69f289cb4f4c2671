package app.ui.callbacks

import android.location.Location
import com.valleno.tradex.ui.CustomerFragment

/**
 * Keeps the customer screen's location source active while the view exists; the location itself
 * reaches the screen through the view model's visit state.
 */
class CustomerLocationHandler(val fragment: CustomerFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // Do nothing
    }
}
