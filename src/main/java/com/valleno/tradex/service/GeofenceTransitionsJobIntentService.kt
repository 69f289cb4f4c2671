/*
 * Handles geofencing intents on the background worker of JobIntentService and records customer
 * visits for enter and exit transitions. A failed event is mapped to a string resource, logged,
 * sent to Crashlytics and then dropped. A successful event passes its triggering geofences and
 * location to the visit repository, and the call blocks until the write finishes, so the work item
 * does not complete before the write does. Other transition types, such as dwell, are only logged.
 */
package com.valleno.tradex.service

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.util2.RepositoryProvider

class GeofenceTransitionsJobIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // A null event means the intent held no geofencing data, and it is ignored without
        // logging.
        if (geofencingEvent != null) {
            val errorCode = geofencingEvent.errorCode
            if (geofencingEvent.hasError()) {
                val resources = resources
                // Three known status codes get their own messages, and any other code falls back
                // to the generic unknown-error string.
                val errorMessage = when (errorCode) {
                    GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> resources.getString(R.string.geofence_not_available)
                    GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> resources.getString(R.string.geofence_too_many_geofences)
                    GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> resources.getString(R.string.geofence_too_many_pending_intents)
                    else -> resources.getString(R.string.unknown_geofence_error)
                }
                Log.e("GeofenceTransitionsIS", errorMessage)
                FirebaseCrashlytics.getInstance().log(errorMessage)
                return
            }

            val customerVisitRepository = RepositoryProvider.getCustomerVisitRepository(this)
            val triggeringLocation = geofencingEvent.triggeringLocation
            val triggeringGeofences = geofencingEvent.triggeringGeofences
            // Binding the transition in the when subject lets the else branch include its numeric
            // value in the logged message.
            when (val geofenceTransition = geofencingEvent.geofenceTransition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                    runBlocking(Dispatchers.IO) {
                        customerVisitRepository.geofenceEnterCustomerVisit(
                            triggeringGeofences,
                            triggeringLocation
                        )
                    }
                }
                Geofence.GEOFENCE_TRANSITION_EXIT -> {
                    runBlocking(Dispatchers.IO) {
                        customerVisitRepository.geofenceExitCustomerVisit(
                            triggeringGeofences,
                            triggeringLocation
                        )
                    }
                }
                else -> Log.e(
                    "GeofenceTransitionsIS",
                    getString(R.string.geofence_transition_invalid_type, geofenceTransition)
                )
            }
        }
    }

    companion object {
        /**
         * Fixed job ID used for every enqueue of this service, since JobIntentService expects the
         * same ID each time work is enqueued for the same class.
         */
        private const val JOB_ID = 573

        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                GeofenceTransitionsJobIntentService::class.java,
                JOB_ID,
                intent
            )
        }
    }
}
