package com.valleno.tradex.data.entity.consts

/**
 * Integer codes 1 to 4 giving why a user location is unavailable.
 */
object UserNoLocationReasonType {
    const val NO_INTERNET_CONNECTION = 1
    const val NO_GPS_CONNECTION = 2
    const val NO_PERMISSION_ALLOWED = 3
    const val AIR_PLANE_MODE_ON = 4
}
