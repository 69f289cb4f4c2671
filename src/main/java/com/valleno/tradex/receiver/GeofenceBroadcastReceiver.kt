/*
 * Forwards every received intent unchanged to the work queue of
 * GeofenceTransitionsJobIntentService, where it is read as a geofencing event off the receiver.
 */
package com.valleno.tradex.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valleno.tradex.service.GeofenceTransitionsJobIntentService

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent)
    }
}
