package com.valleno.tradex.data.entity.consts

/**
 * Integer codes 1 to 9 tagging user location events: follow-up, customer visit start and end,
 * geofence entry and exit, and the start, end, pause and resume of activation tasks.
 */
object UserLocationEventType {
    const val USER_FOLLOW_UP = 1
    const val START_CUSTOMER_VISIT = 2
    const val END_CUSTOMER_VISIT = 3
    const val ENTRY_EVENT_GEOFENCE = 4
    const val EXIT_EVENT_GEOFENCE = 5
    const val START_ACTIVATION_TASK = 6
    const val END_ACTIVATION_TASK = 7
    const val PAUSE_ACTIVATION_TASK = 8
    const val RESUME_ACTIVATION_TASK = 9
}
