/*
 * Stores geofence events in the local database and uploads them to the server, marking each one
 * SYNCED once the upload succeeds. insertGeofenceEvent writes on the IO dispatcher. sync either
 * uploads a single event, looked up first by customer-visit uid and then by its own uid, or
 * uploads every pending event in turn. Uploads are blocking network calls, so sync must run off
 * the main thread.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.GeofenceEventDao
import com.valleno.tradex.data.entity.GeofenceEvent
import com.valleno.tradex.data.entity.SyncState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeofenceEventRepository private constructor(private val context: Context, private val service: AppServiceHandler, private val dao: GeofenceEventDao){

    companion object{

        // For Singleton instantiation
        @Volatile private var instance: GeofenceEventRepository? = null

        /**
         * Double-checked locking on the volatile field yields one instance, and arguments passed
         * after the first call are ignored.
         */
        fun getInstance(context: Context, service: AppServiceHandler, dao: GeofenceEventDao) =
            instance ?: synchronized(this) {
                instance ?: GeofenceEventRepository(context, service, dao).also { instance = it }
            }
    }

    /**
     * Does nothing for null; otherwise only a successful response marks and saves the row, so a
     * rejected event stays pending for the next run.
     */
    private fun sendGeofenceEvents(geofenceEvent: GeofenceEvent?){
        geofenceEvent?.let{gf->

            val request = service.sendGeofenceEvent(gf)
            val response = request.execute()

            if(response.isSuccessful){
                gf.syncState = SyncState.SYNCED
                dao.update(gf)
            }else{
                throw Exception(response.raw().message)
            }
        }
    }

    fun getLastGeofenceEvent(): GeofenceEvent? = dao.getLastGeofenceEvent()

    suspend fun insertGeofenceEvent(geofenceEvent: GeofenceEvent) =
        // This ensures we're working on the IO Dispatcher, even if the caller is on Main/Default
        withContext(Dispatchers.IO) { dao.insert(geofenceEvent) }

    fun sync(customerVisitUid: String?) {
        customerVisitUid?.let{cvu->
            // Sync a specific event
            val geofenceEvent: GeofenceEvent? = dao.getGeofenceEventByCustomerVisitUid(cvu)

            when{
                geofenceEvent != null -> sendGeofenceEvents(geofenceEvent)
                else -> sendGeofenceEvents(dao.getGeofenceEventByUid(cvu)) // CustomerVisitUid = GeofenceEventUid
            }
        } ?: run {
            // Sync ALL
            val pendingEvents: List<GeofenceEvent> = dao.getPendingEventsToSync()
            // An exception from one upload ends the loop, leaving later events pending.
            pendingEvents.forEach { sendGeofenceEvents(it) }
        }
    }

}
