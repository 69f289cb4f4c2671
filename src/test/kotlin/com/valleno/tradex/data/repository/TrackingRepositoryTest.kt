/*
 * Sends user locations and geofence events from the local database to the backend. A location with
 * coordinates, one without coordinates already marked ERROR, and a geofence event are inserted;
 * after tracking.sync and geofenceEvents.sync, all three rows must be SYNCED and present on the
 * server.
 */
package com.valleno.tradex.data.repository

import app.util2.RepositoryProvider
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.GeofenceEvent
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.UserLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingRepositoryTest : BackendTest() {

    @Test
    fun userLocationsAndGeofenceEventsGoUp() {
        val user = signIn()
        val tracking = RepositoryProvider.getTrackingRepository(context)
        val geofenceEvents = GeofenceEventRepository.getInstance(context, service, db.geofenceEventDao())
        val now = System.currentTimeMillis()
        // A located entry with coordinates and an accuracy of 8.0.
        val located = UserLocation(user.uid, -12.05, -77.04, 8.0, userLocationEventTypeId = 1, time = now)
        // No coordinates here, only a referenceUid; the ERROR state set before insert checks that
        // sync still sends a row that failed before.
        val unlocated = UserLocation(user.uid, userLocationEventTypeId = 6, referenceUid = "wl-1", time = now + 1)
            .apply { syncState = SyncState.ERROR }
        val event = GeofenceEvent("cli-0001", null, 1, now, -11.99, -77.05)
        runBlocking {
            tracking.insertUserLocation(located)
            tracking.insertUserLocation(unlocated)
            geofenceEvents.insertGeofenceEvent(event)
        }
        onWorker {
            // The two syncs run in one worker block, and the state checks read the rows right
            // after.
            tracking.sync()
            geofenceEvents.sync(null)
            assertEquals(SyncState.SYNCED, db.userLocationDao().getUserLocationByUid(located.uid).syncState)
            assertEquals(SyncState.SYNCED, db.userLocationDao().getUserLocationByUid(unlocated.uid).syncState)
            assertEquals(SyncState.SYNCED, db.geofenceEventDao().getGeofenceEventByUid(event.uid)?.syncState)
        }

        val sent = server.stored("userLocations")
        // The test never sets userNoLocationReasonId, yet the location without coordinates must
        // arrive with the value 2.
        assertEquals("2", sent.single { it.str("uid") == unlocated.uid }.str("userNoLocationReasonId"))
        assertTrue(located.uid in sent.uids())
        assertTrue(event.uid in server.stored("geofenceEvents").uids())
    }
}
