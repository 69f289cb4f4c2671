package app.ui.callbacks

import com.google.android.material.snackbar.Snackbar
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.ProcessStatus
import com.valleno.tradex.ui.CustomerFragment

/**
 * Tells the user that the visit can't end without a location when the end-visit check posts a
 * failed status.
 */
class LocationRequiredHandler(val fragment: CustomerFragment) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        if (status is ProcessStatus && !status.success) {
            fragment.view?.let {
                Snackbar.make(it, R.string.location_unavailable, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
