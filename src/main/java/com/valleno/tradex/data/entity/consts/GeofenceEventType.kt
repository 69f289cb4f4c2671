package com.valleno.tradex.data.entity.consts

/**
 * Integer codes that tell geofence entry events (1) from exit events (2).
 */
object GeofenceEventType {
    const val ENTRY_EVENT = 1
    const val EXIT_EVENT = 2
}
