package app.util2

import android.content.Context
import android.location.Location
import com.valleno.tradex.data.entity.Customer

/**
 * Where the user stands against the customer being visited: the customer screen's location
 * sentence, map circle and start-visit check read it.
 */
class CustomerLocationState(
    val context: Context,
    val locationRequired: Boolean,
    val maxDistance: Int,
    val customer: Customer?,
    val userLocation: Location?
) {
    /** The customer's stored position; a latitude of exactly 0.0 means none was stored. */
    val tradeLocation: Location?
        get() = customer?.takeIf { it.latitude != 0.0 }?.let {
            Location("customer").apply { latitude = it.latitude; longitude = it.longitude }
        }
}
