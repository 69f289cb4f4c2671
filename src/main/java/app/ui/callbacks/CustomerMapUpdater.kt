/*
 * Handles each CustomerLocationState by drawing the customer's marker and radius circle on the
 * fragment's map. It enables or disables the start-visit button depending on distance, then moves
 * the camera to show the customer and user positions. The two shape fields keep the last marker
 * and circle drawn, so each call removes them before adding new ones and at most one of each stays
 * on the map. Map drawing is skipped while the fragment's googleMap is null. Every RemoteException
 * from the map API is rethrown as RuntimeRemoteException.
 */
package app.ui.callbacks

import android.location.Location
import android.os.RemoteException
import app.databinding.ActionSheetBinding
import app.util2.CustomerLocationState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.valleno.tradex.R
import com.valleno.tradex.ui.CustomerFragment
import kotlin.jvm.internal.Lambda

class CustomerMapUpdater(
    private val fragment: CustomerFragment,
    private val binding: ActionSheetBinding,
) : Lambda<Unit>(1), Function1<CustomerLocationState, Unit> {

    /**
     * Holds the marker added by the previous call, or null before the first one. The circle field
     * below works the same way.
     */
    private var customerMarker: Marker? = null
    private var customerCircle: Circle? = null

    override fun invoke(state: CustomerLocationState) {

        val customer = state.customer
        val radius = state.maxDistance

        // A latitude of exactly 0.0 means the customer has no location, so a customer on the
        // equator is neither drawn nor included in the camera points.
        if (customer != null && customer.latitude != 0.0) {

            fragment.googleMap?.also { map ->

                val customerLatLng = LatLng(customer.latitude, customer.longitude)

                val markerOptions = MarkerOptions().apply {
                    position(customerLatLng)
                    // default marker icon
                    icon(try {
                        BitmapDescriptorFactory.defaultMarker()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    })
                    title(customer.name)
                }

                val delegate = map

                try {
                    customerMarker?.remove()
                    customerMarker = delegate.addMarker(markerOptions)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                val circleOptions = CircleOptions().apply {
                    center(customerLatLng)

                    // maxDistance sets the circle's radius in metres, so the drawn ring matches
                    // the distance limit checked for the button below.
                    radius(radius.toDouble())

                    fillColor(fragment.resources.getColor(R.color.customer_location_radius_fill))
                    strokeColor(fragment.resources.getColor(R.color.customer_location_radius_stroke))

                    strokeWidth(3f)
                }

                try {
                    customerCircle?.remove()
                    customerCircle = delegate.addCircle(circleOptions)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }

        // The button is disabled only when a location is required, both the trade and user
        // locations are known, and their distance, truncated to whole metres, exceeds the radius.
        // For example, with radius 100 a distance of 100.9 becomes 100, which is not greater than
        // 100, so the button stays enabled. If either location is missing, the elvis yields false
        // and the button is enabled.
        binding.buttonStartCustomerVisit.isEnabled =
            !(state.locationRequired && state.tradeLocation?.let { targetLoc ->
                state.userLocation?.let { myLocation ->
                    targetLoc.distanceTo(myLocation).toInt() > radius
                }
            } ?: false)

        // At most two points are collected: the customer (only with a non-zero latitude) and the
        // user.
        val pointsArray = mutableListOf<LatLng>().apply {
            if (customer != null) {
                if (customer.latitude != 0.0) {
                    add(LatLng(customer.latitude, customer.longitude))
                }
            }

            if (state.userLocation != null) {
                add(LatLng(state.userLocation.latitude, state.userLocation.longitude))
            }

        }.toTypedArray()

        if (pointsArray.isNotEmpty()) {
            fragment.run {

                // bounds around all points; longitudes may wrap across the antimeridian
                var south = Double.POSITIVE_INFINITY
                var north = Double.NEGATIVE_INFINITY
                // NaN marks that no longitude has been seen yet. The first point sets both west
                // and east.
                var west = Double.NaN
                var east = Double.NaN

                for (point in pointsArray) {
                    south = Math.min(south, point.latitude)
                    north = Math.max(north, point.latitude)
                    val lng = point.longitude
                    if (west.isNaN()) {
                        west = lng
                        east = lng
                    } else {
                        // When west > east, the range crosses ±180, so a longitude is inside if it
                        // lies on either side of the break.
                        val contains = if (west <= east) west <= lng && lng <= east else west <= lng || lng <= east
                        if (!contains) {
                            // The bounds grow on whichever side needs the smaller angular
                            // extension. Example: with west = east = 170 and lng = -170, the west
                            // gap is 340 and the east gap is 20, so east becomes -170. The result
                            // is a 20-degree range crossing the antimeridian.
                            if ((west - lng + 360.0) % 360.0 < (lng - east + 360.0) % 360.0) {
                                west = lng
                            } else {
                                east = lng
                            }
                        }
                    }
                }

                // pointsArray is non-empty here, so west has already been set and this check
                // passes.
                check(!west.isNaN()) { "no included points" }
                val latLngBounds = LatLngBounds(LatLng(south, west), LatLng(north, east))

                val location = FloatArray(1)

                latLngBounds.apply {

                    // Measures the diagonal of the bounds, from the south-west to the north-east
                    // corner, in metres.
                    Location.distanceBetween(
                        southwest.latitude,
                        southwest.longitude,
                        northeast.latitude,
                        northeast.longitude,
                        location
                    )

                    // Below 300 m the camera is only re-centred and keeps its current zoom. Larger
                    // spans are fitted to the screen with newLatLngBounds.
                    if (location[0] < 300) {

                        googleMap?.also {

                            val center = LatLng(
                                (southwest.latitude + northeast.latitude) / 2,
                                ((if (southwest.longitude <= northeast.longitude) northeast.longitude else northeast.longitude + 360) + southwest.longitude) / 2
                            )

                            val update = try {
                                CameraUpdateFactory.newLatLng(center)
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }

                            try {
                                it.moveCamera(update)
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                        }
                    } else {
                        googleMap?.also {
                            check(!west.isNaN()) { "no included points" }
                            val bounds = LatLngBounds(LatLng(south, west), LatLng(north, east))

                            val update = try {
                                // Zero padding lets the outermost points lie exactly on the map's
                                // edge.
                                CameraUpdateFactory.newLatLngBounds(bounds, 0)
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }

                            try {
                                it.moveCamera(update)
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                        }
                    }

                }
            }
        }

    }
}
