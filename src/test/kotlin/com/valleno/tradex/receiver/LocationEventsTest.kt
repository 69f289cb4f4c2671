/*
 * Feeds hand-built Play services broadcasts into the app's receivers and checks what gets stored.
 * A location update must become one pending user location for the signed-in user. A geofence
 * transition goes through GeofenceBroadcastReceiver and then a direct run of
 * GeofenceTransitionsJobIntentService, which opens or closes a customer visit. The geofence tests
 * download customized values first, and the helper puts each Geofence into the intent as
 * marshalled Parcel bytes.
 */
package com.valleno.tradex.receiver

import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import app.util2.RepositoryProvider
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationResult
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.consts.UserLocationEventType.END_CUSTOMER_VISIT
import com.valleno.tradex.data.entity.consts.UserLocationEventType.ENTRY_EVENT_GEOFENCE
import com.valleno.tradex.data.entity.consts.UserLocationEventType.EXIT_EVENT_GEOFENCE
import com.valleno.tradex.data.entity.consts.UserLocationEventType.START_CUSTOMER_VISIT
import com.valleno.tradex.data.repository.CustomizedValuesRepository
import com.valleno.tradex.service.GeofenceTransitionsJobIntentService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationEventsTest : BackendTest() {
    /**
     * Fixed coordinates with 8 m accuracy; the geofence below is centred on the same point, so
     * this location lies inside its 100 m radius.
     */
    private fun location() = Location("fused").apply { latitude = -12.0912; longitude = -77.0345; accuracy = 8f; time = System.currentTimeMillis() }

    @Test
    fun locationUpdateBroadcastStoresTheUsersLocation() {
        val user = signIn()
        // Play services' part: the fused provider's broadcast with its LocationResult.
        val intent = Intent(context, LocationUpdatesBroadcastReceiver::class.java)
            .setAction("com.valleno.tradex.receiver.action.PROCESS_UPDATES")
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(location())))
        // The receiver is called directly rather than sent a broadcast, and the stored row is read
        // right after.
        LocationUpdatesBroadcastReceiver().onReceive(context, intent)

        // single() requires exactly one pending location, so the update must be stored once.
        val stored = onWorker { db.userLocationDao().getPendingUserLocationsToSync() }.single()
        assertEquals(user.uid, stored.userUid)
        assertEquals(-12.0912, stored.latitude!!, 1e-9)
        // The event type is set by the receiver, because a Location carries none.
        assertEquals(1, stored.userLocationEventTypeId)
    }

    /** Play services' geofence broadcast, then the job scheduler's run of the service it enqueues. */
    private fun geofence(transition: Int) {
        val geofence = Geofence.Builder().setRequestId("cli-0001").setCircularRegion(-12.0912, -77.0345, 100f)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        // The Geofence is written to a Parcel, its marshalled bytes become the geofence list
        // extra, and the Parcel is recycled after marshall.
        val bytes = Parcel.obtain().run { (geofence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
            .putExtra("com.google.android.location.intent.extra.triggering_location", location())
        GeofenceBroadcastReceiver().onReceive(context, intent)
        // Robolectric builds the service, and onHandleWork, which is protected in
        // JobIntentService, is made accessible and called by reflection with the same intent.
        val service = Robolectric.buildService(GeofenceTransitionsJobIntentService::class.java).create().get()
        GeofenceTransitionsJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, intent)
    }

    @Test
    fun geofenceEnterOpensAVisitAndExitClosesIt() {
        signIn()
        // The values are downloaded before the first transition, so the service runs with them
        // already in preferences.
        onWorker { CustomizedValuesRepository.getInstance(context, service).getCustomizedValues() }

        geofence(Geofence.GEOFENCE_TRANSITION_ENTER)
        val visits = RepositoryProvider.getCustomerVisitRepository(context)
        val opened = onWorker { visits.getLastCustomerVisit() }
        assertNotNull(opened)
        assertEquals("cli-0001", opened!!.customerUid)
        // A visit that is still open has no endTime.
        assertNull(opened.endTime)

        geofence(Geofence.GEOFENCE_TRANSITION_EXIT)
        val closed = onWorker { visits.getLastCustomerVisit() }!!
        // Exit must end the same visit rather than start another one.
        assertEquals(opened.uid, closed.uid)
        assertNotNull(closed.endTime)
        // Four pending locations: one each for visit start and visit end, and one for each
        // geofence transition; sorting makes the check independent of insert order.
        assertEquals(
            listOf(START_CUSTOMER_VISIT, END_CUSTOMER_VISIT, ENTRY_EVENT_GEOFENCE, EXIT_EVENT_GEOFENCE),
            onWorker { db.userLocationDao().getPendingUserLocationsToSync() }.map { it.userLocationEventTypeId }.sorted()
        )
    }

    @Test
    fun geofenceExitLeavesAnotherCustomersVisitOpen() {
        signIn()
        onWorker { CustomizedValuesRepository.getInstance(context, service).getCustomizedValues() }
        val visits = RepositoryProvider.getCustomerVisitRepository(context)
        // This visit at cli-0002 is opened through the repository, not by a geofence, so the only
        // geofence crossed belongs to cli-0001.
        runBlocking { visits.startCustomerVisit("cli-0002", null, null, location()) }
        val opened = onWorker { visits.getLastCustomerVisit() }!!

        // Leaving cli-0001's geofence must not end the visit at cli-0002.
        geofence(Geofence.GEOFENCE_TRANSITION_EXIT)
        val after = onWorker { visits.getLastCustomerVisit() }!!
        assertEquals(opened.uid, after.uid)
        assertNull(after.endTime)
    }
}
